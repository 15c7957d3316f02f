/*
 * Binds a header with an image and two texts. The Drawable from setIcon fills iconView and
 * controls the visibility of both iconView and panel, setTitle fills titleView, and setSubtitle
 * fills subtitleView. Each setter records its own dirty bit and requests a rebind, and
 * executeBindings applies only the blocks whose masks match. setHeaderText is accepted through
 * setVariable but binds nothing.
 */
package com.app.perfectpicks.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.PerfectPicks.R;

public class ProfileHeaderBinding2 extends ImageTitleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // ll_right has an id but no binding, so it is found through this table at slot 5, after
        // the five tagged views; mapBindings therefore gets six slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_right, 5);
    }

    /**
     * -1 marks everything pending until the constructor's invalidateAll sets the single
     * full-rebind bit 0x10.
     */
    private long mDirtyFlags = -1L;

    public ProfileHeaderBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable link = this.mIcon;
        String bio = this.mSubtitle;
        String location = this.mTitle;
        int linkVisibility = 0;

        // Bits are 0x2 link, 0x4 bio, 0x8 location and 0x10 everything. Mask 0x12 fires on a link
        // change or after invalidateAll. After only setSubtitle the flags are 0x4, so just the subtitle
        // block runs.
        if ((dirtyFlags & 0x12L) != 0) {
            boolean linkNull = link == null;
            if (linkNull) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
            // the icon and its panel are hidden while no drawable is set
            linkVisibility = linkNull ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x12L) != 0) {
            // A null drawable clears the image, and linkVisibility then collapses both the icon
            // and its panel with GONE, so neither takes layout space.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, link);
            this.iconView.setVisibility(linkVisibility);
            this.panel.setVisibility(linkVisibility);
        }
        // Mask 0x18 fires on setTitle or a full rebind. For example, setTitle alone leaves 0x8,
        // which matches here but not 0x12 or 0x14.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, location);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, bio);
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
        synchronized(this) {
            // Assigns instead of ORing, so earlier bits are replaced by 0x10, which matches all
            // three masks.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    private ProfileHeaderBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the layout root and slot 5 is the id-only ll_right view; the other slots
        // are tagged views whose tags are cleared below.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.container.setTag(null);
        this.panel.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Returns true for ids 22, 13, 21 and 7. Id 22 goes to setHeaderText, which stores
            // nothing.
            if (22 == variableId) {
                setHeaderText((java.lang.String) variable);
            }
            else if (13 == variableId) {
                setIcon((android.graphics.drawable.Drawable) variable);
            }
            else if (21 == variableId) {
                setSubtitle((java.lang.String) variable);
            }
            else if (7 == variableId) {
                setTitle((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setHeaderText(java.lang.String HeaderText) {
    }
    @Override
    public void setIcon(android.graphics.drawable.Drawable Link) {
        this.mIcon = Link;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(java.lang.String Bio) {
        this.mSubtitle = Bio;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setTitle(java.lang.String Location) {
        this.mTitle = Location;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
}
