/*
 * Binds one leaderboard row from a LeaderBoardModel: the player's name, earned points and ranking
 * text, the avatar and country-flag images, and an image that BindingAdapters.setImageOnRank picks
 * from the ranking. A click handler goes through a lazily created ClickForwarder attached to the
 * root and rankContainer. Setters raise bits in mDirtyFlags and request a rebind, and
 * executeBindings reads and clears them. Bit 0x2 marks the click handler, 0x4 the model and 0x8 a
 * full rebind from invalidateAll.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.model.LeaderBoardModel;
import com.app.perfectpicks.binding.BindingAdapters;
import com.app.perfectpicks.util2.ImageUtilsKt;

public class LeaderBoardItemBinding2 extends LeaderBoardItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no binding expressions, so they are found through this table at
        // slots 8 to 10, after the eight tagged views in slots 0 to 7. That is why mapBindings is
        // asked for 11 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_point_main, 8);
        sViewsWithIds.put(R.id.card_country_flag, 9);
        sViewsWithIds.put(R.id.iv_drop_down, 10);
    }
    private ClickForwarder mClickForwarder;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public LeaderBoardItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = this.mClickHandler;
        java.lang.String rankRanking = null;
        java.lang.String rankSCountryFlag = null;
        java.lang.String rankSFullName = null;
        java.lang.String rankSProfilePicture = null;
        java.lang.String rankTotalEarnedPoints = null;
        LeaderBoardModel rank = this.mLeaderBoard;
        ClickForwarder mClickForwarderSetListenerClickHandler = null;

        // Mask 0xa fires on a new click handler or a full rebind. A null handler leaves the local
        // null, which removes both click listeners below.
        if ((dirtyFlags & 0xaL) != 0 && clickHandler != null) {
            if (mClickForwarder == null) {
                mClickForwarder = new ClickForwarder();
            }
            mClickForwarderSetListenerClickHandler = mClickForwarder.setListener(clickHandler);
        }

        // Mask 0xc fires on a new model or a full rebind. With a null model all five strings stay
        // null, so the texts are cleared and the images get null sources.
        if ((dirtyFlags & 0xcL) != 0) {

                if (rank != null) {
                    rankSCountryFlag = rank.getSCountryFlag();
                    rankSFullName = rank.getSFullName();
                    rankSProfilePicture = rank.getSProfilePicture();
                    rankRanking = rank.getRanking();
                    rankTotalEarnedPoints = rank.getTotalEarnedPoints();
                }
        }

        if ((dirtyFlags & 0xaL) != 0) {

                this.root.setOnClickListener(mClickForwarderSetListenerClickHandler);
                this.rankContainer.setOnClickListener(mClickForwarderSetListenerClickHandler);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ImageView badgeIconView = this.badgeIcon;
            // The country flag goes into badgeIcon with ic_placeholder, while flagIcon is driven
            // by the ranking, so both image views depend on the same model.
            ImageUtilsKt.loadImage(badgeIconView, rankSCountryFlag, null,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(badgeIconView.getContext(), R.drawable.ic_placeholder), false, false, null, null);
            // The same ranking string also feeds rankView below, so a rank change updates both in
            // one pass.
            BindingAdapters.setImageOnRank(this.flagIcon, rankRanking);
            ImageView avatarView = this.avatar;
            ImageUtilsKt.loadImage(avatarView, rankSProfilePicture, null,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.ic_tab_profile), true, false, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, rankSFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreView, rankTotalEarnedPoints);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankView, rankRanking);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 alone matches both masks 0xa and 0xc, so a full rebind redoes the listeners, the
            // images and the texts.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    private LeaderBoardItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8, 9 and 10 come from the id table and are passed to the superclass along with the
        // tagged views, but only the tagged views get their tags cleared below.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.app.perfectpicks.helper.custom.CircularImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        this.root.setTag(null);
        this.rankContainer.setTag(null);
        this.badgeIcon.setTag(null);
        this.flagIcon.setTag(null);
        this.avatar.setTag(null);
        this.nameView.setTag(null);
        this.scoreView.setTag(null);
        this.rankView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Id 1 is routed to setRank, which stores nothing, yet the method still returns true
            // for it.
            if (1 == variableId) {
                setRank((java.lang.Integer) variable);
            }
            else if (3 == variableId) {
                setClickHandler((View.OnClickListener) variable);
            }
            else if (23 == variableId) {
                setLeaderBoard((com.app.perfectpicks.model.LeaderBoardModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setRank(java.lang.Integer Rank) {
    }
    public void setClickHandler(android.view.View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Takes a LeaderBoardModel, unrelated to the Integer in setRank; this is the value
     * executeBindings reads as rank.
     */
    public void setLeaderBoard(com.app.perfectpicks.model.LeaderBoardModel LeaderBoard) {
        this.mLeaderBoard = LeaderBoard;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * One listener object whose delegate is swapped on each handler change. setListener returns
     * null for a null listener.
     */
    public static class ClickForwarder implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener delegate;
        public ClickForwarder setListener(android.view.View.OnClickListener listener) {
            delegate = listener;
            return (listener != null) ? this : null;
        }
        @Override
        public void onClick(android.view.View view) {
            this.delegate.onClick(view);
        }
    }
}
