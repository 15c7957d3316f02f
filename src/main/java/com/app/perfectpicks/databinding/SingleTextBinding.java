/*
 * Base data binding for a single text view that also declares clickListener and text variables,
 * both null until a subclass assigns them.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
  public final AppCompatTextView textView;

  protected View.OnClickListener clickListener;

  protected String text;

  protected SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
