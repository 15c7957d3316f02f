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

/**
 * Base for a league table row. Only the views listed below are kept as fields.
 */
public abstract class LeaguesItemBinding2 extends ViewDataBinding {
  public final ConstraintLayout chartParent;

  public final MaterialTextView drawCount;

  public final MaterialTextView lastTextView;

  public final MaterialTextView loseCount;

  public final TextView lvPosition;

  public final MaterialTextView lvTeamName;

  public final CircularImageView logo;

  public final ConstraintLayout rootView;

  public final MaterialTextView score;

  public final TextView status;

  public final MaterialTextView winCount;

  protected LeaguesModel mData;

  protected View.OnClickListener mClickListener;

  /**
   * The Barrier, the LinearLayout, the RecyclerView, the ImageView and the first MaterialTextView
   * are not stored. The constructor is positional, so the argument order must match the caller
   * exactly.
   */
  protected LeaguesItemBinding2(Object paramObject, View paramView, int paramInt, Barrier paramBarrier, ConstraintLayout paramConstraintLayout, CircularImageView paramCircularImageView, LinearLayout paramLinearLayout, ConstraintLayout paramConstraintLayout1, RecyclerView paramRecyclerView, ImageView paramImageView, TextView paramTextView1, MaterialTextView paramMaterialTextView, MaterialTextView paramMaterialTextView1, MaterialTextView paramMaterialTextView2, TextView paramTextView2, MaterialTextView paramMaterialTextView3, MaterialTextView paramMaterialTextView4, MaterialTextView paramMaterialTextView5, MaterialTextView paramMaterialTextView6) {
    super(paramObject, paramView, paramInt);
    // paramConstraintLayout becomes rootView and paramConstraintLayout1 becomes chartParent.
    this.rootView = paramConstraintLayout;
    this.logo = paramCircularImageView;
    this.chartParent = paramConstraintLayout1;
    this.lvPosition = paramTextView1;
    this.lvTeamName = paramMaterialTextView1;
    this.score = paramMaterialTextView2;
    this.status = paramTextView2;
    this.winCount = paramMaterialTextView3;
    this.loseCount = paramMaterialTextView4;
    this.drawCount = paramMaterialTextView5;
    this.lastTextView = paramMaterialTextView6;
  }
}
