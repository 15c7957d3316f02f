/*
 * Base for an action-button layout binding. It keeps public final references to the button, the
 * icon view, the label and three container layouts. A concrete subclass must implement the title
 * and icon setters.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonBinding extends ViewDataBinding {
    public final com.google.android.material.button.MaterialButton actionButton;
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.LinearLayout extraLayout;
    public final com.google.android.material.textview.MaterialTextView labelView;
    /**
     * Protected so a subclass can keep the drawable and text passed to its setters; nothing in
     * this class reads or writes them.
     */
    protected android.graphics.drawable.Drawable icon;
    protected String title;

    /**
     * Each view is assigned once to a final field, so callers reach it directly. The local field
     * count goes to the base binding, which sizes its change tracking by it.
     */
    protected ActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton actionButton, androidx.appcompat.widget.AppCompatImageView iconView, androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.appcompat.widget.AppCompatImageView iconImageView, android.widget.LinearLayout contentLayout, android.widget.LinearLayout extraLayout, com.google.android.material.textview.MaterialTextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.extraLayout = extraLayout;
        this.labelView = labelView;
    }
    public abstract void setTitle(String Title);
    public abstract void setIcon(android.graphics.drawable.Drawable Icon);
}
