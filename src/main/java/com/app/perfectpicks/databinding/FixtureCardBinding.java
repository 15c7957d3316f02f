package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.model.FixtureModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds direct references to the fixture card's views together with the bound fixture and click
 * listener; the binding logic itself lives in subclasses.
 */
public abstract class FixtureCardBinding extends ViewDataBinding {
  public final MaterialButton buttonPrimary;

  public final MaterialButton buttonSecondary;

  public final MaterialButton buttonTertiary;

  public final MaterialCardView cardFirst;

  public final MaterialCardView cardSecond;

  public final MaterialCardView cardThird;

  public final AppCompatImageView iconImage;

  public final LinearLayout detailLayout;

  public final LinearLayout contentLayout;

  public final MaterialTextView titleText;

  public final MaterialTextView subtitleText;

  public final MaterialTextView valueText;

  public final MaterialTextView statusText;

  public final MaterialTextView dateText;

  public final MaterialTextView countText;

  public final MaterialTextView footerText;

  /**
   * Protected, so only subclasses assign the bound fixture and listener.
   */
  protected FixtureModel fixture;

  protected View.OnClickListener clickListener;

  /**
   * constraintLarge, llTournament and extraText are accepted but not kept as fields, so those
   * views can be reached only through the root view.
   */
  protected FixtureCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonPrimary, MaterialButton buttonSecondary, MaterialButton buttonTertiary,
      ConstraintLayout constraintLarge, MaterialCardView cardFirst, MaterialCardView cardSecond,
      MaterialCardView cardThird, AppCompatImageView iconImage, LinearLayout detailLayout,
      LinearLayout contentLayout, LinearLayout llTournament, MaterialTextView titleText,
      MaterialTextView subtitleText, MaterialTextView valueText, MaterialTextView extraText,
      MaterialTextView statusText, MaterialTextView dateText, MaterialTextView countText,
      MaterialTextView footerText) {
    // The superclass constructor must run first because it records the root and the local field
    // count before any view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.buttonTertiary = buttonTertiary;
    this.cardFirst = cardFirst;
    this.cardSecond = cardSecond;
    this.cardThird = cardThird;
    this.iconImage = iconImage;
    this.detailLayout = detailLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.statusText = statusText;
    this.dateText = dateText;
    this.countText = countText;
    this.footerText = footerText;
  }
}
