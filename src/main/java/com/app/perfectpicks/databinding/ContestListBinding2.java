/*
 * Abstract binding for a card screen that lists contest leaderboard rows in a RecyclerView under
 * swipe-to-refresh, with a header, a switch, a filter row and included no-contest and progress
 * sub-bindings. A concrete subclass passes the views it found into the protected constructor,
 * which stores them in public final fields that callers read directly. The
 * ContestLeaderBoardViewModel reaches the layout only through setItem.
 */
package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.perfectpicks.viewmodel.contest.contestdetail.ContestLeaderBoardViewModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public abstract class ContestListBinding2 extends ViewDataBinding {

    /**
     * Protected slot for the leaderboard view model, reachable from the concrete subclass that
     * implements setItem; null until that subclass stores one.
     */
    protected ContestLeaderBoardViewModel mItem;
    public final MaterialCardView cardRoot;
    public final AbstractNoContestBinding loadingLayout;
    public final ProgressBinding emptyLayout;
    public final AppCompatImageView imageIcon;
    public final LinearLayout layoutFilters;
    public final RecyclerView rvLeaderBoard;
    public final SwipeRefreshLayout swipeAvailableContest;
    public final SwitchMaterial switchEnabled;
    public final MaterialTextView textHeader;
    public final MaterialTextView textSubtitle;
    public final MaterialTextView textAction;
    public final MaterialTextView textFooter;

    protected ContestListBinding2(Object _bindingComponent, View _root, int localFieldCount
            , MaterialCardView cardRoot
            , AbstractNoContestBinding loadingLayout
            , ProgressBinding emptyLayout
            , AppCompatImageView imageIcon
            , ConstraintLayout headerLayout
            , LinearLayout layoutFilters
            , RecyclerView listItems
            , SwipeRefreshLayout swipeRefresh, SwitchMaterial switchEnabled, MaterialTextView textHeader, MaterialTextView textSubtitle, MaterialTextView textAction, MaterialTextView textFooter) {
        super(_bindingComponent, _root, localFieldCount);
        this.cardRoot = cardRoot;
        this.loadingLayout = loadingLayout;
        this.emptyLayout = emptyLayout;
        this.imageIcon = imageIcon;
        this.layoutFilters = layoutFilters;
        // The list and refresh views arrive under generic parameter names and are stored under the
        // field names callers use, rvLeaderBoard and swipeAvailableContest.
        this.rvLeaderBoard = listItems;
        this.swipeAvailableContest = swipeRefresh;
        this.switchEnabled = switchEnabled;
        this.textHeader = textHeader;
        this.textSubtitle = textSubtitle;
        this.textAction = textAction;
        this.textFooter = textFooter;
    }

    /**
     * Implemented by the concrete binding; it is the only declared way to attach the leaderboard
     * view model to this layout.
     */
    public abstract void setItem(ContestLeaderBoardViewModel item);
}
