/*
 * Abstract binding for a title area made of two images, with a nullable string label variable
 * whose setter is abstract. TitleImage is exposed as titleImage and TitleBackground as ivImage.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleImageBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView titleImage;

    @NonNull
    public final AppCompatImageView ivImage;

    protected String label;

    protected TitleImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,AppCompatImageView TitleImage
        ,AppCompatImageView TitleBackground
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleImage = TitleImage;
        this.ivImage = TitleBackground;
    }
    public abstract void setLabel(@Nullable java.lang.String Label);
}
