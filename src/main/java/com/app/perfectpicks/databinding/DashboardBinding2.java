/*
 * Shows a recycler list with three included layouts: a toolbar header, a no-data panel and a
 * progress panel, all driven by LiveData from an InviteFriendsViewModel. setListViewModel stores
 * the model and sets a dirty bit. executeBindings registers the model's LiveData in field slots 1,
 * 2 and 4, so later emissions come back through onFieldChange as dirty bits and cause another
 * pass. Visibility and the no-data state are set from those values. The fixed toolbar and panel
 * resources are written only on a full rebind. The included bindings are invalidated, given the
 * lifecycle owner and executed together with this binding.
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
import com.app.perfectpicks.viewmodel.leagues.InviteFriendsViewModel;

public class DashboardBinding2 extends ItemListBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds three included layouts. Their binding slots are 2, 3 and 4 and
        // their layout ids are in the same order. The size 5 matches the number of binding slots.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_dashboard_toolbar", "layout_no_data", "layout_progress"},
            new int[] {2, 3, 4},
            new int[] { R.layout.layout_dashboard_toolbar,
                R.layout.layout_no_data,
                R.layout.layout_progress});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bits: 0x1 progressLayout, 0x2 isLoading, 0x4 listLoading, 0x8 toolbarLayout, 0x10
     * emptyState, 0x20 noDataLayout, 0x80 view model, 0x100 full rebind. Higher bits are only ORed
     * into the local copy during a bind.
     */
    private long mDirtyFlags = -1L;
    public DashboardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DashboardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed-field slots, one for each case 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (com.app.perfectpicks.databinding.ScreenHeaderBinding) bindings[2]
            , (com.app.perfectpicks.databinding.AbstractNoContestBinding) bindings[3]
            , (com.app.perfectpicks.databinding.ProgressBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Marks each included binding as contained in this one, so their binding passes are driven
        // from this binding.
        setContainedBinding(this.toolbarLayout);
        setContainedBinding(this.noDataLayout);
        setContainedBinding(this.progressLayout);
        // The root ConstraintLayout is slot 0. It is not passed to the superclass, so it is kept
        // in this field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The children are invalidated too, so a full rebind here also rewrites every view
                // inside the included layouts.
                mDirtyFlags = 0x100L;
        }
        toolbarLayout.invalidateAll();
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
        // The screen counts as pending if this binding or any included binding still has work
        // queued.
        if (toolbarLayout.hasPendingBindings()) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 goes to setClickListener and id 23 to the view model setter. Other ids return
        // false.
        if (3 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setListViewModel((com.app.perfectpicks.viewmodel.leagues.InviteFriendsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListViewModel(@Nullable com.app.perfectpicks.viewmodel.leagues.InviteFriendsViewModel ListViewModel) {
        this.mListViewModel = ListViewModel;
        synchronized(this) {
            // Bit 0x80 belongs to every LiveData mask in executeBindings (0x182, 0x184, 0x190), so
            // a new model re-reads and re-registers all three LiveData.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData bindings observe through the lifecycle owner, so the same owner is passed to
        // each included binding for its own LiveData.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
        this.noDataLayout.setLifecycleOwner(lifecycleOwner);
        this.progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or held by a contained
        // binding. Returning true asks for a rebind, and false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressLayout((com.app.perfectpicks.databinding.ProgressBinding) object, fieldId);
            case 1 :
                return onChangeIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeListLoading((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeToolbarLayout((com.app.perfectpicks.databinding.ScreenHeaderBinding) object, fieldId);
            case 4 :
                return onChangeEmptyState((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeNoDataLayout((com.app.perfectpicks.databinding.AbstractNoContestBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressLayout(com.app.perfectpicks.databinding.ProgressBinding ProgressLayout, int fieldId) {
        // Only a whole-object change (BR._all) counts. A change to a single property of the child
        // is ignored.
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
    private boolean onChangeListLoading(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ListLoading, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeToolbarLayout(com.app.perfectpicks.databinding.ScreenHeaderBinding ToolbarLayout, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeEmptyState(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> EmptyState, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeNoDataLayout(com.app.perfectpicks.databinding.AbstractNoContestBinding NoDataLayout, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Same locked copy-and-clear as the other bindings, so changes that arrive during the
            // pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InviteFriendsViewModel listViewModel = mListViewModel;
        int listViewModelIsLoadingVISIBLEListViewModelIsLoadingGONE = 0;
        int listViewModelRecyclerViewVISIBLEAndroidxDatabindingViewDataBindingSafeUnboxEmptyState = 0;
        java.lang.Boolean emptyStateValue = null;

        // 0x196 is full rebind 0x100, model 0x80, emptyState 0x10, listLoading 0x4 and isLoading
        // 0x2. If none of these is set, no LiveData is read.
        if ((dirtyFlags & 0x196L) != 0) {

            // 0x182 is full rebind, model and isLoading. For example, an isLoading emission sets
            // only 0x2, so this block runs but the listLoading and emptyState blocks are skipped.
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData<java.lang.Boolean> isLoading = null;
                if (listViewModel != null) {
                    // read listViewModel.loadingState
                    isLoading = listViewModel.getLoadingState();
                }
                // Re-registers slot 1 on whichever LiveData the current model returns, so
                // replacing the model moves the observation to the new model.
                updateLiveDataRegistration(1, isLoading);
                // read ViewDataBinding.safeUnbox(isLoading.getValue())
                boolean safeUnboxIsLoadingValue = ViewDataBinding.safeUnbox(isLoading != null ? isLoading.getValue() : null);
                // A null LiveData or a null value unboxes to false, which hides the progress
                // layout with GONE.
                if ((dirtyFlags & 0x182L) != 0) {
                    if (safeUnboxIsLoadingValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read ViewDataBinding.safeUnbox(isLoading.getValue()) ? View.VISIBLE : View.GONE
                listViewModelIsLoadingVISIBLEListViewModelIsLoadingGONE = safeUnboxIsLoadingValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // loadingLive decides the list visibility: true gives GONE, and false or null gives
            // VISIBLE.
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData<java.lang.Boolean> listLoading = null;
                if (listViewModel != null) {
                    // read listViewModel.loadingLive
                    listLoading = listViewModel.getLoadingLive();
                }
                updateLiveDataRegistration(2, listLoading);
                // read ViewDataBinding.safeUnbox(listLoading.getValue())
                boolean safeUnboxListLoadingValue = ViewDataBinding.safeUnbox(listLoading != null ? listLoading.getValue() : null);
                if ((dirtyFlags & 0x184L) != 0) {
                    if (safeUnboxListLoadingValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read ViewDataBinding.safeUnbox(listLoading.getValue()) ? View.GONE : View.VISIBLE
                listViewModelRecyclerViewVISIBLEAndroidxDatabindingViewDataBindingSafeUnboxEmptyState = safeUnboxListLoadingValue ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Slot 4 reads loadingLive as well. Its value stays boxed, so a null value reaches
            // setEntered unchanged.
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData<java.lang.Boolean> emptyState = null;
                if (listViewModel != null) {
                    // read listViewModel.loadingLive
                    emptyState = listViewModel.getLoadingLive();
                }
                updateLiveDataRegistration(4, emptyState);
                if (emptyState != null) {
                    emptyStateValue = emptyState.getValue();
                }
            }
        }

        // Fixed resources depend on no variable, so they are written only when the full-rebind bit
        // 0x100 is set.
        if ((dirtyFlags & 0x100L) != 0) {

            // Drawables are resolved through AppCompatResources with the root view's context.
            // Strings come from StringResources by key.
            this.toolbarLayout.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_back));
            this.toolbarLayout.setBackgroundDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_correct));
            this.toolbarLayout.setTitle(com.app.perfectpicks.localization.StringResources.getString(getRoot().getContext(), "k_invite"));
            // getColorFromResource resolves the color against the root view.
            this.noDataLayout.setTextColor(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), R.color.leagues_theme_color));
            this.noDataLayout.setTitle(com.app.perfectpicks.localization.StringResources.getString(getRoot().getContext(), "k_league_add_members"));
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // emptyStateValue is null when there is no model or the LiveData has no value yet.
            this.noDataLayout.setEntered(emptyStateValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.progressLayout.getRoot().setVisibility(listViewModelIsLoadingVISIBLEListViewModelIsLoadingGONE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.recyclerView.setVisibility(listViewModelRecyclerViewVISIBLEAndroidxDatabindingViewDataBindingSafeUnboxEmptyState);
        }
        // The children run after their setters above, so they apply this pass's values in the same
        // frame.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(noDataLayout);
        executeBindingsOn(progressLayout);
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    }
}
