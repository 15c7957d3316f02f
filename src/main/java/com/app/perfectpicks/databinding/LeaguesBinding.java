/*
 * Binds the leagues screen, made of a toolbar include, a progress include, a tab layout and a
 * pager, to a LeagueStyleViewModel. The constructor maps nine slots, registers both includes as
 * child bindings and requests a full first pass. The only data observed is the view model's
 * loading LiveData, whose value decides whether the progress overlay shows. The header icon and
 * title are fixed values written only on a full invalidate. Each pass ends by running both
 * children's pending bindings.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.helper.custom.CustomViewPager;
import com.app.perfectpicks.localization.StringResources;
import com.app.perfectpicks.viewmodel.leagues.LeagueStyleViewModel;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public class LeaguesBinding extends TabsBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout mTabsRoot;
    @NonNull
    private final ConstraintLayout mContentRoot;

    static {
        // The two includes hang off different parents. Slot 0, the outer root, hosts the toolbar
        // in slot 2, and slot 1, the content root, hosts the progress view in slot 3.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"layout_leagues_toolbar"},
                new int[]{2},
                new int[]{R.layout.layout_leagues_toolbar});
        sIncludes.setIncludes(1, new String[]{"layout_progress"},
                new int[]{3},
                new int[]{R.layout.layout_progress});
        // The tabs, tab layout and pager are found by id into slots 4 to 8. The constructor's
        // casts depend on these exact slot numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tbl_leagues_main, 4);
        sViewsWithIds.put(R.id.tab_leagues_joined, 5);
        sViewsWithIds.put(R.id.tab_leagues_invited, 6);
        sViewsWithIds.put(R.id.tab_leagues_completed, 7);
        sViewsWithIds.put(R.id.vp_leagues_main, 8);
    }

    /**
     * Starts with all bits set until invalidateAll narrows it to 0x20. The bits used are 0x1 for
     * the toolbar include, 0x2 for the progress include, 0x4 for the loading LiveData, 0x10 for
     * the view model and 0x20 for a full invalidate.
     */
    private long mDirtyFlags = -1L;

    public LeaguesBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LeaguesBinding(DataBindingComponent bindingComponent, View root,
                           Object[] bindings) {
        // 3 is the count of observable local fields, matching the three slots handled in
        // onFieldChange.
        super(bindingComponent, root, 3
                , (ActionButtonBinding) bindings[2]
                , (ProgressBinding) bindings[3]
                , (TabItem) bindings[7]
                , (TabItem) bindings[6]
                , (TabItem) bindings[5]
                , (TabLayout) bindings[4]
                , (CustomViewPager) bindings[8]
        );
        setContainedBinding(this.incDashboardHeader);
        setContainedBinding(this.progressLayout);

        mTabsRoot = (ConstraintLayout) bindings[0];
        this.mTabsRoot.setTag(null);
        mContentRoot = (ConstraintLayout) bindings[1];
        this.mContentRoot.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 are the child bindings, and slot 2 is the loading LiveData registered in
        // executeBindings. Only fieldId 0, a whole-object change, sets a bit and asks for a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ActionButtonBinding) object, fieldId);
            case 1:
                return onChangeLayoutProgress((ProgressBinding) object, fieldId);
            case 2:
                return onChangeLoadingLiveData((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ActionButtonBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutProgress(ProgressBinding LayoutProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingLiveData(androidx.lifecycle.MutableLiveData<Boolean> loadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.incDashboardHeader.setLifecycleOwner(lifecycleOwner);
        this.progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (23 == variableId) {
            setViewModel((LeagueStyleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
    }

    @Override
    public void setViewModel(@Nullable LeagueStyleViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incDashboardHeader.hasPendingBindings()) {
            return true;
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        incDashboardHeader.invalidateAll();
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and reset under the lock, so a change during the pass sets a new bit
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData viewModelGetLoadingLiveData = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        LeagueStyleViewModel viewModel = this.viewModel;
        boolean viewModelIsLoadingViewModelGetLoadingLiveDataJavaLangObjectNull = false;

        // 0x34 means loading (0x4), view model (0x10) or full (0x20). A null view model, null
        // LiveData or null value unboxes to false and makes the overlay GONE; true makes it
        // VISIBLE.
        if ((dirtyFlags & 0x34L) != 0) {


                // read viewModel.loadingState
                viewModelGetLoadingLiveData = viewModel != null ? viewModel.getLoadingState() : null;
            // Registering slot 2 routes later loading emissions to onFieldChange case 2, which
            // sets 0x4.
            updateLiveDataRegistration(2, viewModelGetLoadingLiveData);


                // read safeUnbox(viewModel.loadingState.getValue())
            viewModelIsLoadingViewModelGetLoadingLiveDataJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelGetLoadingLiveData != null ? (Boolean) viewModelGetLoadingLiveData.getValue() : null);

            if((dirtyFlags & 0x34L) != 0) {
                if(viewModelIsLoadingViewModelGetLoadingLiveDataJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingViewModelGetLoadingLiveDataJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The icon and the localized title do not depend on the view model, so they are written
        // only on a full invalidate.
        if ((dirtyFlags & 0x20L) != 0) {

            this.incDashboardHeader.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_info_question));
            this.incDashboardHeader.setTitle(StringResources.getString(getRoot().getContext(), "k_tabbar_leagues"));
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.progressLayout.getRoot().setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // The children run after receiving icon, title and visibility, so their views reflect the
        // values from this pass.
        ViewDataBinding.executeBindingsOn(this.incDashboardHeader);
        ViewDataBinding.executeBindingsOn(this.progressLayout);
    }
}
