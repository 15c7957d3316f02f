/*
 * Binds a layout whose only tracked view is a root FrameLayout and which has no variables or
 * observed fields. Its single dirty bit only lets the data binding framework schedule a rebind
 * pass and then clear it.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public class FrameContainerBinding2 extends SimpleBinding2 {

    /**
     * Both are null because there are no included layouts and no id-only views to map beyond the
     * root.
     */
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray sparseViews = null;
    private long dirtyFlags;
    private final FrameLayout frameRoot;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this class uses. executeBindings clears it without touching
            // any view, so a rebind only resets pending state.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public FrameContainerBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects exactly 1 view, the root FrameLayout at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, sparseViews));
    }

    private FrameContainerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are registered, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag((Object) null);
        this.setRootTag(root);
        // This replaces the -1 set above with 1, so the first pass runs once and then
        // hasPendingBindings reports false.
        this.invalidateAll();
    }
}
