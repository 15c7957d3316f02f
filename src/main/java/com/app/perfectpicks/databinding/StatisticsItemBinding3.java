/*
 * Abstract binding for a statistics item with an icon and label, value and unit text views; the
 * protected constructor stores four of them as public final fields, while a StatisticsUIModel and
 * click listener sit in protected fields for the concrete subclass to bind.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.model.StatisticsUIModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class StatisticsItemBinding3 extends ViewDataBinding {

    /**
     * Both start null; a subclass assigns them when its variables are set.
     */
    protected View.OnClickListener mClickListener;
    protected StatisticsUIModel mStatistics;
    public final AppCompatImageView imageIcon;
    public final MaterialTextView textLabel;
    public final MaterialTextView textValue;
    public final MaterialTextView textUnit;

    protected StatisticsItemBinding3(Object _bindingComponent, View _root, int localFieldCount
            , AppCompatImageView imageIcon
            , MaterialTextView textLabel
            , MaterialTextView textRank
            , MaterialTextView textValue
            , MaterialTextView textUnit) {
        super(_bindingComponent, _root, localFieldCount);
        this.imageIcon = imageIcon;
        this.textLabel = textLabel;
        this.textValue = textValue;
        this.textUnit = textUnit;
    }
}
