/*
 * Base for an icon action layout binding: two icon views, a label and three containers, held in
 * public final fields. A concrete subclass supplies the views through the constructor and
 * implements the title and icon setters.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IconActionBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView primaryIconView;
    public final androidx.appcompat.widget.AppCompatImageView secondaryIconView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.LinearLayout extraLayout;
    public final com.google.android.material.textview.MaterialTextView labelView;
    /**
     * Protected so subclasses can keep the drawables and text they bind; this class itself never
     * reads or writes them.
     */
    protected android.graphics.drawable.Drawable secondaryIcon;
    protected android.graphics.drawable.Drawable icon;
    protected String title;

    /**
     * The local field count goes to the base binding, which sizes its observer tracking by it;
     * each view is assigned once.
     */
    protected IconActionBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView primaryIconView, androidx.appcompat.widget.AppCompatImageView secondaryIconView, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.LinearLayout contentLayout, android.widget.LinearLayout extraLayout, com.google.android.material.textview.MaterialTextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryIconView = primaryIconView;
        this.secondaryIconView = secondaryIconView;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.extraLayout = extraLayout;
        this.labelView = labelView;
    }
    public abstract void setTitle(String Title);
    public abstract void setIcon(android.graphics.drawable.Drawable Icon);
}
