/*
 * Concrete binding for the right-panel layout that shows a title text and a left icon whose
 * visibility follows whether an icon is set. Setters store a value, OR a bit into mDirtyFlags and
 * request a rebind; executeBindings snapshots and clears the flags under the lock, then updates
 * only the views whose bits are set. The constructor maps seven views, passes them to
 * RightPanelBinding and calls invalidateAll so the first pass binds everything.
 */
package com.app.perfectpicks.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.PerfectPicks.R;
import com.google.android.material.textview.MaterialTextView;

public class SmallRightPanelBinding extends RightPanelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x2 icon changed, 0x4 text changed, 0x10 full rebind; it starts at -1 so every bit is
     * set before invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the three right-side views need ids; slots 0 to 3 are the tagged views whose tags
        // the constructor clears.
        sViewsWithIds.put(R.id.ll_right, 4);
        sViewsWithIds.put(R.id.btn_right, 5);
        sViewsWithIds.put(R.id.ll_right_small, 6);
    }

    public SmallRightPanelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SmallRightPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[6]
            , (MaterialTextView) bindings[3]
        );
        // Clears the tags mapBindings used to locate these views so they no longer carry layout
        // markers.
        this.leftIcon.setTag(null);
        this.leftContainer.setTag(null);
        this.leftPanel.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids dispatch to the typed setters; an unknown id returns false so the caller
        // knows it was not handled.
        if (17 == variableId) {
            setBadge((Drawable) variable);
        } else if (13 == variableId) {
            setIcon((Drawable) variable);
        } else if (22 == variableId) {
            setSubtitle((String) variable);
        } else if (21 == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBadge(Drawable badge) {
    }

    public void setIcon(Drawable icon) {
        mIcon = icon;
        synchronized (this) {
            // Bit 0x2 selects the icon block in executeBindings through the 0x12 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void setSubtitle(String subtitle) {
    }

    @Override
    public void setText(String text) {
        mText = text;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags: 0x10 falls inside both the 0x12 and 0x14 masks,
            // so the next executeBindings rebinds icon and title together.
            mDirtyFlags = 0x10L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the same lock means a setter that runs during binding
            // sets its bit again and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text;
        boolean iconNull;
        Drawable icon;
        int leftIconVisibility = 0;

        icon = mIcon;
        text = mText;
        // Example: after setText alone the flags are 0x4, so 0x4 & 0x12 is 0 and only the title
        // block under the 0x14 mask runs.
        if ((dirtyFlags & 0x12L) != 0) {
            iconNull = (icon) == (null);
            if ((dirtyFlags & 0x12L) != 0) {
                if (iconNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // icon and its panel are hidden when there is no icon
            leftIconVisibility = ((iconNull) ? (View.GONE) : (View.VISIBLE));
        }
        // A null icon clears the image and hides both the icon and leftPanel with GONE; a non-null
        // icon shows both.
        if ((dirtyFlags & 0x12L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.leftIcon, icon);
            this.leftIcon.setVisibility(leftIconVisibility);
            this.leftPanel.setVisibility(leftIconVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, text);
        }
    }
}
