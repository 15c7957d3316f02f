package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Screen of fourteen rows, seven value texts and a footnote, topped by an included progress
 * binding.
 */
public abstract class MatchDetailBinding extends ViewDataBinding {

    public final ProgressViewModel includedHeader;

    public final LinearLayout rowOne;

    public final LinearLayout rowTwo;

    public final LinearLayout rowThree;

    public final LinearLayout rowFour;

    public final LinearLayout rowFive;

    public final LinearLayout rowSix;

    public final LinearLayout rowSeven;

    public final LinearLayout rowEight;

    public final LinearLayout rowNine;

    public final LinearLayout rowTen;

    public final LinearLayout rowEleven;

    public final LinearLayout rowTwelve;

    public final LinearLayout rowThirteen;

    public final LinearLayout rowFourteen;

    public final MaterialTextView valueOne;

    public final MaterialTextView valueTwo;

    public final MaterialTextView valueThree;

    public final MaterialTextView valueFour;

    public final MaterialTextView valueFive;

    public final TextView footnote;

    public final MaterialTextView valueSix;

    public final MaterialTextView valueSeven;

    protected com.app.perfectpicks.viewmodel.profile.ProfileFriendsViewModel viewModel;

    /**
     * rowGroup sits between rowFour and rowFive in the argument list. Callers must still pass a
     * view there, or every later row would shift by one.
     */
    protected MatchDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressViewModel included, LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree,
        LinearLayout rowFour, LinearLayout rowGroup, LinearLayout rowFive, LinearLayout rowSix,
        LinearLayout rowSeven, LinearLayout rowEight, LinearLayout rowNine, LinearLayout rowTen,
        LinearLayout rowEleven, LinearLayout rowTwelve, LinearLayout rowThirteen, LinearLayout rowFourteen,
        MaterialTextView valueOne, MaterialTextView valueTwo, MaterialTextView valueThree,
        MaterialTextView valueFour, MaterialTextView valueFive, TextView footnotes,
        MaterialTextView valueSix, MaterialTextView valueSeven) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedHeader = included;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
        this.rowSeven = rowSeven;
        this.rowEight = rowEight;
        this.rowNine = rowNine;
        this.rowTen = rowTen;
        this.rowEleven = rowEleven;
        this.rowTwelve = rowTwelve;
        this.rowThirteen = rowThirteen;
        this.rowFourteen = rowFourteen;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
        // The footnotes argument is kept under the singular name footnote. It is a plain TextView,
        // unlike the value texts around it.
        this.footnote = footnotes;
        this.valueSix = valueSix;
        this.valueSeven = valueSeven;
    }
}
