/*
 * Binds a layout whose root is a FrameLayout that other screens include as a progress indicator.
 * Ids 2 and 12 are accepted through setVariable, but their setters keep nothing, so
 * executeBindings has no view to update and only clears the dirty flags. invalidateAll sets a bit
 * and requests a rebind, which lets hasPendingBindings report true until that pass has run.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProgressBindingImpl extends ProgressBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }

    private final FrameLayout root;
    private long mDirtyFlags = -1L;

    public ProgressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot: the root, which is cast to FrameLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS_WITH_IDS));
    }

    private ProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] binds) {
        super(bindingComponent, root, 0);
        this.root = (FrameLayout) binds[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean processed = true;
        // Both ids count as handled, so callers see true even though the values are dropped.
        if (2 == variableId) {
            setProgress((Integer) variable);
        } else if (12 == variableId) {
            setLoading((Boolean) variable);
        } else {
            processed = false;
        }
        return processed;
    }

    public void setProgress(Integer progress) {
    }

    public void setLoading(Boolean loading) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No views depend on variables, so the pass only resets the flags that hasPendingBindings
        // checks.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x4 and schedules the pass that clears them.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
