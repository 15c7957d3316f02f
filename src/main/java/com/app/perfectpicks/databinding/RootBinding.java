/*
 * Exposes only the root ConstraintLayout, which the constructor takes as its first view argument;
 * the three image arguments after it must still be supplied in order.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RootBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;

    protected RootBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout root
            , androidx.appcompat.widget.AppCompatImageView toolbarLeftIcon
            , androidx.appcompat.widget.AppCompatImageView toolbarRightIcon
            , androidx.appcompat.widget.AppCompatImageView toolbarUpdateIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }
}
