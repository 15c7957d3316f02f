/*
 * Base data binding for a card with a close card, an icon and five text views, all kept as public
 * final fields for a generated subclass to fill in. The constructor hands the binding component,
 * root view and observed-field count on to ViewDataBinding.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class CardInfoBinding extends ViewDataBinding {
  public final MaterialCardView cvClose;

  public final AppCompatImageView ivIcon;

  public final MaterialTextView tvOnboardText1;

  public final MaterialTextView tvOnboardText2;

  public final MaterialTextView tvOnboardText3;

  public final MaterialTextView tvOnboardText4;

  public final MaterialTextView tvOnboardText5;

  /**
   * Arguments are matched by position, not by name: cardView becomes cvClose, and tvTitle,
   * tvSubtitle and tvInfo1 to tvInfo3 become tvOnboardText1 to tvOnboardText5. A subclass must
   * pass its views in exactly this order.
   */
  protected CardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, AppCompatImageView ivPrimary, AppCompatImageView ivSecondary,
      AppCompatImageView ivTertiary, AppCompatImageView ivIcon, MaterialTextView tvTitle,
      MaterialTextView tvSubtitle, MaterialTextView tvInfo1, MaterialTextView tvInfo2,
      MaterialTextView tvInfo3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvClose = cardView;
    this.ivIcon = ivIcon;
    this.tvOnboardText1 = tvTitle;
    this.tvOnboardText2 = tvSubtitle;
    this.tvOnboardText3 = tvInfo1;
    this.tvOnboardText4 = tvInfo2;
    this.tvOnboardText5 = tvInfo3;
  }
}
