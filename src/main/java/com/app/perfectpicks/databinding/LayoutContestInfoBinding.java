/*
 * Concrete binding for a contest info layout with a RelativeLayout root and three text views found
 * by id. It has no variables to bind. Its bind pass only clears the dirty flags. invalidateAll and
 * hasPendingBindings share mDirtyFlags under the object lock.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.PerfectPicks.R;
import com.google.android.material.textview.MaterialTextView;

public class LayoutContestInfoBinding extends ContestInfoBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so a new binding reports pending bindings until the first
   * executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  private final RelativeLayout rootLayout;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root layout.
    sViewsWithIds.put(R.id.tv_info_1, 1);
    sViewsWithIds.put(R.id.tv_info_2, 2);
    sViewsWithIds.put(R.id.tv_info_3, 3);
  }

  public LayoutContestInfoBinding(DataBindingComponent bindingComponent, View root) {
    // The array size of 4 covers the root in slot 0 plus the three id-mapped views in slots 1 to
    // 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
        // There are no bound expressions, so a bind pass only resets the flag to zero.
        this.mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value makes hasPendingBindings true until the next executeBindings.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  private LayoutContestInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
      , (MaterialTextView) bindings[1]
      , (MaterialTextView) bindings[2]
      , (MaterialTextView) bindings[3]
      );
    // Slot 0 of the mapped array is the root layout. Clearing its tag removes the marker that was
    // used to locate it during mapping.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty right away, so the first frame runs a bind pass.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      // Returns true for every variable id, so callers never see a variable rejected.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
