/*
 * Abstract base binding for a status row with three variables (an icon resource, a title and an
 * enabled flag) whose setters subclasses must implement; it exposes the root layout and label
 * views.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class StatusBaseBinding extends ViewDataBinding {

    protected Integer iconResource;
    protected String titleText;
    protected Boolean enabledFlag;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView label;

    protected StatusBaseBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatImageView icon
        , androidx.constraintlayout.widget.ConstraintLayout layout
        , com.google.android.material.textview.MaterialTextView label) {
        // Of the four views passed in, only rootLayout and label are kept; icon and layout are not
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.label = label;
    }
    // variables
    public abstract void setEnabledFlag(@Nullable Boolean enabledFlag);
    public abstract void setIconResource(@Nullable Integer iconResource);
    public abstract void setTitleText(@Nullable String titleText);
}
