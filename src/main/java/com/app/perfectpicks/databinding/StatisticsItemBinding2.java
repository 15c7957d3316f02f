/*
 * Binds one statistics row from the RankingPointsUIModel nested in a StatisticsUIModel. That model
 * supplies the titles, the average, the change values and a difference icon, and its flags set
 * text colors and visibilities. The root layout is held in a private field here and receives the
 * only click listener, through a reused wrapper. The bits differ from the sibling bindings: 0x1 is
 * the listener, 0x2 the statistics, and 0x4 (set by invalidateAll) a full pass. executeBindings
 * clears the bits under a lock and uses masks 0x6 and 0x5 to pick which groups to refresh.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.PerfectPicks.R;

public class StatisticsItemBinding2 extends StatisticsItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three id-only views take slots 9 to 11, and the bound views take 0 to 8, so 12 entries
        // are mapped.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_name_arrow, 9);
        sViewsWithIds.put(R.id.materialTextView8, 10);
        sViewsWithIds.put(R.id.linearLayout7, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // reused wrapper for the click listener
    @Nullable
    private com.app.perfectpicks.databinding.StatisticsItemBinding2.StatisticsClickListener mCallback;

    public StatisticsItemBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private StatisticsItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root ConstraintLayout, is not passed to the superclass; the constructor
        // casts it into mboundView0 below.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.iconLeft.setTag(null);
        this.iconRight.setTag(null);
        // The root must be cast before its tag is cleared and before executeBindings attaches the
        // listener to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statsTxt.setTag(null);
        this.tvAverage.setTag(null);
        this.tvChange.setTag(null);
        this.tvChangePercentage.setTag(null);
        this.tvChangeTrend.setTag(null);
        this.tvTrend.setTag(null);
        setRootTag(root);
        // The first pass runs with only 0x4 set. That bit is in both the 0x6 and 0x5 masks, so
        // every view group is written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 instead of ORing it in, since that bit alone selects both groups.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any unconsumed bit, from a setter or from invalidateAll, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 3 and 23 are handled here. Any other id returns false, and a mistyped value
        // fails its cast.
        boolean variableSet = true;
        if (3 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setStatistics((com.app.perfectpicks.model.StatisticsUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 reaches only the listener group, through mask 0x5.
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
     * Bit 0x2 reaches only the statistics group, through mask 0x6. The nested ranking model is
     * read in executeBindings, not here.
     */
    public void setStatistics(@Nullable com.app.perfectpicks.model.StatisticsUIModel Statistics) {
        this.mStatistics = Statistics;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so edits inside either model object have no effect until
        // setStatistics is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen under one lock, so a setter that runs during this pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        float rankingPointsUIModelGlobalPercent = 0f;
        com.app.perfectpicks.model.RankingPointsUIModel rankingPointsUIModel = null;
        com.app.perfectpicks.model.StatisticsUIModel statistics = mStatistics;
        int rankingPointsUIModelDifferenceStatusColor = 0;
        java.lang.String rankingPointsUIModelPreviousUpdate = null;
        boolean rankingPointsUIModelIconVisible = false;
        boolean rankingPointsUIModelQualifyingForStatistics = false;
        int rankingPointsUIModelIconVisibleViewVISIBLEViewINVISIBLE = 0;
        java.lang.String rankingPointsUIModelDifferencePoint = null;
        java.lang.String rankingPointsUIModelLatestUpdateText = null;
        java.lang.String rankingPointsUIModelRankingDescription = null;
        java.lang.String rankingPointsUIModelTitle = null;
        java.lang.Integer rankingPointsUIModelDifferenceIcon = null;
        int rankingPointsUIModelDifferenceIconInt = 0;
        int rankingPointsUIModelQualifyingForStatisticsViewVISIBLEViewINVISIBLE = 0;
        com.app.perfectpicks.databinding.StatisticsItemBinding2.StatisticsClickListener clickListenerItemClick2 = null;
        java.lang.String rankingPointsUIModelTotalAverage = null;

        // Mask 0x6 is the statistics bit or the full-pass bit. For example, after setClickListener
        // alone the flags are 0x1, 0x1 & 0x6 is 0, and no statistics view is touched.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null statistics model, or a null nested model, leaves the defaults in place.
                // Both flags are false, globalPercent is 0f, the color is 0, and the strings and
                // the icon are null.
                if (statistics != null) {
                    // read statistics.rankingPointsUIModel
                    rankingPointsUIModel = statistics.getRankingPointsUIModel();
                }


                if (rankingPointsUIModel != null) {
                    // read rankingPointsUIModel.qualifyingForStatistics
                    rankingPointsUIModelQualifyingForStatistics = rankingPointsUIModel.isQualifyingForStatistics();
                    // read rankingPointsUIModel.globalPercent
                    rankingPointsUIModelGlobalPercent = rankingPointsUIModel.getGlobalPercent();
                    // read rankingPointsUIModel.differenceIcon
                    rankingPointsUIModelDifferenceIcon = rankingPointsUIModel.getDifferenceIcon();
                    // read rankingPointsUIModel.totalAverage
                    rankingPointsUIModelTotalAverage = rankingPointsUIModel.getTotalAverage();
                    // read rankingPointsUIModel.differenceStatusColor
                    rankingPointsUIModelDifferenceStatusColor = rankingPointsUIModel.getDifferenceStatusColor();
                    // read rankingPointsUIModel.previousUpdate
                    rankingPointsUIModelPreviousUpdate = rankingPointsUIModel.getPreviousUpdate();
                    // read rankingPointsUIModel.differencePoint
                    rankingPointsUIModelDifferencePoint = rankingPointsUIModel.getDifferencePoint();
                    // read rankingPointsUIModel.latestUpdateText
                    rankingPointsUIModelLatestUpdateText = rankingPointsUIModel.getLatestUpdateText();
                    // read rankingPointsUIModel.rankingDescription
                    rankingPointsUIModelRankingDescription = rankingPointsUIModel.getRankingDescription();
                    // read rankingPointsUIModel.iconVisible
                    rankingPointsUIModelIconVisible = rankingPointsUIModel.isIconVisible();
                    // read rankingPointsUIModel.title
                    rankingPointsUIModelTitle = rankingPointsUIModel.getTitle();
                }
            // qualifyingForStatistics decides one visibility shared by iconLeft, tvAverage,
            // tvChange and tvChangePercentage. False gives View.INVISIBLE, which keeps their space
            // in the layout, and their texts and colors are still written.
            if((dirtyFlags & 0x6L) != 0) {
                if(rankingPointsUIModelQualifyingForStatistics) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // iconVisible drives only iconRight, again choosing between View.VISIBLE and
            // View.INVISIBLE, never GONE.
            if((dirtyFlags & 0x6L) != 0) {
                if(rankingPointsUIModelIconVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read rankingPointsUIModel.qualifyingForStatistics ? View.VISIBLE : View.INVISIBLE
                rankingPointsUIModelQualifyingForStatisticsViewVISIBLEViewINVISIBLE = ((rankingPointsUIModelQualifyingForStatistics) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // unbox rankingPointsUIModel.differenceIcon, null becomes 0
                rankingPointsUIModelDifferenceIconInt = androidx.databinding.ViewDataBinding.safeUnbox(rankingPointsUIModelDifferenceIcon);
                // read rankingPointsUIModel.iconVisible ? View.VISIBLE : View.INVISIBLE
                rankingPointsUIModelIconVisibleViewVISIBLEViewINVISIBLE = ((rankingPointsUIModelIconVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Mask 0x5 is the listener bit or the full-pass bit. A statistics update alone (0x2)
        // leaves the root's listener as it is.
        if ((dirtyFlags & 0x5L) != 0) {

            com.app.perfectpicks.databinding.StatisticsItemBinding2.StatisticsClickListener oldVmClickListenerItemClick2 = mCallback;
            if (clickListener != null) {
                // The wrapper is created lazily and cached in mCallback, so repeated rebinds
                // retarget one instance.
                if (oldVmClickListenerItemClick2 == null) {
                    oldVmClickListenerItemClick2 = new StatisticsItemBinding2.StatisticsClickListener();
                    mCallback = oldVmClickListenerItemClick2;
                }
                clickListenerItemClick2 = oldVmClickListenerItemClick2.setValue(clickListener);
            } else {
                clickListenerItemClick2 = null;
            }
            // Only the root receives the listener; no child view gets one in this binding.
            this.mboundView0.setOnClickListener(clickListenerItemClick2);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The visibility is applied before the icon adapter, and the icon is set even when
            // hidden. A null differenceIcon reaches the adapter as 0 through safeUnbox.
            this.iconLeft.setVisibility(rankingPointsUIModelQualifyingForStatisticsViewVISIBLEViewINVISIBLE);
            com.app.perfectpicks.util.views.LeaderboardTextBinder.setDifferenceIcon(this.iconLeft, rankingPointsUIModelDifferenceIconInt);
            this.iconRight.setVisibility(rankingPointsUIModelIconVisibleViewVISIBLEViewINVISIBLE);
            // The text color comes from globalPercent, and the text itself from totalAverage; both
            // are set on statsTxt.
            com.app.perfectpicks.binding.BindingAdapters.setAverageTextColor(this.statsTxt, rankingPointsUIModelGlobalPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statsTxt, rankingPointsUIModelTotalAverage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAverage, rankingPointsUIModelLatestUpdateText);
            // The same differenceStatusColor int colors tvAverage, tvChange and
            // tvChangePercentage.
            this.tvAverage.setTextColor(rankingPointsUIModelDifferenceStatusColor);
            this.tvAverage.setVisibility(rankingPointsUIModelQualifyingForStatisticsViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChange, rankingPointsUIModelDifferencePoint);
            this.tvChange.setTextColor(rankingPointsUIModelDifferenceStatusColor);
            this.tvChange.setVisibility(rankingPointsUIModelQualifyingForStatisticsViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChangePercentage, rankingPointsUIModelPreviousUpdate);
            this.tvChangePercentage.setTextColor(rankingPointsUIModelDifferenceStatusColor);
            this.tvChangePercentage.setVisibility(rankingPointsUIModelQualifyingForStatisticsViewVISIBLEViewINVISIBLE);
            // tvChangeTrend and tvTrend get only text, with no color or visibility rule, so they
            // stay shown whatever the flags are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChangeTrend, rankingPointsUIModelRankingDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrend, rankingPointsUIModelTitle);
        }
    }
    // Listener Stub Implementations
    public static class StatisticsClickListener implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public StatisticsClickListener setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // A null target yields null, so the root ends up with no listener rather than with
            // this wrapper.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view, here always the root, to the stored listener.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): statistics
        flag 2 (0x4L): null
    flag mapping end*/
}
