/*
 * Binds a tabbed profile screen to a ProfileViewModel. The model's enabled flag shows or hides an
 * included bar, its success flag picks the header's left icon (back when true, logout otherwise),
 * and a full invalidation sets the header's localized label. The tab layout, the four tab items
 * and the pager are found by id and handed to the superclass; this binding does not drive them.
 * Observers and includes set bits in dirtyFlags under the lock, setViewModel marks bit 32 and
 * requests a rebind, and executeBindings takes and clears the mask, re-reads only what changed,
 * then runs both included bindings.
 */
package com.app.perfectpicks.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.helper.custom.CustomViewPager;
import com.app.perfectpicks.localization.StringResources;
import com.app.perfectpicks.viewmodel.profile.ProfileViewModel;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public class ProfileMainBinding extends PagerTabsBinding {

    /**
     * Root slot 0 holds the toolbar include at slot 2; slot 1 holds the progress include at slot
     * 3.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * The tab layout, four tab items and pager are found by id into slots 4 to 9.
     */
    private static final SparseIntArray sparseViewIds;

    // Bit mask of the bindings that have to be re-evaluated.
    private long dirtyFlags;
    private final ConstraintLayout contentLayout;
    private final ConstraintLayout rootLayout;

    static {
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(10);
        layouts.setIncludes(0, new String[]{"layout_contest_toolbar"}, new int[]{2}, new int[]{R.layout.layout_contest_toolbar});
        layouts.setIncludes(1, new String[]{"layout_progress"}, new int[]{3}, new int[]{R.layout.layout_progress});
        includedLayouts = layouts;
        sparseViewIds = new SparseIntArray();
        ProfileMainBinding.sparseViewIds.put(R.id.tbl_profile_main, 4);
        ProfileMainBinding.sparseViewIds.put(R.id.tab_profile_details, 5);
        ProfileMainBinding.sparseViewIds.put(R.id.tab_profile_friends, 6);
        ProfileMainBinding.sparseViewIds.put(R.id.tab_profile_requests, 7);
        ProfileMainBinding.sparseViewIds.put(R.id.tab_profile_settings, 8);
        ProfileMainBinding.sparseViewIds.put(R.id.vp_profile_main, 9);
    }

    public ProfileMainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, ProfileMainBinding.includedLayouts, ProfileMainBinding.sparseViewIds));
    }

    /**
     * Observer slot 0 (toolbar include) sets bit 1, which no mask in executeBindings tests.
     */
    private boolean onToolbarChanged(ButtonPairBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Observer slot 1 (progress include) sets bit 2, which no mask in executeBindings tests
     * either.
     */
    private boolean onProgressChanged(ProgressBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Observer slot 3 holds the success flag; bit 8 is part of mask 104, which picks the left
     * icon.
     */
    private boolean onBackChanged(androidx.lifecycle.MutableLiveData<Boolean> back, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Observer slot 2 holds the enabled flag; bit 4 is part of mask 100, which sets the bar's
     * visibility.
     */
    private boolean onEnabledVisibleChanged(androidx.lifecycle.MutableLiveData<Boolean> enabledVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.incDashboardHeader.setLifecycleOwner(lifecycleOwner);
        this.buttonBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 3 goes to setClickListener and 23 to setViewModel; other ids return false. A
        // wrong object type throws ClassCastException.
        if (3 == variableId) {
            this.setClickListener((View.OnClickListener) variable);
        } else {
            if (23 != variableId) {
                return false;
            }
            this.setViewModel((ProfileViewModel) variable);
        }
        return true;
    }

    @Override
    public void setViewModel(ProfileViewModel profileViewModel) {
        this.pageItem = profileViewModel;
        synchronized (this) {
            // Bit 32 is in masks 100 and 104, so a new model re-reads both flags and moves
            // observer slots 2 and 3 onto its LiveData.
            this.dirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Reading and clearing together under the lock keeps changes that arrive mid-pass for the
        // next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProfileViewModel profileViewModel = this.pageItem;
        int buttonBarVisibility = 0;
        Drawable leftIcon = null;
        // 108 = 64|32|8|4. When only include bits 1 or 2 changed, nothing is read, and the null
        // leftIcon is not applied, because the apply step uses mask 104.
        if ((108L & flags) != 0L) {
            if ((100L & flags) != 0L) {
                // A null model or value unboxes to false, which hides the bar (8); true shows it
                // (0).
                LiveData enabledVisibleData = profileViewModel != null ? profileViewModel.getEnabled() : null;
                this.updateLiveDataRegistration(2, enabledVisibleData);
                boolean enabledVisible = ViewDataBinding.safeUnbox(enabledVisibleData != null ? (Boolean) enabledVisibleData.getValue() : null);
                if ((100L & flags) != 0L) {
                    flags |= (enabledVisible ? 1024L : 512L);
                }
                buttonBarVisibility = enabledVisible ? 0 : 8;
            }
            if ((flags & 104L) != 0L) {
                LiveData successData = profileViewModel != null ? profileViewModel.getSuccess() : null;
                this.updateLiveDataRegistration(3, successData);
                // A null model or value reads as false, so the header gets the logout icon rather
                // than the back icon.
                boolean success = ViewDataBinding.safeUnbox(successData != null ? (Boolean) successData.getValue() : null);
                if ((104L & flags) != 0L) {
                    flags |= (success ? 256L : 128L);
                }
                leftIcon = success ? AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_back) : AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_logout);
            }
        }
        if ((104L & flags) != 0L) {
            this.incDashboardHeader.setLeftIcon(leftIcon);
        }
        // Bit 64 comes only from invalidateAll, so the localized label is set once per full
        // invalidation.
        if ((64L & flags) != 0L) {
            this.incDashboardHeader.setLabel(StringResources.getString(this.getRoot().getContext(), "k_tabbar_profile"));
        }
        if ((100L & flags) != 0L) {
            this.buttonBar.getRoot().setVisibility(buttonBarVisibility);
        }
        ViewDataBinding.executeBindingsOn(this.incDashboardHeader);
        ViewDataBinding.executeBindingsOn(this.buttonBar);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this mask is non-zero or either included binding reports pending work.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.incDashboardHeader.hasPendingBindings()) {
            return true;
        }
        if (this.buttonBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with 64, which masks 100, 104 and 108 all contain, so every block
            // runs on the next pass.
            this.dirtyFlags = 64L;
        }
        this.incDashboardHeader.invalidateAll();
        this.buttonBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return localFieldId != 3 ? false : this.onBackChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
                }
                return this.onEnabledVisibleChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            }
            return this.onProgressChanged((ProgressBinding) object, fieldId);
        }
        return this.onToolbarChanged((ButtonPairBinding) object, fieldId);
    }

    private ProfileMainBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Four observer slots. In the superclass arguments, the tab items from slots 5 to 8 come
        // before the tab layout (4) and the pager (9).
        super(bindingComponent, view, 4, (ButtonPairBinding) bindings[2], (ProgressBinding) bindings[3], (TabItem) bindings[5], (TabItem) bindings[6], (TabItem) bindings[7], (TabItem) bindings[8], (TabLayout) bindings[4], (CustomViewPager) bindings[9]);
        // All bits are set here, then replaced by 64 through invalidateAll at the end of the
        // constructor.
        this.dirtyFlags = -1L;
        // Marks each include as contained by this binding, so its rebind requests go through this
        // binding.
        this.setContainedBinding(this.incDashboardHeader);
        this.setContainedBinding(this.buttonBar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public void setClickListener(View.OnClickListener onClickListener) {
    }
}
