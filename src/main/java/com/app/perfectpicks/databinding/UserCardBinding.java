/*
 * Holds the views of the user header card and declares abstract setters for its four bound values:
 * badge image, main image, title and subtitle. A generated subclass implements the setters.
 * StatisticsMainBinding3 fills the card by calling these setters and then executing this binding.
 */
package com.app.perfectpicks.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.helper.custom.CircularImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class UserCardBinding extends ViewDataBinding {
  public final AppCompatImageView badgeButton;

  public final MaterialButton btnStatsRight;

  public final CircularImageView circularImageView;

  public final ConstraintLayout clHeader;

  public final LinearLayout llLeft;

  public final LinearLayout llRight;

  public final MaterialTextView tvTitle;

  protected Drawable mBadgeImage;

  protected Drawable mImage;

  protected String mSubtitle;

  protected String mTitle;

  /**
   * The two LinearLayouts become llLeft and llRight in argument order. Swapping the
   * arguments swaps the panels.
   */
  protected UserCardBinding(Object paramObject, View paramView, int paramInt, AppCompatImageView paramAppCompatImageView, MaterialButton paramMaterialButton, CircularImageView paramCircularImageView, ConstraintLayout paramConstraintLayout, LinearLayout paramLinearLayout1, LinearLayout paramLinearLayout2, MaterialTextView paramMaterialTextView) {
    super(paramObject, paramView, paramInt);
    this.badgeButton = paramAppCompatImageView;
    this.btnStatsRight = paramMaterialButton;
    this.circularImageView = paramCircularImageView;
    this.clHeader = paramConstraintLayout;
    this.llLeft = paramLinearLayout1;
    this.llRight = paramLinearLayout2;
    this.tvTitle = paramMaterialTextView;
  }

  /**
   * StatisticsMainBinding3 calls setBadgeImage only on a full rebind. It calls the other three
   * setters whenever their source LiveData, the view model or a full rebind marks them dirty,
   * passing null when the view model or its value is missing.
   */
  public abstract void setBadgeImage(Drawable paramDrawable);

  public abstract void setImage(Drawable paramDrawable);

  public abstract void setSubtitle(String paramString);

  public abstract void setTitle(String paramString);
}
