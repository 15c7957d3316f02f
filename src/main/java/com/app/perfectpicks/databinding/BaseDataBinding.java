/*
 * An abstract ViewDataBinding parent whose only constructor hands the binding component, root view
 * and observed-field count to the library superclass.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDataBinding extends ViewDataBinding {

    protected BaseDataBinding(Object bindingComponent, View root,
                              int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
