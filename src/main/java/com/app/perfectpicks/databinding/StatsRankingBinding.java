/*
 * Binds the statistics ranking screen to a StatisticsRankingViewModel. Seven LiveData sources feed
 * the views: country code to the game icon, title to the footer text, loading state to the
 * progress overlay, ranking type's screen title to the included toolbar, arrow icon to an image,
 * show-top to the card, and empty state to the no-data layout and list. Each source owns one dirty
 * bit. executeBindings re-reads a source when its bit, the model bit 0x800 or the full-refresh bit
 * 0x1000 is set, then writes only the affected views. The toolbar, no-data and progress bindings
 * share this binding's invalidation, lifecycle and execution.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.app.perfectpicks.binding.BindingAdapters;
import com.app.perfectpicks.localization.StringResources;
import com.app.perfectpicks.model.RankingTypeUIModel;
import com.app.perfectpicks.statistics.ranking.StatisticsRankingViewModel;

public class StatsRankingBinding extends StatsDetailBinding {

    /**
     * Fourteen slots: includes under slot 0 (toolbar at slot 10) and under slot 5 (no-data at 11,
     * progress at 12); slot 13 is found by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[]{"layout_stats_ranking_toolbar"}, new int[]{10}, new int[]{com.app.PerfectPicks.R.layout.layout_stats_ranking_toolbar});
        sIncludes.setIncludes(5, new String[]{"layout_no_data", "layout_progress"}, new int[]{11, 12}, new int[]{com.app.PerfectPicks.R.layout.layout_no_data, com.app.PerfectPicks.R.layout.layout_progress});
        sViewsWithIds = new SparseIntArray();
        // ll_points_main has no expressions, so it is mapped by id into slot 13 and passed to the
        // base as a plain ConstraintLayout.
        sViewsWithIds.put(com.app.PerfectPicks.R.id.ll_points_main, 13);
    }
    // views
    private final android.widget.LinearLayout mPointsHeader;
    private final androidx.constraintlayout.widget.ConstraintLayout mPointsContainer;
    /**
     * Slot 9 image that receives the arrow icon resource in executeBindings.
     */
    private final androidx.appcompat.widget.AppCompatImageView mIconView;

    public StatsRankingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills all fourteen slots in one walk of the view tree.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private StatsRankingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten observable local fields, ids 0 to 9, matching onFieldChange. summaryLayout at slot
        // 10 is the toolbar include, iconView is slot 1 and footerView slot 8.
        super(bindingComponent, root, 10
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.app.perfectpicks.databinding.IconActionBinding) bindings[10]
            , (com.app.perfectpicks.databinding.AbstractNoContestBinding) bindings[11]
            , (com.app.perfectpicks.databinding.ProgressBinding) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        this.cardView.setTag(null);
        // Each included binding is registered as a child so it is tied to this binding.
        this.setContainedBinding(summaryLayout);
        this.setContainedBinding(noDataLayout);
        this.setContainedBinding(progressLayout);
        this.iconView.setTag(null);
        this.mPointsHeader = (android.widget.LinearLayout) bindings[0];
        this.mPointsHeader.setTag(null);
        this.mPointsContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mPointsContainer.setTag(null);
        this.mIconView = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.mIconView.setTag(null);
        this.rvLeaderBoard.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        // The first pass runs with every section enabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x1000 is stored; every mask in executeBindings contains it (0x1bd3,
                // 0x1801, 0x1a00 and the rest), so all sections run.
                mDirtyFlags = 0x1000L;
        }
        // The three included bindings keep separate flags and are reset explicitly.
        summaryLayout.invalidateAll();
        noDataLayout.invalidateAll();
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any of the three included layouts with pending work makes this binding report pending
        // work.
        if (summaryLayout.hasPendingBindings()) {
            return true;
        }
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only ids 3 and 23 are taken here; any other id returns false.
        if (3 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setRankingViewModel((StatisticsRankingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener ClickListener) {
    }
    @Override
    public void setRankingViewModel(StatisticsRankingViewModel RankingViewModel) {
        // Bit 0x800 appears in all seven LiveData masks, so a new model causes every source to be
        // re-read and re-registered.
        this.viewModel = RankingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding needs the owner to observe LiveData of its own.
        super.setLifecycleOwner(lifecycleOwner);
        this.summaryLayout.setLifecycleOwner(lifecycleOwner);
        this.noDataLayout.setLifecycleOwner(lifecycleOwner);
        this.progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot to bit: 0 to 0x1 (country code LiveData), 1 to 0x2 (title LiveData), 2 to 0x4
        // (no-data), 3 to 0x8 (progress), 4 to 0x10 (loading state), 5 to 0x20 (toolbar), 6 to
        // 0x40 (ranking type), 7 to 0x80 (arrow icon), 8 to 0x100 (show-top), 9 to 0x200 (empty
        // state).
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNoDataLayout((com.app.perfectpicks.databinding.AbstractNoContestBinding) object, fieldId);
            case 3 :
                return onChangeProgressLayout((com.app.perfectpicks.databinding.ProgressBinding) object, fieldId);
            case 4 :
                return onChangeIsHidden((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeToolbar((com.app.perfectpicks.databinding.IconActionBinding) object, fieldId);
            case 6 :
                return onChangeRankingType((androidx.lifecycle.MutableLiveData<com.app.perfectpicks.model.RankingTypeUIModel>) object, fieldId);
            case 7 :
                return onChangeArrowIcon((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeIsVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeIsEmpty((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its bit only for field id 0 and returns true so a rebind is scheduled;
     * other field ids are ignored and return false.
     */
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoDataLayout(com.app.perfectpicks.databinding.AbstractNoContestBinding NoDataLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressLayout(com.app.perfectpicks.databinding.ProgressBinding ProgressLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsHidden(androidx.lifecycle.MutableLiveData<Boolean> IsHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.app.perfectpicks.databinding.IconActionBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRankingType(androidx.lifecycle.MutableLiveData<com.app.perfectpicks.model.RankingTypeUIModel> RankingType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeArrowIcon(androidx.lifecycle.MutableLiveData<java.lang.Integer> ArrowIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsVisible(androidx.lifecycle.MutableLiveData<Boolean> IsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsEmpty(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> IsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock so a change during this pass triggers a later
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StatisticsRankingViewModel viewModel = this.viewModel;
        java.lang.String viewModelGetCountryCode = null;
        java.lang.String viewModelGetTitle = null;
        int progressLayoutVisibility = 0;
        java.lang.String rankingTypeScreenTitle = null;
        int viewModelGetArrowIcon = 0;
        int cardViewVisibility = 0;
        java.lang.Boolean viewModelGetEmptyState = null;
        int noDataLayoutVisibility = 0;
        int recyclerViewVisibility = 0;

        // 0x1bd3 is the union of all seven LiveData masks. Example: a change of the arrow icon
        // alone gives 0x80, which passes 0x1bd3 and 0x1880 only, so only mIconView is rewritten.
        if ((dirtyFlags & 0x1bd3L) != 0) {

            if ((dirtyFlags & 0x1801L) != 0) {

                    // read viewModel.getCountryCode()
                    LiveData<java.lang.String> countryCodeData = viewModel != null ? viewModel.getCountryCode() : null;
                    // The country code LiveData goes into slot 0, so its changes set bit 0x1,
                    // which gates the game icon below.
                    updateLiveDataRegistration(0, countryCodeData);
                    viewModelGetCountryCode = countryCodeData != null ? countryCodeData.getValue() : null;
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    // read viewModel.getTitle()
                    LiveData<java.lang.String> titleData = viewModel != null ? viewModel.getTitle() : null;
                    updateLiveDataRegistration(1, titleData);
                    viewModelGetTitle = titleData != null ? titleData.getValue() : null;
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    // read viewModel.getLoadingState()
                    LiveData<java.lang.Boolean> isHiddenData = viewModel != null ? viewModel.getLoadingState() : null;
                    updateLiveDataRegistration(4, isHiddenData);
                    // Name kept as is: true shows the progress overlay, false or null (unboxed to
                    // false) hides it.
                    boolean isHidden = ViewDataBinding.safeUnbox(isHiddenData != null ? isHiddenData.getValue() : null);

                if((dirtyFlags & 0x1810L) != 0) {
                    if(isHidden) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                progressLayoutVisibility = isHidden ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    // read viewModel.getRankingType().getScreenTitle()
                    LiveData<RankingTypeUIModel> rankingTypeData = viewModel != null ? viewModel.getRankingType() : null;
                    // With no model, no LiveData or no value, rankingTypeScreenTitle stays null
                    // and the toolbar receives a null title.
                    updateLiveDataRegistration(6, rankingTypeData);
                    RankingTypeUIModel rankingType = rankingTypeData != null ? rankingTypeData.getValue() : null;
                    rankingTypeScreenTitle = rankingType != null ? rankingType.getScreenTitle() : null;
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    // read viewModel.getArrowIcon()
                    LiveData<java.lang.Integer> arrowIconData = viewModel != null ? viewModel.getArrowIcon() : null;
                    updateLiveDataRegistration(7, arrowIconData);
                    // A missing arrow icon unboxes to 0, which is passed to setIconResource as is.
                    viewModelGetArrowIcon = ViewDataBinding.safeUnbox(arrowIconData != null ? arrowIconData.getValue() : null);
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    // read viewModel.getShowTop()
                    LiveData<java.lang.Boolean> showTopData = viewModel != null ? viewModel.getShowTop() : null;
                    updateLiveDataRegistration(8, showTopData);
                    // A missing show-top value unboxes to false, so the card is GONE.
                    boolean showTop = ViewDataBinding.safeUnbox(showTopData != null ? showTopData.getValue() : null);

                if((dirtyFlags & 0x1900L) != 0) {
                    if(showTop) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                cardViewVisibility = showTop ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    // read viewModel.getEmptyState()
                    LiveData<java.lang.Boolean> emptyStateData = viewModel != null ? viewModel.getEmptyState() : null;
                    updateLiveDataRegistration(9, emptyStateData);
                    // The boxed empty state is kept because setEntered receives it unchanged, null
                    // included.
                    viewModelGetEmptyState = emptyStateData != null ? emptyStateData.getValue() : null;
                    boolean isEmpty = ViewDataBinding.safeUnbox(viewModelGetEmptyState);

                if((dirtyFlags & 0x1a00L) != 0) {
                    if(isEmpty) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                // Example: empty state true gives no-data VISIBLE and list GONE; false or null
                // gives the reverse, so the two are never shown together.
                noDataLayoutVisibility = isEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
                recyclerViewVisibility = isEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            this.cardView.setVisibility(cardViewVisibility);
        }
        // Full refresh only: the toolbar back icon, no-data color and title, and the three column
        // header texts from localization keys.
        if ((dirtyFlags & 0x1000L) != 0) {
                final android.content.Context localS = getRoot().getContext();
                // AppCompatResources resolves the drawable, including vector drawables, through
                // the compat loader.
                this.summaryLayout.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(localS,
                    com.app.PerfectPicks.R.drawable.ic_back));
                this.noDataLayout.setTextColor(ViewDataBinding.getColorFromResource(getRoot(), com.app.PerfectPicks.R.color.stats_theme_color));
                this.noDataLayout.setTitle(StringResources.getString(getRoot().getContext(), "k_no_records_available"));
                StringResources.setTextFromKey(this.titleView, "k_player", false, null);
                StringResources.setTextFromKey(this.subtitleView, "k_points", false, null);
                StringResources.setTextFromKey(this.valueView, "k_position", false, null);
        }
        // The toolbar title updates on ranking type, model or full refresh bits.
        if ((dirtyFlags & 0x1840L) != 0) {
            this.summaryLayout.setTitle(rankingTypeScreenTitle);
        }
        // Visibility and setEntered share the 0x1a00 mask because both come from the same
        // empty-state read.
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.noDataLayout.getRoot().setVisibility(noDataLayoutVisibility);
            this.noDataLayout.setEntered(viewModelGetEmptyState);
            this.rvLeaderBoard.setVisibility(recyclerViewVisibility);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            this.progressLayout.getRoot().setVisibility(progressLayoutVisibility);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // The raw code, possibly null, is handed to setGameIcon.
            BindingAdapters.setGameIcon(this.iconView, viewModelGetCountryCode);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            BindingAdapters.setIconResource(this.mIconView, viewModelGetArrowIcon);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerView, viewModelGetTitle);
        }
        // Included layouts run their pending bindings after their inputs were set above.
        ViewDataBinding.executeBindingsOn(summaryLayout);
        ViewDataBinding.executeBindingsOn(noDataLayout);
        ViewDataBinding.executeBindingsOn(progressLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
