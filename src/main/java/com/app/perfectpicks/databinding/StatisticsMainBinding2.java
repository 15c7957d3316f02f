/*
 * Concrete binding for a statistics screen with a tab layout, a custom view pager and an included
 * progress overlay whose visibility follows the view model's loading LiveData. setViewModel stores
 * the model and marks bit 0x8; executeBindings then reads getLoadingState, registers that LiveData
 * in observed slot 1 and shows the overlay only while its value is true. Later LiveData changes
 * come back through onFieldChange, which sets bit 0x2 and returns true so another pass is
 * scheduled. The included ProgressBinding is invalidated, given the lifecycle owner and executed
 * along with this binding.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.base.BaseVM;
import com.app.perfectpicks.helper.custom.CustomViewPager;
import com.app.perfectpicks.viewmodel.statistics.StatisticsViewModel;
import com.google.android.material.tabs.TabLayout;

public class StatisticsMainBinding2 extends TabLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private final ConstraintLayout mboundView1;
    /**
     * Bits: 0x1 included progress binding changed, 0x2 loading LiveData changed, 0x8 view model
     * set, 0x10 full rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Includes layout_progress inside the view at slot 1 and places its binding at slot 2.
        sIncludes.setIncludes(1, new String[]{"layout_progress"}, new int[]{2}, new int[]{R.layout.layout_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tbl_statistics_main, 3);
        sViewsWithIds.put(R.id.vp_statistics_main, 4);
    }

    public StatisticsMainBinding2(DataBindingComponent bindingComponent, View root) {
        // Five slots: root, inner ConstraintLayout, progress include, tab layout and view pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private StatisticsMainBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observed field count of 2 gives slot 0 to the progress binding and slot 1 to the
        // loading LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2, (ProgressBinding) bindings[2], (TabLayout) bindings[3],
                (CustomViewPager) bindings[4]);
        setContainedBinding(this.loadingOverlay);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own flags, so it is invalidated too for a full rebind to
        // reach it.
        loadingOverlay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included progress binding also counts, so callers flushing bindings
        // do not stop early.
        if (loadingOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (23 == variableId) {
            setViewModel((StatisticsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(View.OnClickListener clickListener) {
    }

    @Override
    public void setViewModel(StatisticsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 lies inside the 0x1a mask, so the next pass looks up the new model's loading
            // LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Data binding observes LiveData only with a lifecycle owner, so the owner is forwarded to
        // the included binding as well.
        loadingOverlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutProgress((ProgressBinding) object, fieldId);
            case 1:
                return onChangeIsLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutProgress(ProgressBinding layoutProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Returning true reports the change as relevant, so a rebind is requested.
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIsLoading(androidx.lifecycle.MutableLiveData<Boolean> isLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseVM viewModel = this.mViewModel;
        int viewModelIsLoadingViewVISIBLEViewGONE = View.VISIBLE;

        // Mask 0x1a covers a full rebind, a new view model or a loading change; example: a
        // LiveData update sets only 0x2, and 0x2 & 0x1a is non-zero, so the value is read again.
        if ((dirtyFlags & 0x1aL) != 0) {
            LiveData viewModelIsLoading = null;
            if (viewModel != null) {
                viewModelIsLoading = viewModel.getLoadingState();
            }
            // Replaces whatever slot 1 observed before; passing null when there is no view model
            // stops observing.
            updateLiveDataRegistration(1, viewModelIsLoading);

            // safeUnbox turns a null value, or a missing LiveData, into false, so the overlay
            // stays hidden until loading is reported true.
            boolean isLoading = ViewDataBinding.safeUnbox(
                    viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null);
            dirtyFlags |= isLoading ? 0x40L : 0x20L;
            // the progress overlay is shown only while loading
            if (!isLoading) {
                viewModelIsLoadingViewVISIBLEViewGONE = View.GONE;
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.loadingOverlay.getRoot().setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // Runs the included binding's own pending work every pass, even when this binding's mask
        // did not match.
        ViewDataBinding.executeBindingsOn(loadingOverlay);
    }
}
