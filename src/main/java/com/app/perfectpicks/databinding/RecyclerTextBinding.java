/*
 * Abstract binding base for a layout with a RecyclerView and four text views. Its constructor
 * forwards only the binding component, root view and field count to ViewDataBinding.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class RecyclerTextBinding extends ViewDataBinding {

    protected RecyclerTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerTextContainer
        , MaterialTextView firstTextView
        , MaterialTextView secondTextView
        , MaterialTextView thirdTextView
        , MaterialTextView fourthTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
