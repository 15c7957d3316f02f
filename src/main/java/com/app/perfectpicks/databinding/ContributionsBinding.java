/*
 * Binds a refreshable list of player contributions: a no-data panel and a progress indicator
 * included as child bindings, the list, and the swipe-refresh container that is the root view. The
 * view model's loading and empty LiveData are observed in slots 1 and 2. Each change sets a dirty
 * bit, and executeBindings recomputes only the views behind the matching mask. A full invalidation
 * also applies the no-data panel's fixed colour and localized title.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.localization.StringResources;
import com.app.perfectpicks.viewmodel.lol.loldetails.LolPlayerContributionViewModel;

public class ContributionsBinding extends RefreshListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots; the included layouts sit under slot 1, the inner constraint layout, rather
        // than under the root, and fill slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new java.lang.String[] {"layout_no_data", "layout_progress"},
            new int[] {3, 4},
            new int[] {R.layout.layout_no_data,
                R.layout.layout_progress});
        // No view is mapped by id alone here.
        sViewsWithIds = null;
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ContributionsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Slot 0 is the swipe-refresh root, 1 the constraint layout, 2 the list, and 3 and 4 the
        // included bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContributionsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.app.perfectpicks.databinding.AbstractNoContestBinding) bindings[3]
            , (com.app.perfectpicks.databinding.ProgressBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        setContainedBinding(noDataLayout);
        setContainedBinding(progressLayout);
        // The constraint layout comes from slot 1, because slot 0 is the swipe-refresh container
        // passed to super.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.rvLol.setTag(null);
        this.swipeAvailableContest.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        // Pending work in either included binding also counts, even when this binding's own flags
        // are clear.
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies in both LiveData masks and alone gates the fixed no-data colour and
                // title, so it drives a complete pass.
                dirtyFlags = 0x40L;
        }
        noDataLayout.invalidateAll();
        progressLayout.invalidateAll();
        requestRebind();
    }

    private boolean onChangeNoDataLayout(com.app.perfectpicks.databinding.AbstractNoContestBinding NoDataLayout, int fieldId) {
        // Only a whole-object change, field id 0, marks the bit and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressLayout(com.app.perfectpicks.databinding.ProgressBinding ProgressLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 carries the loading LiveData and slot 2 the empty LiveData, matching the
        // registrations in executeBindings; slots 0 and 3 go to the included bindings' handlers.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressLayout((com.app.perfectpicks.databinding.ProgressBinding) object, fieldId);
            case 1 :
                return onChangeIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeNoDataLayout((com.app.perfectpicks.databinding.AbstractNoContestBinding) object, fieldId);
        }
        return false;
    }

    public void setClickHandler(android.view.View.OnClickListener ClickHandler) {
        // nothing in this layout uses the click handler
    }
    @Override
    public void setViewModel(com.app.perfectpicks.viewmodel.lol.loldetails.LolPlayerContributionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 falls in both LiveData masks, so both LiveData objects are fetched again from
            // the new view model.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 3: click handler, 23: view model
        if (3 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setViewModel((com.app.perfectpicks.viewmodel.lol.loldetails.LolPlayerContributionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps the included layouts observing on the same lifecycle.
        noDataLayout.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // This pass reads the local copy; clearing the field under the lock lets later changes
        // schedule a new pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<Boolean> viewModelLoadingState = null;
        boolean isLoadingGetValue = false;
        int isLoadingViewVISIBLEViewGONE = 0;
        LiveData<Boolean> viewModelEmptyState = null;
        Boolean isEmptyGetValue = null;
        boolean isEmpty = false;
        int isEmptyViewGONEViewVISIBLE = 0;
        LolPlayerContributionViewModel viewModel = this.mViewModel;

        // Mask 0x62 covers a full invalidation, a new view model and a loading change, but not an
        // empty-state change, which sets only 0x4.
        if ((dirtyFlags & 0x62L) != 0) {


                if (viewModel != null) {
                    viewModelLoadingState = viewModel.getLoadingState();
                }

                // Slot 1 now observes the current loading LiveData, or nothing when the view model
                // is null.
                updateLiveDataRegistration(1, viewModelLoadingState);


                    isLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoadingState != null ? viewModelLoadingState.getValue() : null);
                    if((dirtyFlags & 0x62L) != 0) {
                        if(isLoadingGetValue) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // the progress layout is only shown while loading
                    isLoadingViewVISIBLEViewGONE = isLoadingGetValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x64L) != 0) {


                if (viewModel != null) {
                    viewModelEmptyState = viewModel.getEmptyState();
                }

                updateLiveDataRegistration(2, viewModelEmptyState);

                // The raw Boolean is kept for the no-data panel, which receives it as is, null
                // included; the list's visibility uses the unboxed copy.
                if (viewModelEmptyState != null) {
                    isEmptyGetValue = viewModelEmptyState.getValue();
                }

                    // A null value unboxes to false: setEntered gets null while the list stays
                    // visible.
                    isEmpty = ViewDataBinding.safeUnbox(isEmptyGetValue);
                    if((dirtyFlags & 0x64L) != 0) {
                        if(isEmpty) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // The list hides only when the empty flag is true.
                    isEmptyViewGONEViewVISIBLE = isEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.noDataLayout.setEntered(isEmptyGetValue);
            this.rvLol.setVisibility(isEmptyViewGONEViewVISIBLE);
        }
        // Full invalidation only: the panel's colour and localized title do not depend on the view
        // model.
        if ((dirtyFlags & 0x40L) != 0) {

            this.noDataLayout.setTextColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.lol_theme_color));
            this.noDataLayout.setTitle(StringResources.getString(getRoot().getContext(), "k_no_data_lol_player_contribution"));
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The progress layout shows while loading and is gone otherwise, including when there
            // is no view model.
            this.progressLayout.getRoot().setVisibility(isLoadingViewVISIBLEViewGONE);
        }
        // Included bindings execute last, so the entered flag, colour and title set above reach
        // their views in this pass.
        ViewDataBinding.executeBindingsOn(noDataLayout);
        ViewDataBinding.executeBindingsOn(progressLayout);
    }
    // bits of the bindings still to be evaluated; -1 marks all of them
    private  long dirtyFlags = 0xffffffffffffffffL;
}
