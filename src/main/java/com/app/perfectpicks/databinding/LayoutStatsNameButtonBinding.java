/*
 * Binds four variables into the statistics user header. Each setter stores its value, sets its
 * dirty bit under the lock, announces the variable's id and asks for a rebind. executeBindings
 * later applies only the blocks whose bits are set. The constructor maps seven views, clears their
 * binding tags and calls invalidateAll. The first pass therefore runs every block with nulls: the
 * left panel hidden, no badge icon, loadImage called with a null title and no name text.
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

/**
 * The statistics user header (layout_stats_name_button): a left image panel, the user's avatar
 * (loaded from the title url), the name (the subtitle) and a right button.
 */
public class LayoutStatsNameButtonBinding extends UserCardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 6 is filled by id lookup; the constructor clears no tag for it.
    sViewsWithIds.put(R.id.btn_stats_right, 6);
  }

  /**
   * Dirty bits: 0x1 badgeImage, 0x2 image, 0x4 subtitle, 0x8 title, 0x10 full refresh. Each block
   * below runs when its own bit or 0x10 is set.
   */
  private long mDirtyFlags = -1L;

  public LayoutStatsNameButtonBinding(DataBindingComponent bindingComponent, View root) {
    // Seven slots, 0 to 6: the root, two panels, two image views, the text and the right button;
    // slots 0 to 5 are found by layout tag and slot 6 by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private LayoutStatsNameButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views go to the superclass in its parameter order, not slot order, so a new view needs both
    // a slot and a place in that list.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (MaterialButton) bindings[6], (CircularImageView) bindings[3], (ConstraintLayout) bindings[0], (LinearLayout) bindings[1], (LinearLayout) bindings[5], (MaterialTextView) bindings[4]);
    this.badgeButton.setTag(null);
    this.circularImageView.setTag(null);
    this.clHeader.setTag(null);
    this.llLeft.setTag(null);
    this.llRight.setTag(null);
    this.tvTitle.setTag(null);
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
      // Assigns rather than ORs, so pending bits are dropped; nothing is lost, because 0x10 runs
      // every block.
      this.mDirtyFlags = 0x10L;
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
    // The ids of the sibling toolbars: 13 image, 17 badge, 21 title, 22 subtitle.
    if (17 == variableId) {
      // The cast runs before anything is stored, so a non-Drawable throws ClassCastException and
      // leaves the binding unchanged.
      setBadgeImage((Drawable)variable);
    } else if (13 == variableId) {
      setImage((Drawable)variable);
    } else if (22 == variableId) {
      setSubtitle((String)variable);
    } else if (21 == variableId) {
      setTitle((String)variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBadgeImage(Drawable BadgeImage) {
    this.mBadgeImage = BadgeImage;
    // The lock pairs with executeBindings' read-and-clear, so a bit set during a pass survives
    // into the next one instead of being wiped.
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    // requestRebind schedules executeBindings instead of running it, so several setters in a row
    // end in one pass.
    super.requestRebind();
  }

  @Override
  public void setImage(Drawable Image) {
    this.mImage = Image;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public void setSubtitle(String Subtitle) {
    this.mSubtitle = Subtitle;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  public void setTitle(String Title) {
    this.mTitle = Title;
    synchronized (this) {
      this.mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    Drawable badgeImage = null;
    Drawable image = null;
    String subtitle = null;
    String title = null;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    badgeImage = this.mBadgeImage;
    image = this.mImage;
    subtitle = this.mSubtitle;
    title = this.mTitle;
    // The left panel shows only while an image is set (8 is View.GONE, 0 is View.VISIBLE).
    if ((dirtyFlags & 0x12L) != 0L) {
      // For example, setImage(null) sets 0x2; 0x2 & 0x12 is nonzero, so badgeButton is cleared and
      // llLeft becomes GONE, until a later drawable makes it VISIBLE again.
      ImageViewBindingAdapter.setImageDrawable(this.badgeButton, image);
      this.llLeft.setVisibility(image == null ? 8 : 0);
    }
    if ((dirtyFlags & 0x11L) != 0L)
      this.btnStatsRight.setIcon(badgeImage);
    // The title string is the avatar's image source, passed with the profile-tab drawable; the
    // other arguments are the same on every call.
    if ((dirtyFlags & 0x18L) != 0L)
      ImageUtilsKt.loadImage(this.circularImageView, title, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.circularImageView.getContext(), R.drawable.ic_tab_profile), true, false, null, null);
    // The subtitle, not the title, fills tvTitle; their bits are separate, so changing one leaves
    // the other's view untouched.
    if ((dirtyFlags & 0x14L) != 0L)
      TextViewBindingAdapter.setText(this.tvTitle, subtitle);
  }
}
