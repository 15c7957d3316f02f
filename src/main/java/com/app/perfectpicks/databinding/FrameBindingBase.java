/*
 * Declares an empty abstract data-binding base whose constructor only forwards to ViewDataBinding.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBindingBase extends ViewDataBinding {
  protected FrameBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
