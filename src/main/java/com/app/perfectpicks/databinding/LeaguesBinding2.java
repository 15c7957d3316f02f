/*
 * Shows a list of contests with an included no-data panel and progress panel, all driven by
 * LiveData from a StatisticsListViewModel. setPlayerListViewModel stores the model and sets a
 * dirty bit. executeBindings registers the model's loading, title and empty-state LiveData in
 * field slots 1 to 3, so their emissions come back through onFieldChange as dirty bits. The empty
 * state both shows the no-data panel and hides the list. The theme color is written only on a full
 * rebind. The included bindings are invalidated, given the lifecycle owner and executed with this
 * one.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.app.PerfectPicks.BR;
import com.app.PerfectPicks.R;
import com.app.perfectpicks.viewmodel.statistics.StatisticsListViewModel;

public class LeaguesBinding2 extends RecyclerProgressBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds two included layouts in binding slots 2 and 3, with layout ids
        // in the same order. The size 4 matches the binding slot count.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_no_data", "layout_progress"},
            new int[] {2, 3},
            new int[] { R.layout.layout_no_data,
                R.layout.layout_progress});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bits: 0x1 progressLayout, 0x2 isLoading, 0x4 title, 0x8 emptyState, 0x10 noDataLayout, 0x40
     * view model, 0x80 full rebind. Bits 0x100 to 0x800 are only ORed into the local copy during a
     * bind.
     */
    private long mDirtyFlags = -1L;
    public LeaguesBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LeaguesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed-field slots, one for each case 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (com.app.perfectpicks.databinding.AbstractNoContestBinding) bindings[2]
            , (com.app.perfectpicks.databinding.ProgressBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Links both included bindings to this one, so they bind as part of this binding's passes.
        setContainedBinding(this.noDataLayout);
        setContainedBinding(this.progressLayout);
        // The root ConstraintLayout is slot 0 and is not a superclass field, so it is held here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvAvailableContests.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x80 is enough, because each block in executeBindings includes 0x80
                // in its mask.
                mDirtyFlags = 0x80L;
        }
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
        // Pending work in either child counts as pending for the whole screen.
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 goes to setClickListener and id 23 to setPlayerListViewModel. Other ids return
        // false.
        if (3 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setPlayerListViewModel((com.app.perfectpicks.viewmodel.statistics.StatisticsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlayerListViewModel(@Nullable com.app.perfectpicks.viewmodel.statistics.StatisticsListViewModel PlayerListViewModel) {
        this.mPlayerListViewModel = PlayerListViewModel;
        synchronized(this) {
            // 0x40 is part of the masks 0xc2, 0xc4 and 0xc8, so a new model re-reads all three
            // LiveData and re-registers them on the new instances.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed down so the LiveData in the included layouts is observed
        // with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.noDataLayout.setLifecycleOwner(lifecycleOwner);
        this.progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 to 3 are LiveData registered in executeBindings. Slots 0 and 4 are the contained
        // bindings. Each handler sets one dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressLayout((com.app.perfectpicks.databinding.ProgressBinding) object, fieldId);
            case 1 :
                return onChangeIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeEmptyState((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeNoDataLayout((com.app.perfectpicks.databinding.AbstractNoContestBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressLayout(com.app.perfectpicks.databinding.ProgressBinding ProgressLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty. Other field ids return
        // false.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsLoading, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> Title, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeEmptyState(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> EmptyState, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeNoDataLayout(com.app.perfectpicks.databinding.AbstractNoContestBinding NoDataLayout, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps any change that arrives during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        StatisticsListViewModel playerListViewModel = mPlayerListViewModel;
        int viewModelIsLoadingVISIBLEViewModelIsLoadingGONE = 0;
        java.lang.String titleValue = null;
        java.lang.Boolean emptyStateValue = null;
        int viewModelRecyclerViewVISIBLEAndroidxDatabindingViewDataBindingSafeUnboxEmptyState = 0;

        // 0xce is full rebind 0x80, model 0x40, emptyState 0x8, title 0x4 and isLoading 0x2.
        if ((dirtyFlags & 0xceL) != 0) {

            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData<java.lang.Boolean> isLoading = null;
                if (playerListViewModel != null) {
                    // read playerListViewModel.loadingState
                    isLoading = playerListViewModel.getLoadingState();
                }
                // Re-registers slot 1 on the current model's loadingState, so a replaced model is
                // no longer observed here.
                updateLiveDataRegistration(1, isLoading);
                // read ViewDataBinding.safeUnbox(isLoading.getValue())
                boolean safeUnboxIsLoadingValue = ViewDataBinding.safeUnbox(isLoading != null ? isLoading.getValue() : null);
                // A null LiveData or a null value unboxes to false, so the progress layout is GONE
                // unless loading is true.
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (safeUnboxIsLoadingValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read ViewDataBinding.safeUnbox(isLoading.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsLoadingVISIBLEViewModelIsLoadingGONE = safeUnboxIsLoadingValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0xc4 covers full rebind, model and title. For example, a title emission sets 0x4,
            // and only the title block and its setTitle run again.
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData<java.lang.String> title = null;
                if (playerListViewModel != null) {
                    // read playerListViewModel.screenTitle
                    title = playerListViewModel.getScreenTitle();
                }
                updateLiveDataRegistration(2, title);
                if (title != null) {
                    titleValue = title.getValue();
                }
            }
            // The empty-state value is used twice: boxed, possibly null, for setEntered, and
            // unboxed for the list visibility. For example, true gives the 0x200 path and hides
            // the list with GONE.
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData<java.lang.Boolean> emptyState = null;
                if (playerListViewModel != null) {
                    // read playerListViewModel.emptyState
                    emptyState = playerListViewModel.getEmptyState();
                }
                updateLiveDataRegistration(3, emptyState);
                if (emptyState != null) {
                    emptyStateValue = emptyState.getValue();
                }
                // read ViewDataBinding.safeUnbox(emptyState.getValue())
                boolean safeUnboxEmptyStateValue = ViewDataBinding.safeUnbox(emptyStateValue);
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (safeUnboxEmptyStateValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read ViewDataBinding.safeUnbox(emptyState.getValue()) ? View.GONE : View.VISIBLE
                viewModelRecyclerViewVISIBLEAndroidxDatabindingViewDataBindingSafeUnboxEmptyState = safeUnboxEmptyStateValue ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }

        // The no-data panel state and the list visibility are written together from the same
        // empty-state value, so they stay in step.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.noDataLayout.setEntered(emptyStateValue);
            this.rvAvailableContests.setVisibility(viewModelRecyclerViewVISIBLEAndroidxDatabindingViewDataBindingSafeUnboxEmptyState);
        }
        // The stats theme color depends on no variable, so it is written only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {

            this.noDataLayout.setTextColor(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), R.color.stats_theme_color));
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // titleValue is null when there is no model or the title LiveData has no value yet.
            this.noDataLayout.setTitle(titleValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Applied to the included layout's root, so the whole progress panel is shown or
            // hidden.
            this.progressLayout.getRoot().setVisibility(viewModelIsLoadingVISIBLEViewModelIsLoadingGONE);
        }
        // The children are executed last, so they apply the values set on them above in this same
        // pass.
        executeBindingsOn(noDataLayout);
        executeBindingsOn(progressLayout);
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    }
}
