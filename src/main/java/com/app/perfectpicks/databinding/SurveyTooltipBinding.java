/*
 * Binds a tooltip layout whose only bound value is the primary button's text, the fixed key
 * k_complete_survey. invalidateAll sets bit 0x1, and executeBindings writes the text only while
 * that bit is set. No setter marks any bit, so the text is applied once per full invalidation,
 * first from the constructor.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.localization.StringResources;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class SurveyTooltipBinding extends ButtonTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with IDs but no bindings go to slots 2–6 of the 7-slot array that mapBindings
        // fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_right, 2);
        sViewsWithIds.put(R.id.tv_tooltip_header, 3);
        sViewsWithIds.put(R.id.cv_cancel_dialog, 4);
        sViewsWithIds.put(R.id.iv_close_dialog, 5);
        sViewsWithIds.put(R.id.tv_tooltip_info, 6);
    }
    // views
    @NonNull
    private final MaterialCardView cvTooltip;

    /**
     * Starts at -1, so work is pending until the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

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
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            StringResources.setLocalizedText(this.btnPrimary, "k_complete_survey", false, null);
        }
    }
    public SurveyTooltipBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the card at the root, kept here; slot 1 is the button. Argument order must match
     * the parent constructor.
     */
    private SurveyTooltipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[1]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[2]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[6]
            );
        this.btnPrimary.setTag(null);
        this.cvTooltip =  (MaterialCardView) bindings[0];
        this.cvTooltip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The 0 passed to the super constructor registers no observed fields, so there is no field
     * change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
