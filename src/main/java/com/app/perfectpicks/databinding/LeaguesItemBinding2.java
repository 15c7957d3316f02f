/*
 * Holds the views of one league table row, the LeaguesModel shown in it and a click listener, for
 * a subclass that performs the binding. The constructor receives nineteen arguments in a fixed
 * positional order and copies eleven of them into public fields.
 */
package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.perfectpicks.helper.custom.CircularImageView;
import com.app.perfectpicks.model.LeaguesModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class LeaguesItemBinding2 extends ViewDataBinding {
  public final ConstraintLayout detailsLayout;

  public final MaterialTextView lossesText;

  public final MaterialTextView drawsText;

  public final MaterialTextView winsText;

  public final TextView rankText;

  public final MaterialTextView nameText;

  public final CircularImageView logo;

  public final ConstraintLayout itemLayout;

  public final MaterialTextView scoreText;

  public final TextView statusText;

  public final MaterialTextView pointsText;

  protected LeaguesModel mData;

  protected View.OnClickListener mClickListener;

  /**
   * Many arguments share a type, so position decides the mapping. Of the two ConstraintLayouts the
   * first is itemLayout and the second detailsLayout, and paramTextView1 is rankText while
   * paramTextView2 is statusText. The second and third MaterialTextView become nameText and
   * scoreText, and the last four become pointsText, winsText, lossesText and drawsText, so
   * reordering the call would put values in the wrong columns.
   */
  protected LeaguesItemBinding2(Object paramObject, View paramView, int paramInt, Barrier paramBarrier, ConstraintLayout paramConstraintLayout, CircularImageView paramCircularImageView, LinearLayout paramLinearLayout, ConstraintLayout paramConstraintLayout1, RecyclerView paramRecyclerView, ImageView paramImageView, TextView paramTextView1, MaterialTextView paramMaterialTextView, MaterialTextView paramMaterialTextView1, MaterialTextView paramMaterialTextView2, TextView paramTextView2, MaterialTextView paramMaterialTextView3, MaterialTextView paramMaterialTextView4, MaterialTextView paramMaterialTextView5, MaterialTextView paramMaterialTextView6) {
    super(paramObject, paramView, paramInt);
    this.itemLayout = paramConstraintLayout;
    this.logo = paramCircularImageView;
    this.detailsLayout = paramConstraintLayout1;
    this.rankText = paramTextView1;
    this.nameText = paramMaterialTextView1;
    this.scoreText = paramMaterialTextView2;
    this.statusText = paramTextView2;
    this.pointsText = paramMaterialTextView3;
    this.winsText = paramMaterialTextView4;
    this.lossesText = paramMaterialTextView5;
    this.drawsText = paramMaterialTextView6;
  }
}
