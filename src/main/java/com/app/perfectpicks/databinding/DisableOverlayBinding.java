/*
 * Holds a fixed overlay layout made of a RelativeLayout root and two plain views, with no bound
 * data. The constructor maps the three-slot view tree, passes the views to the parent and marks
 * the binding dirty, and executeBindings only clears that flag.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.PerfectPicks.R;

public class DisableOverlayBinding extends DashboardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        // Slots 1 and 2 hold views found by id alone; slot 0 is the tagged root.
        sViewsWithIds.put(R.id.disable_view, 1);
        sViewsWithIds.put(R.id.disable_view_bottom_space, 2);
    }
    
    public DisableOverlayBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, DashboardBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DisableOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (View) bindings[1]
            , (View) bindings[2]
            );
        this.rootLayout.setTag(null);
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is copied to the views, so a pass only resets the flag; hasPendingBindings then
        // returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
