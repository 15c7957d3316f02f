/*
 * Binds a status view that shows a title and shows or hides its root layout based on a boolean
 * flag. Three setters each store a value, set their own dirty bit, notify and request a rebind.
 * executeBindings reads all three values once, clears the bits, then applies visibility, text and
 * the unboxed integer according to which bits were set. The setters carry @Override because they
 * implement methods declared by StatusBaseBinding.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.PerfectPicks.R;
import com.google.android.material.textview.MaterialTextView;

public class NoContestBinding extends StatusBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives fixed slots 2 and 3 to the message layout and the background image, which are reached
     * by id only.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_no_contest_message, 2);
        sViewsWithIds.put(R.id.iv_background, 3);
    }

    // Dirty bits: 0x1 enabledFlag, 0x2 titleText, 0x4 iconResource, 0x8 full rebind
    private long mDirtyFlags = -1;

    public NoContestBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        // 4 is the size of the bindings array, covering slots 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private  NoContestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // bindings[0] is the root layout and bindings[1] the label. These are the only two views
        // whose tags are cleared below.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[3]
                , (ConstraintLayout) bindings[2]
                , (MaterialTextView) bindings[1]
        );
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int mainId, Object data) {
        // Id 12 goes to the enabled flag, 21 to the title and 20 to the icon resource. Any other
        // id returns false.
        if (12 == mainId) {
            setEnabledFlag((Boolean) data);
        }
        else if (21 == mainId) {
            setTitleText((String) data);
        }
        else if (20 == mainId) {
            setIconResource((Integer) data);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setEnabledFlag(Boolean EnabledFlag) {
        this.enabledFlag = EnabledFlag;
        synchronized(this) {
            // Sets only bit 0x1, so the next bind recomputes the visibility alone.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setIconResource(Integer IconResource) {
        this.iconResource = IconResource;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setTitleText(String TitleText) {
        this.titleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enabledFlag = this.enabledFlag;
        java.lang.Integer iconResource = this.iconResource;
        java.lang.String titleText = this.titleText;

        // Defaults for when the matching bits are clear. Each default is read only under the same
        // mask that assigns it.
        int androidxDatabindingViewDataBindingSafeUnboxIconResource = 0;
        int rootLayoutVisibility = 0;

        // 0x9 is the enabledFlag bit 0x1 plus the full-rebind bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag leaves the root layout
            // GONE.
            boolean androidxDatabindingViewDataBindingSafeUnboxEnabledFlag = ViewDataBinding.safeUnbox(enabledFlag);
            if((dirtyFlags & 0x9L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxEnabledFlag) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Hidden unless the flag is set
            rootLayoutVisibility = androidxDatabindingViewDataBindingSafeUnboxEnabledFlag ? View.VISIBLE : View.GONE;
        }
        // 0xc is the iconResource bit 0x4 plus the full-rebind bit 0x8. A null Integer unboxes to
        // 0.
        if ((dirtyFlags & 0xcL) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxIconResource = ViewDataBinding.safeUnbox(iconResource);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.rootLayout.setVisibility(rootLayoutVisibility);
        }
        // 0xa is the title bit 0x2 plus the full-rebind bit. The label text is set even while the
        // root layout is hidden.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.label, titleText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.label.setTextColor(androidxDatabindingViewDataBindingSafeUnboxIconResource);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses 0x8 as the full-rebind bit because bits 0x1 to 0x4 belong to the three
            // variables.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
