/*
 * Abstract base for a score row binding that holds an icon and the home and away text views. It
 * declares no binding variables, and its constructor runs ViewDataBinding setup and stores the
 * three views.
 */
package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ScoreRowBinding extends ViewDataBinding {
  public final ImageView scoreIcon;

  public final MaterialTextView homeText;

  public final MaterialTextView awayText;

  /**
   * homeText and awayText share a type, so passing them in swapped order still compiles but
   * mislabels the row.
   */
  protected ScoreRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, ImageView scoreIcon, LinearLayout scoreLayout, MaterialTextView homeText,
      MaterialTextView awayText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scoreIcon = scoreIcon;
    this.homeText = homeText;
    this.awayText = awayText;
  }
}
