/*
 * Holds a binding whose root view is a single image, plus a text field that a subclass turns into
 * the picture shown in icon.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {

    /**
     * The subclass reads this string during binding and passes it to the image adapter.
     */
    protected String text;

    public final AppCompatImageView icon;

    protected IconTextBinding(Object bindingComponent, View root,
                              int localFieldCount, AppCompatImageView icon) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
    }
}
