/*
 * Abstract data-binding base for a contest list item. It hands the binding component, root view
 * and observed-field count to ViewDataBinding, then keeps an icon image and two Material text
 * views as public final fields that generated subclasses fill and that callers read directly.
 */
package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ContestItemBinding extends ViewDataBinding  {

    protected ContestItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout layoutRoot
        , ImageView ivIcon
        , LinearLayout layoutContent
        , MaterialTextView tvTitle
        , MaterialTextView tvSubtitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTermsConditionDescription = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final MaterialTextView tvTermsConditionDescription;
    @NonNull
    public final MaterialTextView tvSubtitle;
}
