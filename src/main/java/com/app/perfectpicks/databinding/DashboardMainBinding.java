/*
 * Connects a tab-bar layout's views to typed fields. At construction it finds the root constraint
 * layout, a custom view pager, a tab layout and six tab items by slot number, and passes them to
 * the superclass. It holds no variables, so a rebind only clears its dirty flag and changes no
 * view.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.helper.custom.CustomViewPager;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public class DashboardMainBinding extends TabsLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so these ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_dashboard_main, 1);
        sViewsWithIds.put(R.id.tbl_dashboard_main, 2);
        sViewsWithIds.put(R.id.tab_item_home, 3);
        sViewsWithIds.put(R.id.tab_item_contest, 4);
        sViewsWithIds.put(R.id.tab_item_leagues, 5);
        sViewsWithIds.put(R.id.tab_item_lol, 6);
        sViewsWithIds.put(R.id.tab_item_my_stats, 7);
        sViewsWithIds.put(R.id.tab_item_profile, 8);
    }

    // default all fields with DIRTY
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DashboardMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 must be larger than the highest slot used above, 8, so that every mapped
        // view has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DashboardMainBinding(DataBindingComponent bindingComponent, View _root, Object[] _bindings) {
        // The casts follow the superclass parameter order, not slot order. A slot paired with the
        // wrong view type fails with ClassCastException when the binding is built.
        super(bindingComponent, _root, 0
            , (ConstraintLayout) _bindings[0]
            , (TabItem) _bindings[4]
            , (TabItem) _bindings[3]
            , (TabItem) _bindings[5]
            , (TabItem) _bindings[6]
            , (TabItem) _bindings[7]
            , (TabItem) _bindings[8]
            , (TabLayout) _bindings[2]
            , (CustomViewPager) _bindings[1]
            );
        this.tabsLL.setTag(null);
        setRootTag(_root);
        // Replaces the all-ones starting value with 0x1, so hasPendingBindings reports true until
        // the first executeBindings clears it.
        invalidateAll();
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
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id without storing anything, since this binding keeps no
        // variable fields.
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
            // Clearing the flag under the lock is the whole bind step here. After it,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
