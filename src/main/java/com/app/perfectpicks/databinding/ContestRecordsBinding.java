/*
 * Binds a NewsFeedViewModel to a swipe-refresh list screen with included no-data and progress
 * views. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, re-reads the LiveData whose bits are set, and
 * updates the list, the progress view and the no-data binding. One isEmpty() LiveData feeds two
 * outputs through two separate registrations: the list's visibility and the no-data view's entered
 * state. LiveData callbacks come back through onFieldChange, which sets the matching bit.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.localization.StringResources;
import com.app.perfectpicks.viewmodel.home.NewsFeedViewModel;

public class ContestRecordsBinding extends SwipeRecyclerItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout layoutRoot;
    // Bits of the bindings that executeBindings() still has to evaluate
    private long mDirtyFlags = -1L;

    public ContestRecordsBinding(DataBindingComponent bindingComponent, View view) {
        // The 5-slot array from mapBindings holds the SwipeRefreshLayout at 0, the inner
        // ConstraintLayout at 1, the RecyclerView at 2, and the included no-data and progress
        // bindings at 3 and 4, matching the casts below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includedLayouts;
        // Both includes sit inside slot 1; names, target slots and layout ids are matched by index
        // across the three arrays.
        includedLayouts.setIncludes(1, new String[]{"layout_no_data", "layout_progress"}, new int[]{3, 4}, new int[]{R.layout.layout_no_data, R.layout.layout_progress});
        sViewsWithIds = null;
    }

    private ContestRecordsBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 5, (AbstractNoContestBinding) objArr[3], (ProgressBinding) objArr[4], (RecyclerView) objArr[2], (SwipeRefreshLayout) objArr[0]);
        setContainedBinding(this.layoutNoData);
        setContainedBinding(this.layoutProgress);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[1];
        this.layoutRoot = constraintLayout;
        // Clears the tags that mapBindings used to find these views.
        constraintLayout.setTag((Object) null);
        this.rvNewsFeed.setTag((Object) null);
        this.swipeNewsFeed.setTag((Object) null);
        setRootTag(view);
        // Bit 128 alone still selects every branch in executeBindings, and it is the only bit that
        // sets the no-data title and color.
        invalidateAll();
    }

    private boolean onChangeNoDataViewModel(AbstractNoContestBinding abstractNoContestBinding, int i) {
        // Only property id 0 (the whole object changed) counts here and in the other change
        // handlers; other ids return false and no rebind follows.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeProgressViewModel(ProgressBinding progressBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeIsFirstVisible(MediatorLiveData<Boolean> qVar, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 selects the first isEmpty branch (mask 193), which sets the list's visibility.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeEntered(MediatorLiveData<Boolean> qVar, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 8 selects the entered branch (mask 200) for the same isEmpty LiveData,
            // registered under id 3.
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeIsLoadingState(MutableLiveData<Boolean> sVar, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 selects the getLoadingState branch (mask 196), which shows or hides the
            // progress view.
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings hold their own LiveData registrations, so they are given the same
        // lifecycle owner.
        this.layoutNoData.setLifecycleOwner(lifecycleOwner);
        this.layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Ids 3 and 23 are the click handler and view model; other ids return false.
        if (3 == i) {
            setClickHandler((View.OnClickListener) obj);
        } else if (23 == i) {
            setViewModel((NewsFeedViewModel) obj);
        } else {
            return false;
        }
        return true;
    }

    public void setClickHandler(View.OnClickListener onClickListener) {
    }

    @Override
    public void setViewModel(NewsFeedViewModel newsFeedViewModel) {
        this.itemModel = newsFeedViewModel;
        synchronized (this) {
            // Bit 64 is in all three branch masks (193, 196, 200), so replacing the view model
            // fetches and registers every LiveData again; with a null model, null is registered
            // for each.
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        int i;
        int i2;
        Boolean bool;
        // Copying and clearing under the lock used by the change handlers means a change landing
        // mid-pass sets a new bit and triggers another rebind.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NewsFeedViewModel newsFeedViewModel = this.itemModel;
        // 205 is 128|64|8|4|1, the union of the three branch masks; with none of them set, all
        // outputs stay at their defaults.
        if ((205 & j) != 0) {
            if ((j & 193) != 0) {
                LiveData<Boolean> isEmpty = newsFeedViewModel != null ? newsFeedViewModel.isEmpty() : null;
                updateLiveDataRegistration(0, isEmpty);
                // A null LiveData or value unboxes to false, so the list stays visible until
                // isEmpty() reports true.
                boolean z = ViewDataBinding.safeUnbox(isEmpty != null ? isEmpty.getValue() : null);
                if ((j & 193) != 0) {
                    // The 512/256 and later 2048/1024 bits record the branch taken; nothing later
                    // in this method reads them.
                    if (z) {
                        j |= 512;
                    } else {
                        j |= 256;
                    }
                }
                // Example: isEmpty true gives 8 (View.GONE) and hides the list; false or null
                // gives 0 (View.VISIBLE).
                if (z) {
                    i = 8;
                } else {
                    i = 0;
                }
            } else {
                i = 0;
            }
            if ((j & 196) != 0) {
                LiveData<Boolean> hasData = newsFeedViewModel != null ? newsFeedViewModel.getLoadingState() : null;
                updateLiveDataRegistration(2, hasData);
                boolean z2 = ViewDataBinding.safeUnbox(hasData != null ? hasData.getValue() : null);
                if ((j & 196) != 0) {
                    if (z2) {
                        j |= 2048;
                    } else {
                        j |= 1024;
                    }
                }
                // The progress view is VISIBLE (0) only while getLoadingState is true, and GONE
                // (8) otherwise, including null.
                if (z2) {
                    i2 = 0;
                } else {
                    i2 = 8;
                }
            } else {
                i2 = 0;
            }
            if ((j & 200) != 0) {
                // The same isEmpty() LiveData is registered again under id 3. Its raw value,
                // possibly null, goes to setEntered.
                LiveData<Boolean> entered = newsFeedViewModel != null ? newsFeedViewModel.isEmpty() : null;
                updateLiveDataRegistration(3, entered);
                if (entered != null) {
                    bool = entered.getValue();
                } else {
                    bool = null;
                }
            } else {
                bool = null;
            }
        } else {
            i = 0;
            i2 = 0;
            bool = null;
        }
        // Example: a change to isEmpty is reported by both registrations, setting bits 1 and 8, so
        // j is 9 and both this block and the list visibility block run.
        if ((j & 200) != 0) {
            this.layoutNoData.setEntered(bool);
        }
        if ((j & 128) != 0) {
            // Bit 128 comes only from invalidateAll, so the color and the title looked up by key
            // through StringResources are set once per full invalidation, not per view model.
            this.layoutNoData.setTextColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.contest_theme_color));
            this.layoutNoData.setTitle(StringResources.getString(getRoot().getContext(), "k_no_records_available"));
        }
        if ((j & 196) != 0) {
            this.layoutProgress.getRoot().setVisibility(i2);
        }
        if ((j & 193) != 0) {
            this.rvNewsFeed.setVisibility(i);
        }
        // The included bindings are flushed after their setters, so the values reach their views
        // in this pass.
        ViewDataBinding.executeBindingsOn(this.layoutNoData);
        ViewDataBinding.executeBindingsOn(this.layoutProgress);
    }

    @Override
    public boolean hasPendingBindings() {
        // A pending change in the own flags or in either included binding counts.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutNoData.hasPendingBindings()) {
            return true;
        }
        if (this.layoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, since 128 is in every branch mask and so covers anything
            // pending.
            this.mDirtyFlags = 128;
        }
        this.layoutNoData.invalidateAll();
        this.layoutProgress.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Ids 0, 2 and 3 match the LiveData registrations in executeBindings; 1 and 4 are cast to
        // the included progress and no-data bindings.
        if (i == 0) {
            return onChangeIsFirstVisible((MediatorLiveData) obj, i2);
        }
        if (i == 1) {
            return onChangeProgressViewModel((ProgressBinding) obj, i2);
        }
        if (i == 2) {
            return onChangeIsLoadingState((MutableLiveData) obj, i2);
        }
        if (i == 3) {
            return onChangeEntered((MediatorLiveData) obj, i2);
        }
        if (i != 4) {
            return false;
        }
        return onChangeNoDataViewModel((AbstractNoContestBinding) obj, i2);
    }
}
