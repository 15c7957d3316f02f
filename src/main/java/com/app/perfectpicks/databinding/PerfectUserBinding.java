/*
 * Holds the views of a row showing a PerfectUserModel: a ConstraintLayout with name and points
 * text views. A subclass fills mPerfectUser and writes its values into them.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.model.PerfectUserModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class PerfectUserBinding extends ViewDataBinding {

    protected PerfectUserModel mPerfectUser;

    /**
     * This field holds the rootLayout argument, which is separate from the View handed to the base
     * constructor.
     */
    public final ConstraintLayout root;
    public final MaterialTextView nameView;
    public final MaterialTextView pointsView;

    protected PerfectUserBinding(Object bindingComponent, View root,
                                 int localFieldCount, ConstraintLayout rootLayout,
                                 MaterialTextView nameView,
                                 MaterialTextView pointsView) {
        super(bindingComponent, root, localFieldCount);
        this.root = rootLayout;
        this.nameView = nameView;
        this.pointsView = pointsView;
    }
}
