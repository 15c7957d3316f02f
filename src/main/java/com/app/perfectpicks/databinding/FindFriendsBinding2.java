/*
 * Binds a friend list screen to a ProfileFriendsViewModel. Its loading-state LiveData shows or
 * hides the progress overlay. Its loading LiveData hides the RecyclerView and is passed to the
 * no-data layout. A full refresh sets the action button text, the no-data color and the localized
 * title. Changes travel as bits in mDirtyFlags: 0x1 progress binding, 0x2 loading state, 0x4
 * loading, 0x8 no-data binding, 0x20 view model, 0x40 full refresh. Setters and LiveData callbacks
 * set the bits; executeBindings consumes them in one pass.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.app.perfectpicks.localization.StringResources;
import com.app.perfectpicks.viewmodel.profile.ProfileFriendsViewModel;

public class FindFriendsBinding2 extends ButtonListBinding2 {

    /**
     * Six slots; the include set sits on the root view at slot 0 and places the no-data and
     * progress bindings at slots 3 and 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[]{"layout_no_data", "layout_progress"}, new int[]{3, 4}, new int[]{com.app.PerfectPicks.R.layout.layout_no_data, com.app.PerfectPicks.R.layout.layout_progress});
        // ll_find_friends carries no binding expression, so it is located by id into slot 5 and
        // handed to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.app.PerfectPicks.R.id.ll_find_friends, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public FindFriendsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One tree walk yields the slot array the private constructor distributes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FindFriendsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable local fields, ids 0 to 3, match onFieldChange; slot 1 is the action
        // button and slot 2 the list.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.app.perfectpicks.databinding.AbstractNoContestBinding) bindings[3]
            , (com.app.perfectpicks.databinding.ProgressBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.actionButton.setTag(null);
        // Contained bindings are rebound and lifecycle-managed together with this one.
        this.setContainedBinding(noDataLayout);
        this.setContainedBinding(progressLayout);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.rvFriendList.setTag(null);
        setRootTag(root);
        // Runs the first binding pass with every section enabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is stored; it is part of every mask checked in executeBindings, so the
                // next pass runs all sections.
                mDirtyFlags = 0x40L;
        }
        // The included layouts have separate flags and are refreshed explicitly.
        noDataLayout.invalidateAll();
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this binding or in either included layout counts.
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
        // Only ids 3 and 23 are accepted; others return false.
        if (3 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setButtonsViewModel((ProfileFriendsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener ClickListener) {
    }
    @Override
    public void setButtonsViewModel(ProfileFriendsViewModel ButtonsViewModel) {
        // Bit 0x20 appears in both the 0x62 and 0x64 masks, so both LiveData values are re-read
        // and re-observed from the new model.
        this.viewModel = ButtonsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included layouts need the owner to observe LiveData of their own.
        super.setLifecycleOwner(lifecycleOwner);
        this.noDataLayout.setLifecycleOwner(lifecycleOwner);
        this.progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 holds the loading-state LiveData (bit 0x2) and slot 2 the loading LiveData (bit
        // 0x4); each handler reacts only to field id 0 and returns true to request a rebind.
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
        long dirtyFlags = 0;
        // Bits are read and reset atomically, so a change during this pass sets a new bit instead
        // of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<java.lang.Boolean> viewModelIsLoading = null;
        LiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelGetLoadingAndroidDatabindingVmDataBooleanNull = null;
        ProfileFriendsViewModel viewModel = this.viewModel;
        int recyclerViewVisibility = 0;
        int progressLayoutVisibility = 0;

        // Example: if only the loading LiveData changed, dirtyFlags is 0x4, the 0x62 block is
        // skipped and only the list and no-data layout are touched.
        if ((dirtyFlags & 0x66L) != 0) {

            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewModel.loadingState
                    viewModelIsLoading = viewModel != null ? viewModel.getLoadingState() : null;
                    // Observing the LiveData of the current model; with no model, null is
                    // registered and earlier observation ends.
                    updateLiveDataRegistration(1, viewModelIsLoading);

                    // A null model, LiveData or value unboxes to false, leaving the overlay GONE.
                    boolean isLoading = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);

                if((dirtyFlags & 0x62L) != 0) {
                    if(isLoading) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                progressLayoutVisibility = isLoading ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    // read viewModel.loading
                    viewModelLoading = viewModel != null ? viewModel.getLoading() : null;
                    updateLiveDataRegistration(2, viewModelLoading);

                    // The boxed value, possibly null, goes straight to setEntered; only the
                    // visibility uses the unboxed flag.
                    viewModelGetLoadingAndroidDatabindingVmDataBooleanNull = viewModelLoading != null ? viewModelLoading.getValue() : null;
                    boolean loading = ViewDataBinding.safeUnbox(viewModelGetLoadingAndroidDatabindingVmDataBooleanNull);

                if((dirtyFlags & 0x64L) != 0) {
                    if(loading) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // true hides the list; false or null shows it.
                recyclerViewVisibility = loading ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // Static content bound only on a full refresh: the button label comes from the
        // k_profile_find_friends key, then the no-data color and title.
        if ((dirtyFlags & 0x40L) != 0) {
                StringResources.setTextFromKey(this.actionButton, "k_profile_find_friends", false, null);
                this.noDataLayout.setTextColor(ViewDataBinding.getColorFromResource(getRoot(), com.app.PerfectPicks.R.color.profile_theme_color));
                this.noDataLayout.setTitle(StringResources.getString(getRoot().getContext(), "k_no_friend"));
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.noDataLayout.setEntered(viewModelGetLoadingAndroidDatabindingVmDataBooleanNull);
            this.rvFriendList.setVisibility(recyclerViewVisibility);
        }
        // The overlay follows the loading-state value computed above.
        if ((dirtyFlags & 0x62L) != 0) {
            this.progressLayout.getRoot().setVisibility(progressLayoutVisibility);
        }
        // Included layouts apply their pending changes within this same pass.
        ViewDataBinding.executeBindingsOn(noDataLayout);
        ViewDataBinding.executeBindingsOn(progressLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
