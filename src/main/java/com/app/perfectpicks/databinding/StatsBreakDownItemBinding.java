/*
 * Binds one stats breakdown row from a StatsBreakDownModel. The row shows the nested contest's
 * name and formatted date plus the earned points and display rank, with all four texts in the
 * model's text color. isIncluded sets the row panel's visibility. setStats raises bit 0x4 and
 * invalidateAll sets 0x8, and executeBindings reruns every update under mask 0xc. setPosition and
 * setClickHandler are accepted through setVariable but store nothing.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.model.StatsBreakDownModel;

public class StatsBreakDownItemBinding extends StatsBreakDownBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four views with ids but no binding expressions fill slots 6 to 9, after the six tagged
        // views, hence 10 slots in mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_points_main, 6);
        sViewsWithIds.put(R.id.linearLayout10, 7);
        sViewsWithIds.put(R.id.ll_points, 8);
        sViewsWithIds.put(R.id.iv_sort_points, 9);
    }

    private long mDirtyFlags = -1L;

    public StatsBreakDownItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StatsBreakDownModel statsStatsBreakDown = this.mStats;
        java.lang.String statsEarnedPoints = null;
        StatsBreakDownModel.BreakDownContestModel statsBreakDownContest = null;
        java.lang.String statsStatsDisplayRank = null;
        java.lang.String statsBreakDownContestSName = null;
        java.lang.String statsBreakDownContestFormattedDate = null;
        int statsIncludedVisibility = 0;
        int statsTextColor = 0;
        boolean statsIncluded = false;

        // Reads everything from the model in one pass. With a null model the strings stay null,
        // statsIncluded stays false and statsTextColor stays 0.
        if ((dirtyFlags & 0xcL) != 0) {

                if (statsStatsBreakDown != null) {
                    statsBreakDownContest = statsStatsBreakDown.getContest();
                    statsStatsDisplayRank = statsStatsBreakDown.getStatsDisplayRank();
                    statsIncluded = statsStatsBreakDown.isIncluded();
                    statsTextColor = statsStatsBreakDown.getTextColor();
                    statsEarnedPoints = statsStatsBreakDown.getEarnedPoints();
                }
            // Always true here because the outer test uses the same mask; the 0x20 and 0x10 bits
            // mark the branch only in the local copy.
            if((dirtyFlags & 0xcL) != 0) {
                if(statsIncluded) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // The contest gets its own null check, so a model without a contest clears the
                // name and date texts while the other values still bind.
                if (statsBreakDownContest != null) {
                    statsBreakDownContestSName = statsBreakDownContest.getSName();
                    statsBreakDownContestFormattedDate = statsBreakDownContest.getFormattedDate();
                }
                // an excluded entry keeps its space but hides the row
                statsIncludedVisibility = statsIncluded ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }

        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, statsBreakDownContestSName);
            // Each text color is the raw int from getTextColor. With no model it is 0, which as an
            // ARGB color is fully transparent.
            this.labelView.setTextColor(statsTextColor);
            // Example: isIncluded true gives VISIBLE, while false or a null model gives INVISIBLE.
            this.rowPanel.setVisibility(statsIncludedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, statsEarnedPoints);
            this.valueView.setTextColor(statsTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentView, statsStatsDisplayRank);
            this.percentView.setTextColor(statsTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, statsBreakDownContestFormattedDate);
            this.countView.setTextColor(statsTextColor);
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
            // 0x8 matches mask 0xc, so the first bind after construction fills every text even if
            // setStats was never called.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    private StatsBreakDownItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and slots 6 to 9 are the id-only views. Those are passed to the
        // superclass but, unlike the tagged views, get no setTag call.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.root.setTag(null);
        this.labelView.setTag(null);
        this.rowPanel.setTag(null);
        this.valueView.setTag(null);
        this.percentView.setTag(null);
        this.countView.setTag(null);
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
            // Ids 1 and 3 return true, yet they reach setters that neither store the value nor set
            // a dirty bit.
            if (1 == variableId) {
                setPosition((java.lang.Integer) variable);
            }
            else if (3 == variableId) {
                setClickHandler((View.OnClickListener) variable);
            }
            else if (23 == variableId) {
                setStats((com.app.perfectpicks.model.StatsBreakDownModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setPosition(java.lang.Integer Position) {
    }
    public void setClickHandler(android.view.View.OnClickListener ClickHandler) {
    }
    /**
     * Bit 0x4 alone matches mask 0xc, so any new model, including null, rewrites every bound view
     * on the next pass.
     */
    public void setStats(com.app.perfectpicks.model.StatsBreakDownModel Stats) {
        this.mStats = Stats;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
}
