/*
 * Gives a breakdown card layout typed, non-null references to its two icons, content layout and
 * three text views. It also has protected slots for a LolBreakdownModel and a click listener. The
 * class declares no setters or binding logic of its own; it only holds what a concrete subclass
 * binds.
 */
package com.app.perfectpicks.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class BreakdownCardBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final AppCompatImageView rightIcon;
    @NonNull
    public final LinearLayout  contentLayout;
    @NonNull
    public final MaterialTextView  titleText;
    @NonNull
    public final MaterialTextView  valueText;
    @NonNull
    public final MaterialTextView  subtitleText;

    /**
     * Variables for a subclass to bind into the views; nothing in this class reads or writes them.
     */
    protected com.app.perfectpicks.model.LolBreakdownModel mBreakdownModel;
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Passes the binding component, root view and local field count straight to ViewDataBinding
     * before storing the views.
     */
    protected BreakdownCardBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , AppCompatImageView leftIcon
        , LinearLayout linearLayout
        , AppCompatImageView rightIcon
        , LinearLayout rankLayout
        , MaterialCardView rootLayout
        , LinearLayout contentLayout
        , RecyclerView container
        , MaterialTextView titleText
        , MaterialTextView valueText
        , MaterialTextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
    }

}
