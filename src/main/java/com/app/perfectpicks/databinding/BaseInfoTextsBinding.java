/*
 * Abstract data-binding base for a layout of five Material text views; InfoTextsBinding extends it
 * and hands it the text views mapped from the inflated layout.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class BaseInfoTextsBinding extends ViewDataBinding {
    protected BaseInfoTextsBinding(Object _bindingComponent, View _root, int localFieldCount, MaterialTextView tvInfo1,
                                   MaterialTextView tvInfo2,
                                   MaterialTextView tvInfo3,
                                   MaterialTextView tvInfo4,
                                   MaterialTextView tvInfo5) {
        // The base keeps the binding component, root and local field count; a count of zero, as
        // InfoTextsBinding passes, means no observable fields are tracked.
        super(_bindingComponent, _root, localFieldCount);
    }
}
