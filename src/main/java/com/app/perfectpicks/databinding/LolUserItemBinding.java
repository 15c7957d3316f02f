/*
 * Abstract binding base for a user row. It exposes seven of the row's views as public final fields
 * and keeps a protected click listener and LolUserModel for a concrete subclass to bind. The
 * constructor assigns the fields from the views the subclass passes, by argument position.
 */
package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.helper.custom.CircularImageView;
import com.app.perfectpicks.model.LolUserModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class LolUserItemBinding extends ViewDataBinding {

    @NonNull
    public final CircularImageView ivProfilePicture;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final MaterialTextView tvPointsSuffix;
    // views
    @NonNull
    public final MaterialTextView tvTotalPoints;
    @NonNull
    public final LinearLayout llUserRow;
    @NonNull
    public final MaterialTextView tvWholeName;
    @NonNull
    public final MaterialTextView tvRank;
    // variables
    @Nullable
    protected View.OnClickListener mClickListener;
    @Nullable
    protected LolUserModel mLolUser;
    /**
     * The four MaterialTextView parameters are interchangeable to the compiler, so their order
     * must match the subclass call exactly.
     */
    protected LolUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrier
        , ConstraintLayout rootLayout
        , LinearLayout infoLayout
        , ConstraintLayout contentLayout
        , CircularImageView profileImage
        , MaterialTextView userNameView
        , MaterialTextView userRankView
        , MaterialTextView userPointsView
        , MaterialTextView dateView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The mapping is positional: tvPointsSuffix takes userRankView, tvTotalPoints takes
        // userPointsView and tvRank takes dateView.
        this.llUserRow = infoLayout;
        this.clRoot = rootLayout;
        this.tvWholeName = userNameView;
        this.tvPointsSuffix = userRankView;
        this.tvTotalPoints = userPointsView;
        this.tvRank = dateView;
        this.ivProfilePicture = profileImage;
    }
}
