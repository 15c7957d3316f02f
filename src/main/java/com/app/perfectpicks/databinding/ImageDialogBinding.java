/*
 * Loads a single nullable string into an image view. setLabel stores the string, sets a bit in
 * mDirtyFlags under the instance lock and requests a rebind. executeBindings later takes and
 * clears those bits and passes the string to ImageUtilsKt.loadImage along with a placeholder
 * drawable. The constructor's invalidateAll call guarantees that the first pass binds the image
 * even if no label was ever set.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.PerfectPicks.R;

public class ImageDialogBinding extends TitleImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The view with this ID fills slot 2 of the view array, and the private constructor passes
        // that slot as the superclass's first image view.
        sViewsWithIds.put(R.id.iv_close_dialog, 2);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // End of properties.
    private long mDirtyFlags = -1L;

    public ImageDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 3-slot array: slot 0 is the ConstraintLayout kept as mboundView0,
        // slot 1 is the bound image, and slot 2 is the view found by ID.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ImageDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.AppCompatImageView) bindings[2],
                (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root); // must be attached to root
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the rebind-everything bit, and it is one of the two bits tested by the
            // 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (23 == variableId) {
            setLabel((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.label = Label;
        synchronized (this) {
            // Bit 0x1 marks the label as changed, and it adds to any earlier bits until
            // executeBindings clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a setter running during binding
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        @Nullable java.lang.String label = this.label;

        // The 0x3 mask covers both the label bit and the full-invalidate bit, so either a new
        // label or invalidateAll reloads the image; a null label is passed through as it is.
        if ((dirtyFlags & 0x3L) != 0) {
                com.app.perfectpicks.util2.ImageUtilsKt.loadImage(this.ivImage, label, null,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivImage.getContext(), R.drawable.ic_placeholder), false, false, null, null);
        }
    }
}
