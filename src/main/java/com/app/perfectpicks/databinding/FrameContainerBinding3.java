/*
 * Binding for a layout that is just a root FrameLayout, with no variables and no observed fields.
 * mapBindings returns a one-slot array holding the root. The dirty mask only tracks whether a pass
 * is pending: invalidateAll sets it and executeBindings clears it without touching any view.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameContainerBinding3 extends FrameBindingBase2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout frameLayout2;

    /**
     * One slot, because the root FrameLayout is the only view captured. No includes or id-only
     * views are declared.
     */
    public FrameContainerBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    // status(dirty) flag
    private long dirtyFlags = -1L;
    /**
     * A local field count of 0 means no observer slots exist, which matches onFieldChange never
     * reporting a change.
     */
    private FrameContainerBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.frameLayout2 = (FrameLayout) bindings[0];
        this.frameLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            // With no included bindings, pending work depends only on this binding's own flag.
            return false;
        }
    }

    /**
     * Reports every variable id as accepted without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;

    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Never asks for a rebind, since nothing is registered for observation.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }

    /**
     * Clears the pending bit so hasPendingBindings returns false after the pass. No view is
     * modified.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
    }
}
