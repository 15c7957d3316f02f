/*
 * Abstract binding base that exposes a button, a row of buttons and two text views of a layout as
 * public final fields. The constructor receives six views but stores only four of them.
 */
package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ButtonTextBinding extends ViewDataBinding {
  public final MaterialButton btnPrimary;

  public final LinearLayout layoutButtons;

  public final MaterialTextView tvTop;

  public final MaterialTextView tvBottom;

  /**
   * errorIcon and errorLayout are accepted for their position in the argument list but are not
   * kept in any field.
   */
  protected ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnPrimary, LinearLayout layoutButtons, ImageView errorIcon,
      LinearLayout errorLayout, MaterialTextView tvTop, MaterialTextView tvBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrimary = btnPrimary;
    this.layoutButtons = layoutButtons;
    this.tvTop = tvTop;
    this.tvBottom = tvBottom;
  }
}
