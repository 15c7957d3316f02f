/*
 * Concrete binding for the three-text info layout, with no variables and no observed fields. The
 * constructor maps the view tree into a four-slot array, links the root to this binding and marks
 * it dirty. The next executeBindings pass therefore only clears the flag.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import com.app.PerfectPicks.R;

public class InfoTextBindingImpl extends InfoTextBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so these ids start
     * at 1.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.tv_info_1, 1);
        viewsWithIds.put(R.id.tv_info_2, 2);
        viewsWithIds.put(R.id.tv_info_3, 3);
    }
    // views
    private final android.widget.RelativeLayout root;

    public InfoTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a four-element array, with the root at index 0 and
        // the text views at the slots given in viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private InfoTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        // Clearing the root's layout tag and then calling setRootTag ties the root view to this
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single initial-bind bit, then
                // schedules a rebind.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and reports it as set without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
