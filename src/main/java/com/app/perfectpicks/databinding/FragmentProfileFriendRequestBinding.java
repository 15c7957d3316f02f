/*
 * Binds a friend-request list screen with an action button, a list, an included no-data layout and
 * an included progress layout. Setting the view model marks bit 0x20. executeBindings then reads
 * two LiveData values from the model, the empty state and the loading state. Each is registered
 * under its own local id, so later changes set bit 0x1 or 0x4 and trigger another pass. The
 * empty-state value goes to the no-data layout, and the loading value decides whether the progress
 * layout is shown. Bit 0x40 is the full-refresh bit, which writes the fixed button text, color and
 * title.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.PerfectPicks.R;

public class FragmentProfileFriendRequestBinding extends PickListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Six slots: root at 0 and button at 1, the no-data and progress includes at 2 and 3, and
        // the find-friends layout and list, found by id, at 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                        new String[] {"layout_no_data", "layout_progress"},
            new int[] {2, 3},
            new int[] {R.layout.layout_no_data, R.layout.layout_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_find_friends, 4);
        sViewsWithIds.put(R.id.rv_friend_request_list, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 empty-state value, 0x2 progress binding, 0x4 loading value, 0x8 no-data binding,
     * 0x20 view model set, 0x40 full refresh.
     */
    private long mDirtyFlags = -1L;

    
    public FragmentProfileFriendRequestBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentProfileFriendRequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are four observable local ids: 0 empty-state LiveData, 1 progress binding, 2
        // loading LiveData, 3 no-data binding.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.app.perfectpicks.databinding.AbstractNoContestBinding) bindings[2]
            , (com.app.perfectpicks.databinding.ProgressBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.actionButton.setTag(null);
        setContainedBinding(this.noDataLayout);
        setContainedBinding(this.progressLayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-refresh bit. Since 0x40 lies inside both the 0x61 and 0x64 masks,
            // it also rereads both LiveData values.
            mDirtyFlags = 0x40L;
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
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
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
            // Passing a model of another type for id 23 throws ClassCastException here.
            setViewModel((com.app.perfectpicks.viewmodel.profile.ProfileFriendRequestViewModel) variable);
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
    public void setViewModel(@Nullable com.app.perfectpicks.viewmodel.profile.ProfileFriendRequestViewModel ViewModel) {
        // A null model leaves both LiveData references null. The no-data layout then gets null,
        // and the progress layout is hidden.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.noDataLayout.setLifecycleOwner(lifecycleOwner);
        this.progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 2 are the LiveData registered in executeBindings, and 1 and 3 are the
        // included bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyState((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeProgressLayout((com.app.perfectpicks.databinding.ProgressBinding) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeNoDataLayout((com.app.perfectpicks.databinding.AbstractNoContestBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyState(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelEmptyState, int fieldId) {
        if (fieldId == 0) {
            // Each handler ORs in its own bit without touching others, so several changes before
            // one pass merge into a single rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressLayout(com.app.perfectpicks.databinding.ProgressBinding ProgressLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> vMobjViewModelEmptyState = null;
        int vMobjViewModelLoadingStateRecyclerViewVisible = 0;
        // A local copy of the model, so both LiveData reads use the same instance.
        com.app.perfectpicks.viewmodel.profile.ProfileFriendRequestViewModel vMobjViewModel = mViewModel;
        boolean castVMobjViewModelLoadingStateInvertProgressVisibilityToBooleanGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vMobjViewModelLoadingState = null;
        java.lang.Boolean vMEmptyStateGetValue = null;

        // Mask 0x65 is the union of the two masks below. The model is read only when an
        // empty-state change, a loading change, a new model or a full refresh is pending.
        if ((dirtyFlags & 0x65L) != 0) {


            // Mask 0x61 covers an empty-state change, a new model or a full refresh.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vMobjViewModel != null) {
                        // read vm.emptyState
                        vMobjViewModelEmptyState = vMobjViewModel.getEmptyState();
                    }
                    // Moves the observer to the current empty-state LiveData. A later value change
                    // comes back through local id 0 and sets 0x1.
                    updateLiveDataRegistration(0, vMobjViewModelEmptyState);


                    // read vm.emptyState.getValue()
                    vMEmptyStateGetValue = vMobjViewModelEmptyState != null ? vMobjViewModelEmptyState.getValue() : null;
            }
            // Mask 0x64 covers a loading change, a new model or a full refresh. An
            // empty-state-only change (0x1) skips this read.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vMobjViewModel != null) {
                        // read vm.loadingState
                        vMobjViewModelLoadingState = vMobjViewModel.getLoadingState();
                    }
                    // The same registration for the loading LiveData, under local id 2.
                    updateLiveDataRegistration(2, vMobjViewModelLoadingState);


                    // read vm.loadingState.getValue()
                    castVMobjViewModelLoadingStateInvertProgressVisibilityToBooleanGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vMobjViewModelLoadingState != null ? vMobjViewModelLoadingState.getValue() : null);

                if((dirtyFlags & 0x64L) != 0) {
                    if(castVMobjViewModelLoadingStateInvertProgressVisibilityToBooleanGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read cast(vm.loadingState.getValue())?View.VISIBLE:View.GONE
                    vMobjViewModelLoadingStateRecyclerViewVisible = ((castVMobjViewModelLoadingStateInvertProgressVisibilityToBooleanGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // These values are fixed, so they are written only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {
            com.app.perfectpicks.localization.StringResources.setTextFromKey(this.actionButton, "k_profile_find_friends", false, null);
            this.noDataLayout.setTextColor(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), R.color.profile_theme_color));
            this.noDataLayout.setTitle(com.app.perfectpicks.localization.StringResources.getString(getRoot().getContext(), "k_no_friend"));
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The boxed Boolean is passed as is, so null reaches setEntered when there is no model
            // or no value yet.
            this.noDataLayout.setEntered(vMEmptyStateGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Example: a loading value of true gives VISIBLE, while false or null gives GONE,
            // because safeUnbox maps null to false.
            this.progressLayout.getRoot().setVisibility(vMobjViewModelLoadingStateRecyclerViewVisible);
        }
        // The included bindings run after their setters above, so the new values appear in this
        // same pass.
        executeBindingsOn(noDataLayout);
        executeBindingsOn(progressLayout);
    }
}
