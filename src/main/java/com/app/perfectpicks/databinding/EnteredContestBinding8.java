/*
 * Abstract binding base that exposes nineteen views of a contest entry layout as public final
 * fields, plus two protected slots for a contest model and a click listener. The constructor
 * passes the root and the local field count to ViewDataBinding, then copies each view argument
 * into its field. barrierStart, ivAvatar_Stroke, recyclerView, ivStar and title are accepted but
 * not stored.
 */
package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.perfectpicks.model.EnteredContestModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class EnteredContestBinding8 extends ViewDataBinding {
  public final AppCompatImageView ivIcon;

  public final ConstraintLayout rootContainer;

  public final AppCompatImageView ivAvatar;

  public final LinearLayout layoutStats;

  public final ConstraintLayout layoutHeader;

  public final LinearLayout layoutFooter;

  public final ConstraintLayout layoutContent;

  public final MaterialTextView tvTitle;

  public final RelativeLayout layoutOverlay;

  public final TextView tvStatus;

  public final MaterialTextView tvDate;

  public final MaterialTextView tvTime;

  public final MaterialTextView tvPrize;

  public final MaterialTextView tvEntries;

  public final MaterialTextView tvFee;

  public final TextView tvRank;

  public final MaterialTextView tvScore;

  public final MaterialTextView tvPoints;

  public final TextView tvTotal;

  /**
   * Protected so that a subclass can hold the model; nothing in this class ever writes it, so it
   * stays null unless a subclass assigns it.
   */
  protected EnteredContestModel mContestModel;

  /**
   * Like mContestModel, this field is only reachable from subclasses and is never set here.
   */
  protected View.OnClickListener mClickListener;

  /**
   * Arguments are matched by position, and many share a type such as MaterialTextView. Reordering
   * parameters would compile but would silently put views in the wrong fields.
   */
  protected EnteredContestBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, Barrier barrierStart, ConstraintLayout rootContainer,
      AppCompatImageView ivAvatar, AppCompatImageView ivAvatar_Stroke,
      LinearLayout layoutStats, ConstraintLayout layoutHeader, LinearLayout layoutFooter,
      ConstraintLayout layoutContent, MaterialTextView tvTitle, RelativeLayout layoutOverlay,
      RecyclerView recyclerView, ImageView ivStar, TextView tvStatus, MaterialTextView tvDate,
      MaterialTextView tvTime, MaterialTextView title, MaterialTextView tvPrize,
      MaterialTextView tvEntries, MaterialTextView tvFee, TextView tvRank, MaterialTextView tvScore,
      MaterialTextView tvPoints, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.rootContainer = rootContainer;
    this.ivAvatar = ivAvatar;
    this.layoutStats = layoutStats;
    this.layoutHeader = layoutHeader;
    this.layoutFooter = layoutFooter;
    this.layoutContent = layoutContent;
    this.tvTitle = tvTitle;
    this.layoutOverlay = layoutOverlay;
    this.tvStatus = tvStatus;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvPrize = tvPrize;
    this.tvEntries = tvEntries;
    this.tvFee = tvFee;
    this.tvRank = tvRank;
    this.tvScore = tvScore;
    this.tvPoints = tvPoints;
    this.tvTotal = tvTotal;
  }
}
