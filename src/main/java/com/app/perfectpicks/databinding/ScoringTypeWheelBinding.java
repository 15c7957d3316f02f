/*
 * Binding for a wheel picker header whose only dynamic content is the localized text for key
 * k_done on titleView. It accepts a scoring-type variable but keeps nothing from it, so the only
 * work is writing that label after invalidateAll.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.localization.StringResources;

public class ScoringTypeWheelBinding extends WheelPickerBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids without expressions: the header layout fills slot 2 and the wheel slot 3 of the
        // four-slot array; slot 0 is the root and slot 1 is titleView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_header_view, 2);
        sViewsWithIds.put(R.id.wheel_select_scoring_type, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    private long dirtyFlags = -1L;

    public ScoringTypeWheelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ScoringTypeWheelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.app.perfectpicks.helper.wheel.WheelView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit ever raised, so hasPendingBindings is true only from
                // invalidateAll until the following pass.
                dirtyFlags = 0x2L;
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
        // Id 23 is accepted and routed to setScoringType, which stores nothing and raises no bit,
        // so it never triggers a rebind; other ids return false.
        if (23 == variableId) {
            setScoringType((com.app.perfectpicks.viewmodel.register.VerifyCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setScoringType(@Nullable com.app.perfectpicks.viewmodel.register.VerifyCodeViewModel ScoringType) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The label is written once per invalidateAll; between invalidations executeBindings
        // changes nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            StringResources.setLocalizedText(this.titleView, "k_done", false, null);
        }
    }
}
