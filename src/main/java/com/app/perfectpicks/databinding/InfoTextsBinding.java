/*
 * Concrete binding for a RelativeLayout holding five info text views, with no variables or
 * expressions. The static id map tells mapBindings where to put each text view, the private
 * constructor hands slots 1 to 5 to BaseInfoTextsBinding and keeps the root from slot 0, and the
 * dirty-flag methods only track whether a rebind is pending.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.PerfectPicks.R;
import com.google.android.material.textview.MaterialTextView;

public class InfoTextsBinding extends BaseInfoTextsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, so tv_info_1 lands at index 1 and
        // tv_info_5 at index 5; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_info_1, 1);
        sViewsWithIds.put(R.id.tv_info_2, 2);
        sViewsWithIds.put(R.id.tv_info_3, 3);
        sViewsWithIds.put(R.id.tv_info_4, 4);
        sViewsWithIds.put(R.id.tv_info_5, 5);
    }

    public InfoTextsBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five text views named in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private InfoTextsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 go to the base in the same order as tv_info_1 to tv_info_5.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[5]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
