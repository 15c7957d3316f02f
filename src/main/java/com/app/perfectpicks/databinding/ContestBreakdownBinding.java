/*
 * Binds a swipe-to-refresh list screen to a ContestBreakdownViewModel. The model's loading-state
 * LiveData shows or hides the progress overlay. Its second loading-state LiveData hides the
 * RecyclerView and feeds the no-data layout. A full refresh applies the no-data color and
 * localized title. Setters and LiveData callbacks only OR bits into mDirtyFlags and request a
 * rebind; executeBindings later takes those bits, re-reads just the flagged sources and writes the
 * affected views. The bits are 0x1 progress binding, 0x2 first LiveData, 0x4 second LiveData, 0x8
 * no-data binding, 0x20 view model and 0x40 full refresh.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.app.perfectpicks.localization.StringResources;
import com.app.perfectpicks.viewmodel.lol.loldetails.ContestBreakdownViewModel;

public class ContestBreakdownBinding extends SwipeListBinding2 {

    /**
     * Five slots match the array mapBindings fills. The include set below lives under the view at
     * slot 1 and places the layout_no_data and layout_progress bindings at slots 3 and 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(1, new String[]{"layout_no_data", "layout_progress"}, new int[]{3, 4}, new int[]{com.app.PerfectPicks.R.layout.layout_no_data, com.app.PerfectPicks.R.layout.layout_progress});
        // Null means no view is located by id alone; each mapped view is found through its binding
        // tag.
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public ContestBreakdownBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns views and included bindings indexed
        // as declared in sIncludes; the private constructor unpacks that array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContestBreakdownBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, ids 0 to 3, matching the cases in
        // onFieldChange; slot 2 is the list and slot 0 the swipe layout.
        super(bindingComponent, root, 4
            , (com.app.perfectpicks.databinding.AbstractNoContestBinding) bindings[3]
            , (com.app.perfectpicks.databinding.ProgressBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Registering the included bindings as children ties their rebinding to this binding.
        this.setContainedBinding(noDataLayout);
        this.setContainedBinding(progressLayout);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.mRootLayout.setTag(null);
        this.rvLol.setTag(null);
        this.swipeAvailableContest.setTag(null);
        setRootTag(root);
        // Starts with everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x40 is part of every mask tested in executeBindings
                // (0x40 & 0x62 and 0x40 & 0x64 are both nonzero), so all blocks run on the next
                // pass.
                mDirtyFlags = 0x40L;
        }
        // Included layouts keep their own dirty state and must be invalidated separately.
        noDataLayout.invalidateAll();
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first; the children are consulted only when this
        // binding has nothing pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        // Ids 3 and 23 are the only ones this layout takes; any other id returns false so the
        // caller knows the variable was not set here.
        if (3 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setSwipeViewModel((ContestBreakdownViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener ClickListener) {
    }
    @Override
    public void setSwipeViewModel(ContestBreakdownViewModel SwipeViewModel) {
        // Bit 0x20 sits in both the 0x62 and 0x64 masks, so the next pass re-reads both LiveData
        // values from the new model and moves the observers to them.
        this.viewModel = SwipeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the included bindings observe their own LiveData with the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.noDataLayout.setLifecycleOwner(lifecycleOwner);
        this.progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: slot 1 is the first
        // loading LiveData (bit 0x2) and slot 2 the second (bit 0x4). Each handler turns a change
        // on field 0 into one bit and returns true so a rebind is scheduled; other field ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressLayout((com.app.perfectpicks.databinding.ProgressBinding) object, fieldId);
            case 1 :
                return onChangeIsLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeIsEmpty((androidx.lifecycle.MediatorLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeNoDataLayout((com.app.perfectpicks.databinding.AbstractNoContestBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressLayout(com.app.perfectpicks.databinding.ProgressBinding ProgressLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLoading(androidx.lifecycle.MutableLiveData<Boolean> IsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsEmpty(androidx.lifecycle.MediatorLiveData<Boolean> IsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoDataLayout(com.app.perfectpicks.databinding.AbstractNoContestBinding NoDataLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a change arriving while views are
        // updated sets a fresh bit for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelGetLoadingState2 = null;
        ContestBreakdownViewModel viewModel = this.viewModel;
        int progressLayoutVisibility = 0;
        int recyclerViewVisibility = 0;

        // 0x66 is the union of the two masks below. Example: a change of the first LiveData alone
        // leaves 0x2, so only the 0x62 block runs and only the overlay is updated.
        if ((dirtyFlags & 0x66L) != 0) {

            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewModel.getLoadingState()
                    LiveData<java.lang.Boolean> viewModelGetIsLoading = viewModel != null ? viewModel.getLoadingState() : null;
                    // Re-registering on each read moves the observer to the current LiveData; with
                    // no model, null is registered and the previous observer is dropped.
                    updateLiveDataRegistration(1, viewModelGetIsLoading);

                    // safeUnbox turns a missing model, LiveData or value into false, so the
                    // overlay defaults to GONE.
                    boolean isLoading = ViewDataBinding.safeUnbox(viewModelGetIsLoading != null ? viewModelGetIsLoading.getValue() : null);

                if ((dirtyFlags & 0x62L) != 0) {
                    if (isLoading) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                progressLayoutVisibility = isLoading ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    // read viewModel.getLoadingState2()
                    LiveData<java.lang.Boolean> viewModelGetLoadingState2AndroidDatabindingVmDataLiveDataBooleanNull = viewModel != null ? viewModel.getLoadingState2() : null;
                    updateLiveDataRegistration(2, viewModelGetLoadingState2AndroidDatabindingVmDataLiveDataBooleanNull);

                    // The boxed value is kept because setEntered receives it unchanged, null
                    // included, while the visibility uses the unboxed form.
                    viewModelGetLoadingState2 = viewModelGetLoadingState2AndroidDatabindingVmDataLiveDataBooleanNull != null ? viewModelGetLoadingState2AndroidDatabindingVmDataLiveDataBooleanNull.getValue() : null;
                    boolean loadingState2 = ViewDataBinding.safeUnbox(viewModelGetLoadingState2);

                if ((dirtyFlags & 0x64L) != 0) {
                    if (loadingState2) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // Inverted relative to the overlay: true hides the list, false or null shows it.
                recyclerViewVisibility = loadingState2 ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.noDataLayout.setEntered(viewModelGetLoadingState2);
            this.rvLol.setVisibility(recyclerViewVisibility);
        }
        // Bit 0x40 comes from invalidateAll, so the theme color and the localized title are
        // applied on the first pass and after each full refresh, not on model changes.
        if ((dirtyFlags & 0x40L) != 0) {
                final android.content.Context localS = getRoot().getContext();
                this.noDataLayout.setTextColor(ViewDataBinding.getColorFromResource(getRoot(), com.app.PerfectPicks.R.color.lol_theme_color));
                this.noDataLayout.setTitle(StringResources.getString(localS, "k_no_data_lol_contest_breakdown"));
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.progressLayout.getRoot().setVisibility(progressLayoutVisibility);
        }
        // Flushes the included layouts after their inputs are set, so they render in the same
        // pass.
        ViewDataBinding.executeBindingsOn(noDataLayout);
        ViewDataBinding.executeBindingsOn(progressLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
