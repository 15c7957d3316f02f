/*
 * Base data binding for a layout of three info text views. Its constructor only hands the binding
 * component, root view and observed-field count to ViewDataBinding.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class InfoTextBinding extends ViewDataBinding {
  protected InfoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView tvInfo1, MaterialTextView tvInfo2, MaterialTextView tvInfo3) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
