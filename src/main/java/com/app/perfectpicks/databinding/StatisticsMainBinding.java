/*
 * Binds the statistics main screen to a StatisticsViewModel; the screen holds a tab layout, a view
 * pager and an included progress layout. Its only dynamic state is the progress layout's
 * visibility, driven by the model's loading flag. setViewModel and LiveData changes set dirty
 * bits, executeBindings reads the loading state when 0x2, 0x8 or 0x10 is set, and the included
 * progress binding runs afterwards.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.PerfectPicks.R;

@SuppressWarnings("unchecked") public class StatisticsMainBinding extends com.app.perfectpicks.databinding.StatisticsMainBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root at slot 0 includes the progress layout at slot 1; the tab layout and view pager
        // are found by id and take slots 2 and 3.
        sIncludes.setIncludes(0, new String[] {"layout_progress"}, new int[] {1},
                new int[] {R.layout.layout_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tbl_statistics_main, 2);
        sViewsWithIds.put(R.id.vp_statistics_main, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills a 4-slot array from the tree under root.
     */
    public StatisticsMainBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StatisticsMainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local field slots: 0 for the included progress binding and 1 for the loading LiveData.
        super(bindingComponent, root, 2
            , (com.app.perfectpicks.databinding.ProgressBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.app.perfectpicks.helper.custom.CustomViewPager) bindings[3]
            );
        setContainedBinding(this.progressLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only 0x10 set, so the first pass writes the progress visibility.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10, invalidates the progress binding, then schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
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
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable 3 goes to setClickHandler and 23 to setViewModel; anything else returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setViewModel((com.app.perfectpicks.viewmodel.statistics.StatisticsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
    }

    /**
     * 0x8 falls inside the 0x1a mask, so a new model always has its loading state re-read; a null
     * model hides the progress layout.
     */
    @Override
    public void setViewModel(@Nullable com.app.perfectpicks.viewmodel.statistics.StatisticsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the included progress binding and slot 1 the loading LiveData; each sets bit 1 <<
     * slot only when fieldId is 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((com.app.perfectpicks.databinding.ProgressBinding) object, fieldId);
            case 1 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgress(com.app.perfectpicks.databinding.ProgressBinding Progress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: loading becomes true, so onChangeLoading sets 0x2. Because 0x2 & 0x1a is non-zero,
     * the state is re-read and the progress root becomes VISIBLE. A change in slot 0 alone sets
     * 0x1, which 0x1a excludes, so only the included binding runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int VisibilityInt = 0;
        // The model is read through its BaseVM type, and getLoadingState is the only member this
        // pass uses.
        com.app.perfectpicks.base.BaseVM viewModel = this.mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingState = null;
        java.lang.Boolean LoadingStateBoolean = false;
        boolean LoadingStateBoolean1 = false;

        if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.LoadingState
                        viewModelLoadingState = viewModel.getLoadingState();
                    }
            // Registers the current loading LiveData, or null, under slot 1, so later changes
            // reach onChangeLoading.
            updateLiveDataRegistration(1, viewModelLoadingState);


                    if (viewModelLoadingState != null) {
                        // read viewModel.LoadingState.getValue()
                        LoadingStateBoolean = viewModelLoadingState.getValue();
                    }


                    // read safeUnbox(viewModel.LoadingState.getValue())
                    LoadingStateBoolean1 = ViewDataBinding.safeUnbox(LoadingStateBoolean);
            // Marks the branch taken in the local flag copy only: 0x40 for true, 0x20 for false.
            if((dirtyFlags & 0x1aL) != 0) {
                if(LoadingStateBoolean1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                    // read safeUnbox(viewModel.LoadingState.getValue()) ? View.VISIBLE : View.GONE
                    VisibilityInt = (LoadingStateBoolean1) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.progressLayout.getRoot().setVisibility(VisibilityInt);
        }
        // Executes the progress binding's pending work within this same pass.
        ViewDataBinding.executeBindingsOn(this.progressLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
