/*
 * Binds the contest-detail screen to a ContestDetailViewModel and a click listener; the screen has
 * a header include, a progress include, a banner image, a tab strip and a pager. Setters and
 * LiveData change callbacks set bits in dirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock, re-reads and re-observes only the LiveData whose
 * bits are set, and pushes the values onto the views and the two included bindings. Bit 0x100
 * marks a full rebind, and invalidateAll sets it from the constructor so the first pass fills
 * every view. With a null view model the banner and progress are GONE and the header title is
 * null.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.helper.custom.CustomViewPager;
import com.app.perfectpicks.model.EnteredContestModel;
import com.app.perfectpicks.util2.ImageUtilsKt;
import com.app.perfectpicks.viewmodel.contest.contestdetail.ContestDetailViewModel;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

/**
 * The fields used below (incHeader, layoutProgress, ivBannerImage, mTabViewModel, mClickListener)
 * come from TabPagerBinding and are filled by the super constructor call.
 */
public class ContestDetailBinding extends TabPagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Ten binding slots: 0 and 1 are the two ConstraintLayouts, 2 the banner image, 3 and 4
        // the header and progress bindings, and 5 to 9 the tab views and pager found by id. The
        // slot numbers must match the casts in the private constructor.
        includes = new ViewDataBinding.IncludedLayouts(10);
        // The toolbar layout is included inside slot 0 and its binding lands in slot 3; likewise
        // the progress layout sits in slot 1 with its binding in slot 4.
        includes.setIncludes(
            0,
            new String[] {"layout_dashboard_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_dashboard_toolbar});
        includes.setIncludes(
            1,
            new String[] {"layout_progress"},
            new int[] {4},
            new int[] {R.layout.layout_progress});
        // Views with no binding expression are located by id alone; these fill slots 5 to 9.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tbl_contest_details, 5);
        viewsWithIds.put(R.id.tab_contest_picks, 6);
        viewsWithIds.put(R.id.tab_contest_leaderboard, 7);
        viewsWithIds.put(R.id.tab_contest_leaderboard_friends, 8);
        viewsWithIds.put(R.id.vp_contest_detail, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout dashboardContainer;
    @NonNull
    private final ConstraintLayout progressContainer;
    // listeners
    @Nullable
    private ClickListenerHolder clickListener2;
    /**
     * Bits: 0x1 progress include, 0x2 loading LiveData, 0x4 header include, 0x8 title LiveData,
     * 0x10 contest LiveData, 0x20 title-visible LiveData, 0x40 click listener, 0x80 view model,
     * 0x100 full rebind. Read and written only under this object's lock.
     */
    private long dirtyFlags = -1L;

    public ContestDetailBinding(@NonNull DataBindingComponent bindingComponent
            , @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a 10-slot array from the include and
        // id tables above, which the private constructor then unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private ContestDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed up is the count of observable local fields, matching the six cases in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (ScreenHeaderBinding) bindings[3]
            , (ProgressBinding) bindings[4]
            , (AppCompatImageView) bindings[2]
            , (TabItem) bindings[7]
            , (TabItem) bindings[8]
            , (TabItem) bindings[6]
            , (TabLayout) bindings[5]
            , (CustomViewPager) bindings[9]
            );
        // Marking the includes as contained bindings routes their rebind requests through this
        // binding.
        this.setContainedBinding(incHeader);
        this.setContainedBinding(layoutProgress);
        this.ivBannerImage.setTag(null);
        this.dashboardContainer = (ConstraintLayout) bindings[0];
        this.dashboardContainer.setTag(null);
        this.progressContainer = (ConstraintLayout) bindings[1];
        this.progressContainer.setTag(null);
        // Tags the root with this binding so it can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Setting 0x100 alone forces a full pass because every mask tested in executeBindings
        // includes that bit; the includes are invalidated too so their views refresh in the same
        // pass.
        synchronized(this) {
                dirtyFlags = 0x100L;
        }
        incHeader.invalidateAll();
        layoutProgress.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, since executeBindings runs theirs at its
        // end.
        if (incHeader.hasPendingBindings()) {
            return true;
        }
        if (layoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Each onChange handler reacts only to fieldId 0, meaning the whole observed object changed.
     * It then sets its own dirty bit and returns true so a rebind is scheduled; any other field id
     * returns false.
     */
    private boolean onChangeProgressBinding(ProgressBinding ProgressBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 1, the LiveData from getLoadingState; bit 0x2 feeds the progress
     * visibility block.
     */
    private boolean onChangeVisible(MutableLiveData<Boolean> Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarBinding(ScreenHeaderBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 3, the LiveData from getTitle; bit 0x8 triggers the banner image reload.
     */
    private boolean onChangeContestName(MutableLiveData<String> ContestName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 4, the LiveData from getContest; bit 0x10 drives the header title.
     */
    private boolean onChangeContest(MutableLiveData<EnteredContestModel> Contest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 5, the LiveData from getTitleVisible; bit 0x20 drives the banner
     * visibility.
     */
    private boolean onChangeLoading(MediatorLiveData<Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The owner is forwarded to both includes so LiveData bound inside them follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incHeader.setLifecycleOwner(lifecycleOwner);
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Variable id 3 routes to setClickListener and id 23 to setTabViewModel; any other id returns
     * false so the caller knows it was not handled here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (3 == variableId) {
                setClickListener((View.OnClickListener) variable);
            }
            else if (23 == variableId) {
                setTabViewModel((ContestDetailViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Bit 0x80 is in every view-model mask in executeBindings (0x182, 0x188, 0x190, 0x1a0), so a
     * new view model reruns all four LiveData reads and registrations.
     */
    @Override
    public void setTabViewModel(@Nullable ContestDetailViewModel TabViewModel) {
        this.mTabViewModel = TabViewModel;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
}
    /**
     * Bit 0x40 only reaches the 0x140 blocks, so changing the listener rewires the banner click
     * without touching any LiveData.
     */
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
}

    /**
     * A reusable OnClickListener that forwards to the current delegate, so the banner keeps one
     * listener object across rebinds. setDelegate returns null for a null delegate, which makes
     * executeBindings clear the banner's listener instead of installing a holder with nothing to
     * forward to.
     */
    public static class ClickListenerHolder implements android.view.View.OnClickListener{
        private View.OnClickListener delegate;

        public ClickListenerHolder setDelegate(View.OnClickListener delegate) {
            this.delegate = delegate;
            return delegate == null ? null : this;
        }
        @Override
    public void onClick(android.view.View arg0) {
            this.delegate.onClick(arg0);
        }
    }

    @Override
    protected void executeBindings() {
        // Snapshots the flags and clears them under the lock; changes that arrive during binding
        // set fresh bits and cause another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
            View.OnClickListener clickListener = this.mClickListener;
            ContestDetailViewModel tabViewModel = this.mTabViewModel;
            int safeUnboxTabViewModelLogoVisibleVisibility = 0;
            LiveData<Boolean> tabViewModelLogoVisible = null;
            boolean safeUnboxTabViewModelLogoVisible = false;
            String stringValueOfContestModelGetSName = null;
            ClickListenerHolder clickListener2 = null;
            LiveData<EnteredContestModel> tabViewModelContest = null;
            LiveData<String> tabViewModelContestLogo = null;
            String tabViewModelLogo = null;
            android.graphics.drawable.Drawable icBack = null;
            android.graphics.drawable.Drawable icInfoQuestion = null;
            int safeUnboxTabViewModelLoadingVisibility = 0;
            LiveData<Boolean> tabViewModelLoading = null;
            boolean safeUnboxTabViewModelLoading = false;
            EnteredContestModel contestModel = null;
            if ((dirtyFlags & 0x140L) != 0) {



                    // The holder is created once and reused, with its delegate swapped to the
                    // current listener.
                    if (clickListener != null) {
                        // read clickListener
                        if (this.clickListener2 == null) {
                            this.clickListener2 = new ClickListenerHolder();
                        }
                        clickListener2 = this.clickListener2.setDelegate(clickListener);
                    }
            }
            // 0x1ba combines the full-rebind, view-model, loading, title, contest and
            // title-visible bits, so this block is skipped when only the listener changed.
            if ((dirtyFlags & 0x1baL) != 0) {


                    // A null view model, null LiveData or null value all unbox to false and give
                    // GONE; only true gives VISIBLE.
                    if ((dirtyFlags & 0x182L) != 0) {
                        // read tabViewModel != null ? tabViewModel.getLoadingState() : null
                        tabViewModelLoading = (tabViewModel != null) ? tabViewModel.getLoadingState() : null;

                        // Switches observation under local field 1 to the current LiveData, or
                        // drops it when null, so later value changes come back through
                        // onFieldChange.
                        updateLiveDataRegistration(1, tabViewModelLoading);


                        // read safeUnbox(tabViewModel.getLoadingState().getValue())
                        safeUnboxTabViewModelLoading = ViewDataBinding.safeUnbox(tabViewModelLoading != null ? tabViewModelLoading.getValue() : null);
                        if ((dirtyFlags & 0x182L) != 0) {
                            if(safeUnboxTabViewModelLoading) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }
                        // read safeUnbox(tabViewModel.getLoadingState().getValue()) ? View.VISIBLE : View.GONE
                        safeUnboxTabViewModelLoadingVisibility = ((safeUnboxTabViewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                    // The getTitle value is used as the banner image source, not as text.
                    if ((dirtyFlags & 0x188L) != 0) {
                        // read tabViewModel != null ? tabViewModel.getTitle() : null
                        tabViewModelContestLogo = (tabViewModel != null) ? tabViewModel.getTitle() : null;

                        updateLiveDataRegistration(3, tabViewModelContestLogo);


                        if (tabViewModelContestLogo != null) {
                            // read tabViewModel.getTitle().getValue()
                            tabViewModelLogo = tabViewModelContestLogo.getValue();
                        }
                    }
                    // The header title is the contest's getSName; it stays null when the view
                    // model, the LiveData or its value is null.
                    if ((dirtyFlags & 0x190L) != 0) {
                        // read tabViewModel != null ? tabViewModel.getContest() : null
                        tabViewModelContest = (tabViewModel != null) ? tabViewModel.getContest() : null;

                        updateLiveDataRegistration(4, tabViewModelContest);


                        if (tabViewModelContest != null) {
                            // read tabViewModel.getContest().getValue()
                            contestModel = tabViewModelContest.getValue();
                        }


                        if (contestModel != null) {
                            // read tabViewModel.getContest().getValue().getSName()
                            stringValueOfContestModelGetSName = contestModel.getSName();
                        }
                    }
                    // Same unboxing as the loading block: a null or false value hides the banner
                    // image.
                    if ((dirtyFlags & 0x1a0L) != 0) {
                        // read tabViewModel != null ? tabViewModel.getTitleVisible() : null
                        tabViewModelLogoVisible = (tabViewModel != null) ? tabViewModel.getTitleVisible() : null;

                        updateLiveDataRegistration(5, tabViewModelLogoVisible);


                        // read safeUnbox(tabViewModel.getTitleVisible().getValue())
                        safeUnboxTabViewModelLogoVisible = ViewDataBinding.safeUnbox(tabViewModelLogoVisible != null ? tabViewModelLogoVisible.getValue() : null);
                        if ((dirtyFlags & 0x1a0L) != 0) {
                            if(safeUnboxTabViewModelLogoVisible) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }
                        // read safeUnbox(tabViewModel.getTitleVisible().getValue()) ? View.VISIBLE : View.GONE
                        safeUnboxTabViewModelLogoVisibleVisibility = ((safeUnboxTabViewModelLogoVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
            // These drawables depend on no data, so they are loaded only on a full rebind.
            if ((dirtyFlags & 0x100L) != 0) {
                    // read AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_back)
                    icBack = AppCompatResources.getDrawable(getRoot()
                        .getContext(), R.drawable.ic_back);
                    // read AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_info_question)
                    icInfoQuestion = AppCompatResources.getDrawable(getRoot()
                        .getContext(), R.drawable.ic_info_question);
            }
            // batch finished
            if ((dirtyFlags & 0x140L) != 0) {
                // With a null listener clickListener2 stays null, which clears the banner's click
                // listener.
                this.ivBannerImage.setOnClickListener(clickListener2);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                this.ivBannerImage.setVisibility(safeUnboxTabViewModelLogoVisibleVisibility);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                this.incHeader.setTitle(stringValueOfContestModelGetSName);
            }
            if ((dirtyFlags & 0x100L) != 0) {
                this.incHeader.setIcon(icBack);
                this.incHeader.setBackgroundDrawable(icInfoQuestion);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                // Reloads the banner from the title value, passing ic_placeholder as the
                // placeholder. For example, flags of 0x8 alone give 0x8 & 0x188 = 0x8, so a title
                // change reloads only the image.
                ImageUtilsKt.loadImage(this.ivBannerImage, tabViewModelLogo, null, AppCompatResources.getDrawable(this.ivBannerImage.getContext(), R.drawable.ic_placeholder), false, false, null, null);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                this.layoutProgress.getRoot().setVisibility(safeUnboxTabViewModelLoadingVisibility);
            }
        // The includes run last so the title, icon and background just set on the header take
        // effect in this same pass.
        ViewDataBinding.executeBindingsOn(incHeader);
        ViewDataBinding.executeBindingsOn(layoutProgress);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to dirty bits: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8, 4 to 0x10 and
        // 5 to 0x20. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBinding((ProgressBinding) object, fieldId);
            case 1 :
                return onChangeVisible((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeToolbarBinding((ScreenHeaderBinding) object, fieldId);
            case 3 :
                return onChangeContestName((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeContest((MutableLiveData<EnteredContestModel>) object, fieldId);
            case 5 :
                return onChangeLoading((MediatorLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
}
