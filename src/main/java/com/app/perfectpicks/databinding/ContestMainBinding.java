/*
 * Binds the contest screen layout to a ColorViewModel. The layout has a root and a main
 * ConstraintLayout, each holding one included layout, plus a tab strip with three tabs and a
 * custom view pager. Setting the view model, or a change in its loading-state LiveData, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the lock, reads the view model, and pushes a localized label and a visibility onto the two
 * included bindings. The includes are contained bindings, so they share the lifecycle owner,
 * invalidation and pending-binding checks with this one.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.helper.custom.CustomViewPager;
import com.app.perfectpicks.viewmodel.contest.ColorViewModel;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public class ContestMainBinding extends CompetitionTabsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: the root (slot 0) contains the toolbar include stored in slot 2, and
        // the main layout (slot 1) contains the progress include stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"layout_contest_toolbar"}, new int[]{2}, new int[]{R.layout.layout_contest_toolbar});
        sIncludes.setIncludes(1, new String[]{"layout_progress"}, new int[]{3}, new int[]{R.layout.layout_progress});
        // These views are found by id rather than by binding tag, and each is mapped to its slot;
        // slots 4 to 8 are unpacked in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tbl_contest_main, 4);
        sViewsWithIds.put(R.id.tab_contest_entered, 5);
        sViewsWithIds.put(R.id.tab_contest_available, 6);
        sViewsWithIds.put(R.id.tab_contest_ended, 7);
        sViewsWithIds.put(R.id.vp_contest_main, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    @NonNull
    private final ConstraintLayout mMainLayout;

    public ContestMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the nine-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ContestMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observer slots, matching the ids 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (ButtonPairBinding) bindings[2]
            , (ProgressBinding) bindings[3]
            , (TabItem) bindings[6]
            , (TabItem) bindings[7]
            , (TabItem) bindings[5]
            , (TabLayout) bindings[4]
            , (CustomViewPager) bindings[8]
            );
        // Linking each include to this binding makes its rebind requests go through this binding
        // rather than run on their own.
        this.setContainedBinding(incDashboardHeader);
        this.setContainedBinding(includedToolbar);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the view, so it does not
        // stay on the live view.
        this.mRootLayout.setTag(null);
        this.mMainLayout = (ConstraintLayout) bindings[1];
        this.mMainLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first executeBindings, so the views get their
        // values even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // LiveData registered through updateLiveDataRegistration only delivers changes while a
        // lifecycle owner is set, so the owner is passed on to both includes as well.
        super.setLifecycleOwner(lifecycleOwner);
        incDashboardHeader.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the two variable ids this layout declares; any other id yields
        // false, and a value of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (3 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setViewModel((ColorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    }
    @Override
    public void setViewModel(@Nullable ColorViewModel ViewModel) {
        // mViewModel is inherited; bit 0x10 makes the next executeBindings read the new model's
        // loading state and observe it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being updated sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ColorViewModel viewModel = this.mViewModel;
        int baseViewModelIsLoadingStateAndroidxDatabindingViewDataBindingSafeUnboxBaseViewModelIsLoadingStateViewVISIBLEViewGONE = 0;
        LiveData<Boolean> baseViewModelLoadingState = null;
        Boolean baseViewModelLoadingStateJavaLangBooleanTrueBaseViewModelBooleanFalse = null;
        boolean baseViewModelLoadingStateJavaLangBooleanTrueBaseViewModelBooleanFalseAndroidxDatabindingViewDataBindingSafeUnboxBaseViewModelIsLoadingState = false;

        // 0x34 is loading state, view model and full rebind together; any one of them means the
        // visibility must be recomputed.
        if ((dirtyFlags & 0x34L) != 0) {
            if (viewModel != null) {
                // read viewModel.isLoadingState
                baseViewModelLoadingState = viewModel.getLoadingState();
            }
            // Observes the LiveData under local id 2 and drops the one observed before; with a
            // null view model it registers null, so nothing is observed.
            updateLiveDataRegistration(2, baseViewModelLoadingState);


            if (baseViewModelLoadingState != null) {
                // read baseViewModel.isLoadingState.value
                baseViewModelLoadingStateJavaLangBooleanTrueBaseViewModelBooleanFalse = baseViewModelLoadingState.getValue();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(baseViewModel.isLoadingState.value)
            baseViewModelLoadingStateJavaLangBooleanTrueBaseViewModelBooleanFalseAndroidxDatabindingViewDataBindingSafeUnboxBaseViewModelIsLoadingState = ViewDataBinding.safeUnbox(baseViewModelLoadingStateJavaLangBooleanTrueBaseViewModelBooleanFalse);
            // safeUnbox turns a null value into false. Example: getValue() returning TRUE gives
            // View.VISIBLE, while FALSE, an unset LiveData or a missing view model all give
            // View.GONE.
            if((dirtyFlags & 0x34L) != 0) {
                if(baseViewModelLoadingStateJavaLangBooleanTrueBaseViewModelBooleanFalseAndroidxDatabindingViewDataBindingSafeUnboxBaseViewModelIsLoadingState) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            baseViewModelIsLoadingStateAndroidxDatabindingViewDataBindingSafeUnboxBaseViewModelIsLoadingStateViewVISIBLEViewGONE = ((baseViewModelLoadingStateJavaLangBooleanTrueBaseViewModelBooleanFalseAndroidxDatabindingViewDataBindingSafeUnboxBaseViewModelIsLoadingState) ? (View.VISIBLE) : (View.GONE));
        }
        // The label comes from a fixed string key, so it is looked up only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            incDashboardHeader.setLabel(com.app.perfectpicks.localization.StringResources.getString(this.getRoot().getContext(), "k_tabbar_contests"));
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.includedToolbar.getRoot().setVisibility(baseViewModelIsLoadingStateAndroidxDatabindingViewDataBindingSafeUnboxBaseViewModelIsLoadingStateViewVISIBLEViewGONE);
        }
        // Runs the includes' own pending bindings after their inputs were set above, so they show
        // the new values in this same pass.
        ViewDataBinding.executeBindingsOn(this.incDashboardHeader);
        ViewDataBinding.executeBindingsOn(this.includedToolbar);
    }
    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any dirty bit or either include still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incDashboardHeader.hasPendingBindings()) {
            return true;
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough because 0x20 is part of every mask tested in
            // executeBindings, so every block runs on the next pass.
            mDirtyFlags = 0x20L;
        }
        incDashboardHeader.invalidateAll();
        includedToolbar.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local id that an observable was registered under; ids with no case
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ButtonPairBinding) object, fieldId);
            case 1 :
                return onChangeProgress((ProgressBinding) object, fieldId);
            case 2 :
                return onChangeIsLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observed object changed
    private boolean onChangeToolbar(ButtonPairBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(ProgressBinding progress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls inside the 0x34 mask, so the next pass reads the new loading value and updates
     * the toolbar visibility.
     */
    private boolean onChangeIsLoading(MutableLiveData<Boolean> baseViewModelIsLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    // 0x1: header include, 0x2: progress include, 0x4: loading state, 0x10: view model, 0x20: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
