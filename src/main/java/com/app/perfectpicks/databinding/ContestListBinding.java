/*
 * Binds a swipe-to-refresh list screen to a LolListViewModel; the screen has a RecyclerView, a
 * no-data include and a progress include. setViewModel and LiveData callbacks set bits in
 * dirtyFlags and request a rebind. executeBindings swaps the bits out under the lock, re-reads
 * only the affected LiveData, and applies the list and progress visibility, the no-data title and
 * entered flag, and a theme text colour. Bit 0x80 marks a full rebind and is set by invalidateAll
 * from the constructor. The click-listener variable is accepted but not bound to any view.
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
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.viewmodel.lol.LolListViewModel;

public class ContestListBinding extends SwipeListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 the SwipeRefreshLayout root, 1 the inner ConstraintLayout, 2 the
        // RecyclerView, and 3 and 4 the no-data and progress bindings included inside slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
            1,
            new String[] {"layout_no_data", "layout_progress"},
            new int[] {3, 4},
            new int[] {R.layout.layout_no_data, R.layout.layout_progress});
        // No views are located by id alone; every slot comes from the layout's bound views or its
        // includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 progress include, 0x2 getLoadingState LiveData, 0x4 getStatusFilter LiveData, 0x8
     * getLoading LiveData, 0x10 no-data include, 0x40 view model, 0x80 full rebind. Read and
     * written only under this object's lock.
     */
    private long dirtyFlags = -1L;

    public ContestListBinding(@NonNull DataBindingComponent bindingComponent
            , @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContestListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observable local fields, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (AbstractNoContestBinding) bindings[3]
            , (ProgressBinding) bindings[4]
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[0]
            );
        this.setContainedBinding(layoutNoData);
        this.setContainedBinding(layoutProgress);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.rvLol.setTag(null);
        this.swipeAvailableContest.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x80, so this alone forces a full pass,
                // including the text colour, which nothing else triggers.
                dirtyFlags = 0x80L;
        }
        layoutNoData.invalidateAll();
        layoutProgress.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as well, because executeBindings runs theirs at
        // its end.
        if (layoutNoData.hasPendingBindings()) {
            return true;
        }
        if (layoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, sets its bit and returns true to schedule a rebind;
     * other field ids return false.
     */
    private boolean onChangeProgressBinding(ProgressBinding ProgressBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 1, the LiveData from getLoadingState, which drives the progress
     * visibility.
     */
    private boolean onChangeLoadingState(MutableLiveData<Boolean> LoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 2, the LiveData from getStatusFilter, which supplies the no-data title.
     */
    private boolean onChangeTitle(MutableLiveData<String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 3, the LiveData from getLoading, which drives the list visibility and
     * the no-data entered flag.
     */
    private boolean onChangeEmpty(MediatorLiveData<Boolean> Empty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoData(AbstractNoContestBinding NoData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The owner is forwarded to both includes so LiveData bound inside them follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutNoData.setLifecycleOwner(lifecycleOwner);
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 3 still returns true even though setClickListener keeps nothing; id 23 sets the
            // view model, and any other id returns false.
            if (3 == variableId) {
                setClickListener((View.OnClickListener) variable);
            }
            else if (23 == variableId) {
                setViewModel((LolListViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LolListViewModel ViewModel) {
        // 0x40 is in 0xc2, 0xc4 and 0xc8, so a new view model rereads and re-registers all three
        // LiveData, but it does not reapply the 0x80-only text colour.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
}

    // this layout binds no click listener, the value is ignored
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    }

    @Override
    protected void executeBindings() {
        // Snapshots the flags and clears them under the lock, so changes that arrive during
        // binding trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
            LolListViewModel viewModel = this.mViewModel;
            int safeUnboxViewModelListEmptyVisibility = 0;
            LiveData<Boolean> viewModelListEmpty = null;
            Boolean viewModelListEmptyValue = null;
            LiveData<String> viewModelNoDataTitle = null;
            String viewModelNoDataTitleValue = null;
            boolean safeUnboxViewModelListEmpty = false;
            int safeUnboxViewModelLoadingVisibility = 0;
            LiveData<Boolean> viewModelLoading = null;
            boolean safeUnboxViewModelLoading = false;
            // 0xce covers the full-rebind, view-model and three LiveData bits.
            if ((dirtyFlags & 0xceL) != 0) {


                    // A null view model, null LiveData or null value unboxes to false, giving GONE
                    // for the progress include; only true gives VISIBLE.
                    if ((dirtyFlags & 0xc2L) != 0) {
                        // read viewModel != null ? viewModel.getLoadingState() : null
                        viewModelLoading = (viewModel != null) ? viewModel.getLoadingState() : null;

                        // Moves observation under local field 1 to the current LiveData, or drops
                        // it when null, so value changes return through onFieldChange.
                        updateLiveDataRegistration(1, viewModelLoading);


                        // read safeUnbox(viewModel.getLoadingState().getValue())
                        safeUnboxViewModelLoading = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                        if ((dirtyFlags & 0xc2L) != 0) {
                            if(safeUnboxViewModelLoading) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }
                        // read safeUnbox(viewModel.getLoadingState().getValue()) ? View.VISIBLE : View.GONE
                        safeUnboxViewModelLoadingVisibility = ((safeUnboxViewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                    // The getStatusFilter value becomes the no-data title; it stays null when the
                    // view model, the LiveData or its value is null.
                    if ((dirtyFlags & 0xc4L) != 0) {
                        // read viewModel != null ? viewModel.getStatusFilter() : null
                        viewModelNoDataTitle = (viewModel != null) ? viewModel.getStatusFilter() : null;

                        updateLiveDataRegistration(2, viewModelNoDataTitle);


                        if (viewModelNoDataTitle != null) {
                            // read viewModel.getStatusFilter().getValue()
                            viewModelNoDataTitleValue = viewModelNoDataTitle.getValue();
                        }
                    }
                    // The getLoading value is treated as the empty flag: true hides the list and
                    // false or null shows it. For example, a value of true with flags 0x8 passes
                    // 0x8 & 0xc8 and sets rvLol to GONE.
                    if ((dirtyFlags & 0xc8L) != 0) {
                        // read viewModel != null ? viewModel.getLoading() : null
                        viewModelListEmpty = (viewModel != null) ? viewModel.getLoading() : null;

                        updateLiveDataRegistration(3, viewModelListEmpty);


                        if (viewModelListEmpty != null) {
                            // read viewModel.getLoading().getValue()
                            viewModelListEmptyValue = viewModelListEmpty.getValue();
                        }


                        // read safeUnbox(viewModel.getLoading().getValue())
                        safeUnboxViewModelListEmpty = ViewDataBinding.safeUnbox(viewModelListEmptyValue);
                        if ((dirtyFlags & 0xc8L) != 0) {
                            if(safeUnboxViewModelListEmpty) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }
                        // read safeUnbox(viewModel.getLoading().getValue()) ? View.GONE : View.VISIBLE
                        safeUnboxViewModelListEmptyVisibility = ((safeUnboxViewModelListEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
            }
            // batch finished
            if ((dirtyFlags & 0xc8L) != 0) {

                // The raw Boolean, possibly null, goes to the no-data include, while the list uses
                // the unboxed value.
                this.layoutNoData.setEntered(viewModelListEmptyValue);
                this.rvLol.setVisibility(safeUnboxViewModelListEmptyVisibility);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                this.layoutNoData.setTitle(viewModelNoDataTitleValue);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                this.layoutProgress.getRoot().setVisibility(safeUnboxViewModelLoadingVisibility);
            }
            if ((dirtyFlags & 0x80L) != 0) {

                // The text colour comes from lol_theme_color and is applied only on a full rebind.
                this.layoutNoData.setTextColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.lol_theme_color));
            }
        // The includes run last so the entered flag, title and colour just set on the no-data
        // binding apply in this same pass.
        ViewDataBinding.executeBindingsOn(layoutNoData);
        ViewDataBinding.executeBindingsOn(layoutProgress);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to dirty bits: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8 and 4 to 0x10.
        // Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBinding((ProgressBinding) object, fieldId);
            case 1 :
                return onChangeLoadingState((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeTitle((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeEmpty((MediatorLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeNoData((AbstractNoContestBinding) object, fieldId);
        }
        return false;
    }
}
