/*
 * Binds one leaderboard row from a LeaderBoardModel and a click listener. The row shows the
 * country flag and profile images, a rank icon, the full name, the total points, an info line, and
 * a share-picks button whose visibility follows the model. Each setter records its bit in
 * dirtyFlags (0x2 for the listener, 0x4 for the model) and requests a rebind, and invalidateAll
 * sets 0x8 to refresh everything. executeBindings snapshots the flags, wraps the listener in a
 * reused LeaderBoardClickListener and reads all the model fields at once. It then writes only the
 * view groups whose mask matches: 0xa for the listener, 0xc for the model and 0x8 for the
 * localized labels.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.helper.custom.CircularImageView;
import com.app.perfectpicks.localization.StringResources;
import com.app.perfectpicks.model.LeaderBoardModel;
import com.app.perfectpicks.binding.BindingAdapters;
import com.app.perfectpicks.util2.ImageUtilsKt;
import com.app.perfectpicks.util.views.LeaderboardTextBinder;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class LeaderBoardItemBinding4 extends LeaderBoardItemBinding3 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only views without bound data are listed here, at slots 11 to 19. The bound views occupy slots
   * 0 to 10 and are found through their binding tags.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Kept across rebinds, so a new listener becomes the target of the same wrapper object instead
   * of a new wrapper being created on each bind.
   */
  private LeaderBoardClickListener listenerWrapper;

  private long dirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.cl_point_main, 11);
    sViewsWithIds.put(R.id.card_country_flag, 12);
    sViewsWithIds.put(R.id.fm_user_position, 13);
    sViewsWithIds.put(R.id.iv_drop_down, 14);
    sViewsWithIds.put(R.id.cv_recycler_main, 15);
    sViewsWithIds.put(R.id.rv_leader_board_inner, 16);
    sViewsWithIds.put(R.id.ll_no_contest_message, 17);
    sViewsWithIds.put(R.id.ll_share_my_picks, 18);
    sViewsWithIds.put(R.id.vw_divider, 19);
  }

  public LeaderBoardItemBinding4(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private LeaderBoardItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialCardView) bindings[12]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[11]
        , (ConstraintLayout) bindings[2]
        , (RelativeLayout) bindings[15]
        , (FrameLayout) bindings[13]
        , (AppCompatImageView) bindings[5]
        , (AppCompatImageView) bindings[14]
        , (AppCompatImageView) bindings[6]
        , (CircularImageView) bindings[3]
        , (LinearLayout) bindings[0]
        , (LinearLayout) bindings[17]
        , (LinearLayout) bindings[18]
        , (RecyclerView) bindings[16]
        , (MaterialTextView) bindings[9]
        , (MaterialTextView) bindings[4]
        , (MaterialTextView) bindings[10]
        , (MaterialTextView) bindings[8]
        , (MaterialTextView) bindings[7]
        , (View) bindings[19]
        );
    this.llUserInfo.setTag(null);
    this.clUserInfo.setTag(null);
    this.ivCountryFlag.setTag(null);
    this.ivRankIcon.setTag(null);
    this.ivProfilePicture.setTag(null);
    this.llRoot.setTag(null);
    this.tvLeaderboardPicks.setTag(null);
    this.tvFullName.setTag(null);
    this.tvSharePicks.setTag(null);
    this.tvTotalPoints.setTag(null);
    this.tvLeaderboardInfo.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 falls inside both the 0xa and 0xc masks and is also tested on its own for the
        // labels, so this single bit refreshes every view group.
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Ids 1, 3 and 23 are routed to their setters and return true. Any other id returns false, so
    // the caller can tell the variable was not consumed.
    switch(variableId) {
        case 1: {
            setPosition((java.lang.Integer) variable);
            break;
        }
        case 3: {
            setClickListener((android.view.View.OnClickListener) variable);
            break;
        }
        case 23: {
            setLeaderBoard((com.app.perfectpicks.model.LeaderBoardModel) variable);
            break;
        }
        default: {
            return false;
        }
    }
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public void setPosition(java.lang.Integer position) {
  }

  public void setClickListener(android.view.View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  public void setLeaderBoard(com.app.perfectpicks.model.LeaderBoardModel leaderBoard) {
    this.mLeaderBoard = leaderBoard;
    synchronized(this) {
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.mClickListener;
    LeaderBoardModel leaderBoard = this.mLeaderBoard;
    LeaderBoardClickListener clickListenerWrapper = null;

    // With a null listener the wrapper is left alone and clickListenerWrapper stays null, so the
    // three views below lose their click handler on this pass.
    if ((dirtyFlags & 0xaL) != 0 && clickListener != null) {
        LeaderBoardClickListener wrapper = listenerWrapper;
        if (wrapper == null) {
            wrapper = new LeaderBoardClickListener();
            listenerWrapper = wrapper;
        }
        clickListenerWrapper = wrapper.setListener(clickListener);
    }

    int sharePicksVisibility = 0;
    String leaderBoardSProfilePicture = null;
    String leaderBoardRanking = null;
    String leaderBoardEContestStatus = null;
    String leaderBoardTotalEarnedPoints = null;
    String leaderBoardSCountryFlag = null;
    String leaderBoardSFullName = null;

    // Example: setLeaderBoard with a model whose isSharePickVisible is true sets 0x4. Because 0x4
    // & 0xc is non-zero, the fields are read and tvSharePicks becomes VISIBLE. Because 0x4 & 0xa
    // is zero, the click handlers are not touched.
    if ((dirtyFlags & 0xcL) != 0) {
        boolean isSharePickVisible = false;
        // A null model leaves every string null and the share flag false, so the texts are
        // cleared, both image loads get a null source and the share button is GONE.
        if (leaderBoard != null) {
            leaderBoardSCountryFlag = leaderBoard.getSCountryFlag();
            leaderBoardSFullName = leaderBoard.getSFullName();
            leaderBoardSProfilePicture = leaderBoard.getSProfilePicture();
            leaderBoardRanking = leaderBoard.getRanking();
            isSharePickVisible = leaderBoard.getIsSharePickVisible();
            leaderBoardEContestStatus = leaderBoard.getEContestStatus();
            leaderBoardTotalEarnedPoints = leaderBoard.getTotalEarnedPoints();
        }
        if((dirtyFlags & 0xcL) != 0) {
            dirtyFlags |= isSharePickVisible ? 0x20L : 0x10L;
        }
        sharePicksVisibility = isSharePickVisible ? View.VISIBLE : View.GONE;
    }

    if ((dirtyFlags & 0xaL) != 0) {
        this.llUserInfo.setOnClickListener(clickListenerWrapper);
        this.clUserInfo.setOnClickListener(clickListenerWrapper);
        this.tvSharePicks.setOnClickListener(clickListenerWrapper);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // Each image load passes a placeholder drawable resolved from the view's own context:
        // ic_placeholder for the flag and ic_tab_profile for the profile picture.
        ImageView countryFlagView = this.ivCountryFlag;
        ImageUtilsKt.loadImage(countryFlagView, leaderBoardSCountryFlag, null,
            AppCompatResources.getDrawable(countryFlagView.getContext(), R.drawable.ic_placeholder), false, false, null, null);
        // The rank icon is chosen from the contest status and the ranking string together, so both
        // are passed in one call.
        BindingAdapters.setCompletedRankIcon(this.ivRankIcon, leaderBoardEContestStatus, leaderBoardRanking);
        ImageView profilePictureView = this.ivProfilePicture;
        ImageUtilsKt.loadImage(profilePictureView, leaderBoardSProfilePicture, null,
            AppCompatResources.getDrawable(profilePictureView.getContext(), R.drawable.ic_tab_profile), true, false, null, null);
        TextViewBindingAdapter.setText(this.tvFullName, leaderBoardSFullName);
        this.tvSharePicks.setVisibility(sharePicksVisibility);
        TextViewBindingAdapter.setText(this.tvTotalPoints, leaderBoardTotalEarnedPoints);
        // The whole model, which may be null, is passed to LeaderboardTextBinder rather than a
        // single field.
        LeaderboardTextBinder.bind(this.tvLeaderboardInfo, leaderBoard);
    }
    // The labels are set from localization keys only on a full refresh, because neither setter
    // marks 0x8. Setting the model or the listener does not reapply them.
    if ((dirtyFlags & 0x8L) != 0) {
        StringResources.setTextFromKey(this.tvLeaderboardPicks, "k_leaderboard_picks", false, null);
        StringResources.setTextFromKey(this.tvSharePicks, "k_share_my_picks", false, null);
    }
  }

  // Forwards clicks to the bound listener; returns null when no listener is set.
  public static class LeaderBoardClickListener implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
        public LeaderBoardClickListener setListener( android.view.View.OnClickListener value) {
                this.value = value;
                return value == null ? null : this;
        }
    }
}
