/*
 * Binds a screen that holds an included white toolbar and a country list; its only dynamic work is
 * setting the toolbar title from a localized string. The constructor maps three view slots and
 * calls invalidateAll, which sets bit 8. executeBindings then sets the title through
 * StringResources and flushes the included toolbar binding.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.binding.Placeholder;
import com.app.perfectpicks.localization.StringResources;
import com.app.perfectpicks.viewmodel.login.LoginViewModel;

public class CountrySelectBinding extends RecyclerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout layoutRoot;
    // Bits of the bindings that executeBindings() still has to evaluate
    private long mDirtyFlags = -1L;

    public CountrySelectBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills 3 slots: the root ConstraintLayout at 0, the included toolbar binding
        // at 1 and the RecyclerView at 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includedLayouts;
        // The toolbar include sits inside slot 0 and takes slot 1.
        includedLayouts.setIncludes(0, new String[]{"layout_entry_toolbar_white"}, new int[]{1}, new int[]{R.layout.layout_entry_toolbar_white});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by its view id and stored in slot 2, where the private
        // constructor casts it.
        sViewsWithIds.put(R.id.rv_select_country, 2);
    }

    private CountrySelectBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // One local field id, 0, which onFieldChange routes to the toolbar handler.
        super(bindingComponent, view, 1, (TitleBarBinding) objArr[1], (RecyclerView) objArr[2]);
        setContainedBinding(this.headerInclude);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.layoutRoot = constraintLayout;
        constraintLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeTitleViewModel(TitleBarBinding titleBarBinding, int i) {
        // Only property id 0 dirties the binding; other ids return false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Ids 18 and 23 are the countries and view model variables; other ids return false.
        if (18 == i) {
            setCountries((Placeholder) obj);
        } else if (23 == i) {
            setViewModel((LoginViewModel) obj);
        } else {
            return false;
        }
        return true;
    }

    public void setCountries(Placeholder placeholder) {
    }

    public void setViewModel(LoginViewModel loginViewModel) {
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 8 comes only from invalidateAll, so the title is looked up once per full
        // invalidation.
        if ((j & 8) != 0) {
            this.headerInclude.setTitle(StringResources.getString(getRoot().getContext(), "k_enter_country"));
        }
        // Flushing the included toolbar here applies the title in the same pass.
        ViewDataBinding.executeBindingsOn(this.headerInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 8 outright, replacing the all-ones initial value set at field
            // initialization.
            this.mDirtyFlags = 8;
        }
        this.headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeTitleViewModel((TitleBarBinding) obj, i2);
    }
}
