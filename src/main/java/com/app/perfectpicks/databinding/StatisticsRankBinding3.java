/*
 * Binds a ranking row from a StatisticsRankModel and a click listener: rank text and rank image,
 * country flag, the user's picture and name, average points and global rank. Bit 0x1 tracks the
 * listener, 0x2 the model and 0x4 a full invalidation. executeBindings tests masks 0x5 and 0x6, so
 * either change or an invalidation rebinds the matching views. Setters only mark bits and request
 * a rebind; the views are written in the later pass.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.helper.custom.CircularImageView;
import com.app.perfectpicks.model.ProfileModel;
import com.app.perfectpicks.model.StatisticsRankModel;
import com.app.perfectpicks.util.binding.ViewBindingAdapters;
import com.app.perfectpicks.util2.ImageUtilsKt;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class StatisticsRankBinding3 extends StatisticsRankItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with IDs but no bindings go to slots 9–11 of the 12-slot array that mapBindings
        // fills.
        sViewsWithIds.put(R.id.cl_point_main, 9);
        sViewsWithIds.put(R.id.card_country_flag, 10);
        sViewsWithIds.put(R.id.iv_drop_down, 11);
    }
    /**
     * Starts at -1 so work is pending from construction; invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = -1;
    /**
     * Wraps the current listener for rankLayout and nameText; setListener returns null for a null
     * listener, so the views then get no handler.
     */
    public static class RankClickListener implements View.OnClickListener{
        private View.OnClickListener mListener;
        public RankClickListener setListener(View.OnClickListener listener) {
            mListener = listener;
            return mListener == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            mListener.onClick(arg0);
        }
    }
    /**
     * Created on the first bind with a non-null listener and reused on later binds.
     */
    private RankClickListener mClickHandler;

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
        synchronized (this) {
                // 0x4 is part of both masks, 0x5 and 0x6, so a full invalidation rebinds listeners
                // and model views; no block depends on 0x4 alone.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the setters' lock keeps a bit set during this pass
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String averagePoint = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String sCountryFlag = null;
        StatisticsRankModel rankModel = mRankModel;

        RankClickListener androidComAppPerfectpicksDialogStatisticsRankClickListenerCom = null;
        java.lang.String rank = null;
        java.lang.String sProfilePicture = null;
        java.lang.String globalRank = null;
        java.lang.String wholeName = null;

        // With no listener the local stays null, so rankLayout and nameText have their listeners
        // removed below.
        if ((dirtyFlags & 0x5L) != 0) {

                if (clickListener != null) {
                    if (mClickHandler == null) {
                        mClickHandler =  new RankClickListener();
                    }
                    androidComAppPerfectpicksDialogStatisticsRankClickListenerCom = mClickHandler.setListener(clickListener);
                }
        }
        // Example: setRankModel alone gives dirtyFlags 0x2. 0x2 & 0x6 is nonzero, so the model is
        // read, while 0x2 & 0x5 is zero, so the listeners are left alone.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null model leaves every string null. A model whose user is null still supplies
                // rank, flag, global rank and points, with picture and name left null.
                if (rankModel != null) {
                    // read rankModel.rank
                    rank = rankModel.getRankText();
                    // read rankModel.sCountryFlag
                    sCountryFlag = rankModel.getSCountryFlag();
                    // read rankModel.user
                    ProfileModel userJava = rankModel.getUser();
                    // read rankModel.globalRank
                    globalRank = rankModel.getGlobalRank();
                    // read rankModel.averagePoint
                    averagePoint = rankModel.getAveragePoint();


                    if (userJava != null) {
                        // read user.sProfilePicture
                        sProfilePicture = userJava.getSProfilePicture();
                        // read user.wholeName
                        wholeName = userJava.getWholeName();
                    }
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.rankLayout.setOnClickListener(androidComAppPerfectpicksDialogStatisticsRankClickListenerCom);
            this.nameText.setOnClickListener(androidComAppPerfectpicksDialogStatisticsRankClickListenerCom);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The flag loads into medalIcon with ic_placeholder passed as the drawable, while the
            // profile picture loads into avatarImage with ic_tab_profile and its first boolean
            // argument true.
            ImageUtilsKt.loadImage(this.medalIcon, sCountryFlag, null,
                androidx.appcompat.content.res.AppCompatResources.getDrawable(this.medalIcon.getContext(), R.drawable.ic_placeholder), false, false,
                null,
                null);
            // The one rank value from getRankText drives both the rank image and rankText.
            ViewBindingAdapters.setRankImage(this.trendIcon, rank);
            ImageUtilsKt.loadImage(this.avatarImage, sProfilePicture, null,
                androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.ic_tab_profile), true, false,
                null,
                null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, wholeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, rank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsText, averagePoint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, globalRank);
        }
    }

    public StatisticsRankBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the inflated views from root into a 12-slot array for the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private StatisticsRankBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which is why onFieldChange has nothing to
        // handle. Cast indexes and argument order must match the slots and the parent constructor.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (ImageView) bindings[11]
            , (AppCompatImageView) bindings[7]
            , (CircularImageView) bindings[2]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[8]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[6]
            );
        this.rankLayout.setTag(null);
        this.medalIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.pointsText.setTag(null);
        this.rankText.setTag(null);
        this.scoreText.setTag(null);
        this.trendIcon.setTag(null);
        // Registers this binding on the root view, then schedules the first pass once every view
        // is in place.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns false for ids other than 3 and 23; a value of the wrong type makes its cast
            // throw ClassCastException.
            if (3 == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else if (23 == variableId) {
                setRankModel((StatisticsRankModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Marks 0x1 and notifies id 3; the wrapper reaches the views on the next pass.
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Marks 0x2, so the next pass rereads every model field, including the user's picture and
     * name.
     */
    public void setRankModel(@Nullable StatisticsRankModel RankModel) {
        this.mRankModel = RankModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
