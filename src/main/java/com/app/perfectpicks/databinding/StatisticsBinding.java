/*
 * Holds the views of one statistics tile: an icon and value, label and percent text views. A
 * subclass binds them from the StatisticsUIModel kept in mStatistics. Only these four views are
 * stored.
 */
package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.model.StatisticsUIModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class StatisticsBinding extends ViewDataBinding {

    protected StatisticsUIModel mStatistics;

    public final AppCompatImageView icon;
    public final MaterialTextView valueView;
    public final MaterialTextView labelView;
    public final MaterialTextView percentView;

    protected StatisticsBinding(Object bindingComponent, View root,
                                int localFieldCount, AppCompatImageView icon,
                                LinearLayout container,
                                MaterialTextView valueView,
                                MaterialTextView labelView,
                                MaterialTextView percentView) {
        // The container argument is not stored, so callers cannot reach it through a field.
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.valueView = valueView;
        this.labelView = labelView;
        this.percentView = percentView;
    }
}
