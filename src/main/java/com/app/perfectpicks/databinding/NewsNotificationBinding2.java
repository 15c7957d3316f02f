/*
 * Holds the views of a news notification item: two action buttons, six image views, an actions
 * row, a content layout, and title, body, time, source and date texts. It also holds the click
 * listener and the NewsNotificationModel that a subclass binds. The constructor takes the inflated
 * views by position and stores those exposed as fields.
 */
package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.perfectpicks.model.NewsNotificationModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class NewsNotificationBinding2 extends ViewDataBinding {

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final AppCompatImageView iconOne;

    public final AppCompatImageView iconTwo;

    public final AppCompatImageView iconThree;

    public final AppCompatImageView iconFour;

    public final AppCompatImageView iconFive;

    public final AppCompatImageView iconSix;

    public final LinearLayout actionsLayout;

    public final ConstraintLayout contentLayout;

    public final MaterialTextView titleText;

    public final MaterialTextView bodyText;

    /**
     * timeText is a plain TextView while the other texts are MaterialTextView, so only TextView
     * methods can be relied on for it.
     */
    public final TextView timeText;

    public final MaterialTextView sourceText;

    public final MaterialTextView dateText;

    /**
     * A protected slot for the listener that a subclass receives; nothing in this class reads it.
     */
    protected View.OnClickListener clickListener;

    /**
     * Likewise written by a subclass, and null until a model is set.
     */
    protected NewsNotificationModel newsModel;

    protected NewsNotificationBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier barrierChips, MaterialButton primaryButton, MaterialButton secondaryButton,
        ConstraintLayout layoutType1, ConstraintLayout layoutType2, Barrier barrierHeader,
        AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree,
        AppCompatImageView iconFour, AppCompatImageView iconFive, AppCompatImageView iconSix,
        LinearLayout actionsLayout, ConstraintLayout contentLayout, RecyclerView chipsRecycler,
        MaterialTextView titleText, MaterialTextView bodyText, TextView timeText,
        MaterialTextView sourceText, MaterialTextView dateText, View profileImageOverlay) {
        // Argument order must match the parameter list exactly. Many parameters share a type, so a
        // swapped pair would compile but wire the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.actionsLayout = actionsLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.timeText = timeText;
        this.sourceText = sourceText;
        this.dateText = dateText;
    }
}
