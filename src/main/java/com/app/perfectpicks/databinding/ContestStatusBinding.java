/*
 * Fills a header row with an optional left icon, an optional right icon and a title. Each icon and
 * its enclosing LinearLayout collapse together when no drawable is given. Each setter stores its
 * value in a superclass field, ORs a bit into dirtyFlags, notifies its property id and requests a
 * rebind. executeBindings later snapshots and clears the flags under the lock and updates only the
 * views whose bits are set. Bit 0x2 is the left icon, 0x4 the title, 0x8 the right icon, and 0x10
 * marks a full refresh.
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

import com.google.android.material.textview.MaterialTextView;

public class ContestStatusBinding extends ProfileHeaderBinding4 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * With no id map, mapBindings finds all six views through their binding tags, and the
   * constructor then clears those tags with setTag(null).
   */
  private static final SparseIntArray sViewsWithIds = null;

  private long dirtyFlags = -1;

  public ContestStatusBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ContestStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[4]
        , (MaterialTextView) bindings[3]
        );
    this.leftIcon.setTag(null);
    this.rightIcon.setTag(null);
    this.rootLayout.setTag(null);
    this.firstLayout.setTag(null);
    this.secondLayout.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only 0x10 is enough for a full refresh because every mask tested in
        // executeBindings (0x12, 0x18 and 0x14) includes that bit.
        dirtyFlags = 0x10L;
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
    // Ids 22, 13, 21 and 17 match the ids each setter passes to notifyPropertyChanged. An unknown
    // id returns false, so the caller knows the variable was not taken. A value of the wrong type
    // fails with a ClassCastException at the cast.
    switch(variableId) {
        case 22: {
            setSubtitle((String) variable);
            break;
        }
        case 13: {
            setIconDrawable((Drawable) variable);
            break;
        }
        case 21: {
            setTitle((String) variable);
            break;
        }
        case 17: {
            setBackgroundDrawable((Drawable) variable);
            break;
        }
        default: {
            return false;
        }
    }
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public void setSubtitle(String subtitle) {
  }

  public void setIconDrawable(Drawable iconDrawable) {
    this.mLeftIcon = iconDrawable;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  public void setBackgroundDrawable(Drawable backgroundDrawable) {
    // Stores the drawable as the right icon, so it drives rightIcon and secondLayout.
    this.mRightIcon = backgroundDrawable;
    synchronized(this) {
        dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  public void setTitle(String title) {
    this.mTitle = title;
    synchronized(this) {
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags inside the lock means a setter called during binding sets
      // fresh bits that trigger another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Drawable leftDrawable = this.mLeftIcon;
    String title = this.mTitle;
    Drawable rightDrawable = this.mRightIcon;
    int leftVisibility = 0;
    int rightVisibility = 0;

    // Example: after setTitle alone the flags are 0x4. Both 0x4 & 0x12 and 0x4 & 0x18 are zero, so
    // both icons keep their current state, while 0x4 & 0x14 is non-zero and the title is updated.
    if ((dirtyFlags & 0x12L) != 0) {
        boolean leftDrawableMissing = leftDrawable == null;
        if((dirtyFlags & 0x12L) != 0) {
            dirtyFlags |= leftDrawableMissing ? 0x100L : 0x80L;
        }
        // hide the icon and its layout when there is no drawable
        leftVisibility = leftDrawableMissing ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x18L) != 0) {
        boolean rightDrawableMissing = rightDrawable == null;
        if((dirtyFlags & 0x18L) != 0) {
            dirtyFlags |= rightDrawableMissing ? 0x40L : 0x20L;
        }
        rightVisibility = rightDrawableMissing ? View.GONE : View.VISIBLE;
    }

    if ((dirtyFlags & 0x12L) != 0) {
        // The drawable is applied even when it is null, so the image is cleared in the same pass
        // that hides the view.
        ImageViewBindingAdapter.setImageDrawable(this.leftIcon, leftDrawable);
        this.leftIcon.setVisibility(leftVisibility);
        this.firstLayout.setVisibility(leftVisibility);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.rightIcon, rightDrawable);
        this.rightIcon.setVisibility(rightVisibility);
        this.secondLayout.setVisibility(rightVisibility);
    }
    if ((dirtyFlags & 0x14L) != 0) {
        TextViewBindingAdapter.setText(this.titleView, title);
    }
  }
}
