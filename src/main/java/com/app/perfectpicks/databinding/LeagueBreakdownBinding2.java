/*
 * Abstract binding for a league breakdown row: a ConstraintLayout root with a circular avatar and
 * name and value text views. The subclass passes the views to the protected constructor, which
 * stores four of them in public final fields, while the LeagueBreakDownModel sits in a protected
 * field for the subclass to bind.
 */
package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.helper.custom.CircularImageView;
import com.app.perfectpicks.model.LeagueBreakDownModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class LeagueBreakdownBinding2 extends ViewDataBinding {

    /**
     * Row model; null until the concrete subclass stores one.
     */
    protected LeagueBreakDownModel mBreakdown;
    public final ConstraintLayout rootLayout;
    public final CircularImageView avatar;
    public final MaterialTextView textName;
    public final MaterialTextView textValue;

    protected LeagueBreakdownBinding2(Object _bindingComponent, View _root, int localFieldCount
            , ConstraintLayout rootLayout
            , ConstraintLayout topLayout
            , LinearLayout layoutName, CircularImageView avatar
            , MaterialTextView textName
            , MaterialTextView textValue) {
        super(_bindingComponent, _root, localFieldCount);
        this.rootLayout = rootLayout;
        this.avatar = avatar;
        this.textName = textName;
        this.textValue = textValue;
    }
}
