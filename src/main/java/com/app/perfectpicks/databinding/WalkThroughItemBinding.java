/*
 * Exposes the icon and title views of one walkthrough page. It keeps a Context and a
 * WalkThroughModel that a subclass receives through the two abstract setters.
 */
package com.app.perfectpicks.databinding;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.model.WalkThroughModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class WalkThroughItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final MaterialTextView titleView;
    /**
     * Both are protected, and the setter signatures accept null, so a subclass binding them may
     * receive null for either.
     */
    protected Context context;
    protected WalkThroughModel walkThroughModel;

    protected WalkThroughItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView iconView
            , MaterialTextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
    }

    public abstract void setContext(@Nullable Context context);
    public abstract void setWalkThroughModel(@Nullable WalkThroughModel walkThroughModel);
}
