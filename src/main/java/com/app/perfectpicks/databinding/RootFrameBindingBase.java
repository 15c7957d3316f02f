package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Contest container: a root FrameLayout with no views or variables of its own.
 */
public abstract class RootFrameBindingBase extends ViewDataBinding {
  protected RootFrameBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
