/*
 * Abstract binding for a panel with a left icon in its own container, a title and right-side
 * panels; SmallRightPanelBinding extends it. The constructor keeps the views as public final
 * fields, and mText and mIcon hold the values the subclass binds into the title and left icon.
 */
package com.app.perfectpicks.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class RightPanelBinding extends ViewDataBinding {

    /**
     * Title text and left-side icon; SmallRightPanelBinding's setters write them and its
     * executeBindings reads them.
     */
    protected String mText;
    protected Drawable mIcon;
    public final AppCompatImageView leftIcon;
    public final ConstraintLayout leftContainer;
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final LinearLayout rightSmallPanel;
    public final MaterialTextView titleView;

    protected RightPanelBinding(Object _bindingComponent, View _root, int localFieldCount
            , AppCompatImageView leftIcon, AppCompatImageView rightIcon
            , ConstraintLayout leftContainer
            , LinearLayout leftPanel, LinearLayout rightPanel
            , LinearLayout rightSmallPanel
            , MaterialTextView titleView) {
        super(_bindingComponent, _root, localFieldCount);
        this.leftIcon = leftIcon;
        this.leftContainer = leftContainer;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.rightSmallPanel = rightSmallPanel;
        this.titleView = titleView;
    }

    /**
     * Abstract so the subclass can record the text, mark it dirty and request a rebind, as
     * SmallRightPanelBinding does.
     */
    public abstract void setText(String text);
}
