/*
 * Binds a header made of an icon, a background icon and a title. Each setter stores its value in a
 * base-class field, sets its own bit in mDirtyFlags and requests a rebind; executeBindings then
 * updates only the views whose bits are set. The bits are 0x2 for the icon, 0x4 for the title, 0x8
 * for the background and 0x10 for a full refresh. Each view group is tested with its own bit ORed
 * with 0x10.
 */
package com.app.perfectpicks.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ImageTextItemBindingImpl extends ScreenHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No id map is needed: mapBindings finds all six views without one.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public ImageTextItemBindingImpl(DataBindingComponent bindingComponent, View root) {

        // Six slots: the root layout at 0, the icon layout at 1, the icon at 2, the title at 3,
        // the background layout at 4 and the background icon at 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ImageTextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.iconView.setTag(null);
        this.backgroundIconView.setTag(null);
        this.rootLayout.setTag(null);
        this.iconLayout.setTag(null);
        this.backgroundIconLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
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
        synchronized (this) {
            // 0x10 lies inside all three masks (0x12, 0x18 and 0x14), so a full refresh rewrites
            // the icon, the background and the title.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Ids 22, 13, 21 and 17 go to the caption, icon, title and background setters; any
            // other id returns false.
            if (22 == variableId) {
                setCaption((String) variable);
            }
            else if (13 == variableId) {
                setIcon((Drawable) variable);
            }
            else if (21 == variableId) {
                setTitle((String) variable);
            }
            else if (17 == variableId) {
                setBackgroundDrawable((Drawable) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setCaption(String Caption) {
    }
    @Override
    public void setIcon(Drawable Icon) {
        // The field is written first, then the bit, so the pass triggered by the bit sees the new
        // drawable.
        this.mLeftIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x4 is tested only by the 0x14 mask, so a title change leaves the icon views
            // untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setBackgroundDrawable(Drawable BackgroundDrawable) {
        this.mBackground = BackgroundDrawable;
        synchronized(this) {
            // Example: setBackgroundDrawable(null) sets 0x8. Since 0x8 & 0x18 is nonzero,
            // backgroundIsNull is true, and both the background view and its layout become GONE.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable icon = this.mLeftIcon;
        String title = this.mTitle;
        Drawable backgroundDrawable = this.mBackground;
        // These defaults are overwritten before use whenever their group is dirty; when the group
        // is clean, they are never applied.
        int iconVisibility = View.VISIBLE;
        int backgroundVisibility = View.VISIBLE;

        // the icon views are hidden while no drawable is set
        if ((dirtyFlags & 0x12L) != 0) {
            boolean iconIsNull = icon == null;
            if ((dirtyFlags & 0x12L) != 0) {
                // Records the chosen branch on the local copy only; the copy is dropped when the
                // method returns.
                dirtyFlags |= iconIsNull ? 0x100L : 0x80L;
            }
            iconVisibility = iconIsNull ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            boolean backgroundIsNull = backgroundDrawable == null;
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= backgroundIsNull ? 0x40L : 0x20L;
            }
            backgroundVisibility = backgroundIsNull ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
            this.iconView.setVisibility(iconVisibility);
            // The layout is hidden together with the image, so the empty container takes no space.
            this.iconLayout.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.backgroundIconView, backgroundDrawable);
            this.backgroundIconView.setVisibility(backgroundVisibility);
            this.backgroundIconLayout.setVisibility(backgroundVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A null title is passed through as is, which leaves the title view empty.
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
}
