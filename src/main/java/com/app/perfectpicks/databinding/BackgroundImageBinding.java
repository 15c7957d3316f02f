/*
 * Binds a layout made of a root ConstraintLayout and one background image view, with no bound
 * variables, so the binding only tracks whether a rebind is pending. The private constructor gets
 * both views from mapBindings and passes them to the ContentFrameBinding base. It then clears the
 * root tag and calls invalidateAll; executeBindings later just resets the dirty flags.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.PerfectPicks.R;

public class BackgroundImageBinding extends ContentFrameBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1 (every bit set), so hasPendingBindings reports true until the first
   * executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The image view has no binding tag, so mapBindings finds it by this id and stores it at index
    // 1 of the bindings array.
    sViewsWithIds.put(R.id.iv_background, 1);
  }

  public BackgroundImageBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the view tree and returns an array of 2 views: index 0 is the
    // ConstraintLayout and index 1 is the image view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no variables to push into views, so clearing the flags is the whole pass, and
        // hasPendingBindings returns false afterward.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {

    return true;
}

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private BackgroundImageBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (ConstraintLayout) bindings[0]
      , (AppCompatImageView) bindings[1]
      );
    // Clears the tag that mapBindings used to locate this view.
    this.contentLayout.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }
}
