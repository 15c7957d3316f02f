/*
 * Binds a screen with a tab layout and a view pager under an included toolbar and an included
 * progress layout. Setting the view model marks bit 0x10. executeBindings then reads the model's
 * loading-state LiveData and registers it under local id 2, so later value changes mark bit 0x4.
 * It shows the progress layout only when that value is true. Bit 0x20 is the full-refresh bit,
 * which also writes the toolbar label. Both included bindings get the lifecycle owner,
 * invalidations and pending checks, and run at the end of each pass.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.PerfectPicks.R;

public class FragmentLolBinding extends ContestTabsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eight slots: index 0 is the root and 1 the content layout. Slots 2 and 3 are the toolbar
        // and progress includes, and 4 to 7 are the tab and pager views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                        new String[] {"layout_contest_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_contest_toolbar});
        // The progress include sits inside the content layout at index 1, so its parent index is 1
        // rather than 0.
        sIncludes.setIncludes(1,
                        new String[] {"layout_progress"},
            new int[] {3},
            new int[] {R.layout.layout_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tbl_lol_main, 4);
        sViewsWithIds.put(R.id.tab_lol_in_play, 5);
        sViewsWithIds.put(R.id.tab_lol_completed, 6);
        sViewsWithIds.put(R.id.vp_lol_main, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * Bits: 0x1 header changed, 0x2 progress binding changed, 0x4 loading value changed, 0x10 view
     * model set, 0x20 full refresh.
     */
    private long mDirtyFlags = -1L;

    
    public FragmentLolBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLolBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observable local fields: the header (0), the progress binding (1) and
        // the loading LiveData (2). Slot 6, the completed tab, is passed before slot 5, the
        // in-play tab, to follow the superclass parameter order.
        super(bindingComponent, root, 3
            , (com.app.perfectpicks.databinding.ButtonPairBinding) bindings[2]
            , (com.app.perfectpicks.databinding.ProgressBinding) bindings[3]
            , (com.google.android.material.tabs.TabItem) bindings[6]
            , (com.google.android.material.tabs.TabItem) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.app.perfectpicks.helper.custom.CustomViewPager) bindings[7]
            );
        setContainedBinding(this.incDashboardHeader);
        setContainedBinding(this.emptyState);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x20 alone triggers the label and, through the 0x34 mask, the loading
            // visibility, so a full refresh rewrites both.
            mDirtyFlags = 0x20L;
        }
        incDashboardHeader.invalidateAll();
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incDashboardHeader.hasPendingBindings()) {
            return true;
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the click listener and 23 the view model. Any other id returns false.
        if (3 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            // Passing an object that is not a ColorViewModel for id 23 throws ClassCastException
            // at this cast.
            setViewModel((com.app.perfectpicks.viewmodel.lol.ColorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // Not used by this layout's bindings.
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    }
    @Override
    public void setViewModel(@Nullable com.app.perfectpicks.viewmodel.lol.ColorViewModel ViewModel) {
        // The model is stored before the flag is set, so the next pass reads it. A null model
        // leads to a null LiveData, safeUnbox gives false, and the progress layout is hidden.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that property 23 changed, then schedules a rebind.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.incDashboardHeader.setLifecycleOwner(lifecycleOwner);
        this.emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local ids 0 and 1 are the included bindings, and 2 is the LiveData registered in
            // executeBindings.
            case 0 :
                return onChangeHeader((com.app.perfectpicks.databinding.ButtonPairBinding) object, fieldId);
            case 1 :
                return onChangeEmptyState((com.app.perfectpicks.databinding.ProgressBinding) object, fieldId);
            case 2 :
                return onChangeVMobjViewModelLoadingState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.app.perfectpicks.databinding.ButtonPairBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyState(com.app.perfectpicks.databinding.ProgressBinding EmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMobjViewModelLoadingState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VMobjViewModelLoadingState, int fieldId) {
        // Only field 0 counts. A change sets 0x4, which the 0x34 mask picks up on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean castVMobjViewModelLoadingStateToBooleanGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vMobjViewModelLoadingState = null;
        // Read once into a local, so the whole pass works with one model.
        com.app.perfectpicks.base.BaseVM vMobjViewModel = mViewModel;
        int VISIBLEVISIBLEGONE = 0;

        // Mask 0x34 covers a loading-value change (0x4), a new view model (0x10) and a full
        // refresh (0x20).
        if ((dirtyFlags & 0x34L) != 0) {



                if (vMobjViewModel != null) {
                    // read vm.loadingState
                    vMobjViewModelLoadingState = vMobjViewModel.getLoadingState();
                }
                // Moves the observer to the current loading LiveData under local id 2. Passing
                // null drops the earlier registration.
                updateLiveDataRegistration(2, vMobjViewModelLoadingState);


                // read vm.loadingState.getValue()
                castVMobjViewModelLoadingStateToBooleanGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vMobjViewModelLoadingState != null ? vMobjViewModelLoadingState.getValue() : null);

            if((dirtyFlags & 0x34L) != 0) {
                if(castVMobjViewModelLoadingStateToBooleanGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read cast(vm.loadingState.getValue())?View.VISIBLE:View.GONE
                VISIBLEVISIBLEGONE = ((castVMobjViewModelLoadingStateToBooleanGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full refresh writes the header label, since the label is a fixed localized
        // string.
        if ((dirtyFlags & 0x20L) != 0) {
            this.incDashboardHeader.setLabel(com.app.perfectpicks.localization.StringResources.getString(getRoot().getContext(), "k_league_of_leagues"));
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Example: a loading value of true gives VISIBLE, while false or null gives GONE,
            // because safeUnbox turns null into false.
            this.emptyState.getRoot().setVisibility(VISIBLEVISIBLEGONE);
        }
        // The included bindings run after the label and visibility are set, so they apply both in
        // the same pass.
        executeBindingsOn(incDashboardHeader);
        executeBindingsOn(emptyState);
    }
}
