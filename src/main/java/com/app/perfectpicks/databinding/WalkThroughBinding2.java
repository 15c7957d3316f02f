/*
 * Binds a walk-through page: a WalkThroughModel supplies an image resource id and a title, and a
 * Context turns that id into a drawable for iconView. Each setter stores its value, raises its own
 * dirty bit and schedules a rebind; executeBindings then rewrites only what depends on the changed
 * inputs. The bits are 0x1 for the model, 0x2 for the context and 0x4 for a full rebind from
 * invalidateAll.
 */
package com.app.perfectpicks.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.perfectpicks.model.WalkThroughModel;

public class WalkThroughBinding2 extends WalkThroughItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;

    private long dirtyFlags = -1L;

    public WalkThroughBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots and no id table: slot 0 is the NestedScrollView root, slot 1 the icon and
        // slot 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WalkThroughBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 takes the model and id 4 the context; any other id returns false with nothing
        // stored.
        if (6 == variableId) {
            setWalkThroughModel((WalkThroughModel) variable);
        }
        else if (4 == variableId) {
            setContext((Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContext(@Nullable Context Context) {
        this.context = Context;
        synchronized(this) {
            // Only 0x2 is raised because the title does not depend on the context; the image mask
            // 0x7 still covers this bit.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setWalkThroughModel(@Nullable WalkThroughModel WalkThroughModel) {
        this.walkThroughModel = WalkThroughModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.app.perfectpicks.model.WalkThroughModel walkThroughModel = this.walkThroughModel;
        java.lang.Integer walkThroughModelGetResourceId = null;
        java.lang.String walkThroughModelGetTitle = null;
        android.content.Context context = this.context;
        android.graphics.drawable.Drawable contextGetDrawableWalkThroughModelGetResourceId = null;

        // 0x7 fires on any of the three bits, since the drawable needs both the model's resource
        // id and the context. A null model unboxes the id to 0, which is passed to getDrawable
        // unchanged; a null context yields a null drawable, which clears the image.
        if((dirtyFlags & 0x7L)!= 0) {
            if(walkThroughModel !=null) {
                 walkThroughModelGetResourceId = walkThroughModel.getResourceId();
            }
            int walkThroughModelGetResourceIdUnboxed = safeUnbox(walkThroughModelGetResourceId);
            contextGetDrawableWalkThroughModelGetResourceId = ((context != null) ? context.getDrawable(walkThroughModelGetResourceIdUnboxed): null);
        }
        // 0x5 leaves out the context bit, so setting a new context alone never rewrites the title.
        if((dirtyFlags & 0x5L)!= 0) {
            if(walkThroughModel !=null) {
                 walkThroughModelGetTitle = walkThroughModel.getTitle();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: after setContext alone the flags are 0x2; 0x2 & 0x7 is nonzero, so the
            // image is rebound, while 0x2 & 0x5 is zero, so the title stays.
            ImageViewBindingAdapter.setImageDrawable(this.iconView, contextGetDrawableWalkThroughModelGetResourceId);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, walkThroughModelGetTitle);
        }
    }
}
