/*
 * Concrete toolbar binding that shows a title and optional left and right icons. Each setter
 * stores its value in a field of TitleBarBinding2, sets one dirty bit, notifies observers and
 * requests a rebind. executeBindings reads and clears the bits under the lock, then writes only
 * the views whose bit or the invalidate-all bit (0x10) is set. A null left drawable hides both the
 * left icon and its container.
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

import com.app.PerfectPicks.R;
import com.google.android.material.textview.MaterialTextView;

public class LayoutPreferenceToolbarBinding extends TitleBarBinding2 { 
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  // 0x2 left icon, 0x4 title, 0x8 right icon, 0x10 invalidate all
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the right container is found by id, in slot 5. The other views take slots 0 to 4 in the
    // mapped array.
    sViewsWithIds.put(R.id.ll_right, 5);
  }

  public LayoutPreferenceToolbarBinding(DataBindingComponent bindingComponent, View root) {
    // The array of 6 holds the root in slot 0, the left container in slot 1, the left icon in slot
    // 2, the title in slot 3, the right icon in slot 4 and the right container in slot 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Dispatches on the generated variable ids: 22 subtitle, 13 left icon, 21 title, 17 right
      // icon. Any other id returns false.
      if (22 == variableId) {
        // setSubtitle stores nothing, so id 22 reports true without changing any view.
        setSubtitle((String) variable);
      } else if (13 == variableId) {
        setLeftIcon((Drawable) variable);
      } else if (21 == variableId) {
        setTitle((String) variable);
      } else if (17 != variableId) {
          variableSet = false;
      } else {
        setRightIcon((Drawable) variable);
      }
      return variableSet;
  }

  @Override
  public void setLeftIcon(Drawable leftIconDrawable) {
    this.leftIconDrawable = leftIconDrawable;
    synchronized(this) {
        // The bit is set under the lock that executeBindings uses to read and reset the flags, so
        // an update cannot be lost between the two.
        mDirtyFlags |= 0x2L;
    }
    // Notifies observers with the same id that setVariable uses for the left icon.
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public void setRightIcon(Drawable rightIconDrawable) {
    this.rightIconDrawable = rightIconDrawable;
    synchronized(this) {
        // The right icon bit is 0x8. It is matched by the 0x18 mask in executeBindings.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }
  public void setSubtitle(String subtitle) {
  }

  @Override
  public void setTitle(String titleText) {
    this.titleText = titleText;
    synchronized(this) {
        // The title bit is 0x4. It is matched only by the 0x14 mask, so a title change leaves both
        // icons untouched.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Example: after setTitle alone, dirtyFlags is 0x4. Since 0x4 & 0x12 and 0x4 & 0x18 are zero
    // and 0x4 & 0x14 is not, only the title view is written.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are copied and cleared together under the lock, so a setter called during this pass
      // sets a fresh bit and triggers another rebind.
      mDirtyFlags = 0L;
    }
    boolean leftIconDrawableIsBlank = false;
    int leftIconVisible = 0;
    // Local copies of the fields keep the whole pass working on one consistent set of values.
    android.graphics.drawable.Drawable leftIconDrawable = this.leftIconDrawable;
    java.lang.String titleText = this.titleText;
    android.graphics.drawable.Drawable rightIconDrawable = this.rightIconDrawable;

    // Mask 0x12 is the left icon bit 0x2 or the invalidate-all bit 0x10.
    if ((dirtyFlags & 0x12L) != 0) {
      leftIconDrawableIsBlank = leftIconDrawable == null;
      if((dirtyFlags & 0x12L) != 0) {
        if(leftIconDrawableIsBlank) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }
      // A null left drawable gives GONE, which collapses the icon's space. Any drawable gives
      // VISIBLE.
      leftIconVisible = leftIconDrawableIsBlank ? android.view.View.GONE : android.view.View.VISIBLE;
    }

    if ((dirtyFlags & 0x12L) != 0) {
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.leftIconView, leftIconDrawable);
      this.leftIconView.setVisibility(leftIconVisible);
      // The container is hidden together with the icon, so an absent left icon leaves no empty
      // slot in the toolbar.
      this.leftContainer.setVisibility(leftIconVisible);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // A null right drawable is passed straight to the adapter. The right icon's visibility is
      // never changed here.
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rightIconView, rightIconDrawable);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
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
      // Sets only the invalidate-all bit 0x10, which matches all three masks in executeBindings,
      // so every view is rewritten.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  private LayoutPreferenceToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The constructor hands the mapped views to TitleBarBinding2 in the order left icon, right
      // icon, root, left container, right container, title.
      super(bindingComponent, root, 0
      , (AppCompatImageView) bindings[2]
      , (AppCompatImageView) bindings[4]
      , (ConstraintLayout) bindings[0]
      , (LinearLayout) bindings[1]
      , (LinearLayout) bindings[5]
      , (MaterialTextView) bindings[3]
      );
    // Clearing these tags removes the markers used to locate the views during mapBindings. The
    // right container comes from an id, so its tag is left as is.
    this.leftIconView.setTag(null);
    this.rightIconView.setTag(null);
    this.rootLayout.setTag(null);
    this.leftContainer.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first bind pass applies the initial title and icons.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
