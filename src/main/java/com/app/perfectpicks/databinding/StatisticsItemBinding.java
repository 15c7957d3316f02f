/*
 * Holds typed references to a statistics row's two icons and six text views, plus protected slots
 * for a StatisticsUIModel and a click listener.
 */
package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.model.StatisticsUIModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class StatisticsItemBinding extends ViewDataBinding {
  public final AppCompatImageView iconLeft;

  public final AppCompatImageView iconRight;

  public final MaterialTextView statsTxt;

  public final MaterialTextView tvAverage;

  public final MaterialTextView tvChange;

  public final MaterialTextView tvChangePercentage;

  public final MaterialTextView tvChangeTrend;

  public final MaterialTextView tvTrend;

  /**
   * Protected with no setter declared here, so only subclasses or this package can set these two
   * slots.
   */
  protected StatisticsUIModel mStatistics;

  protected View.OnClickListener mClickListener;

  /**
   * Stores by position. cardContainer, iconContainer and captionText are accepted but kept in no
   * field; tvAverage takes labelText, tvChange subtitleText, tvChangePercentage percentText and
   * tvChangeTrend changeText.
   */
  protected StatisticsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconLeft, AppCompatImageView iconRight, LinearLayout cardContainer,
      RelativeLayout iconContainer, MaterialTextView valueText, MaterialTextView captionText,
      MaterialTextView labelText, MaterialTextView subtitleText, MaterialTextView percentText,
      MaterialTextView changeText, MaterialTextView trendText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    // statsTxt takes the argument named valueText, and tvTrend below takes trendText.
    this.statsTxt = valueText;
    this.tvAverage = labelText;
    this.tvChange = subtitleText;
    this.tvChangePercentage = percentText;
    this.tvChangeTrend = changeText;
    this.tvTrend = trendText;
  }
}
