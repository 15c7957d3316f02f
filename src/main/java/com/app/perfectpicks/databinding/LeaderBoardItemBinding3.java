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

/**
 * Base for a leaderboard row. Of the twenty views the constructor takes, only eleven are stored.
 * profileCard, middleLayout, rootLayout, pointsLayout, infoIcon, footerLayout, bottomLayout,
 * subscribeRecycler and separatorView are dropped.
 */
public abstract class LeaderBoardItemBinding3 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView checkIcon;
    @NonNull
    public final CircularImageView profileImage;
    @NonNull
    public final MaterialTextView playerRankView;
    // views
    @NonNull
    public final LinearLayout childLayout;
    @NonNull
    public final MaterialTextView dateView;
    @NonNull
    public final AppCompatImageView rankIcon;
    @NonNull
    public final ConstraintLayout profileLayout;
    @NonNull
    public final MaterialTextView userRankView;
    @NonNull
    public final MaterialTextView userNameView;
    @NonNull
    public final MaterialTextView userPointsView;
    @NonNull
    public final LinearLayout userPointsLayout;
    // variables
    @Nullable
    protected View.OnClickListener mClickListener;
    @Nullable
    protected LeaderBoardModel mLeaderBoard;
    /**
     * Several neighbouring parameters share a type: LinearLayout, AppCompatImageView and
     * MaterialTextView. Callers must keep this exact order, because a swap still compiles.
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
        this.childLayout = childLayout;
        this.rankIcon = rankIcon;
        this.userPointsLayout = userPointsLayout;
        this.userRankView = userRankView;
        this.userNameView = userNameView;
        this.userPointsView = userPointsView;
        this.dateView = dateView;
        this.playerRankView = playerRankView;
        this.checkIcon = checkIcon;
        this.profileImage = profileImage;
        this.profileLayout = profileLayout;
    }
}
