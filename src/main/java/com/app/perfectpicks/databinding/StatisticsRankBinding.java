/*
 * Binds a StatisticsUIModel and a click listener to a ranking row. The model's RankingTypeUIModel
 * supplies the rank, title, user total, average points, text progress and icon visibility, and the
 * listener goes on the root ConstraintLayout through a reused wrapper. Each setter stores its
 * value in a parent field, sets its own dirty bit and schedules a rebind. executeBindings copies
 * and clears the bits under the lock and updates only the views those bits cover. The constructor
 * maps ten slots, keeps the root as mboundView0, clears binding tags and invalidates everything
 * for the first pass.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.model.RankingTypeUIModel;
import com.app.perfectpicks.model.StatisticsUIModel;
import com.app.perfectpicks.binding.BindingAdapters;
import com.app.perfectpicks.util.views.LeaderboardTextBinder;
import com.google.android.material.textview.MaterialTextView;

public class StatisticsRankBinding extends StatisticsItemBinding6  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Made on the first pass that has a listener and reused after that, so only its delegate
     * changes.
     */
    private StatisticsClickListenerWrapper mClickListenerWrapper;
    // 0x1: click listener, 0x2: model, 0x4: invalidate all
    private long mDirtyFlags = -1L;
    /**
     * Slot 0 is not passed to the parent constructor, so the root is held here as the target of
     * the click listener.
     */
    private final ConstraintLayout mboundView0;

    static {
        // Slots 6 to 9 are views found by id alone; mapBindings is given 10 slots to hold them.
        sViewsWithIds.put(R.id.ll_name_arrow, 6);
        sViewsWithIds.put(R.id.ll_disable_rank_view, 7);
        sViewsWithIds.put(R.id.seekBar, 8);
        sViewsWithIds.put(R.id.tv_first_rank, 9);
    }
    
    public StatisticsRankBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, StatisticsItemBinding6.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private StatisticsRankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[7]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[8]
            , (TextView) bindings[5]
            , (MaterialTextView) bindings[9]
            , (TextView) bindings[3]
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[4]
            );
        this.iconImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.valueText.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 23 are handled; other ids return false, and an object of the wrong type fails
        // with ClassCastException.
        if (3 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setModel((StatisticsUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(View.OnClickListener clickHandler) {
        // The listener is kept in mData, which executeBindings reads back as the click listener;
        // bit 0x1 reaches only the click branch.
        this.mData = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setModel(StatisticsUIModel model) {
        // Bit 0x2 reaches only the model branch, so the root's listener is left untouched.
        this.mStatistics = model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * wrap returns null for a null listener, so the root gets no listener instead of one whose
     * onClick would dereference null.
     */
    public static class StatisticsClickListenerWrapper implements View.OnClickListener{
        private View.OnClickListener delegate;

        public StatisticsClickListenerWrapper wrap(View.OnClickListener value) {
            this.delegate = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.delegate.onClick(view);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float textProgress = 0;
        View.OnClickListener clickListener = this.mData;
        StatisticsUIModel statistics = this.mStatistics;
        String statisticsRankingTypeUIModelAveragePoints = null;
        RankingTypeUIModel statisticsRankingTypeUIModel = null;
        String statisticsRankingTypeUIModelCurrentRank = null;
        String statisticsRankingTypeUIModelTitle = null;
        String statisticsRankingTypeUIModelTotalUser = null;
        boolean statisticsRankingTypeUIModelIconVisible = false;
        int iconImageVisibility = 0;
        StatisticsClickListenerWrapper clickListenerWrapper = null;

        // 0x5 is the listener bit 0x1 plus invalidate-all 0x4.
        if ((dirtyFlags & 0x5L) != 0 && clickListener != null) {

                if (this.mClickListenerWrapper == null) {
                    this.mClickListenerWrapper = new StatisticsClickListenerWrapper();
                }

                clickListenerWrapper =
                        this.mClickListenerWrapper.wrap(clickListener);
        }
        // 0x6 is the model bit 0x2 plus 0x4. A null model or a null RankingTypeUIModel leaves
        // textProgress at 0, every text null and the icon INVISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

                    if (statistics != null) {
                        statisticsRankingTypeUIModel = statistics.getRankingTypeUIModel();
                    }
                    if (statisticsRankingTypeUIModel != null) {
                                textProgress = statisticsRankingTypeUIModel.getTextProgress();
                                statisticsRankingTypeUIModelIconVisible = statisticsRankingTypeUIModel.isIconVisible();
                                statisticsRankingTypeUIModelCurrentRank = statisticsRankingTypeUIModel.getCurrentRank();
                                statisticsRankingTypeUIModelTitle = statisticsRankingTypeUIModel.getTitle();
                                statisticsRankingTypeUIModelTotalUser = statisticsRankingTypeUIModel.getTotalUser();
                                statisticsRankingTypeUIModelAveragePoints = statisticsRankingTypeUIModel.getAveragePoints();
                    }
                    if ((dirtyFlags & 0x6L) != 0) {
                        if (statisticsRankingTypeUIModelIconVisible) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }

                    // INVISIBLE keeps the icon's space, so the row does not shift when the icon
                    // toggles.
                    iconImageVisibility = statisticsRankingTypeUIModelIconVisible ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        if ((0x6L & dirtyFlags) != 0) {

                    this.iconImage.setVisibility(iconImageVisibility);
                    // primaryText gets its progress before its text. secondaryText goes through
                    // prepare, points text, align, then progress, so the alignment step runs on
                    // the text just set.
                    BindingAdapters.setTextProgress(this.primaryText, textProgress);
                    TextViewBindingAdapter.setText(this.primaryText, statisticsRankingTypeUIModelCurrentRank);
                    BindingAdapters.prepareProgressText(this.secondaryText, textProgress);
                    LeaderboardTextBinder.setPointsText(this.secondaryText, statisticsRankingTypeUIModelAveragePoints);
                    BindingAdapters.alignProgressText(this.secondaryText, textProgress);
                    BindingAdapters.setTextProgress(this.secondaryText, textProgress);
                    TextViewBindingAdapter.setText(this.valueText, statisticsRankingTypeUIModelTitle);
                    TextViewBindingAdapter.setText(this.labelText, statisticsRankingTypeUIModelTotalUser);
        }
        // A null listener passes null here and removes any earlier listener from the root.
        if ((dirtyFlags & 0x5L) != 0) {

                this.mboundView0.setOnClickListener(clickListenerWrapper);
        }
    }

}
