/*
 * Declares no views or variables and only forwards the binding component, root view and local
 * field count to ViewDataBinding.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding extends ViewDataBinding {

    protected EmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
