/*
 * Abstract data-binding base for a contest detail layout with one detail text and three info
 * texts. ContestDetailBinding2 passes its four mapped text views to this constructor, which
 * forwards only the component, root and local field count to ViewDataBinding.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractContestDetailBinding extends ViewDataBinding {

    protected AbstractContestDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,MaterialTextView TvContestDetailText
        ,MaterialTextView TvInfo1
        ,MaterialTextView TvInfo2
        ,MaterialTextView TvInfo3
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
