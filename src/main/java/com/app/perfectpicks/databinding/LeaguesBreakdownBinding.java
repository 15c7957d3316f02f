/*
 * Binds a LeagueBreakDownViewModel to a screen with an included toolbar, a league list, a
 * swipe-refresh container and included no-data and progress views. setViewModel and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits and
 * re-reads only the four LiveData whose bits are set. It sends summary and message to the toolbar
 * title and subtitle, loading to the list and the no-data view, and loading state to the progress
 * view. LiveData changes return through onFieldChange, which maps each local field id to a handler
 * that sets one bit; the toolbar icon, no-data color and no-data title change only on a full
 * invalidation.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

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
import com.app.perfectpicks.viewmodel.leagues.leaguedetails.LeagueBreakDownViewModel;

public class LeaguesBreakdownBinding extends SwipeRecyclerToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout layoutRoot;
    // Bits of the bindings that executeBindings() still has to evaluate
    private long mDirtyFlags = -1L;
    /**
     * The outer LinearLayout from slot 0, which holds the toolbar include.
     */
    private final LinearLayout toolbarContainer;

    public LeaguesBreakdownBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots: 0 the LinearLayout, 1 the inner ConstraintLayout, 2 the RecyclerView, 3 to
        // 5 the included toolbar, no-data and progress bindings, and 6 the SwipeRefreshLayout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includedLayouts;
        // The toolbar include lives in slot 0 and the no-data and progress includes in slot 1;
        // each triple of arrays is matched by index.
        includedLayouts.setIncludes(0, new String[]{"layout_user_breakdown_toolbar"}, new int[]{3}, new int[]{R.layout.layout_user_breakdown_toolbar});
        sIncludes.setIncludes(1, new String[]{"layout_no_data", "layout_progress"}, new int[]{4, 5}, new int[]{R.layout.layout_no_data, R.layout.layout_progress});
        sViewsWithIds = new SparseIntArray();
        // The SwipeRefreshLayout is found by view id rather than by tag and stored in slot 6.
        sViewsWithIds.put(R.id.swipe_available_contest, 6);
    }

    private LeaguesBreakdownBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // 7 is the count of local field ids, 0 to 6, that onFieldChange dispatches.
        super(bindingComponent, view, 7, (ImageTitleBinding) objArr[3], (AbstractNoContestBinding) objArr[4], (ProgressBinding) objArr[5], (RecyclerView) objArr[2], (SwipeRefreshLayout) objArr[6]);
        setContainedBinding(this.toolbarInclude);
        setContainedBinding(this.layoutNoData);
        setContainedBinding(this.layoutProgress);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.toolbarContainer = linearLayout;
        linearLayout.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[1];
        this.layoutRoot = constraintLayout;
        constraintLayout.setTag((Object) null);
        this.rvLeagueBreakdown.setTag((Object) null);
        setRootTag(view);
        // Bit 512 alone selects every branch of executeBindings, and it is the only bit that sets
        // the icon, the color and the no-data title.
        invalidateAll();
    }

    private boolean onChangeEmptyViewModel(ImageTitleBinding imageTitleBinding, int i) {
        // Only property id 0 counts as a change here and in the other handlers; other ids return
        // false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeLoadingViewModel(AbstractNoContestBinding abstractNoContestBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeToolbarViewModel(ProgressBinding progressBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeEntered(MediatorLiveData<Boolean> qVar, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 32 selects the getLoading branch (mask 800), which drives the list visibility
            // and the no-data entered state.
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeTitleText(MutableLiveData<String> sVar, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 16 selects the getSummary branch (mask 784), which sets the toolbar title.
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeIsLoading(MutableLiveData<Boolean> sVar, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 selects the getLoadingState branch (mask 772), which sets the progress
            // visibility.
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeSubtitleText(MediatorLiveData<String> qVar, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 selects the getMessage branch (mask 769), which sets the toolbar subtitle.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding gets the same owner, as each keeps its own LiveData registrations.
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
        this.layoutNoData.setLifecycleOwner(lifecycleOwner);
        this.layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Ids 3 and 23 are the retry handler and the view model; other ids return false.
        if (3 == i) {
            setRetryClickHandler((View.OnClickListener) obj);
        } else if (23 == i) {
            setViewModel((LeagueBreakDownViewModel) obj);
        } else {
            return false;
        }
        return true;
    }

    public void setRetryClickHandler(View.OnClickListener onClickListener) {
    }

    @Override
    public void setViewModel(LeagueBreakDownViewModel leagueBreakDownViewModel) {
        this.detailModel = leagueBreakDownViewModel;
        synchronized (this) {
            // Bit 256 is in all four branch masks (769, 772, 784, 800), so a new view model makes
            // every LiveData be fetched and registered again; with a null model, null is
            // registered in each slot.
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        String str;
        String str2;
        Boolean bool = null;
        int i;
        int i3;
        // Taking and clearing flags under the same lock as the handlers means a change during the
        // pass sets a fresh bit and gets its own rebind.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LeagueBreakDownViewModel leagueBreakDownViewModel = this.detailModel;
        // 821 is 512|256|32|16|4|1, the union of the four branch masks; without any of them the
        // outputs keep their defaults.
        if ((821 & j) != 0) {
            if ((j & 769) != 0) {
                LiveData<String> message = leagueBreakDownViewModel != null ? leagueBreakDownViewModel.getMessage() : null;
                updateLiveDataRegistration(0, message);
                if (message != null) {
                    str = message.getValue();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            if ((j & 772) != 0) {
                LiveData<Boolean> hasData = leagueBreakDownViewModel != null ? leagueBreakDownViewModel.getLoadingState() : null;
                updateLiveDataRegistration(2, hasData);
                // safeUnbox maps a null LiveData or value to false, so the progress view is GONE
                // (8) until getLoadingState is true, then VISIBLE (0).
                boolean z = ViewDataBinding.safeUnbox(hasData != null ? hasData.getValue() : null);
                if ((j & 772) != 0) {
                    if (z) {
                        // The branch bits 8192/4096 and 2048/1024 are set here but not read later
                        // in this method.
                        j |= 8192;
                    } else {
                        j |= 4096;
                    }
                }
                if (z) {
                    i3 = 0;
                } else {
                    i3 = 8;
                }
            } else {
                i3 = 0;
            }
            if ((j & 784) != 0) {
                LiveData<String> summary = leagueBreakDownViewModel != null ? leagueBreakDownViewModel.getSummary() : null;
                updateLiveDataRegistration(4, summary);
                if (summary != null) {
                    str2 = summary.getValue();
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
            if ((j & 800) != 0) {
                LiveData<Boolean> loading = leagueBreakDownViewModel != null ? leagueBreakDownViewModel.getLoading() : null;
                updateLiveDataRegistration(5, loading);
                if (loading != null) {
                    bool = loading.getValue();
                }
                // bool keeps its raw value, possibly null, for setEntered; only the unboxed copy
                // decides the list visibility.
                boolean z2 = ViewDataBinding.safeUnbox(bool);
                if ((j & 800) != 0) {
                    if (z2) {
                        j |= 2048;
                    } else {
                        j |= 1024;
                    }
                }
                // Example: loading true gives 8 and hides the list; false or null gives 0 and
                // shows it.
                i = z2 ? 8 : 0;
            } else {
                bool = null;
                i = 0;
            }
        } else {
            bool = null;
            str = null;
            str2 = null;
            i3 = 0;
            i = 0;
        }
        // Example: a summary change sets bit 16 through onChangeTitleText, so j is 16 and only the
        // toolbar title is updated; the other setters are skipped.
        if ((j & 784) != 0) {
            this.toolbarInclude.setTitle(str2);
        }
        if ((j & 512) != 0) {
            // The back icon is loaded through AppCompatResources, and the no-data text uses the
            // leagues theme color and a string looked up by key.
            this.toolbarInclude.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_back));
            this.layoutNoData.setTextColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.leagues_theme_color));
            this.layoutNoData.setTitle(StringResources.getString(getRoot().getContext(), "k_no_table"));
        }
        if ((j & 769) != 0) {
            this.toolbarInclude.setSubtitle(str);
        }
        if ((j & 800) != 0) {
            this.layoutNoData.setEntered(bool);
            this.rvLeagueBreakdown.setVisibility(i);
        }
        if ((j & 772) != 0) {
            this.layoutProgress.getRoot().setVisibility(i3);
        }
        // The three included bindings are flushed last, so the values set above reach their views
        // in this pass.
        ViewDataBinding.executeBindingsOn(this.toolbarInclude);
        ViewDataBinding.executeBindingsOn(this.layoutNoData);
        ViewDataBinding.executeBindingsOn(this.layoutProgress);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Any pending change in the own flags or in one of the three included bindings counts.
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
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
            // Assigned, not ORed, since 512 is in every branch mask and covers anything pending.
            this.mDirtyFlags = 512;
        }
        this.toolbarInclude.invalidateAll();
        this.layoutNoData.invalidateAll();
        this.layoutProgress.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Ids 0, 2, 4 and 5 match the LiveData registrations in executeBindings; 1, 3 and 6 are
        // cast to the included progress, toolbar and no-data bindings.
        if (i == 0) {
            return onChangeSubtitleText((MediatorLiveData) obj, i2);
        }
        if (i == 1) {
            return onChangeToolbarViewModel((ProgressBinding) obj, i2);
        }
        if (i == 2) {
            return onChangeIsLoading((MutableLiveData) obj, i2);
        }
        if (i == 3) {
            return onChangeEmptyViewModel((ImageTitleBinding) obj, i2);
        }
        if (i == 4) {
            return onChangeTitleText((MutableLiveData) obj, i2);
        }
        if (i == 5) {
            return onChangeEntered((MediatorLiveData) obj, i2);
        }
        if (i != 6) {
            return false;
        }
        return onChangeLoadingViewModel((AbstractNoContestBinding) obj, i2);
    }
}
