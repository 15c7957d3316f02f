/*
 * Binds a sports-selection screen to a SelectSportsViewModel. The model's no-sports flag switches
 * between a panel layout and the RecyclerView, its loading state shows or hides an included bar,
 * and a full pass sets the header's back icon, background and localized title. Change callbacks
 * and setViewModel only OR bits into dirtyFlags under the object's lock and request a rebind.
 * executeBindings later takes and clears that mask, re-reads only the LiveData whose bits are set,
 * and ends by running both included bindings. setLifecycleOwner passes the owner down so the
 * included bindings observe under the same lifecycle.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.localization.StringResources;
import com.app.perfectpicks.viewmodel.leagues.SelectSportsViewModel;
import com.google.android.material.textview.MaterialTextView;

public class AddLeaguesBinding2 extends ListPanelBinding {

    /**
     * Root slot 0 holds the two included layouts, which land in binding slots 3 and 4; this is
     * read only by mapBindings in the public constructor.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Views located by id rather than by tag: the no-contest message text view goes to slot 5.
     */
    private static final SparseIntArray sparseViewIds;

    // Bit mask of the bindings that have to be re-evaluated.
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        // Six slots: 0 root, 1 RecyclerView, 2 panel layout, 3 and 4 includes, 5 message text; the
        // same count is passed to mapBindings.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(6);
        layouts.setIncludes(0, new String[]{"layout_dashboard_toolbar", "layout_progress"}, new int[]{3, 4}, new int[]{R.layout.layout_dashboard_toolbar, R.layout.layout_progress});
        includedLayouts = layouts;
        sparseViewIds = new SparseIntArray();
        AddLeaguesBinding2.sparseViewIds.put(R.id.tv_no_contest_message, 5);
    }

    public AddLeaguesBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, AddLeaguesBinding2.includedLayouts, AddLeaguesBinding2.sparseViewIds));
    }

    /**
     * Observer slot 3 (header include) sets bit 8. Field id 0 means the whole object changed. Any
     * other id returns false, so no rebind is requested. No mask in executeBindings tests bit 8.
     */
    private boolean onToolbarChanged(ScreenHeaderBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Observer slot 1 (progress include) sets bit 2, which no mask in executeBindings tests
     * either.
     */
    private boolean onProgressChanged(ProgressBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Observer slot 2 holds the loading-state LiveData; a change sets bit 4, and mask 100 re-reads
     * it on the next pass.
     */
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<Boolean> loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Observer slot 0 holds the no-sports LiveData; a change sets bit 1, and mask 97 re-reads it
     * on the next pass.
     */
    private boolean onNoSportsChanged(androidx.lifecycle.MediatorLiveData<Boolean> noSports, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so their LiveData observers start and stop
        // with this screen.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerView.setLifecycleOwner(lifecycleOwner);
        this.buttonBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 3 goes to setClickListener and 23 to setViewModel. Any other id returns
        // false so the caller knows this layout does not declare it. A wrong object type for
        // either id throws ClassCastException.
        if (3 == variableId) {
            this.setClickListener((View.OnClickListener) variable);
        } else {
            if (23 != variableId) {
                return false;
            }
            this.setViewModel((SelectSportsViewModel) variable);
        }
        return true;
    }

    @Override
    public void setViewModel(SelectSportsViewModel selectSportsViewModel) {
        this.panelItem = selectSportsViewModel;
        synchronized (this) {
            // Bit 32 is in masks 97 and 100, so a new model re-reads both LiveData and moves
            // observer slots 0 and 2 onto the new model's data.
            this.dirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Reading and clearing together under the lock means a change arriving mid-pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SelectSportsViewModel selectSportsViewModel = this.panelItem;
        int listVisibility;
        int panelVisibility;
        int buttonBarVisibility;
        // 101 = 64|32|4|1: a full invalidation, a new model, a loading change or a no-sports
        // change. When none is set, the zero defaults below are never applied, because each apply
        // step uses a narrower mask.
        if ((101L & flags) != 0L) {
            if ((97L & flags) != 0L) {
                // A null model gives null LiveData; registering null empties slot 0, and safeUnbox
                // turns the missing value into false.
                LiveData noSportsData = selectSportsViewModel != null ? selectSportsViewModel.getNoSportsFlag() : null;
                this.updateLiveDataRegistration(0, noSportsData);
                boolean noSports = ViewDataBinding.safeUnbox(noSportsData != null ? (Boolean) noSportsData.getValue() : null);
                if ((97L & flags) != 0L) {
                    // The higher bits record only which branch was taken, in the local copy; they
                    // never reach dirtyFlags.
                    flags = noSports ? (flags | 256L) : (flags | 128L);
                    flags = noSports ? (flags | 1024L) : (flags | 512L);
                }
                // 8 is View.GONE and 0 is View.VISIBLE. For example, noSports true gives list 8
                // and panel 0, false gives list 0 and panel 8, so exactly one of the two is shown.
                listVisibility = noSports ? 8 : 0;
                panelVisibility = noSports ? 0 : 8;
            } else {
                // Reached when only the loading bit changed; the 97 check below then skips
                // applying these values.
                listVisibility = 0;
                panelVisibility = 0;
            }
            if ((100L & flags) != 0L) {
                // Slot 2 tracks the loading state. True makes the included bar visible (0); false,
                // a null model or a missing value hides it (8).
                LiveData sportsVisibleData = selectSportsViewModel != null ? selectSportsViewModel.getLoadingState() : null;
                this.updateLiveDataRegistration(2, sportsVisibleData);
                boolean sportsVisible = ViewDataBinding.safeUnbox(sportsVisibleData != null ? (Boolean) sportsVisibleData.getValue() : null);
                if ((100L & flags) != 0L) {
                    flags |= (sportsVisible ? 4096L : 2048L);
                }
                buttonBarVisibility = sportsVisible ? 0 : 8;
            } else {
                buttonBarVisibility = 0;
            }
        } else {
            listVisibility = 0;
            buttonBarVisibility = 0;
            panelVisibility = 0;
        }
        // Bit 64 comes only from invalidateAll, so the header icon, background and localized title
        // are set on the first pass and after a full invalidation, not on model changes.
        if ((64L & flags) != 0L) {
            this.headerView.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_back));
            this.headerView.setBackgroundDrawable(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_correct));
            this.headerView.setTitle(StringResources.getString(this.getRoot().getContext(), "k_add_leagues_choose_sports"));
        }
        if ((100L & flags) != 0L) {
            this.buttonBar.getRoot().setVisibility(buttonBarVisibility);
        }
        // Panel and list are updated together, so they stay opposite in visibility.
        if ((97L & flags) != 0L) {
            this.panelLayout.setVisibility(panelVisibility);
            this.rvSelectedSports.setVisibility(listVisibility);
        }
        // The included bindings are run after this binding's own views are set, whatever bits were
        // dirty.
        ViewDataBinding.executeBindingsOn(this.headerView);
        ViewDataBinding.executeBindingsOn(this.buttonBar);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this mask is non-zero or either included binding reports pending work.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.headerView.hasPendingBindings()) {
            return true;
        }
        if (this.buttonBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with 64 rather than ORing it in; 97 and 100 both contain 64, so
            // every block runs on the next pass.
            this.dirtyFlags = 64L;
        }
        this.headerView.invalidateAll();
        this.buttonBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return localFieldId != 3 ? false : this.onToolbarChanged((ScreenHeaderBinding) object, fieldId);
                }
                return this.onLoadingChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            }
            return this.onProgressChanged((ProgressBinding) object, fieldId);
        }
        return this.onNoSportsChanged((androidx.lifecycle.MediatorLiveData<Boolean>) object, fieldId);
    }

    private AddLeaguesBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Views and includes are pulled from the mapped array by slot, and 4 is the number of
        // observer slots that onFieldChange handles.
        super(bindingComponent, view, 4, (ScreenHeaderBinding) bindings[3], (ProgressBinding) bindings[4], (LinearLayout) bindings[2], (RecyclerView) bindings[1], (MaterialTextView) bindings[5]);
        // All bits are set here, then replaced by 64 through invalidateAll at the end of the
        // constructor.
        this.dirtyFlags = -1L;
        // Marks each include as contained by this binding, so its rebind requests go through this
        // binding.
        this.setContainedBinding(this.headerView);
        this.setContainedBinding(this.buttonBar);
        // Clears the tags that mapBindings used to find these views.
        this.panelLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvSelectedSports.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        this.setRootTag(view);
        this.invalidateAll();
    }

    public void setClickListener(View.OnClickListener onClickListener) {
    }
}
