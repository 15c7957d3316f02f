/*
 * Holds typed references to the views of one breakdown row and a slot for the BreakDownModel it
 * shows, leaving the binding logic to a concrete subclass. The constructor stores the views the
 * data binding runtime hands it, so the order of its arguments decides which view each field
 * points at.
 */
package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.model.BreakDownModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class BreakDownItemBinding2 extends ViewDataBinding {
  public final AppCompatImageView arrowImage;

  public final ImageView iconImage;

  public final ConstraintLayout contentLayout;

  public final MaterialTextView firstText;

  public final MaterialTextView secondText;

  public final MaterialTextView thirdText;

  public final MaterialTextView fourthText;

  public final MaterialTextView titleText;

  protected BreakDownModel mBreakDown;

  /**
   * Arguments are matched by position, since the MaterialTextViews share one type. The first
   * MaterialTextView becomes titleText, and the four after the LinearLayout become firstText to
   * fourthText in order, so swapping two arguments swaps the labels they fill.
   */
  protected BreakDownItemBinding2(Object paramObject, View paramView, int paramInt, Barrier paramBarrier, MaterialTextView paramMaterialTextView1, ImageView paramImageView, AppCompatImageView paramAppCompatImageView, ConstraintLayout paramConstraintLayout1, ConstraintLayout paramConstraintLayout2, LinearLayout paramLinearLayout, MaterialTextView paramMaterialTextView2, MaterialTextView paramMaterialTextView3, MaterialTextView paramMaterialTextView4, MaterialTextView paramMaterialTextView5) {
    super(paramObject, paramView, paramInt);
    this.iconImage = paramImageView;
    this.arrowImage = paramAppCompatImageView;
    this.contentLayout = paramConstraintLayout2;
    this.firstText = paramMaterialTextView2;
    this.secondText = paramMaterialTextView3;
    this.thirdText = paramMaterialTextView4;
    this.fourthText = paramMaterialTextView5;
    this.titleText = paramMaterialTextView1;
  }
}
