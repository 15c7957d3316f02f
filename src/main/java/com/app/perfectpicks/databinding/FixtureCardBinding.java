/*
 * Abstract base for a fixture card's data binding. It holds final references to the card's
 * buttons, cards, icon, layouts and text views, plus the fixture model and click listener that a
 * concrete subclass binds. The constructor passes the binding component, root and local field
 * count to ViewDataBinding, then stores the view references. Subclasses must supply the views in
 * the constructor's parameter order.
 */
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

public abstract class FixtureCardBinding extends ViewDataBinding {
  public final MaterialButton buttonPrimary;

  public final MaterialButton buttonSecondary;

  public final MaterialButton buttonTertiary;

  public final MaterialCardView cardFirst;

  public final MaterialCardView cardSecond;

  public final MaterialCardView cardThird;

  public final AppCompatImageView iconImage;

  public final LinearLayout leagueLogo;

  public final LinearLayout llPickSaved;

  public final MaterialTextView tvDraw;

  public final MaterialTextView tvManPower;

  public final MaterialTextView tvPoint;

  public final MaterialTextView tvPointLabel;

  public final MaterialTextView tvTime;

  public final MaterialTextView tvWinHomeLbl;

  public final MaterialTextView tvWinLbl;

  /**
   * Current fixture. It is protected so that the concrete binding can read it during its bind
   * pass.
   */
  protected FixtureModel mFixture;

  /**
   * Protected so the concrete binding can read it. Nothing in this class assigns it.
   */
  protected View.OnClickListener mClickListener;

  /**
   * Parameter names differ from the fields they fill: detailLayout goes to leagueLogo,
   * contentLayout to llPickSaved, titleText to tvDraw, and countText to tvWinHomeLbl. Callers must
   * pass the views in this exact order.
   */
  protected FixtureCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonPrimary, MaterialButton buttonSecondary, MaterialButton buttonTertiary,
      ConstraintLayout constraintLarge, MaterialCardView cardFirst, MaterialCardView cardSecond,
      MaterialCardView cardThird, AppCompatImageView iconImage, LinearLayout detailLayout,
      LinearLayout contentLayout, LinearLayout llTournament, MaterialTextView titleText,
      MaterialTextView subtitleText, MaterialTextView valueText, MaterialTextView extraText,
      MaterialTextView statusText, MaterialTextView dateText, MaterialTextView countText,
      MaterialTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.buttonTertiary = buttonTertiary;
    this.cardFirst = cardFirst;
    this.cardSecond = cardSecond;
    this.cardThird = cardThird;
    this.iconImage = iconImage;
    this.leagueLogo = detailLayout;
    this.llPickSaved = contentLayout;
    this.tvDraw = titleText;
    this.tvManPower = subtitleText;
    this.tvPoint = valueText;
    this.tvPointLabel = statusText;
    this.tvTime = dateText;
    this.tvWinHomeLbl = countText;
    this.tvWinLbl = footerText;
  }
}
