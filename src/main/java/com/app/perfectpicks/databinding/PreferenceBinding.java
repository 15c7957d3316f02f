/*
 * Abstract binding base for a preference row with three custom checkboxes, an icon and a label.
 * The constructor stores five of its nine views: llContainer, main, threeColumnLayout and
 * twoColumnLayout are dropped, and textView is exposed as tvLabel.
 */
package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.helper.custom.CheckBoxWithoutText;
import com.app.perfectpicks.model.PreferenceModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class PreferenceBinding extends ViewDataBinding {
  public final CheckBoxWithoutText cbOptionOne;

  public final CheckBoxWithoutText cbOptionTwo;

  public final CheckBoxWithoutText cbOptionThree;

  public final AppCompatImageView ivIcon;

  public final MaterialTextView tvLabel;

  /**
   * Protected model slot for subclasses; nothing in this class assigns it.
   */
  protected PreferenceModel mPreferenceModel;

  /**
   * Arguments are bound by position, and the three checkboxes share one type, so swapping them
   * would compile and silently mix up the options.
   */
  protected PreferenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBoxWithoutText cbOptionOne, CheckBoxWithoutText cbOptionTwo,
      CheckBoxWithoutText cbOptionThree, AppCompatImageView ivIcon, LinearLayout llContainer,
      ConstraintLayout main, MaterialTextView textView, LinearLayout threeColumnLayout,
      LinearLayout twoColumnLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbOptionOne = cbOptionOne;
    this.cbOptionTwo = cbOptionTwo;
    this.cbOptionThree = cbOptionThree;
    this.ivIcon = ivIcon;
    this.tvLabel = textView;
  }
}
