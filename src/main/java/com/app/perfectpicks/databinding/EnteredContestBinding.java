/*
 * Abstract binding for an entered-contest screen: a header with back button and badge, three
 * linear rows, a footer, an entries RecyclerView with an empty-state layout, and text views for
 * name, date, prize, fee, rank, score, points and status. The subclass built for the inflated
 * layout passes the views through the protected constructor, and the fields it stores are public
 * final so screens can read them directly. The EnteredContestModel and a click listener are held
 * in protected fields for the subclass to bind.
 */
package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.perfectpicks.model.EnteredContestModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class EnteredContestBinding extends ViewDataBinding {

    /**
     * Model and click listener backing the layout; both stay null until a subclass assigns them.
     */
    protected EnteredContestModel mEnteredContest;
    protected View.OnClickListener mClickListener;
    public final AppCompatImageView imageBack;
    public final ConstraintLayout headerLayout;
    public final AppCompatImageView imageBadge;
    public final LinearLayout layoutFirst;
    public final LinearLayout layoutSecond;
    public final LinearLayout layoutThird;
    public final ConstraintLayout layoutFooter;
    public final MaterialTextView textTitle;
    public final RelativeLayout layoutEmpty;
    public final RecyclerView listEntries;
    public final MaterialTextView textName;
    public final MaterialTextView textDate;
    public final MaterialTextView textPrize;
    public final MaterialTextView textFee;
    public final MaterialTextView textRank;
    public final MaterialTextView textScore;
    public final MaterialTextView textPoints;
    public final MaterialTextView textStatus;

    /**
     * Receives the views in layout order from the concrete subclass; each stored argument is
     * assigned once here, so the public fields never change after construction.
     */
    protected EnteredContestBinding(Object _bindingComponent, View _root, int localFieldCount
            , AppCompatImageView imageBack, ConstraintLayout headerLayout
            , AppCompatImageView imageBadge, AppCompatImageView imageMenu
            , LinearLayout layoutFirst, LinearLayout layoutSecond
            , LinearLayout layoutThird, ConstraintLayout layoutFooter
            , MaterialTextView textTitle, RelativeLayout layoutEmpty
            , RecyclerView listEntries, MaterialTextView textName
            , MaterialTextView textDate, MaterialTextView textInfo
            , MaterialTextView textPrize, MaterialTextView textFee
            , MaterialTextView textRank, MaterialTextView textScore
            , MaterialTextView textPoints, MaterialTextView textStatus) {
        super(_bindingComponent, _root, localFieldCount);
        this.imageBack = imageBack;
        this.headerLayout = headerLayout;
        this.imageBadge = imageBadge;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFooter = layoutFooter;
        this.textTitle = textTitle;
        this.layoutEmpty = layoutEmpty;
        this.listEntries = listEntries;
        this.textName = textName;
        this.textDate = textDate;
        this.textPrize = textPrize;
        this.textFee = textFee;
        this.textRank = textRank;
        this.textScore = textScore;
        this.textPoints = textPoints;
        this.textStatus = textStatus;
    }
}
