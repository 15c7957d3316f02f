/*
 * Base data binding for a statistics rank row. It exposes two layouts, badge and icon images, a
 * circular avatar and rank, name and score texts as public final fields. It also declares
 * clickListener and model variables for a subclass to bind. The constructor only stores the passed
 * views, so both variables start as null.
 */
package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.helper.custom.CircularImageView;
import com.app.perfectpicks.model.StatisticsRankModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class StatisticsRankBinding2 extends ViewDataBinding {
  public final ConstraintLayout root;

  public final ConstraintLayout container;

  public final AppCompatImageView ivBadge;

  public final AppCompatImageView ivIcon;

  public final CircularImageView ivAvatar;

  public final MaterialTextView tvRank;

  public final MaterialTextView tvName;

  public final MaterialTextView tvScore;

  protected View.OnClickListener clickListener;

  protected StatisticsRankModel model;

  /**
   * Views are matched by position. root and container are both ConstraintLayout, and tvRank,
   * tvName and tvScore are all MaterialTextView. Swapping two arguments within either group
   * compiles but binds the wrong view.
   */
  protected StatisticsRankBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, ConstraintLayout root, ConstraintLayout rankLayout,
      ConstraintLayout container, AppCompatImageView ivBadge, ImageView ivBackground,
      AppCompatImageView ivIcon, CircularImageView ivAvatar, MaterialTextView tvRank,
      MaterialTextView tvName, MaterialTextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.container = container;
    this.ivBadge = ivBadge;
    this.ivIcon = ivIcon;
    this.ivAvatar = ivAvatar;
    this.tvRank = tvRank;
    this.tvName = tvName;
    this.tvScore = tvScore;
  }
}
