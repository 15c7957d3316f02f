/*
 * Base data binding for a tooltip layout with a header text, an info text and a right icon column.
 * Its constructor only forwards the component, root and field count to ViewDataBinding.
 */
package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TooltipBinding extends ViewDataBinding {
  protected TooltipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRightIcon, MaterialTextView tvTooltipHeader, MaterialTextView tvTooltipInfo) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
