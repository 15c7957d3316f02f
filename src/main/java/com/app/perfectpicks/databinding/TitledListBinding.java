/*
 * Abstract binding for a competition selection screen with an included header and progress
 * sub-binding, a content layout and a RecyclerView of sports, backed by a
 * SelectCompetitionViewModel set through setViewModel.
 */
package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.perfectpicks.viewmodel.leagues.SelectCompetitionViewModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class TitledListBinding extends ViewDataBinding {

    protected SelectCompetitionViewModel mViewModel;
    public final ScreenHeaderBinding headerLayout;
    public final ProgressBinding progressLayout;
    public final LinearLayout noContestLayout;
    public final RecyclerView rvSelectedSports;

    protected TitledListBinding(Object _bindingComponent, View _root, int localFieldCount
            , ScreenHeaderBinding headerLayout, ProgressBinding emptyLayout
            , LinearLayout layoutContent
            , RecyclerView listItems
            , MaterialTextView textTitle) {
        super(_bindingComponent, _root, localFieldCount);
        this.headerLayout = headerLayout;
        // emptyLayout is kept as progressLayout, layoutContent as noContestLayout and listItems as
        // rvSelectedSports, the names callers read.
        this.progressLayout = emptyLayout;
        this.noContestLayout = layoutContent;
        this.rvSelectedSports = listItems;
    }

    public abstract void setViewModel(SelectCompetitionViewModel viewModel);
}
