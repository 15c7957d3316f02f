/*
 * Holds typed references to a title bar's icon and label. It declares a nullable title variable
 * whose abstract setter a concrete subclass implements to put the text on the views.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TitleBarBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final MaterialTextView  label;

    /**
     * Current title, protected so a subclass can read it when binding.
     */
    protected String mTitle;

    protected TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView icon
        , MaterialTextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
    }

    public abstract void setTitle(@Nullable String Title);
}
