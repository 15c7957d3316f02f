/*
 * Exposes the views of a statistics breakdown row and keeps a StatsBreakDownModel for a subclass
 * to bind. The views are a root, a label, a row panel, and value, percent and count texts. The
 * constructor takes ten views by position.
 */
package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.model.StatsBreakDownModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class StatsBreakDownBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final MaterialTextView labelView;
    @NonNull
    public final LinearLayout rowPanel;
    @NonNull
    public final MaterialTextView valueView;
    @NonNull
    public final MaterialTextView percentView;
    @NonNull
    public final MaterialTextView countView;
    protected StatsBreakDownModel mStats;

    protected StatsBreakDownBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout root
            , ImageView itemIndicator
            , LinearLayout rowPanelHorizontal
            , LinearLayout rowPanelHorizontalSmall
            , ConstraintLayout row1
            , MaterialTextView labelView
            , LinearLayout rowPanel
            , MaterialTextView valueView
            , MaterialTextView percentView
            , MaterialTextView countView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.labelView = labelView;
        // rowPanel is the third LinearLayout argument, after two others of the same type, so the
        // slot decides which panel this field holds.
        this.rowPanel = rowPanel;
        // valueView, percentView and countView are the last three arguments, all MaterialTextView,
        // and are stored in that order.
        this.valueView = valueView;
        this.percentView = percentView;
        this.countView = countView;
    }
}
