package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base binding for an info card: icon, title, subtitle and three info lines.
 */
public abstract class CardInfoBinding extends ViewDataBinding {
  public final MaterialCardView cardView;

  public final AppCompatImageView ivIcon;

  public final MaterialTextView tvTitle;

  public final MaterialTextView tvSubtitle;

  public final MaterialTextView tvInfo1;

  public final MaterialTextView tvInfo2;

  public final MaterialTextView tvInfo3;

  /**
   * The extra image views are passed in but not kept as fields.
   */
  protected CardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, AppCompatImageView ivPrimary, AppCompatImageView ivSecondary,
      AppCompatImageView ivTertiary, AppCompatImageView ivIcon, MaterialTextView tvTitle,
      MaterialTextView tvSubtitle, MaterialTextView tvInfo1, MaterialTextView tvInfo2,
      MaterialTextView tvInfo3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
    this.tvInfo3 = tvInfo3;
  }
}
