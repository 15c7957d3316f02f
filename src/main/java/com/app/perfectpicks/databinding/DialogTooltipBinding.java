/*
 * Connects a tooltip dialog's views to typed fields. The card at slot 0 is kept here as the root,
 * while the right-hand layout, header text, cancel container, close image and info text go to the
 * superclass. With no variables, a rebind only clears the dirty flag and leaves every view as
 * inflated.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class DialogTooltipBinding extends ScoreRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 hold the views looked up by id, because slot 0 is taken by the root card.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_right, 1);
        sViewsWithIds.put(R.id.tv_tooltip_header, 2);
        sViewsWithIds.put(R.id.cv_cancel_dialog, 3);
        sViewsWithIds.put(R.id.iv_close_dialog, 4);
        sViewsWithIds.put(R.id.tv_tooltip_info, 5);
    }
    // views
    @NonNull
    private final MaterialCardView cardView;

    // default all fields with DIRTY
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogTooltipBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids mapped above, so the highest slot, 5, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogTooltipBinding(DataBindingComponent bindingComponent, View _root, Object[] _bindings) {
        // Arguments follow the superclass parameter order, so slot 3 comes before slot 1. Each
        // cast must match the view stored at that slot, or construction throws ClassCastException.
        super(bindingComponent, _root, 0
            , (LinearLayout) _bindings[3]
            , (ImageView) _bindings[4]
            , (LinearLayout) _bindings[1]
            , (MaterialTextView) _bindings[2]
            , (MaterialTextView) _bindings[5]
            );
        // The root card is held in this class rather than in the superclass, and its tag is
        // cleared like that of any other bound view.
        this.cardView = (MaterialCardView) _bindings[0];
        this.cardView.setTag(null);
        setRootTag(_root);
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
                // A single bit is enough to make a rebind pending. requestRebind then schedules
                // executeBindings, which resets the flags to zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
}
