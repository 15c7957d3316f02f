/*
 * Exposes a title text and a WheelView from a picker layout; the constructor takes a LinearLayout,
 * the title and the wheel by position and stores the last two.
 */
package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.helper.wheel.WheelView;
import com.google.android.material.textview.MaterialTextView;

public abstract class WheelPickerBinding2 extends ViewDataBinding {
    @NonNull
    public final MaterialTextView titleView;
    @NonNull
    public final WheelView wheelSelectScoringType;

    protected WheelPickerBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout root
            , MaterialTextView titleView
            , WheelView wheelView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        // The field named wheelSelectScoringType is filled from the wheelView argument.
        this.wheelSelectScoringType = wheelView;
    }

}
