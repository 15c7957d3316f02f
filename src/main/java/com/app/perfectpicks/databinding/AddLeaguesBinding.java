/*
 * Binds a competition-picking screen: a header and a progress indicator included as child
 * bindings, a list and an empty-state message. The view model's loading and no-competitions
 * LiveData are observed, and their changes arrive through onFieldChange, which sets bits in
 * dirtyFlags and requests a rebind. executeBindings then snapshots those bits and recomputes only
 * the views whose mask matches. invalidateAll sets a bit found in every mask, and setViewModel
 * sets one found in both LiveData masks.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.localization.StringResources;
import com.app.perfectpicks.viewmodel.leagues.SelectCompetitionViewModel;

public class AddLeaguesBinding extends TitledListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots in all; the two included layouts hang under slot 0, the root, and land
        // in slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new java.lang.String[] {"layout_dashboard_toolbar", "layout_progress"},
            new int[] {3, 4},
            new int[] {R.layout.layout_dashboard_toolbar,
                R.layout.layout_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        // The message text view is mapped by its id alone into slot 5.
        sViewsWithIds.put(R.id.tv_no_contest_message, 5);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AddLeaguesBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings walks the view tree once and returns one entry per slot: root, list,
        // container layout, header binding, progress binding and message view, in slots 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AddLeaguesBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.app.perfectpicks.databinding.ScreenHeaderBinding) bindings[3]
            , (com.app.perfectpicks.databinding.ProgressBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // Marking the included bindings as contained lets their rebinds go through this parent.
        setContainedBinding(headerLayout);
        setContainedBinding(progressLayout);
        // The tags that mapBindings used to find these views are not needed once the fields hold
        // them.
        this.noContestLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvSelectedSports.setTag(null);
        setRootTag(root);
        // Starts with everything dirty, so the first pass shows the header setup and the correct
        // visibilities.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the writers use; the two child bindings are asked
        // only when those flags are clear.
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is in every mask in executeBindings, so all
                // expressions and the one-time header setup run.
                dirtyFlags = 0x40L;
        }
        headerLayout.invalidateAll();
        progressLayout.invalidateAll();
        requestRebind();
    }

    private boolean onChangeToolbar(com.app.perfectpicks.databinding.ScreenHeaderBinding Toolbar, int fieldId) {
        // Field id 0 means the whole observed object changed; other ids are ignored, and returning
        // false asks for no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressLayout(com.app.perfectpicks.databinding.ProgressBinding ProgressLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsEmpty(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> IsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots passed to updateLiveDataRegistration: slot 1 holds the
        // loading LiveData and slot 3 the no-competitions LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressLayout((com.app.perfectpicks.databinding.ProgressBinding) object, fieldId);
            case 1 :
                return onChangeIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeToolbar((com.app.perfectpicks.databinding.ScreenHeaderBinding) object, fieldId);
            case 3 :
                return onChangeIsEmpty((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    public void setClickHandler(android.view.View.OnClickListener ClickHandler) {
        // nothing in this layout uses the click handler
    }
    @Override
    public void setViewModel(com.app.perfectpicks.viewmodel.leagues.SelectCompetitionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of both the loading mask and the empty mask, so a new view model
            // re-fetches and re-registers both LiveData objects.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 3: click handler, 23: view model
        if (3 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setViewModel((com.app.perfectpicks.viewmodel.leagues.SelectCompetitionViewModel) variable);
        }
        else {
            // Unknown ids report false, so the caller knows the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so their LiveData observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock; a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<Boolean> viewModelLoadingState = null;
        boolean isLoadingGetValue = false;
        int isLoadingViewVISIBLEViewGONE = 0;
        LiveData<Boolean> viewModelNoCompetitions = null;
        boolean isEmpty = false;
        int isEmptyViewVISIBLEViewGONE = 0;
        int isEmptyViewGONEViewVISIBLE = 0;
        SelectCompetitionViewModel viewModel = this.mViewModel;

        // Mask 0x62 covers a full invalidation, a view model change or a loading change. For
        // example, a loading update sets only 0x2, which matches here but not 0x68, so the list
        // and the message are left alone.
        if ((dirtyFlags & 0x62L) != 0) {


                if (viewModel != null) {
                    viewModelLoadingState = viewModel.getLoadingState();
                }

                // Registering null when there is no view model drops the observer left from a
                // previous one.
                updateLiveDataRegistration(1, viewModelLoadingState);


                    // safeUnbox turns a missing view model or an unset value into false, so the
                    // progress layout stays gone.
                    isLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoadingState != null ? viewModelLoadingState.getValue() : null);
                    if((dirtyFlags & 0x62L) != 0) {
                        if(isLoadingGetValue) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // the progress layout is only shown while loading
                    isLoadingViewVISIBLEViewGONE = isLoadingGetValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x68L) != 0) {


                if (viewModel != null) {
                    viewModelNoCompetitions = viewModel.getNoCompetitionsFlag();
                }

                updateLiveDataRegistration(3, viewModelNoCompetitions);


                    // With no value, isEmpty is false: the list shows and the message hides.
                    isEmpty = ViewDataBinding.safeUnbox(viewModelNoCompetitions != null ? viewModelNoCompetitions.getValue() : null);
                    if((dirtyFlags & 0x68L) != 0) {
                        if(isEmpty) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                    }


                    isEmptyViewGONEViewVISIBLE = isEmpty ? View.GONE : View.VISIBLE;
            isEmptyViewVISIBLEViewGONE = isEmpty ? View.VISIBLE : View.GONE;
        }
        // Runs only on a full invalidation: the header's back icon, background and localized title
        // do not depend on the view model.
        if ((dirtyFlags & 0x40L) != 0) {

            this.headerLayout.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_back));
            this.headerLayout.setBackgroundDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_correct));
            this.headerLayout.setTitle(StringResources.getString(getRoot().getContext(), "k_add_leagues_choose_competitions"));
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The visibility is set on the included layout's root view, not on the child binding
            // itself.
            this.progressLayout.getRoot().setVisibility(isLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.noContestLayout.setVisibility(isEmptyViewVISIBLEViewGONE);
            this.rvSelectedSports.setVisibility(isEmptyViewGONEViewVISIBLE);
        }
        // Children run after this pass has set their variables, so the header shows its new values
        // in the same frame.
        ViewDataBinding.executeBindingsOn(headerLayout);
        ViewDataBinding.executeBindingsOn(progressLayout);
    }
    // bits of the bindings still to be evaluated; -1 marks all of them
    private  long dirtyFlags = 0xffffffffffffffffL;
}
