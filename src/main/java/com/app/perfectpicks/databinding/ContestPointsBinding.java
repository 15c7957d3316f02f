/*
 * Binds a row layout whose root is a RelativeLayout holding a title, a subtitle, a recycler list,
 * a star-pick text and a round-info text, but it writes no data into them. The constructor
 * resolves six view slots, passes five of them to the superclass and keeps the root itself.
 * executeBindings only clears the flag that invalidateAll sets.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.PerfectPicks.R;
import com.google.android.material.textview.MaterialTextView;

public class ContestPointsBinding extends RecyclerTextBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so the
   * ids start at 1 and the size passed below is 6.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private final RelativeLayout root;

  private long dirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.tv_contest_pick_title, 1);
    sViewsWithIds.put(R.id.tv_contest_pick_subtitle, 2);
    sViewsWithIds.put(R.id.rv_points, 3);
    sViewsWithIds.put(R.id.tv_star_pick, 4);
    sViewsWithIds.put(R.id.tv_round_info, 5);
  }

  public ContestPointsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ContestPointsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must follow the superclass parameter order, so the recycler at slot 3 is passed
    // first and the title at slot 1 is passed third.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[3]
        , (MaterialTextView) bindings[2]
        , (MaterialTextView) bindings[1]
        , (MaterialTextView) bindings[5]
        , (MaterialTextView) bindings[4]
        );
    this.root = (RelativeLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts every variable id and reports it as handled without storing anything, because no
    // code here reads a variable.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
