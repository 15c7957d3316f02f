/*
 * Builds the home screen's bindings and keeps the loading overlay's visibility in step with the
 * view model's loading LiveData. The constructor maps views into a nine-slot array, passes the two
 * included layouts, the tab items and the pager to the base class, and starts with a full rebind.
 * Setters and change callbacks only set bits in mDirtyFlags under the object lock and ask for a
 * rebind. executeBindings later copies and clears those bits, moves the LiveData observer, sets
 * the overlay visibility and then runs both included layouts' pending bindings. hasPendingBindings
 * and invalidateAll cover the two included bindings as well as this one.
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
import com.app.perfectpicks.viewmodel.home.HomeHeaderViewModel;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the home screen (fragment_home): the home toolbar, the feed/today/future tabs over a
 * pager, and the loading overlay driven by the view model's loading state.
 */
public class LeaguesMainBinding extends HomeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // layout_home_toolbar sits inside the root (slot 0) and binds into slot 2; layout_progress
        // sits inside slot 1 and binds into slot 3. Slots 4 to 8 are located by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"layout_home_toolbar"}, new int[]{2}, new int[]{R.layout.layout_home_toolbar});
        sIncludes.setIncludes(1, new String[]{"layout_progress"}, new int[]{3}, new int[]{R.layout.layout_progress});
        sViewsWithIds = new SparseIntArray();
        // The tab layout takes slot 4, the three tab items slots 5 to 7 and the pager slot 8. The
        // constructor casts by these slot numbers, so changing one here means changing the
        // matching cast below.
        sViewsWithIds.put(R.id.tbl_home_main, 4);
        sViewsWithIds.put(R.id.tab_feed, 5);
        sViewsWithIds.put(R.id.tab_contest, 6);
        sViewsWithIds.put(R.id.tab_statistics, 7);
        sViewsWithIds.put(R.id.vp_leagues_main, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;
    @NonNull
    private final ConstraintLayout mMainLayout;

    public LeaguesMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a nine-element array indexed by the slot numbers set up
        // in the static block; the private constructor then casts each slot to its view or binding
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LeaguesMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (RightPanelBinding) bindings[2]
            , (ProgressBinding) bindings[3]
            , (TabItem) bindings[5]
            , (TabItem) bindings[6]
            , (TabItem) bindings[7]
            , (TabLayout) bindings[4]
            , (CustomViewPager) bindings[8]
            );
        // Marks the two included bindings as children of this one, so their rebind requests are
        // routed through this binding.
        this.setContainedBinding(incDashboardHeader);
        this.setContainedBinding(includedProgress);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding tags the inflated layout put on these views; the
        // root view gets its own tag from setRootTag.
        this.mRootLayout.setTag(null);
        this.mMainLayout = (ConstraintLayout) bindings[1];
        this.mMainLayout.setTag(null);
        setRootTag(root);
        // invalidateAll sets the full-rebind bit, so the first pass reads the view model even
        // while it is still null.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner, so anything they observe follows this screen's
        // lifecycle.
        incDashboardHeader.setLifecycleOwner(lifecycleOwner);
        includedProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 23 is accepted; any other id changes nothing and returns false, telling
        // the caller the layout has no such variable.
        if (23 == variableId) {
            setViewModel((HomeHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeHeaderViewModel ViewModel) {
        // Sets bit 0x10; observation moves to the new model's loading LiveData on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // requestRebind schedules executeBindings rather than updating views right away, so
        // several setter calls can share one pass.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive during the pass
        // set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeHeaderViewModel viewModel = this.mViewModel;
        int progressVisibility = 0;
        LiveData<Boolean> viewModelLoadingState = null;
        Boolean viewModelLoadingStateValue = null;

        // 0x34 is loading state (0x4), view model (0x10) or full rebind (0x20).
        if ((dirtyFlags & 0x34L) != 0) {
            // With a null view model the LiveData stays null, and registering null in slot 2 drops
            // any observer left from an earlier model.
            if (viewModel != null) {
                // read viewModel.loadingState
                viewModelLoadingState = viewModel.getLoadingState();
            }
            // Slot 2 ties this LiveData to onChangeIsLoading, so each new loading value sets bit
            // 0x4 and triggers another pass.
            updateLiveDataRegistration(2, viewModelLoadingState);

            if (viewModelLoadingState != null) {
                // read viewModel.loadingState.value
                viewModelLoadingStateValue = viewModelLoadingState.getValue();
            }
            // A null or unset loading value unboxes to false, so the overlay stays GONE.
            progressVisibility = ViewDataBinding.safeUnbox(viewModelLoadingStateValue) ? View.VISIBLE : View.GONE;
        }
        // Example: setViewModel sets 0x10, and 0x10 & 0x34 is non-zero, so this branch runs; if
        // loading is true the overlay becomes VISIBLE.
        if ((dirtyFlags & 0x34L) != 0) {
            this.includedProgress.getRoot().setVisibility(progressVisibility);
        }
        // Runs the included layouts' own pending bindings as part of this pass, after this
        // binding's own view.
        ViewDataBinding.executeBindingsOn(this.incDashboardHeader);
        ViewDataBinding.executeBindingsOn(this.includedProgress);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts if this binding has any dirty bit or if either include still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incDashboardHeader.hasPendingBindings()) {
            return true;
        }
        if (includedProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing replaces every other bit with 0x20, which the 0x34 mask
            // in executeBindings includes.
            mDirtyFlags = 0x20L;
        }
        incDashboardHeader.invalidateAll();
        includedProgress.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 and 1 map to the two includes and id 2 to the loading LiveData; an
        // unknown id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((RightPanelBinding) object, fieldId);
            case 1 :
                return onChangeProgress((ProgressBinding) object, fieldId);
            case 2 :
                return onChangeIsLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observed object changed
    private boolean onChangeHeader(RightPanelBinding header, int fieldId) {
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
     * Bit 0x4 lies within the 0x34 mask, so a loading change re-reads the value and updates the
     * overlay; bits 0x1 and 0x2 lie outside it and update no view of this binding directly.
     */
    private boolean onChangeIsLoading(MutableLiveData<Boolean> viewModelLoadingState, int fieldId) {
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
