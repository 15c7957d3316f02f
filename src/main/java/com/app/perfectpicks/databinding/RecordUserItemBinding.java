/*
 * Abstract binding base for a record row holding a root layout and three text views, plus a
 * protected RecordUserModel for a concrete subclass to bind. The constructor stores each view
 * argument into a public final field.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.model.RecordUserModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class RecordUserItemBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView userText;
    @NonNull
    public final ConstraintLayout rootLayout;
    // views
    @NonNull
    public final MaterialTextView contestText;
    @NonNull
    public final MaterialTextView pointsText;
    // variables
    @Nullable
    protected RecordUserModel mRecordUser;
    /**
     * dateView comes before userPointsView here, matching field order. Both are
     * MaterialTextView, so a swap compiles.
     */
    protected RecordUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , MaterialTextView userNameView
        , MaterialTextView dateView
        , MaterialTextView userPointsView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // userText takes the name view, contestText the date view and pointsText the points view.
        this.rootLayout = rootLayout;
        this.userText = userNameView;
        this.contestText = dateView;
        this.pointsText = userPointsView;
    }
}
