/*
 * Holds the views of one statistics list row together with the StatisticsUIModel it shows and a
 * click listener stored in mData, leaving the binding code to a subclass. The constructor keeps
 * five of the nine views passed to it.
 */
package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.model.StatisticsUIModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class StatisticsItemBinding6 extends ViewDataBinding {
  public final AppCompatImageView iconImage;

  public final TextView primaryText;

  public final TextView secondaryText;

  public final MaterialTextView valueText;

  public final MaterialTextView labelText;

  protected View.OnClickListener mData;

  protected StatisticsUIModel mStatistics;

  /**
   * Position decides the mapping: paramTextView1 and paramTextView2 become primaryText and
   * secondaryText. The second and third MaterialTextView become valueText and labelText, and the
   * first MaterialTextView, which sits between the two TextViews, is not kept.
   */
  protected StatisticsItemBinding6(Object paramObject, View paramView, int paramInt, AppCompatImageView paramAppCompatImageView, ConstraintLayout paramConstraintLayout, LinearLayout paramLinearLayout, ImageView paramImageView, TextView paramTextView1, MaterialTextView paramMaterialTextView1, TextView paramTextView2, MaterialTextView paramMaterialTextView2, MaterialTextView paramMaterialTextView3) {
    super(paramObject, paramView, paramInt);
    this.iconImage = paramAppCompatImageView;
    this.primaryText = paramTextView1;
    this.secondaryText = paramTextView2;
    this.valueText = paramMaterialTextView2;
    this.labelText = paramMaterialTextView3;
  }
}
