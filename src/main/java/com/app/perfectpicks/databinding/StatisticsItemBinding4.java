/*
 * Binds a StatisticsUIModel to a statistics row: an icon, three text views and one row color.
 * setStatistics stores the model and sets a dirty bit. executeBindings then reads the nested
 * pick-status model and writes the icon resource, its tint, the three texts and one color shared
 * by them. No fields are observed, so a change inside the model shows only after setStatistics is
 * called again.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.model.StatisticsUIModel;
import com.app.perfectpicks.util.views.LeaderboardTextBinder;

public class StatisticsItemBinding4 extends StatisticsBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // ll_icon has no binding expression, so it is found by id and put in slot 5. That is how
        // it reaches the superclass as a LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_icon, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;
    public StatisticsItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 covers slots 0 to 4 found by tag and the id-only slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StatisticsItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots go to the superclass in its parameter order: slot 1 the icon, slot 5 the
        // layout, then slots 4, 3 and 2 as text views.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.icon.setTag(null);
        // The root ConstraintLayout is slot 0 and is not a superclass field, so it is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valueView.setTag(null);
        this.labelView.setTag(null);
        this.percentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It is part of the 0x6 mask, so the first pass writes
                // every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    }
    public void setStatistics(@Nullable StatisticsUIModel Statistics) {
        // The model is stored before the dirty bit is set, so the queued rebind reads the new
        // model.
        this.mStatistics = Statistics;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a setStatistics that arrives during the bind for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String percentViewPickStatusUIModelTitle = null;
        int iconPickStatusUIModelPickIcon = 0;
        com.app.perfectpicks.model.StatisticsUIModel statistics = mStatistics;
        int pickStatusUIModelRowDisplayColor = 0;
        java.lang.String valueViewPickStatusUIModelTotalAveragePercent = null;
        java.lang.String labelViewPickStatusUIModelTotalAveragePoint = null;
        com.app.perfectpicks.model.PickStatusUIModel pickStatusUIModel = null;

        // 0x6 is the model bit 0x2 plus the full-rebind bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {








                // The model is read in two null-checked steps. If either the statistics or its
                // pickStatusUIModel is null, every local keeps its default: null texts, icon 0 and
                // color 0.
                if (statistics != null) {
                    // read statistics.pickStatusUIModel
                    pickStatusUIModel = statistics.getPickStatusUIModel();
                }


                if (pickStatusUIModel != null) {
                    // read statistics.pickStatusUIModel.title
                    percentViewPickStatusUIModelTitle = pickStatusUIModel.getTitle();
                    // read statistics.pickStatusUIModel.pickIcon
                    iconPickStatusUIModelPickIcon = pickStatusUIModel.getPickIcon();
                    // read statistics.pickStatusUIModel.totalAveragePoint
                    labelViewPickStatusUIModelTotalAveragePoint = pickStatusUIModel.getTotalAveragePoint();
                    // read statistics.pickStatusUIModel.totalAveragePercent
                    valueViewPickStatusUIModelTotalAveragePercent = pickStatusUIModel.getTotalAveragePercent();
                    // read statistics.pickStatusUIModel.rowDisplayColor
                    pickStatusUIModelRowDisplayColor = pickStatusUIModel.getRowDisplayColor();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // setImageTintList exists only from API 21. Below that the tint is skipped and the
            // icon keeps its own colors.
            if(getBuildSdkInt() >= 21) {
                // The single color int is wrapped in a ColorStateList, so the tint is the same in
                // every state.
                this.icon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(pickStatusUIModelRowDisplayColor));
            }
            // The icon resource id goes through LeaderboardTextBinder rather than straight to the
            // ImageView.
            LeaderboardTextBinder.setImageResource(this.icon, iconPickStatusUIModelPickIcon);
            // valueView gets totalAveragePercent, labelView gets totalAveragePoint and percentView
            // gets the title. All three use the row color.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, valueViewPickStatusUIModelTotalAveragePercent);
            this.valueView.setTextColor(pickStatusUIModelRowDisplayColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, labelViewPickStatusUIModelTotalAveragePoint);
            // The same row color is set on each text, so the whole row shares the icon tint's
            // color.
            this.labelView.setTextColor(pickStatusUIModelRowDisplayColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentView, percentViewPickStatusUIModelTitle);
            this.percentView.setTextColor(pickStatusUIModelRowDisplayColor);
        }
    }
}
