/*
 * Binds a title string to the label of a small header, with a back button located by id and a
 * ConstraintLayout kept privately. setTitle stores the value, sets bit 0x1 and schedules a rebind.
 * invalidateAll sets bit 0x2, and executeBindings writes the label when either bit is set.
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

public class TitleHeaderBinding extends TitleBarBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // btn_back carries no bound expression, so it is found by id into slot 2 and passed up without
    // having its tag cleared.
    sViewsWithIds.put(R.id.btn_back, 2);
  }

  private long mDirtyFlags = -1L;

  private final ConstraintLayout mboundView0;

  public TitleHeaderBinding(DataBindingComponent bindingComponent, View root) {
    // Slot 0 is kept here as mboundView0, slot 1 goes up as the label and slot 2 as the back
    // button.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private TitleHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (MaterialTextView) bindings[1]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.label.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true;
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 21 is recognized; any other id returns false and leaves the title unchanged.
    if (21 == variableId) {
      setTitle((String)variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(String Title) {
    this.mTitle = Title;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    String title = null;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    title = this.mTitle;
    // 0x3 is the title bit 0x1 or the full-refresh bit 0x2, so a null title clears the label on
    // the first pass.
    if ((dirtyFlags & 0x3L) != 0L)
      TextViewBindingAdapter.setText(this.label, title);
  }
}
