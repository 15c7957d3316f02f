/*
 * Holds one statistics item's icon, value text and label text, plus the StatisticsUIModel a
 * subclass binds to them. The constructor stores the views passed in by position.
 */
package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.model.StatisticsUIModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class StatisticsItemBinding5 extends ViewDataBinding {

    public final AppCompatImageView iconView;

    public final MaterialTextView valueText;

    public final MaterialTextView labelText;

    protected StatisticsUIModel statisticsModel;

    protected StatisticsItemBinding5(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView iconView, LinearLayout layoutTextBlock, MaterialTextView valueText,
        MaterialTextView labelText) {
        // valueText comes before labelText in the parameters. Swapping the two would compile
        // without error, because both are MaterialTextView.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.valueText = valueText;
        this.labelText = labelText;
    }
}
