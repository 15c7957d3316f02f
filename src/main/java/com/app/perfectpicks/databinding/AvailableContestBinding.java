/*
 * Binds a league's contest list screen to a LeaguesContestListViewModel through four LiveData. The
 * loading state shows or hides an included view. A banner flag and a URL set the visibility and
 * the image of the icon. A progress flag hides the contest RecyclerView and is passed to the
 * included no-data view. Observers and includes mark bits in dirtyFlags under the lock;
 * executeBindings takes and clears the mask, reads only the LiveData behind set bits, applies the
 * results, then runs both included bindings. A first pass, or invalidateAll, also sets the
 * header's color and localized title.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.localization.StringResources;
import com.app.perfectpicks.util2.ImageUtilsKt;
import com.app.perfectpicks.viewmodel.leagues.leaguedetails.LeaguesContestListViewModel;

public class AvailableContestBinding extends RefreshListBinding2 {

    /**
     * Slot 2, the inner layout, holds the no-data and progress includes, mapped to slots 4 and 5.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * The swipe-refresh layout is found by id into slot 6.
     */
    private static final SparseIntArray sparseViewIds;

    // Bit mask of the bindings that have to be re-evaluated.
    private long dirtyFlags;
    private final LinearLayout containerLayout;
    private final ConstraintLayout rootLayout;

    static {
        // Seven slots: 0 outer container, 1 icon, 2 inner layout, 3 RecyclerView, 4 and 5
        // includes, 6 swipe layout.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(7);
        layouts.setIncludes(2, new String[]{"layout_no_data", "layout_progress"}, new int[]{4, 5}, new int[]{R.layout.layout_no_data, R.layout.layout_progress});
        includedLayouts = layouts;
        sparseViewIds = new SparseIntArray();
        AvailableContestBinding.sparseViewIds.put(R.id.swipe_available_contest, 6);
    }

    public AvailableContestBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, AvailableContestBinding.includedLayouts, AvailableContestBinding.sparseViewIds));
    }

    /**
     * Observer slot 5 (no-data include) sets bit 32. No mask in executeBindings tests bit 32, so
     * the bit only makes hasPendingBindings true until the next pass clears it.
     */
    private boolean onHeaderChanged(AbstractNoContestBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
                return true;
            }
        }
        return false;
    }

    /**
     * Observer slot 0 (progress include) sets bit 1, which no mask in executeBindings tests
     * either.
     */
    private boolean onProgressChanged(ProgressBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Observer slot 3 sets bit 8. executeBindings registers the banner URL in that slot, so a URL
     * change re-reads it under mask 392 and reloads the image.
     */
    private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<String> title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Observer slot 4 holds the progress flag; bit 16 is part of mask 400, which drives the list
     * visibility and setEntered.
     */
    private boolean onProgressVisibleChanged(androidx.lifecycle.MediatorLiveData<Boolean> progressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
                return true;
            }
        }
        return false;
    }

    /**
     * Observer slot 2 holds the banner-visible flag; bit 4 is part of mask 388, which drives the
     * icon visibility.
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
     * Observer slot 1 holds the loading state; bit 2 is part of mask 386, which drives the
     * included view's visibility.
     */
    private boolean onRefreshingChanged(androidx.lifecycle.MutableLiveData<Boolean> refreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerView.setLifecycleOwner(lifecycleOwner);
        this.toolbarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 3 goes to setClickListener and 23 to setViewModel; other ids return false. A
        // wrong object type throws ClassCastException.
        if (3 == variableId) {
            this.setClickListener((View.OnClickListener) variable);
        } else {
            if (23 != variableId) {
                return false;
            }
            this.setViewModel((LeaguesContestListViewModel) variable);
        }
        return true;
    }

    @Override
    public void setViewModel(LeaguesContestListViewModel viewModel) {
        this.listItem = viewModel;
        synchronized (this) {
            // Bit 128 is in every mask from 386 to 414, so a new model re-reads all four LiveData
            // and moves each observer slot onto the new model's data.
            this.dirtyFlags |= 128L;
        }
        this.notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LeaguesContestListViewModel viewModel = this.listItem;
        Boolean progressVisible = null;
        String bannerUrl = null;
        int listVisibility = 0;
        int bannerVisibility = 0;
        int toolbarVisibility = 0;
        // 414 = 256|128|16|8|4|2. When only include bits 1 or 32 changed, nothing is read, and the
        // null and zero defaults are not applied, because each apply step below uses the same
        // narrower mask as its read.
        if ((flags & 414L) != 0L) {
            if ((flags & 386L) != 0L) {
                // A null model or value unboxes to false, which hides the included view (8).
                LiveData emptyVisibleData = viewModel != null ? viewModel.getLoadingState() : null;
                this.updateLiveDataRegistration(1, emptyVisibleData);
                boolean emptyVisible = ViewDataBinding.safeUnbox(emptyVisibleData != null ? (Boolean) emptyVisibleData.getValue() : null);
                if ((flags & 386L) != 0L) {
                    flags |= (emptyVisible ? 16384L : 8192L);
                }
                toolbarVisibility = emptyVisible ? 0 : 8;
            }
            if ((flags & 388L) != 0L) {
                // True shows the icon (0); false, a null model or a missing value hides it (8).
                LiveData bannerVisibleData = viewModel != null ? viewModel.getBannerVisible() : null;
                this.updateLiveDataRegistration(2, bannerVisibleData);
                boolean bannerVisible = ViewDataBinding.safeUnbox(bannerVisibleData != null ? (Boolean) bannerVisibleData.getValue() : null);
                if ((flags & 388L) != 0L) {
                    flags |= (bannerVisible ? 1024L : 512L);
                }
                bannerVisibility = bannerVisible ? 0 : 8;
            }
            if ((flags & 392L) != 0L) {
                // bannerUrl stays null when the model or LiveData is missing, and that null is
                // still passed to loadImage below.
                LiveData bannerUrlData = viewModel != null ? viewModel.getBannerUrl() : null;
                this.updateLiveDataRegistration(3, bannerUrlData);
                if (bannerUrlData != null) {
                    bannerUrl = (String) bannerUrlData.getValue();
                }
            }
            if ((flags & 400L) != 0L) {
                // The raw Boolean is kept because setEntered receives it as is, possibly null.
                // Only the list visibility uses safeUnbox.
                LiveData progressVisibleData = viewModel != null ? viewModel.getProgressVisible() : null;
                this.updateLiveDataRegistration(4, progressVisibleData);
                if (progressVisibleData != null) {
                    progressVisible = (Boolean) progressVisibleData.getValue();
                }
                boolean isProgressVisible = ViewDataBinding.safeUnbox(progressVisible);
                if ((flags & 400L) != 0L) {
                    flags |= (isProgressVisible ? 4096L : 2048L);
                }
                // Example: progress true hides the list (8); false or null shows it (0).
                listVisibility = isProgressVisible ? 8 : 0;
            }
        }
        // When only bit 8 changed, this block is skipped, and the header and list keep their last
        // values.
        if ((flags & 400L) != 0L) {
            this.headerView.setEntered(progressVisible);
            this.rvAvailableContests.setVisibility(listVisibility);
        }
        // Bit 256 comes only from invalidateAll, so the header color and localized title are set
        // once per full invalidation.
        if ((256L & flags) != 0L) {
            this.headerView.setTextColor(ViewDataBinding.getColorFromResource(this.getRoot(), R.color.leagues_theme_color));
            this.headerView.setTitle(StringResources.getString(this.getRoot().getContext(), "k_league_contest_placeholder"));
        }
        if ((386L & flags) != 0L) {
            this.toolbarView.getRoot().setVisibility(toolbarVisibility);
        }
        if ((flags & 388L) != 0L) {
            this.emptyIcon.setVisibility(bannerVisibility);
        }
        if ((flags & 392L) != 0L) {
            ImageView imageView = this.emptyIcon;
            // Loads the URL into the same icon whose visibility mask 388 controls, with the white
            // placeholder drawable resolved from the icon's own context.
            ImageUtilsKt.loadImage(imageView, bannerUrl, null, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_placeholder_white), false, false, null, null);
        }
        ViewDataBinding.executeBindingsOn(this.headerView);
        ViewDataBinding.executeBindingsOn(this.toolbarView);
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
        if (this.toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with 256, which every mask in executeBindings contains, so the
            // next pass re-evaluates everything.
            this.dirtyFlags = 256L;
        }
        this.headerView.invalidateAll();
        this.toolbarView.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return localFieldId != 5 ? false : this.onHeaderChanged((AbstractNoContestBinding) object, fieldId);
                        }
                        return this.onProgressVisibleChanged((androidx.lifecycle.MediatorLiveData<Boolean>) object, fieldId);
                    }
                    return this.onTitleChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
                }
                return this.onLoadingChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            }
            return this.onRefreshingChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return this.onProgressChanged((ProgressBinding) object, fieldId);
    }

    private AvailableContestBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Six observer slots. The includes come from array slots 4 and 5, and the icon,
        // RecyclerView and swipe layout from slots 1, 3 and 6.
        super(bindingComponent, view, 6, (AbstractNoContestBinding) bindings[4], (ProgressBinding) bindings[5], (AppCompatImageView) bindings[1], (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[6]);
        // All bits are set here, then replaced by 256 through invalidateAll at the end of the
        // constructor.
        this.dirtyFlags = -1L;
        // Marks each include as contained by this binding, so its rebind requests go through this
        // binding.
        this.setContainedBinding(this.headerView);
        this.setContainedBinding(this.toolbarView);
        this.emptyIcon.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[2];
        this.rootLayout.setTag(null);
        this.rvAvailableContests.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public void setClickListener(View.OnClickListener onClickListener) {
    }
}
