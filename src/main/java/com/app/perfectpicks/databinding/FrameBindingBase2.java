/*
 * Declares a second empty abstract data-binding base whose constructor only forwards to
 * ViewDataBinding.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBindingBase2 extends ViewDataBinding {
  protected FrameBindingBase2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
