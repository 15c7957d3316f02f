/*
 * Binds a profile header card from six variables (caption, subtitle, title, and start, back and
 * end icons), tracking pending changes in a dirty-bit set. Each setter stores into an inherited
 * field, sets one bit (subtitle 0x2, start icon 0x4, title 0x8, back icon 0x10, end icon 0x20) and
 * schedules a rebind. invalidateAll sets 0x40, which every group in executeBindings also tests. A
 * missing start icon hides backButton, avatar and headerLayout, and a missing back icon hides
 * infoButton and footerLayout.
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
import com.app.perfectpicks.util2.ImageUtilsKt;
import com.app.perfectpicks.helper.custom.CircularImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class RightStatsCardBinding extends ProfileHeaderBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // btn_stats_right holds no bound expression, so it is located by id into slot 7 and handed to
    // the superclass without having its tag cleared.
    sViewsWithIds.put(R.id.btn_stats_right, 7);
  }

  private long mDirtyFlags = -1L;

  public RightStatsCardBinding(DataBindingComponent bindingComponent, View root) {
    // Eight slots: 0 to 6 are bound views and 7 is the id-located button.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private RightStatsCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[6], (MaterialButton) bindings[7], (CircularImageView) bindings[3], (ConstraintLayout) bindings[0], (LinearLayout) bindings[1], (LinearLayout) bindings[5], (MaterialTextView) bindings[4]);
    this.backButton.setTag(null);
    this.infoButton.setTag(null);
    this.avatar.setTag(null);
    this.rootLayout.setTag(null);
    this.headerLayout.setTag(null);
    this.footerLayout.setTag(null);
    this.nameText.setTag(null);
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
      // 64 is 0x40, the bit every check in executeBindings includes, so a full invalidate
      // refreshes all views.
      this.mDirtyFlags = 64L;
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
    // Id 14 goes to setSubtitle, which stores subtitle; id 21 goes to setTitle, which stores
    // title, the text shown in nameText.
    if (22 == variableId) {
      setCaption((String)variable);
    } else if (14 == variableId) {
      setSubtitle((String)variable);
    } else if (13 == variableId) {
      setStartIcon((Drawable)variable);
    } else if (21 == variableId) {
      setTitle((String)variable);
    } else if (17 == variableId) {
      setBackIcon((Drawable)variable);
    } else if (16 == variableId) {
      setEndIcon((Drawable)variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCaption(String Caption) {}

  /**
   * Overrides the superclass setter so a change also marks bit 0x4 and reaches the views on the
   * next rebind.
   */
  @Override
  public void setStartIcon(Drawable StartIcon) {
    this.mStartIcon = StartIcon;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public void setSubtitle(String Title) {
    this.mSubtitle = Title;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setEndIcon(Drawable EndIcon) {
    this.mEndIcon = EndIcon;
    synchronized (this) {
      this.mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setBackIcon(Drawable BackIcon) {
    this.mBackIcon = BackIcon;
    synchronized (this) {
      this.mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setTitle(String TitleText) {
    this.mTitle = TitleText;
    synchronized (this) {
      this.mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    Drawable backIcon = null;
    Drawable startIcon = null;
    int androidVisibleBackButton = 0;
    String subtitle = null;
    Drawable endIcon = null;
    int androidVisibleFooterLayout = 0;
    String title = null;
    synchronized (this) {
      // Flags are read and cleared in one locked step, so a setter racing this pass sets its bit
      // again and gets its own rebind.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    subtitle = this.mSubtitle;
    startIcon = this.mStartIcon;
    title = this.mTitle;
    backIcon = this.mBackIcon;
    endIcon = this.mEndIcon;
    // 0x44 is the start-icon bit or 0x40. A null start icon gives visibility 8 (View.GONE), and
    // otherwise 0 (View.VISIBLE).
    if ((dirtyFlags & 0x44L) != 0L) {
      int androidVisibleBackButtonAndroidVisibleInt = 0;
      androidVisibleBackButton = 0;
      boolean androidVisibleBackButtonAndroidVisibleAndroidVisibleInt = (startIcon == null);
      if ((dirtyFlags & 0x44L) != 0L) {
        dirtyFlags |= androidVisibleBackButtonAndroidVisibleAndroidVisibleInt ? 1024L : 512L;
      }
      // the start views are hidden while no start icon is set
      androidVisibleBackButtonAndroidVisibleInt = (androidVisibleBackButtonAndroidVisibleAndroidVisibleInt ? 8 : 0);
      androidVisibleBackButton = androidVisibleBackButtonAndroidVisibleInt;
    }
    // 0x50 is the back-icon bit 0x10 or 0x40. For example, setting the back icon to null sets bit
    // 0x10, and the next pass gives visibility 8.
    if ((dirtyFlags & 0x50L) != 0L) {
      boolean backIconAndroidVisibleBackIconAndroidVisibleInt = false;
      androidVisibleFooterLayout = 0;
      backIconAndroidVisibleBackIconAndroidVisibleInt = (backIcon == null);
      if ((dirtyFlags & 0x50L) != 0L) {
        dirtyFlags |= backIconAndroidVisibleBackIconAndroidVisibleInt ? 256L : 128L;
      }
      // the end views are hidden while no back icon is set
      int backIconAndroidVisibleInt = 0;
      backIconAndroidVisibleInt = backIconAndroidVisibleBackIconAndroidVisibleInt ? 8 : 0;
      androidVisibleFooterLayout = backIconAndroidVisibleInt;
    }
    if ((dirtyFlags & 0x44L) != 0L) {
      // backButton displays startIcon, and avatar and headerLayout share its visibility, so they
      // appear or hide together.
      ImageViewBindingAdapter.setImageDrawable(this.backButton, startIcon);
      this.backButton.setVisibility(androidVisibleBackButton);
      this.avatar.setVisibility(androidVisibleBackButton);
      this.headerLayout.setVisibility(androidVisibleBackButton);
    }
    if ((dirtyFlags & 0x50L) != 0L) {
      // infoButton displays backIcon and shares its visibility with footerLayout.
      ImageViewBindingAdapter.setImageDrawable(this.infoButton, backIcon);
      this.infoButton.setVisibility(androidVisibleFooterLayout);
      this.footerLayout.setVisibility(androidVisibleFooterLayout);
    }
    // 0x62 is subtitle 0x2, end icon 0x20 or 0x40. The subtitle string is the image source loaded
    // into avatar, and endIcon goes in the slot where LeaderboardRowBinding passes its placeholder
    // drawable, so a change to either reloads the image.
    if ((dirtyFlags & 0x62L) != 0L)
      ImageUtilsKt.loadImage(this.avatar, subtitle, null, endIcon, true, false, null, null);
    // 0x48 is the title bit 0x8 or the full-refresh bit 0x40.
    if ((dirtyFlags & 0x48L) != 0L)
      TextViewBindingAdapter.setText(this.nameText, title);
  }
}
