/*
 * Holds the card and name text of one competition item, plus the CompetitionModel bound to them. A
 * subclass passes in the inflated views and reads competitionModel when it binds.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.model.CompetitionModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class CompetitionPointBinding extends ViewDataBinding {

    public final CardView cardView;

    public final MaterialTextView competitionNameText;

    /**
     * Written by the subclass setter and read when the name text is refreshed.
     */
    protected CompetitionModel competitionModel;

    protected CompetitionPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardView, ConstraintLayout clPointMain, MaterialTextView competitionNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.competitionNameText = competitionNameText;
    }
}
