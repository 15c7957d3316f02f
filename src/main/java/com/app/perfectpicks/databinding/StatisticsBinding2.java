/*
 * Binds a statistics row: a star icon, a value text and a label text, all filled from the
 * PickTitleUIModel inside a StatisticsUIModel. setStatistics stores the model, sets a dirty bit
 * and requests a rebind. executeBindings then reads the title, total points, star flag and row
 * color and applies them, with one color shared by both texts. Nothing is observed, so the row
 * changes only when a new model is set or everything is invalidated.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.model.PickTitleUIModel;
import com.app.perfectpicks.model.StatisticsUIModel;
import com.google.android.material.textview.MaterialTextView;

public class StatisticsBinding2 extends StatisticsItemBinding5 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the icon container is found by id (slot 4); slots 1 to 3 come from binding tags in
        // the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_icon, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;

    public StatisticsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, from index 0 (root) to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StatisticsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observer slots, so onFieldChange never sees a change.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[1]
            );
        this.iconView.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.valueText.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for ids 3 and 23 only.
        if (3 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setStatistics((StatisticsUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    }
    public void setStatistics(@Nullable StatisticsUIModel Statistics) {
        // Bit 0x2 makes the next pass read the nested model again.
        this.statisticsModel = Statistics;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StatisticsUIModel statisticsModel = this.statisticsModel;
        int statisticsModelPickTitleUIModelIsStarPickViewVISIBLEViewINVISIBLE = 0;
        PickTitleUIModel statisticsModelPickTitleUIModel = null;
        String statisticsModelPickTitleUIModelTitle = null;
        String statisticsModelPickTitleUIModelTotalPoint = null;
        boolean statisticsModelPickTitleUIModelIsStarPick = false;
        int statisticsModelPickTitleUIModelRowDisplayColor = 0;

        // 0x6 is statistics or full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            if (statisticsModel != null) {
                statisticsModelPickTitleUIModel = statisticsModel.getPickTitleUIModel();
            }
            // A null StatisticsUIModel or a null nested model leaves the texts null, the star flag
            // false and the color 0, which as an ARGB int is fully transparent.
            if (statisticsModelPickTitleUIModel != null) {
                statisticsModelPickTitleUIModelTitle = statisticsModelPickTitleUIModel.getTitle();
                statisticsModelPickTitleUIModelTotalPoint = statisticsModelPickTitleUIModel.getTotalPoint();
                statisticsModelPickTitleUIModelIsStarPick = statisticsModelPickTitleUIModel.isStarPick();
                statisticsModelPickTitleUIModelRowDisplayColor = statisticsModelPickTitleUIModel.getRowDisplayColor();
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(statisticsModelPickTitleUIModelIsStarPick) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read statisticsModel.getPickTitleUIModel().isStarPick() ? View.VISIBLE : View.INVISIBLE
            statisticsModelPickTitleUIModelIsStarPickViewVISIBLEViewINVISIBLE = ((statisticsModelPickTitleUIModelIsStarPick) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: isStarPick() true gives View.VISIBLE; otherwise View.INVISIBLE, which hides
            // the icon but keeps its space in the layout.
            this.iconView.setVisibility(statisticsModelPickTitleUIModelIsStarPickViewVISIBLEViewINVISIBLE);
            TextViewBindingAdapter.setText(this.valueText, statisticsModelPickTitleUIModelTotalPoint);
            // The same row color goes to both texts.
            this.valueText.setTextColor(statisticsModelPickTitleUIModelRowDisplayColor);
            TextViewBindingAdapter.setText(this.labelText, statisticsModelPickTitleUIModelTitle);
            this.labelText.setTextColor(statisticsModelPickTitleUIModelRowDisplayColor);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x4 forces the single 0x6 block to run on the next pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // 0x2: statistics, 0x4: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
