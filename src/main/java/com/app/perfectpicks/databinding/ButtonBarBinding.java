/*
 * Abstract binding base for a layout with a positive button, a negative button and an included
 * screen header. The constructor forwards the binding component, root and field count to
 * ViewDataBinding and exposes these three views as public final fields for a concrete subclass to
 * use.
 */
package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBarBinding extends ViewDataBinding {

    @NonNull
    public final ScreenHeaderBinding toolbarLayout;
    @NonNull
    public final MaterialButton positiveButton;
    // views
    @NonNull
    public final MaterialButton negativeButton;
    protected ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton positiveButton
        , MaterialButton negativeButton
        , ScreenHeaderBinding toolbar
        , ImageView iconView
        , LinearLayout buttonsLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        // The header binding arrives as the toolbar argument and is exposed as toolbarLayout.
        this.toolbarLayout = toolbar;
    }
}
