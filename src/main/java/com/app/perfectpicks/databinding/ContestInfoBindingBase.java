/*
 * Declares the abstract data-binding base for a contest info layout that holds three text views.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ContestInfoBindingBase extends ViewDataBinding {
  /**
   * The three text views are accepted by the constructor but not stored in fields here.
   */
  protected ContestInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView tvInfo1, MaterialTextView tvInfo2, MaterialTextView tvInfo3) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
