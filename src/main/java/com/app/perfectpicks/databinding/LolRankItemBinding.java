/*
 * Fills one leaderboard row from a rank model and puts the click listener on the row. The two
 * setters store their value, set a dirty bit under the lock and ask for a rebind. executeBindings
 * copies and clears the bits, reads the model's four strings only when the model bit or the
 * full-refresh bit is set, then pushes them to the views. It observes nothing, so a row changes
 * only when a setter or invalidateAll is called again.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.helper.custom.CircularImageView;
import com.app.perfectpicks.model.LolLeaderBoardRankModel;
import com.app.perfectpicks.util2.ImageUtilsKt;
import com.google.android.material.textview.MaterialTextView;

/**
 * One league-of-leagues leaderboard row (row_rv_lol_leader_board): the league's logo, name,
 * points and display rank. The leaderboard screen colours rowBackground and leagueLayout itself.
 */
public class LolRankItemBinding extends LolRankItemBindingBase {
  /**
   * With no includes and no id-only views, mapBindings finds all eight slots through the layout's
   * binding tags.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Dirty bits: 0x1 click listener, 0x2 rank model, 0x4 full refresh.
   */
  private long mDirtyFlags = -1L;

  private final ConstraintLayout mboundView1;

  private final ImageView mboundView3;

  public LolRankItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private LolRankItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow slot order: 0 is the row background, 2 the bottom layout, 4 the avatar and
    // 5 to 7 the name, points and rank texts; slots 1 and 3 are also kept locally below.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2], (ImageView) bindings[3], (CircularImageView) bindings[4], (MaterialTextView) bindings[5], (MaterialTextView) bindings[6], (MaterialTextView) bindings[7]);
    this.rowBackground.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.layoutBottom.setTag(null);
    this.mboundView3 = (ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.imageAvatar.setTag(null);
    this.nameText.setTag(null);
    this.pointsText.setTag(null);
    this.rankText.setTag(null);
    setRootTag(root);
    // Starting at 0x4 makes the first pass bind both the listener and the model texts.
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
      // 0x4 lies in both masks, 0x5 and 0x6, so a full refresh rebinds the listener and every
      // model field.
      this.mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no observed field ever triggers a rebind, which matches the local
    // field count of 0 passed to super.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 3 is the click listener and id 23 the row's rank model, as the list adapter sets them.
    if (3 == variableId) {
      // A value of the wrong type makes these casts throw ClassCastException.
      setClickListener((View.OnClickListener)variable);
    } else if (23 == variableId) {
      setRankModel((LolLeaderBoardRankModel)variable);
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

  public void setRankModel(LolLeaderBoardRankModel RankModel) {
    this.mRankModel = RankModel;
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
    LolLeaderBoardRankModel rankModel = null;
    String rankModelLogo = null;
    String rankModelName = null;
    String rankModelPoints = null;
    String rankModelDisplayRank = null;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    clickListener = this.mClickListener;
    rankModel = this.mRankModel;
    // Example: after setRankModel alone the flags are 0x2; 0x2 & 0x6 is non-zero, so the strings
    // are read, while 0x2 & 0x5 is zero, so the listener stays as it was. A null model leaves all
    // four strings null.
    if ((dirtyFlags & 0x6L) != 0L && rankModel != null) {
      rankModelLogo = rankModel.getLeagueSLogo();
      rankModelName = rankModel.getLeagueName();
      rankModelPoints = rankModel.getTotalEarnedPoints();
      rankModelDisplayRank = rankModel.getDisplayRank();
    }
    if ((dirtyFlags & 0x5L) != 0L)
      this.rowBackground.setOnClickListener(clickListener);
    if ((dirtyFlags & 0x6L) != 0L) {
      // The placeholder drawable is passed on every bind; how a null or failed logo is shown is
      // left to ImageUtilsKt.loadImage.
      ImageUtilsKt.loadImage(this.imageAvatar, rankModelLogo, null, AppCompatResources.getDrawable(this.imageAvatar.getContext(), R.drawable.ic_league_placeholder), false, false, null, null);
      // Null strings from a null model are passed to setText as they are, which leaves the texts
      // empty.
      TextViewBindingAdapter.setText(this.nameText, rankModelName);
      TextViewBindingAdapter.setText(this.pointsText, rankModelPoints);
      TextViewBindingAdapter.setText(this.rankText, rankModelDisplayRank);
    }
  }
}
