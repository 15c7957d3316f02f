/*
 * Shows an image chosen from a string. setText stores the string, marks bit 0x1 and asks for a
 * rebind. executeBindings then hands the string and the icon view to BindingAdapters.setGameIcon.
 * invalidateAll, which the constructor calls, sets bit 0x2 so the first pass runs the adapter even
 * before any text is set, at which point the value is null.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.binding.BindingAdapters;

public class IconTextBindingImpl extends IconTextBinding {

    private static final SparseIntArray VIEWS_WITH_IDS;
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }

    private long mDirtyFlags = -1L;

    public IconTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot only: the root view, which is itself the icon, so no id map is needed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS_WITH_IDS));
    }

    private IconTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] binds) {
        super(bindingComponent, root, 0, (AppCompatImageView) binds[0]);
        icon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean processed = true;
        // 23 is the only variable id accepted. Any other id returns false.
        if (23 == variableId) {
            setText((String) variable);
        } else {
            processed = false;
        }
        return processed;
    }

    public void setText(String value) {
        this.text = value;
        synchronized (this) {
            // Bit 0x1 marks a new text value, and bit 0x2 from invalidateAll marks a full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock so a concurrent setText is picked up
            // by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String value = this.text;
        // 0x3 matches either bit. For example, flags 0x1 & 0x3 = 0x1, so setGameIcon runs with the
        // current string, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setGameIcon(icon, value);
        }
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
        synchronized (this) {
            // Replaces any pending bits with 0x2, which is still covered by the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
