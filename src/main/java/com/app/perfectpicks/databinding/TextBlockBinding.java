/*
 * Abstract data-binding base with no fields or setters of its own; its constructor passes only the
 * binding component, root view and local field count to ViewDataBinding.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextBlockBinding extends ViewDataBinding {

    protected TextBlockBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView firstText
        , com.google.android.material.textview.MaterialTextView secondText
        , com.google.android.material.textview.MaterialTextView thirdText
        , com.google.android.material.textview.MaterialTextView fourthText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
