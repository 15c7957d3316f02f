/*
 * Abstract binding base for a leaderboard row. It exposes eleven of the row's views as public
 * final fields and holds two protected variables, a click listener and a LeaderBoardModel, for a
 * concrete subclass to bind. The constructor receives twenty views in the order the subclass
 * passes them and assigns each field from a fixed argument position.
 */
package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.perfectpicks.helper.custom.CircularImageView;
import com.app.perfectpicks.model.LeaderBoardModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class LeaderBoardItemBinding3 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivRankIcon;
    @NonNull
    public final CircularImageView ivProfilePicture;
    @NonNull
    public final MaterialTextView tvLeaderboardInfo;
    // views
    @NonNull
    public final LinearLayout llUserInfo;
    @NonNull
    public final MaterialTextView tvTotalPoints;
    @NonNull
    public final AppCompatImageView ivCountryFlag;
    @NonNull
    public final ConstraintLayout clUserInfo;
    @NonNull
    public final MaterialTextView tvLeaderboardPicks;
    @NonNull
    public final MaterialTextView tvFullName;
    @NonNull
    public final MaterialTextView tvSharePicks;
    @NonNull
    public final LinearLayout llRoot;
    // variables
    @Nullable
    protected View.OnClickListener mClickListener;
    @Nullable
    protected LeaderBoardModel mLeaderBoard;
    /**
     * Parameter order is the contract with the subclass, because several arguments share a type
     * and a reordered call would still compile.
     */
    protected LeaderBoardItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCardView profileCard
        , LinearLayout childLayout
        , LinearLayout middleLayout
        , ConstraintLayout profileLayout
        , RelativeLayout rootLayout
        , FrameLayout pointsLayout
        , AppCompatImageView rankIcon
        , AppCompatImageView infoIcon
        , AppCompatImageView checkIcon
        , CircularImageView profileImage
        , LinearLayout userPointsLayout
        , LinearLayout footerLayout
        , LinearLayout bottomLayout
        , RecyclerView subscribeRecycler
        , MaterialTextView userRankView
        , MaterialTextView userNameView
        , MaterialTextView userPointsView
        , MaterialTextView dateView
        , MaterialTextView playerRankView
        , View separatorView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Fields are matched to arguments by position, not by name. For example, ivCountryFlag
        // receives rankIcon, llRoot receives userPointsLayout, tvTotalPoints receives dateView and
        // ivRankIcon receives checkIcon, so any change to the subclass's argument order changes
        // which view each field points to.
        this.llUserInfo = childLayout;
        this.ivCountryFlag = rankIcon;
        this.llRoot = userPointsLayout;
        this.tvLeaderboardPicks = userRankView;
        this.tvFullName = userNameView;
        this.tvSharePicks = userPointsView;
        this.tvTotalPoints = dateView;
        this.tvLeaderboardInfo = playerRankView;
        this.ivRankIcon = checkIcon;
        this.ivProfilePicture = profileImage;
        this.clUserInfo = profileLayout;
    }
}
