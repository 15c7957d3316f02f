/*
 * Concrete binding over the ContestItemBinding base that sets one localized text and has no
 * variables or observed fields. Construction leaves only the initial-bind bit set. The first
 * executeBindings pass therefore hands tvSubtitle and the key k_contest_jackpot_tc to
 * StringResources.setTextFromKey. Later passes find no bits set and do nothing.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import com.app.PerfectPicks.R;

public class JackpotTermsBindingImpl extends ContestItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    /**
     * Slots 2 to 5 are found by view id and slot 0 is the root. Slot 1 has no entry here and is
     * filled from its binding tag.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.cst_main, 2);
        viewsWithIds.put(R.id.ll_right, 3);
        viewsWithIds.put(R.id.iv_close_dialog, 4);
        viewsWithIds.put(R.id.tv_terms_condition_description, 5);
    }
    // views
    private final android.widget.LinearLayout root;

    public JackpotTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private JackpotTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order, so the view in slot
        // 1 is passed last and becomes tvSubtitle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        // The slot-1 view was located by its binding tag, which is cleared once the binding holds
        // the view.
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset under the lock, so a change made while this pass runs is kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // True only after invalidateAll, for example 0x1 & 0x1 = 1, so the text is set once per
        // invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

            com.app.perfectpicks.localization.StringResources.setTextFromKey(this.tvSubtitle, ("k_contest_jackpot_tc"), false, null);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
