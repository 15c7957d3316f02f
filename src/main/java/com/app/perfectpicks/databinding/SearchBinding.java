/*
 * Abstract binding for a leagues search screen: a title, a query EditText with a search button
 * inside a search layout, and a RecyclerView of results under swipe-to-refresh, plus included
 * no-contest and progress sub-bindings. The protected constructor stores the views as public final
 * fields, and a LeaguesListViewModel reaches the layout through the abstract setViewModel.
 */
package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.perfectpicks.viewmodel.leagues.LeaguesListViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class SearchBinding extends ViewDataBinding {

    /**
     * Set through setViewModel by the concrete subclass; null before that.
     */
    protected LeaguesListViewModel mViewModel;
    public final MaterialButton buttonSearch;
    public final MaterialTextView textTitle;
    public final EditText inputQuery;
    public final AbstractNoContestBinding loadingLayout;
    public final ProgressBinding emptyLayout;
    public final ConstraintLayout layoutSearch;
    public final RecyclerView rvAvailableContests;
    public final SwipeRefreshLayout swipeAvailableContest;

    protected SearchBinding(Object _bindingComponent, View _root, int localFieldCount
            , MaterialButton buttonSearch
            , MaterialTextView textTitle
            , EditText inputQuery, AbstractNoContestBinding loadingLayout, ProgressBinding emptyLayout
            , ConstraintLayout layoutSearch
            , RecyclerView listResults
            , SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, localFieldCount);
        this.buttonSearch = buttonSearch;
        this.textTitle = textTitle;
        this.inputQuery = inputQuery;
        this.loadingLayout = loadingLayout;
        this.emptyLayout = emptyLayout;
        this.layoutSearch = layoutSearch;
        // The results list and refresh view arrive as listResults and swipeRefresh and are exposed
        // as rvAvailableContests and swipeAvailableContest.
        this.rvAvailableContests = listResults;
        this.swipeAvailableContest = swipeRefresh;
    }

    public abstract void setViewModel(LeaguesListViewModel viewModel);
}
