/*
 * Two variables drive the row: a click listener and a LeaguesModel, each recorded by its setter as
 * a dirty bit followed by a rebind request. executeBindings copies the logo, name, inviter, member
 * count and public flag out of the model and shows them. It puts one listener on the row and its
 * three buttons, and shows either the accept and decline pair or the join button. Before any model
 * is set, the first pass binds nulls, which shows the private-invitation buttons.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.helper.custom.CircularImageView;
import com.app.perfectpicks.model.LeaguesModel;
import com.app.perfectpicks.util2.ImageUtilsKt;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * One league invitation row (row_rv_invite_league): the league's logo, name, who invited the
 * user and the member count, with accept and decline buttons for a private invitation or a join
 * button for a public league. The row and the three buttons share the click listener; the list
 * screen tells them apart by id.
 */
public class LeaguesItemBinding extends LeaguesItemBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The image strip is found by id into slot 6; the list screen fills it itself.
    sViewsWithIds.put(R.id.rv_images, 6);
  }

  /**
   * Dirty bits: 0x1 click listener, 0x2 league, 0x4 full refresh.
   */
  private long mDirtyFlags = -1L;

  /**
   * Slot 5, the same LinearLayout the superclass receives; its only use here is clearing its tag.
   */
  private final LinearLayout mboundView5;

  public LeaguesItemBinding(DataBindingComponent bindingComponent, View root) {
    // Thirteen slots: the root at 0, the three buttons at 1 to 3, the logo at 4, the panel at 5,
    // the image strip at 6 and six texts at 7 to 12.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private LeaguesItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (MaterialButton) bindings[1], (MaterialButton) bindings[2], (MaterialButton) bindings[3], (ConstraintLayout) bindings[0], (CircularImageView) bindings[4], (LinearLayout) bindings[5], (RecyclerView) bindings[6], (MaterialTextView) bindings[7], (MaterialTextView) bindings[8], (MaterialTextView) bindings[9], (MaterialTextView) bindings[10], (MaterialTextView) bindings[11], (MaterialTextView) bindings[12]);
    this.btnAcceptRequest.setTag(null);
    this.btnDeclineRequest.setTag(null);
    this.btnJoinInvitation.setTag(null);
    this.contestRowMain.setTag(null);
    this.logoImage.setTag(null);
    this.mboundView5 = (LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.textTitle.setTag(null);
    this.textSubtitle.setTag(null);
    this.textInfo1.setTag(null);
    this.textInfo2.setTag(null);
    this.textInfo3.setTag(null);
    this.textInfo4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true;
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is in both masks used below (0x5 and 0x6), so a full refresh rewires the listeners and
      // rebinds the league.
      this.mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 3 is the click listener and id 23 the row's league, as the list adapter sets them.
    if (3 == variableId) {
      // A value that is not a View.OnClickListener throws ClassCastException before anything is
      // stored.
      setClickListener((View.OnClickListener)variable);
    } else if (23 == variableId) {
      // Every BR name with id 23 lands here, so the value must be a LeaguesModel.
      setLeagues((LeaguesModel)variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClickListener(View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  public void setLeagues(LeaguesModel Leagues) {
    this.mLeagues = Leagues;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    View.OnClickListener clickListener = null;
    LeaguesModel leagues = null;
    String leaguesLogo = null;
    String leaguesName = null;
    String leaguesInviteeName = null;
    String leaguesMembers = null;
    // These defaults stand when the model is null: the logo and every text get null, and
    // publicLeague stays false.
    boolean publicLeague = false;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    clickListener = this.mClickListener;
    leagues = this.mLeagues;
    // For example, setLeagues(null) marks 0x2 and the null check skips the reads, so the block
    // below clears the texts and shows accept and decline with join hidden.
    if ((dirtyFlags & 0x6L) != 0L && leagues != null) {
      leaguesLogo = leagues.getLeagueSLogo();
      leaguesName = leagues.getSName();
      leaguesInviteeName = leagues.getInviteeName();
      leaguesMembers = leagues.getMembers();
      publicLeague = leagues.isPublicLeague();
    }
    // For example, setLeagues alone leaves 0x2; 0x2 & 0x5 is 0, so the listeners stay as they were
    // while the content below rebinds.
    if ((dirtyFlags & 0x5L) != 0L) {
      // The same listener instance goes on all four views, so a null listener leaves all four with
      // no handler.
      this.contestRowMain.setOnClickListener(clickListener);
      this.btnAcceptRequest.setOnClickListener(clickListener);
      this.btnDeclineRequest.setOnClickListener(clickListener);
      this.btnJoinInvitation.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x6L) != 0L) {
      // The logo string goes to loadImage with the league placeholder drawable; the other
      // arguments are the same for every row.
      ImageUtilsKt.loadImage(this.logoImage, leaguesLogo, null, AppCompatResources.getDrawable(this.logoImage.getContext(), R.drawable.ic_league_placeholder), false, false, null, null);
      TextViewBindingAdapter.setText(this.textTitle, leaguesName);
      TextViewBindingAdapter.setText(this.textSubtitle, leaguesInviteeName);
      TextViewBindingAdapter.setText(this.textInfo1, leaguesMembers);
      // a private invitation is answered (accept, decline), a public league joined
      this.btnAcceptRequest.setVisibility(publicLeague ? View.GONE : View.VISIBLE);
      this.btnDeclineRequest.setVisibility(publicLeague ? View.GONE : View.VISIBLE);
      this.btnJoinInvitation.setVisibility(publicLeague ? View.VISIBLE : View.GONE);
    }
  }
}
