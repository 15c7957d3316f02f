/*
 * Binds the onboarding pager screen on top of TabPagerBinding2. It maps four views, passes the
 * skip button, tab indicator and view pager to the superclass, and keeps the root layout itself.
 * It has no bindable variables, so its single dirty bit, 0x1, is set only by invalidateAll. When
 * that bit is set, executeBindings sets the skip button's text from a localization key.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.localization.StringResources;

public class WalkThroughBinding extends TabPagerBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The pager and tab indicator are found by ID at indices 2 and 3; the button at index 1 and
     * the root at index 0 are found through binding tags.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.vp_walk_through, 2);
        viewsWithIds.put(R.id.tab_indicator_walkthrough, 3);
    }

    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout root;

    public WalkThroughBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private WalkThroughBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (com.google.android.material.tabs.TabLayout) bindings[3]
                , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
        this.btnOnboardingSkip.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // setRootTag receives the View parameter root, while the line before assigns the private
        // field of the same name.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set by the constructor's call, so the first pass always sets the button text.
                // After that pass, only another invalidateAll sets the bit again.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                StringResources.setTextFromKey(this.btnOnboardingSkip, "k_walkthrough_skip", false, null);
        }
    }
}
