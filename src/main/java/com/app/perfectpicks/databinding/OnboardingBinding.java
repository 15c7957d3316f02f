/*
 * Binds a static onboarding card: a scroll root holding a close button, logo images and five text
 * views. It has no variables and observes no data. Views are located by resource id into slots 1
 * to 10, with the scroll root in slot 0, and they are passed to the superclass constructor. The
 * binding pass writes nothing to them.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.app.PerfectPicks.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class OnboardingBinding extends CardInfoBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final NestedScrollView mScrollRoot;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_close, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.iv_app_logo, 3);
        sViewsWithIds.put(R.id.iv_app_name, 4);
        sViewsWithIds.put(R.id.tv_onboard_text_1, 5);
        sViewsWithIds.put(R.id.tv_onboard_text_2, 6);
        sViewsWithIds.put(R.id.iv_background, 7);
        sViewsWithIds.put(R.id.tv_onboard_text_3, 8);
        sViewsWithIds.put(R.id.tv_onboard_text_4, 9);
        sViewsWithIds.put(R.id.tv_onboard_text_5, 10);
    }

    private long mDirtyFlags = -1L;

    public OnboardingBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover the root in slot 0 plus the ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private OnboardingBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // Declares no observable fields, and onFieldChange returns false for any slot.
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[1]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[7]
                , (AppCompatImageView) bindings[2]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[6]
                , (MaterialTextView) bindings[8]
                , (MaterialTextView) bindings[9]
                , (MaterialTextView) bindings[10]
        );
        this.mScrollRoot = (NestedScrollView) bindings[0];
        this.mScrollRoot.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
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
        // Bit 0x1 only keeps hasPendingBindings true until the next pass clears it.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // No view depends on data, so the pass only resets the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
