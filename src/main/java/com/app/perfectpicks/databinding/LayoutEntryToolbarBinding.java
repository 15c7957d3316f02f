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

/**
 * The entry screens' toolbar (layout_entry_toolbar): a back button and a title. The root is the
 * header whose background the registration screen recolours.
 */
public class LayoutEntryToolbarBinding extends ProfileNameRowBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The back button is found by id into slot 2; slots 0 and 1, the root and the title, are
    // found by their tags.
    sViewsWithIds.put(R.id.btn_back, 2);
  }

  /**
   * Bit 0x1 marks a new text and 0x2 a full refresh; starting with every bit set makes the first
   * pass bind everything.
   */
  private long mDirtyFlags = -1L;

  public LayoutEntryToolbarBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutEntryToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (ConstraintLayout) bindings[0], (MaterialTextView) bindings[1]);
    this.header.setTag(null);
    this.tvName.setTag(null);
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
      // A full refresh sets only 0x2, which executeBindings treats like a text change.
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
    // Id 21 is the text variable, as in the other toolbars; any other id returns false.
    if (21 == variableId) {
      setText((String)variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setText(String Text) {
    this.mText = Text;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    String text = null;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    text = this.mText;
    if ((dirtyFlags & 0x3L) != 0L)
      TextViewBindingAdapter.setText(this.tvName, text);
  }
}
