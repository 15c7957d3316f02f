/*
 * Binds the title, subtitle and two optional drawables of ImageTextBinding to their views, using a
 * bit mask of pending changes. Each setter stores its value, sets one bit, notifies its property
 * id and requests a rebind. executeBindings later takes and clears the mask under the lock and
 * updates only the views whose bit, or the full-rebind bit, is set. The constructor maps seven
 * views, clears their tags and calls invalidateAll, so the first pass binds everything.
 */
package com.app.perfectpicks.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ImageTextBindingImpl extends ImageTextBinding {

    /**
     * With both null, mapBindings finds the seven views only through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mark the title, start drawable, subtitle and end drawable as
     * changed, and 0x10 means rebind everything. The initial -1 is replaced by invalidateAll in
     * the constructor.
     */
    private long dirtyFlags = -1;

    public ImageTextBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array indices are the slots the private constructor reads, so index 2 becomes
        // startImage and index 0 the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private ImageTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
        );
        // Clears the tags mapBindings used to find these views, then ties the binding to its root
        // and schedules the first full bind.
        this.startImage.setTag(null);
        this.endImage.setTag(null);
        this.container.setTag(null);
        this.startPanel.setTag(null);
        this.endPanel.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, since 0x10 alone already makes every mask in
                // executeBindings match.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after any setter or invalidateAll until executeBindings clears the mask.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is routed to the setter that notifies the same id; an unknown id returns false
        // and leaves the fields unchanged.
        if (19 == variableId) {
            setTitle((String) variable);
        }
        else if (13 == variableId) {
            setStartDrawable((Drawable) variable);
        }
        else if (21 == variableId) {
            setSubtitle((String) variable);
        }
        else if (17 == variableId) {
            setEndDrawable((Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStartDrawable(@Nullable Drawable startDrawable) {
        // The field is written before the bit is set under the lock, so a rebind that sees the bit
        // reads the new drawable.
        this.startDrawable = startDrawable;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setEndDrawable(@Nullable Drawable endDrawable) {
        this.endDrawable = endDrawable;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask in one locked step means a setter running during this pass
        // sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = this.title;
        android.graphics.drawable.Drawable startDrawable = this.startDrawable;
        java.lang.String subtitle = this.subtitle;
        android.graphics.drawable.Drawable endDrawable = this.endDrawable;
        int viewVISIBLEViewGONEStartDrawableNull = 0;
        int viewVISIBLEViewGONEEndDrawableNull = 0;
        boolean startDrawableNull = false;
        boolean endDrawableNull = false;

        // 0x12 is the start drawable bit or the full-rebind bit; a null drawable yields GONE, any
        // other drawable VISIBLE.
        if ((dirtyFlags & 0x12L) != 0) {



                if (startDrawable == null) {
                    // is startDrawable null
                    startDrawableNull = true;
                } else {
                    // is startDrawable null
                    startDrawableNull = false;
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(startDrawableNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                viewVISIBLEViewGONEStartDrawableNull = ((startDrawableNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Same decision for the end drawable, under mask 0x18.
        if ((dirtyFlags & 0x18L) != 0) {



                if (endDrawable == null) {
                    // is endDrawable null
                    endDrawableNull = true;
                } else {
                    // is endDrawable null
                    endDrawableNull = false;
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(endDrawableNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                viewVISIBLEViewGONEEndDrawableNull = ((endDrawableNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: setTitle followed by setEndDrawable(null) leaves 0x9. Masks 0x12 and 0x14 miss.
        // Mask 0x18 clears the end image and hides endImage and endPanel, and mask 0x11 sets the
        // title.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.startImage, startDrawable);
            this.startImage.setVisibility(viewVISIBLEViewGONEStartDrawableNull);
            this.startPanel.setVisibility(viewVISIBLEViewGONEStartDrawableNull);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.endImage, endDrawable);
            this.endImage.setVisibility(viewVISIBLEViewGONEEndDrawableNull);
            this.endPanel.setVisibility(viewVISIBLEViewGONEEndDrawableNull);
        }
        // Text views change only when their own bit or 0x10 is set, so changing a drawable leaves
        // both texts untouched.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
}
