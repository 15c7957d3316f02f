/*
 * Binds a StatisticsRankingPointsViewModel to a ranking-points screen with three included layouts
 * (headerBar, searchBar, tabBar), a leaderboard list and four localized column labels.
 * setPlayerStats stores the view model. executeBindings then reads three LiveData values from it
 * and registers observers on them. It uses the ranking title for the header, one loading flag to
 * swap the searchBar include against the list, and another to show or hide the tabBar include. One
 * dirtyFlags word records what changed: bits 0x1 to 0x20 for the six observed local fields, 0x80
 * for the view model and 0x100 for a full rebind.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.localization.StringResources;
import com.app.perfectpicks.model.RankingPointsUIModel;
import com.app.perfectpicks.statistics.ranking.StatisticsRankingPointsViewModel;

public class RankingPointsBinding extends PlayerStatsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The toolbar include sits directly under the root (slot 0) and fills slot 7; the no-data
        // and progress includes sit under the layout in slot 5 and fill slots 8 and 9.
        sIncludes.setIncludes(0
            , new String[] {"layout_dashboard_toolbar"}
            , new int[] {7}
            , new int[] {R.layout.layout_dashboard_toolbar});
        sIncludes.setIncludes(5
            , new String[] {"layout_no_data","layout_progress"}
            , new int[] {8,9}
            , new int[] {R.layout.layout_no_data, R.layout.layout_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_points_main, 10);
        sViewsWithIds.put(R.id.ll_date, 11);
        sViewsWithIds.put(R.id.ll_date_view, 12);
        sViewsWithIds.put(R.id.iv_sort_date, 13);
        sViewsWithIds.put(R.id.ll_points, 14);
        sViewsWithIds.put(R.id.ll_points_view, 15);
        sViewsWithIds.put(R.id.iv_sort_points, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mainLayout;

    private long dirtyFlags = -1L;

    public RankingPointsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RankingPointsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed here is the number of local fields that can be observed, matching the six
        // cases in onFieldChange.
        super(bindingComponent, root, 6
            , (com.app.perfectpicks.databinding.ScreenHeaderBinding) bindings[7]
            , (com.app.perfectpicks.databinding.AbstractNoContestBinding) bindings[8]
            , (com.app.perfectpicks.databinding.ProgressBinding) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Marking the includes as contained ties them to this binding, so a rebind requested by an
        // include is routed through this one.
        setContainedBinding(this.headerBar);
        setContainedBinding(this.searchBar);
        setContainedBinding(this.tabBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mainLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mainLayout.setTag(null);
        this.rvLeaderBoard.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x100 is set, and every block in executeBindings tests a mask that includes
                // it, so the next pass rewrites all views; the includes are invalidated too so
                // their own values are rebound.
                dirtyFlags = 0x100L;
        }
        headerBar.invalidateAll();
        searchBar.invalidateAll();
        tabBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts as pending for the whole screen, since
        // executeBindings runs them through executeBindingsOn.
        if (headerBar.hasPendingBindings()) {
            return true;
        }
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        if (tabBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData bound through updateLiveDataRegistration is observed against this owner;
        // forwarding it lets the includes observe their own LiveData as well.
        super.setLifecycleOwner(lifecycleOwner);
        headerBar.setLifecycleOwner(lifecycleOwner);
        searchBar.setLifecycleOwner(lifecycleOwner);
        tabBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is accepted, but setClickListener keeps nothing; id 23 stores the view model; any
        // other id returns false.
        if (3 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setPlayerStats((StatisticsRankingPointsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    }
    @Override
    public void setPlayerStats(@Nullable StatisticsRankingPointsViewModel PlayerStats) {
        this.playerStats = PlayerStats;
        synchronized(this) {
            // Bit 0x80 appears in every LiveData mask, so a new view model re-reads and
            // re-registers all three LiveData sources on the next pass.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId names the observed slot; slots 1, 3 and 4 are the LiveData registered in
        // executeBindings, and each case narrows the object to its type and raises one bit from
        // 0x1 to 0x20.
        switch (localFieldId) {
            case 0 :
                return onToolbarLayoutChanged((com.app.perfectpicks.databinding.ProgressBinding) object, fieldId);
            case 1 :
                return onLoadingStateChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onNoDataLayoutChanged((com.app.perfectpicks.databinding.ScreenHeaderBinding) object, fieldId);
            case 3 :
                return onRankingPointsChanged((androidx.lifecycle.MutableLiveData<RankingPointsUIModel>) object, fieldId);
            case 4 :
                return onLoadingState5Changed((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onProgressLayoutChanged((com.app.perfectpicks.databinding.AbstractNoContestBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarLayoutChanged(com.app.perfectpicks.databinding.ProgressBinding ToolbarLayout, int fieldId) {
        // fieldId 0 stands for a change of the whole observed object; any other property id is
        // ignored and reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingStateChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onNoDataLayoutChanged(com.app.perfectpicks.databinding.ScreenHeaderBinding NoDataLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onRankingPointsChanged(androidx.lifecycle.MutableLiveData<RankingPointsUIModel> RankingPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 3 holds the rankingPoints LiveData, so a new value here raises 0x8 and
                    // the next pass rewrites the header title.
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingState5Changed(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> LoadingState5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onProgressLayoutChanged(com.app.perfectpicks.databinding.AbstractNoContestBinding ProgressLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StatisticsRankingPointsViewModel playerStats = this.playerStats;
        int loadingStateGetValueVISIBILITYVISIBLEVISIBLEGONE = 0;
        java.lang.String rankingPointsGetValueGetTitle = null;
        java.lang.Boolean loadingState5Boolean = null;
        int loadingState5VISIBILITYVISIBLEVISIBLEGONE = 0;
        int loadingState5VISIBILITYGONEGONEVISIBLE = 0;

        // 0x19a is 0x100 | 0x80 | 0x10 | 0x8 | 0x2: a full rebind, a new view model, or a change
        // in either loading flag or in the ranking points; the 0x1, 0x4 and 0x20 include bits fall
        // outside it.
        if ((dirtyFlags & 0x19aL) != 0) {
            if ((dirtyFlags & 0x182L) != 0) {
                // Example for mask 0x182: after onLoadingStateChanged sets 0x2, only this block
                // and the tabBar visibility run, and the title and list are left untouched.
                LiveData<java.lang.Boolean> loadingState = (playerStats != null) ? playerStats.getLoadingState() : null;
                // Registering on each pass moves the observer to the new LiveData when the view
                // model changed, and a null LiveData drops the old registration.
                updateLiveDataRegistration(1, loadingState);
                java.lang.Boolean loadingStateGetValue = (loadingState != null) ? loadingState.getValue() : null;
                boolean loadingStateGetValueUnboxed = safeUnbox(loadingStateGetValue);
                if ((dirtyFlags & 0x182L) != 0) {
                    // The extra bits go only into the local copy, after the field was reset.
                    if (loadingStateGetValueUnboxed) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // A null view model, LiveData or value unboxes to false, so the tabBar include
                // stays GONE until the loading value is true.
                loadingStateGetValueVISIBILITYVISIBLEVISIBLEGONE = loadingStateGetValueUnboxed ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData<RankingPointsUIModel> rankingPoints = (playerStats != null) ? playerStats.getRankingPoints() : null;
                updateLiveDataRegistration(3, rankingPoints);
                RankingPointsUIModel rankingPointsGetValue = (rankingPoints != null) ? rankingPoints.getValue() : null;
                // A null view model, LiveData, value or model leaves the title null, and that null
                // is passed to the header as is.
                rankingPointsGetValueGetTitle = (rankingPointsGetValue != null) ? rankingPointsGetValue.getTitle() : null;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData<java.lang.Boolean> loadingState5 = (playerStats != null) ? playerStats.getLoadingState5() : null;
                updateLiveDataRegistration(4, loadingState5);
                // The raw Boolean is kept alongside its unboxed form because setEntered receives
                // it unchanged, null included.
                loadingState5Boolean = (loadingState5 != null) ? loadingState5.getValue() : null;
                boolean loadingState5LoadingState5Not = safeUnbox(loadingState5Boolean);
                if ((dirtyFlags & 0x190L) != 0) {
                    if (loadingState5LoadingState5Not) {
                            dirtyFlags |= 0x400L | 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L | 0x800L;
                    }
                }
                // the no-data view and the list are shown alternately
                loadingState5VISIBILITYVISIBLEVISIBLEGONE = loadingState5LoadingState5Not ? View.VISIBLE : View.GONE;
                loadingState5VISIBILITYGONEGONEVISIBLE = loadingState5LoadingState5Not ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // This fixed content needs a Context: drawables and the stats colour come from the
            // root view's context, and labels are looked up by key through StringResources.
            this.headerBar.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_back));
            this.headerBar.setBackgroundDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_info_question));
            this.searchBar.setTextColor(getColorFromResource(getRoot(), R.color.stats_theme_color));
            this.searchBar.setTitle(StringResources.getString(getRoot().getContext(), "k_no_records_available"));
            StringResources.setLocalizedText(this.titleView, "k_stats_contest", false, null);
            StringResources.setLocalizedText(this.subtitleView, "k_stats_included", false, null);
            StringResources.setLocalizedText(this.valueView, "k_stats_date", false, null);
            StringResources.setLocalizedText(this.footerView, "k_points", false, null);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // Runs on 0x188, so only a ranking change, a new view model or a full rebind rewrites
            // the title.
            this.headerBar.setTitle(rankingPointsGetValueGetTitle);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // Example: loadingState5 true makes searchBar VISIBLE and the list GONE; false or null
            // gives the reverse.
            this.searchBar.getRoot().setVisibility(loadingState5VISIBILITYVISIBLEVISIBLEGONE);
            this.searchBar.setEntered(loadingState5Boolean);
            this.rvLeaderBoard.setVisibility(loadingState5VISIBILITYGONEGONEVISIBLE);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.tabBar.getRoot().setVisibility(loadingStateGetValueVISIBILITYVISIBLEVISIBLEGONE);
        }
        // Included bindings are executed last, after this pass has pushed new values into them, so
        // they apply those values within the same pass.
        executeBindingsOn(headerBar);
        executeBindingsOn(searchBar);
        executeBindingsOn(tabBar);
    }
}
