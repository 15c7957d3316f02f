/*
 * Abstract base binding for a competition card: it holds the bound Competition model and exposes
 * two views, the logo image as flagImage and the name text, for concrete subclasses to fill.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.model.Competition;
import com.google.android.material.textview.MaterialTextView;

public abstract class CompetitionBaseBinding extends ViewDataBinding {

    protected Competition competition;
    public final AppCompatImageView flagImage;
    public final MaterialTextView nameText;

    protected CompetitionBaseBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatImageView logoImage
        , com.google.android.material.card.MaterialCardView containerCard
        , com.google.android.material.textview.MaterialTextView nameText) {
        // The local field count goes straight to ViewDataBinding; of the four views received, only
        // logoImage and nameText are kept.
        super(_bindingComponent, _root, _localFieldCount);
        this.flagImage = logoImage;
        this.nameText = nameText;
    }
}
