/*
 * Binds a header layout (background image, circular avatar, text container, title label and
 * button) to string and drawable variables. Each overriding setter stores its value, ORs a bit
 * into mDirtyFlags, notifies the property id and requests a rebind. executeBindings then takes and
 * clears the flags under the lock and updates only the views whose bits are set. invalidateAll
 * sets bit 0x40, which every mask in executeBindings includes, so a full pass touches all bound
 * views.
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

import com.app.PerfectPicks.R;
import com.app.perfectpicks.helper.custom.CircularImageView;
import com.app.perfectpicks.util2.ImageUtilsKt;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class IconButtonBinding extends ProfileHeaderBinding3 {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Bits: 0x2 comes from setNameText, 0x4 from the avatar, 0x8 from setSubtitleText, 0x20 from the
   * background and 0x40 from a full invalidation. The initial -1 marks everything pending until
   * the first pass.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The button is the only view found by id. It becomes index 5 of the six-entry bindings array.
    sViewsWithIds.put(R.id.btn_right, 5);
  }

  public IconButtonBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for the six variable ids listed and false for any other id. A value of the
    // wrong type for a known id throws ClassCastException at the cast.
    switch(variableId) {
      case 22:
        setLabelText((java.lang.String) variable);
        return true;
      case 14:
        setNameText((java.lang.String) variable);
        return true;
      case 13:
        setAvatarDrawable((android.graphics.drawable.Drawable) variable);
        return true;
      case 21:
        setSubtitleText((java.lang.String) variable);
        return true;
      case 17:
        setEndDrawable((android.graphics.drawable.Drawable) variable);
        return true;
      case 16:
        setBackgroundDrawable((android.graphics.drawable.Drawable) variable);
        return true;
    }
    return false;
}

  @Override
  public void setAvatarDrawable(Drawable avatarDrawable) {
    this.avatarDrawable = avatarDrawable;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  @Override
  public void setNameText(String nameText) {
    // Stores the value in the subtitleText field, which executeBindings passes to loadImage for
    // avatarImage; bit 0x2 makes that call run.
    this.subtitleText = nameText;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  public void setEndDrawable(Drawable endDrawable) {
  }
  @Override
  public void setBackgroundDrawable(Drawable backgroundDrawable) {
    this.backgroundDrawable = backgroundDrawable;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  public void setLabelText(String labelText) {
  }
  @Override
  public void setSubtitleText(String subtitleText) {
    // Stores the value in the nameText field, which executeBindings sets as titleLabel's text
    // under mask 0x48.
    this.nameText = subtitleText;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Copying and resetting the flags inside one lock means a setter running at the same time
    // either lands in this pass or sets a fresh bit for the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String subtitleText = this.subtitleText;
    android.graphics.drawable.Drawable avatarDrawable = this.avatarDrawable;
    java.lang.String nameText = this.nameText;
    android.graphics.drawable.Drawable backgroundDrawable = this.backgroundDrawable;
    boolean avatarDrawableNull = false;
    int avatarDrawableVisibilityIntGone = 0;

    // Mask 0x44 is true when the avatar changed (0x4) or after invalidateAll (0x40).
    if ((dirtyFlags & 0x44L) != 0) {
        avatarDrawableNull = (avatarDrawable) == (null);
        if((dirtyFlags & 0x44L) != 0) {
            if(avatarDrawableNull) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        // the images and text are hidden while no avatar drawable is set
        if(avatarDrawableNull) {
                // Example: a null avatar gives 8 (View.GONE), which hides the three views below. A
                // non-null avatar leaves 0 (View.VISIBLE).
                avatarDrawableVisibilityIntGone = 8;
        }
    }
    if ((dirtyFlags & 0x44L) != 0) {
        // The avatar drawable is shown in backgroundImage. avatarImage gets its content from the
        // loadImage call further down.
        ImageViewBindingAdapter.setImageDrawable(this.backgroundImage, avatarDrawable);
        this.backgroundImage.setVisibility(avatarDrawableVisibilityIntGone);
        this.avatarImage.setVisibility(avatarDrawableVisibilityIntGone);
        this.textContainer.setVisibility(avatarDrawableVisibilityIntGone);
    }
    if ((dirtyFlags & 0x62L) != 0) {
        // Mask 0x62 is true after setNameText (0x2), a new background drawable (0x20) or
        // invalidateAll (0x40).
        ImageUtilsKt.loadImage(this.avatarImage, subtitleText, null, backgroundDrawable, true, false, null, null);
    }
    if ((dirtyFlags & 0x48L) != 0) {
        // Mask 0x48 is true after setSubtitleText (0x8) or invalidateAll (0x40).
        TextViewBindingAdapter.setText(this.titleLabel, nameText);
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
        // 0x40 is the one bit that all three masks in executeBindings share, so the next pass
        // rebinds every view.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  private IconButtonBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Views are picked out of the mapBindings array by index and cast to the type the base
    // constructor expects at that position; the order must match the base signature.
    super(bindingComponent, root, 0
      , (AppCompatImageView) bindings[2]
      , (MaterialButton) bindings[5]
      , (CircularImageView) bindings[3]
      , (ConstraintLayout) bindings[0]
      , (LinearLayout) bindings[1]
      , (MaterialTextView) bindings[4]
      );
    // Clears the tags that mapBindings used to find the tagged views. The button was found by id,
    // so it has no tag to clear.
    this.backgroundImage.setTag(null);
    this.avatarImage.setTag(null);
    this.rootLayout.setTag(null);
    this.textContainer.setTag(null);
    this.titleLabel.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
