/*
 * Binds a ContestListViewModel to a swipe-refresh screen that holds a contest list, an included
 * no-data view and an included progress view. setViewModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, re-reads
 * only the LiveData whose bits are set, and pushes the results to the list and to the included
 * bindings. LiveData changes come back through onFieldChange, which routes each local field id to
 * a handler that sets one bit. setLifecycleOwner forwards the owner to the included bindings as
 * well.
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
import com.app.perfectpicks.viewmodel.contest.ContestListViewModel;

public class ContestListBinding3 extends SwipeRecyclerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout layoutRoot;
    // Bits of the bindings that executeBindings() still has to evaluate
    private long mDirtyFlags = -1L;

    public ContestListBinding3(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a 5-slot array: 0 is the SwipeRefreshLayout, 1 the inner
        // ConstraintLayout, 2 the RecyclerView, and 3 and 4 the included no-data and progress
        // bindings, as the casts in the private constructor require.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includedLayouts;
        // Both includes sit inside slot 1 and take slots 3 and 4. The names, target slots and
        // layout ids are matched by index, so the three arrays must stay in the same order.
        includedLayouts.setIncludes(1, new String[]{"layout_no_data", "layout_progress"}, new int[]{3, 4}, new int[]{R.layout.layout_no_data, R.layout.layout_progress});
        sViewsWithIds = null;
    }

    private ContestListBinding3(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 5 here is the number of local field ids, 0 to 4, that onFieldChange dispatches on.
        super(bindingComponent, view, 5, (AbstractNoContestBinding) objArr[3], (ProgressBinding) objArr[4], (RecyclerView) objArr[2], (SwipeRefreshLayout) objArr[0]);
        // Registers the included bindings as contained in this one, so their rebinds and pending
        // checks run under this binding.
        setContainedBinding(this.incNoData);
        setContainedBinding(this.layoutProgress);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[1];
        this.layoutRoot = constraintLayout;
        // Clears the tags that mapBindings used to locate these views.
        constraintLayout.setTag((Object) null);
        this.rvAvailableContests.setTag((Object) null);
        this.swipeAvailableContest.setTag((Object) null);
        setRootTag(view);
        // Replaces the all-ones initial flags with bit 128 alone, which still selects every branch
        // of executeBindings on the first pass.
        invalidateAll();
    }

    private boolean onChangeNoDataViewModel(AbstractNoContestBinding abstractNoContestBinding, int i) {
        // Only property id 0, meaning the whole observed object changed, dirties the binding; any
        // other id returns false, so no rebind is requested.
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
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeIsLoading(MediatorLiveData<Boolean> qVar, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 8 selects the getLoading branch of executeBindings (mask 200), which drives the
            // list visibility and the no-data entered state.
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeHasData(MutableLiveData<Boolean> sVar, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 selects the getLoadingState branch (mask 194), which drives the progress view.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeTitle(MutableLiveData<String> sVar, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 selects the getMessage branch (mask 196), which sets the no-data title.
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.incNoData.setLifecycleOwner(lifecycleOwner);
        this.layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Ids 3 and 23 are the click handler and view model variables; any other id returns false,
        // so the caller learns the variable is not part of this layout.
        if (3 == i) {
            setClickHandler((View.OnClickListener) obj);
        } else if (23 == i) {
            setViewModel((ContestListViewModel) obj);
        } else {
            return false;
        }
        return true;
    }

    public void setClickHandler(View.OnClickListener onClickListener) {
    }

    @Override
    public void setViewModel(ContestListViewModel contestListViewModel) {
        this.listModel = contestListViewModel;
        synchronized (this) {
            // Bit 64 is in every branch mask (194, 196, 200), so a new view model makes all three
            // LiveData be fetched and registered again; with a null model, null is registered for
            // each.
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        String str;
        Boolean bool;
        int i;
        int i5;
        // The flags are copied and cleared under the same lock the change handlers use, so a
        // change arriving mid-pass sets a fresh bit and gets its own rebind.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ContestListViewModel contestListViewModel = this.listModel;
        // 206 is 128|64|8|4|2, the union of the three branch masks; if none of these bits is set,
        // every output keeps its default.
        if ((j & 206) != 0) {
            if ((j & 194) != 0) {
                LiveData<Boolean> hasData = contestListViewModel != null ? contestListViewModel.getLoadingState() : null;
                updateLiveDataRegistration(1, hasData);
                // safeUnbox turns a null LiveData or a null value into false, so the progress view
                // stays GONE until getLoadingState reports true.
                boolean z = ViewDataBinding.safeUnbox(hasData != null ? hasData.getValue() : null);
                if ((j & 194) != 0) {
                    // Bits 2048/1024 and 512/1024-style branch bits record which way the test
                    // went; nothing later in this method reads them.
                    if (z) {
                        j |= 2048;
                    } else {
                        j |= 1024;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE: the progress view shows only while the
                // loading state is true.
                if (z) {
                    i = 0;
                } else {
                    i = 8;
                }
            } else {
                i = 0;
            }
            if ((j & 196) != 0) {
                LiveData<String> message = contestListViewModel != null ? contestListViewModel.getMessage() : null;
                updateLiveDataRegistration(2, message);
                if (message != null) {
                    str = message.getValue();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            if ((j & 200) != 0) {
                LiveData<Boolean> loading = contestListViewModel != null ? contestListViewModel.getLoading() : null;
                updateLiveDataRegistration(3, loading);
                if (loading != null) {
                    bool = loading.getValue();
                } else {
                    bool = null;
                }
                // A null loading value unboxes to false and leaves the list visible, while the raw
                // null still goes to setEntered.
                boolean z2 = ViewDataBinding.safeUnbox(bool);
                if ((j & 200) != 0) {
                    if (z2) {
                        j |= 512;
                    } else {
                        j |= 256;
                    }
                }
                // Example: loading true gives 8 and hides the list; false or null gives 0 and
                // shows it.
                i5 = z2 ? 8 : 0;
            } else {
                i5 = 0;
                bool = null;
            }
        } else {
            str = null;
            i = 0;
            i5 = 0;
            bool = null;
        }
        // Example: after onChangeIsLoading sets bit 8, j is 8, so only this block runs; the title
        // and progress blocks are skipped.
        if ((j & 200) != 0) {
            this.incNoData.setEntered(bool);
            this.rvAvailableContests.setVisibility(i5);
        }
        if ((j & 128) != 0) {
            // Bit 128 comes only from invalidateAll, so the text color is set once per full
            // invalidation, not on view model or LiveData changes.
            this.incNoData.setTextColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.contest_theme_color));
        }
        if ((j & 196) != 0) {
            this.incNoData.setTitle(str);
        }
        if ((j & 194) != 0) {
            this.layoutProgress.getRoot().setVisibility(i);
        }
        // The included bindings are flushed after their setters, so the values set above reach
        // their views in this same pass.
        ViewDataBinding.executeBindingsOn(this.incNoData);
        ViewDataBinding.executeBindingsOn(this.layoutProgress);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own dirty bits are checked first, then each included binding, so a pending change
            // anywhere under this layout counts.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.incNoData.hasPendingBindings()) {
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
            // Assigns rather than ORs; bits already pending are still covered, because 128 falls
            // in every branch mask.
            this.mDirtyFlags = 128;
        }
        this.incNoData.invalidateAll();
        this.layoutProgress.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Ids 1 to 3 match the registrations in executeBindings (loading state, message, loading);
        // 0 and 4 are cast to the included progress and no-data bindings.
        if (i == 0) {
            return onChangeProgressViewModel((ProgressBinding) obj, i2);
        }
        if (i == 1) {
            return onChangeHasData((MutableLiveData) obj, i2);
        }
        if (i == 2) {
            return onChangeTitle((MutableLiveData) obj, i2);
        }
        if (i == 3) {
            return onChangeIsLoading((MediatorLiveData) obj, i2);
        }
        if (i != 4) {
            return false;
        }
        return onChangeNoDataViewModel((AbstractNoContestBinding) obj, i2);
    }
}
