/*
 * Wraps a layout whose only view is a FrameLayout root and which has no variables. The constructor
 * maps the single-slot tree, keeps the frame in a private field, clears its tag and marks the
 * binding dirty, and executeBindings just resets that flag.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RootFrameBinding extends RootFrameBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * A null table means no views are found by id; only the tagged root in slot 0 is mapped.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout mRootFrame;
    
    public RootFrameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, RootFrameBindingBase.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RootFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mRootFrame = (FrameLayout) bindings[0];
        this.mRootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1L;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
