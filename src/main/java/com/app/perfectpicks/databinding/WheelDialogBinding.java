/*
 * Binds a wheel-picker dialog layout made of a header, a title, a wheel view and a done label. The
 * only view it writes is the done label, which gets localized text on a full invalidate. A
 * VerifyCodeViewModel can be passed through setVariable under id 23.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.helper.wheel.WheelView;
import com.app.perfectpicks.localization.StringResources;
import com.app.perfectpicks.viewmodel.register.VerifyCodeViewModel;
import com.google.android.material.textview.MaterialTextView;

public class WheelDialogBinding extends WheelPickerBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final RelativeLayout mRootLayout;

    static {
        // Only three views are found by id. Slot 1, the done label, is located by its binding tag,
        // which the constructor clears afterward.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_header_view, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.wheel_select_difference, 4);
    }

    private long mDirtyFlags = -1L;

    public WheelDialogBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private WheelDialogBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // Declares no observable fields, and onFieldChange returns false for any slot.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[1]
                , (WheelView) bindings[4]
        );
        this.tvWinSelectDone.setTag(null);

        mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setDifferenceModel(@Nullable VerifyCodeViewModel DifferenceModel) {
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
        // 0x2 is the full-invalidate bit that executeBindings tests before writing the done text.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 23 is cast to VerifyCodeViewModel, so a value of another type throws
        // ClassCastException. Any other id returns false.
        if (23 == variableId) {
            setDifferenceModel((VerifyCodeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and reset under the lock. The done label is written only when the
        // full-invalidate bit was present, so later passes leave its text alone.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            StringResources.setTextFromKey(this.tvWinSelectDone, "k_done", false, null);
        }
    }
}
