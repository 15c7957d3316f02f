/*
 * Base data binding for a wheel picker that exposes a text view and a WheelView as public final
 * fields.
 */
package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.helper.wheel.WheelView;
import com.google.android.material.textview.MaterialTextView;

public abstract class WheelPickerBinding extends ViewDataBinding {
  public final MaterialTextView tvWinSelectDone;

  public final WheelView wheelSelectDifference;

  /**
   * Stored by position: tvValue becomes tvWinSelectDone and wheelView becomes
   * wheelSelectDifference.
   */
  protected WheelPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, MaterialTextView tvTitle, MaterialTextView tvValue, WheelView wheelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWinSelectDone = tvValue;
    this.wheelSelectDifference = wheelView;
  }
}
