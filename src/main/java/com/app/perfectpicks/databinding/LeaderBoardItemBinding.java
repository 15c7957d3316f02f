/*
 * Exposes the views of a leaderboard row and keeps a click handler and a LeaderBoardModel for a
 * subclass to bind. The views are a root and a rank container, badge and flag icons, an avatar,
 * and name, score and rank texts. The constructor receives eleven views by position and assigns
 * each exposed field from the parameter of the same name, so a subclass must pass them in the
 * declared order.
 */
package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.helper.custom.CircularImageView;
import com.app.perfectpicks.model.LeaderBoardModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class LeaderBoardItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rankContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView badgeIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView flagIcon;
    @NonNull
    public final CircularImageView avatar;
    @NonNull
    public final MaterialTextView nameView;
    @NonNull
    public final MaterialTextView scoreView;
    @NonNull
    public final MaterialTextView rankView;
    protected View.OnClickListener mClickHandler;
    protected LeaderBoardModel mLeaderBoard;

    /**
     * Three ConstraintLayout and three MaterialTextView arguments sit side by side. Swapping two
     * of the same type still compiles and puts the wrong view into root, rankContainer or one of
     * the texts.
     */
    protected LeaderBoardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialCardView cardView
            , androidx.constraintlayout.widget.ConstraintLayout root
            , androidx.constraintlayout.widget.ConstraintLayout containerLayout
            , androidx.constraintlayout.widget.ConstraintLayout rankContainer
            , androidx.appcompat.widget.AppCompatImageView badgeIcon
            , ImageView flagPlaceholder
            , androidx.appcompat.widget.AppCompatImageView flagIcon
            , CircularImageView avatar
            , MaterialTextView nameView
            , MaterialTextView scoreView
            , MaterialTextView rankView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.rankContainer = rankContainer;
        this.badgeIcon = badgeIcon;
        this.flagIcon = flagIcon;
        this.avatar = avatar;
        this.nameView = nameView;
        this.scoreView = scoreView;
        this.rankView = rankView;
    }
}
