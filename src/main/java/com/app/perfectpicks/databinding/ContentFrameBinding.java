/*
 * Abstract binding base for a layout whose content is a ConstraintLayout, exposed as
 * contentLayout, with the observer field count passed straight to ViewDataBinding.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentFrameBinding extends ViewDataBinding {

    public final ConstraintLayout contentLayout;

    protected ContentFrameBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout contentLayout, AppCompatImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
    }
}
