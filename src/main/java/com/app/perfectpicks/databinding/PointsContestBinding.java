/*
 * Binds a league leaderboard screen to a LeagueLeaderBoardViewModel. It observes nine of the
 * model's LiveData values (banner URL, rank-missing flag, toggle label, loading state, toggle
 * icon, banner visibility, show-more flag, criteria info and no-records). It maps them onto text,
 * images, an icon, view visibility and two included bindings. A LiveData change reaches
 * onFieldChange with its local id, which sets bit 1<<id. A new view model sets 4096 and
 * invalidateAll sets 8192. executeBindings snapshots the bits, recomputes each value whose mask
 * matches, and then applies only those views. A two-way listener writes tvHeader edits back into
 * the criteria info LiveData.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.binding.BindingAdapters;
import com.app.perfectpicks.localization.StringResources;
import com.app.perfectpicks.util2.ImageUtilsKt;
import com.app.perfectpicks.viewmodel.leagues.leaguedetails.LeagueLeaderBoardViewModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class PointsContestBinding extends RefreshListBinding3 {

    private static final IncludedLayouts includes;
    private static final SparseIntArray sparseViews;
    /**
     * Attached to tvHeader when bit 8192 is set, so user edits reach the view model's criteria
     * info.
     */
    private InverseBindingListener searchTextListener;
    /**
     * Bits 1 to 1024 stand for local ids 0 to 10, 4096 is the view model and 8192 is full
     * invalidation. Larger bits are only ever set on the local copy inside executeBindings.
     */
    private long dirtyFlags;
    private final LinearLayout pointsLayout;
    private final AppCompatImageView sportsIcon;
    private final ConstraintLayout mainLayout;

    /**
     * Handles local id 3, one of the two included bindings, by setting bit 8.
     */
    private boolean onNoDataChanged(AbstractNoContestBinding noData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                }

                return true;
            default:
                return false;
        }
    }

    /**
     * Handles local id 4, the other included binding, by setting bit 16.
     */
    private boolean onProgressChanged(ProgressBinding progress, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 16L;
                }

                return true;
            default:
                return false;
        }
    }

    /**
     * Handles local id 6, the toggle icon LiveData. Bit 64 reruns the 0x3040 block, so only the
     * sports icon is updated.
     */
    private boolean onPointsChanged(androidx.lifecycle.MutableLiveData<Integer> points, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 64L;
                }

                return true;
            default:
                return false;
        }
    }

    /**
     * Handles local id 0, the banner URL. Bit 1 reruns the 0x3001 block, which reloads the banner
     * image.
     */
    private boolean onBannerUrlChanged(androidx.lifecycle.MutableLiveData<String> bannerUrl, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }

                return true;
            default:
                return false;
        }
    }

    /**
     * Handles local id 10, the no-records MediatorLiveData. Bit 1024 reruns the 0x3400 block for
     * the list visibility and the toolbar state.
     */
    private boolean onLoadingChanged(androidx.lifecycle.MediatorLiveData<Boolean> loading, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1024L;
                }

                return true;
            default:
                return false;
        }
    }

    /**
     * Handles local id 9, the criteria info. Bit 512 reruns the 0x3200 block that sets the
     * tvHeader text.
     */
    private boolean onNameChanged(androidx.lifecycle.MutableLiveData<String> name, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 512L;
                }

                return true;
            default:
                return false;
        }
    }

    /**
     * Handles local id 7, the banner visibility flag. Bit 128 reruns the 0x3080 block.
     */
    private boolean onVisibleFlagChanged(androidx.lifecycle.MutableLiveData<Boolean> visible, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 128L;
                }

                return true;
            default:
                return false;
        }
    }

    /**
     * Handles local id 8, the show-more flag. Bit 256 reruns the 0x3100 block that shows or hides
     * the card.
     */
    private boolean onRefreshingChanged(androidx.lifecycle.MutableLiveData<Boolean> refreshing, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 256L;
                }

                return true;
            default:
                return false;
        }
    }

    /**
     * Local id 5 (loading state). Bit 32 reruns the 0x3020 block.
     */
    private boolean onFooterVisibleChanged(androidx.lifecycle.MutableLiveData<Boolean> footerVisible, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 32L;
                }

                return true;
            default:
                return false;
        }
    }

    /**
     * Handles local id 1, the rank-missing flag. Bit 2 reruns the 0x3002 block for the content
     * visibility.
     */
    private boolean onEmptyStateChanged(androidx.lifecycle.MutableLiveData<Boolean> emptyState, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }

                return true;
            default:
                return false;
        }
    }

    /**
     * Handles local id 2, the toggle label. Bit 4 reruns the 0x3004 block that sets tvAction.
     */
    private boolean onSubtitleChanged(androidx.lifecycle.MutableLiveData<String> subtitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }

                return true;
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner so that their own LiveData bindings observe
        // within the same lifecycle.
        this.includeToolbar.setLifecycleOwner(lifecycleOwner);
        this.includedEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Id 3 is the click handler and id 23 is the view model. Any other id returns false.
        if (3 == variableId) {
            this.setClickHandler((View.OnClickListener) value);
        } else {
            if (23 != variableId) {
                return false;
            }

            this.setListViewModel((LeagueLeaderBoardViewModel) value);
        }

        return true;
    }

    @Override
    public void setListViewModel(LeagueLeaderBoardViewModel viewModel) {
        this.mListViewModel = viewModel;
        synchronized (this) {
            // Bit 4096 lies in every 0x3xxx mask, so a new view model re-reads all nine LiveData
            // values and re-registers each slot.
            this.dirtyFlags |= 4096L;
        }

        this.notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        LeagueLeaderBoardViewModel viewModel = this.mListViewModel;
        int bannerVisibility;
        int cardVisibility;
        Boolean noRecords;
        String actionText;
        int listVisibility;
        String bannerUrl;
        int progressVisibility;
        int contentVisibility;
        int iconRes;
        String criteriaText;
        // 0x37e7 is 0x3000 plus bits 1, 2, 4, 32, 64, 128, 256, 512 and 1024. If only bit 8 or 16
        // is dirty, for example dirty is 8, then 8&0x37e7 is 0 and nothing is recomputed.
        if ((0x37e7L & dirty) != 0L) {
            if ((dirty & 0x3001L) != 0L) {
                LiveData bannerUrlData;
                if (viewModel != null) {
                    bannerUrlData = viewModel.getBannerUrl();
                } else {
                    bannerUrlData = null;
                }

                // Local id 0 ties this LiveData to case 0 in onFieldChange. A null view model
                // passes null, which drops any earlier observer in that slot.
                this.updateLiveDataRegistration(0, bannerUrlData);
                if (bannerUrlData != null) {
                    bannerUrl = (String) bannerUrlData.getValue();
                } else {
                    bannerUrl = null;
                }
            } else {
                bannerUrl = null;
            }

            long rankMissingDirty = dirty & 0x3002L;
            if (rankMissingDirty != 0L) {
                LiveData rankMissingData;
                if (viewModel != null) {
                    rankMissingData = viewModel.getRankMissing();
                } else {
                    rankMissingData = null;
                }

                this.updateLiveDataRegistration(1, rankMissingData);
                // The value is negated, so a true flag gives View.GONE for the content and a null
                // or false flag keeps it visible.
                boolean showContent = !ViewDataBinding.safeUnbox(rankMissingData != null ? (Boolean) rankMissingData.getValue() : null);
                if (rankMissingDirty != 0L) {
                    // Bit 32768 or 16384 only records the branch taken in the local copy. No later
                    // test reads it.
                    dirty |= showContent ? 32768L : 16384L;
                }

                if (!showContent) {
                    contentVisibility = 8;
                } else {
                    contentVisibility = 0;
                }
            } else {
                contentVisibility = 0;
            }

            if ((dirty & 0x3004L) != 0L) {
                LiveData toggleLabelData;
                if (viewModel != null) {
                    toggleLabelData = viewModel.getToggleLabel();
                } else {
                    toggleLabelData = null;
                }

                this.updateLiveDataRegistration(2, toggleLabelData);
                if (toggleLabelData != null) {
                    actionText = (String) toggleLabelData.getValue();
                } else {
                    actionText = null;
                }
            } else {
                actionText = null;
            }

            long emptyStateDirty = dirty & 0x3020L;
            if (emptyStateDirty != 0L) {
                LiveData emptyStateData;
                if (viewModel != null) {
                    emptyStateData = viewModel.getLoadingState();
                } else {
                    emptyStateData = null;
                }

                // Slot 5 observes the loading state, the same LiveData the login form uses for its
                // progress layout.
                this.updateLiveDataRegistration(5, emptyStateData);
                // safeUnbox maps null to false, so the included view below stays GONE until
                // loading is true.
                boolean showProgress = ViewDataBinding.safeUnbox(emptyStateData != null ? (Boolean) emptyStateData.getValue() : null);
                if (emptyStateDirty != 0L) {
                    dirty |= showProgress ? 131072L : 65536L;
                }

                if (!showProgress) {
                    progressVisibility = 8;
                } else {
                    progressVisibility = 0;
                }
            } else {
                progressVisibility = 0;
            }

            if ((dirty & 0x3040L) != 0L) {
                LiveData toggleIconData;
                if (viewModel != null) {
                    toggleIconData = viewModel.getToggleIcon();
                } else {
                    toggleIconData = null;
                }

                this.updateLiveDataRegistration(6, toggleIconData);
                // A null icon value unboxes to 0, and 0 is what setIconResource receives.
                iconRes = ViewDataBinding.safeUnbox(toggleIconData != null ? (Integer) toggleIconData.getValue() : null);
            } else {
                iconRes = 0;
            }

            long bannerVisibleDirty = dirty & 0x3080L;
            if (bannerVisibleDirty != 0L) {
                LiveData bannerVisibleData;
                if (viewModel != null) {
                    bannerVisibleData = viewModel.getBannerVisible();
                } else {
                    bannerVisibleData = null;
                }

                this.updateLiveDataRegistration(7, bannerVisibleData);
                // A true value shows ivPlaceholder and a false or null value hides it. The image
                // itself is loaded separately, under mask 0x3001.
                boolean showBanner = ViewDataBinding.safeUnbox(bannerVisibleData != null ? (Boolean) bannerVisibleData.getValue() : null);
                if (bannerVisibleDirty != 0L) {
                    dirty |= showBanner ? 524288L : 262144L;
                }

                if (!showBanner) {
                    bannerVisibility = 8;
                } else {
                    bannerVisibility = 0;
                }
            } else {
                bannerVisibility = 0;
            }

            long showMoreDirty = dirty & 0x3100L;
            if (showMoreDirty != 0L) {
                LiveData showMoreData;
                if (viewModel != null) {
                    showMoreData = viewModel.getShowMoreButton();
                } else {
                    showMoreData = null;
                }

                this.updateLiveDataRegistration(8, showMoreData);
                // showCard drives the visibility of cardContainer: 0 when true, 8 when false or
                // null.
                boolean showCard = ViewDataBinding.safeUnbox(showMoreData != null ? (Boolean) showMoreData.getValue() : null);
                if (showMoreDirty != 0L) {
                    dirty |= showCard ? 2097152L : 1048576L;
                }

                if (!showCard) {
                    cardVisibility = 8;
                } else {
                    cardVisibility = 0;
                }
            } else {
                cardVisibility = 0;
            }

            // 0x3200 covers the criteria info change, a new view model or a full invalidation. The
            // text read here feeds tvHeader.
            if ((dirty & 0x3200L) != 0L) {
                LiveData criteriaInfoData;
                if (viewModel != null) {
                    criteriaInfoData = viewModel.getCriteriaInfo();
                } else {
                    criteriaInfoData = null;
                }

                this.updateLiveDataRegistration(9, criteriaInfoData);
                if (criteriaInfoData != null) {
                    criteriaText = (String) criteriaInfoData.getValue();
                } else {
                    criteriaText = null;
                }
            } else {
                criteriaText = null;
            }

            long noRecordsDirty = dirty & 0x3400L;
            if (noRecordsDirty != 0L) {
                LiveData noRecordsData;
                if (viewModel != null) {
                    noRecordsData = viewModel.getNoRecords();
                } else {
                    noRecordsData = null;
                }

                this.updateLiveDataRegistration(10, noRecordsData);
                if (noRecordsData != null) {
                    noRecords = (Boolean) noRecordsData.getValue();
                } else {
                    noRecords = null;
                }

                // A null no-records value unboxes to false, which keeps rvLeaderBoard visible.
                boolean isEmpty = ViewDataBinding.safeUnbox(noRecords);
                if (noRecordsDirty != 0L) {
                    dirty |= isEmpty ? 8388608L : 4194304L;
                }

                // the list is hidden while there are no records
                listVisibility = isEmpty ? 8 : 0;
            } else {
                noRecords = null;
                listVisibility = 0;
            }
        } else {
            // These defaults are never applied. Each view update below is guarded by the same mask
            // that computes its value.
            noRecords = null;
            progressVisibility = 0;
            bannerUrl = null;
            listVisibility = 0;
            bannerVisibility = 0;
            cardVisibility = 0;
            iconRes = 0;
            criteriaText = null;
            contentVisibility = 0;
            actionText = null;
        }

        if ((dirty & 0x3100L) != 0L) {
            this.cardContainer.setVisibility(cardVisibility);
        }

        if ((dirty & 0x3400L) != 0L) {
            // setEntered receives the raw Boolean, which may be null, while the list visibility
            // uses the unboxed value.
            this.includeToolbar.setEntered(noRecords);
            this.rvLeaderBoard.setVisibility(listVisibility);
        }

        // first binding after invalidateAll: static texts and the two-way text watcher
        if ((0x2000L & dirty) != 0L) {
            // The colour and title come from resources and are only set when bit 8192 is present.
            this.includeToolbar.setTextColor(ViewDataBinding.getColorFromResource(this.getRoot(), R.color.leagues_theme_color));
            this.includeToolbar.setTitle(StringResources.getString(this.getRoot().getContext(), "k_no_table"));
            TextViewBindingAdapter.setTextWatcher(this.tvHeader, null, null, null, this.searchTextListener);
            StringResources.setTextFromKey(this.tvSubtitle, "k_player", false, null);
            StringResources.setTextFromKey(this.tvFooter, "k_position", false, null);
        }

        // includedEmpty is shown only while the loading state is true, following the value from
        // slot 5.
        if ((0x3020L & dirty) != 0L) {
            this.includedEmpty.getRoot().setVisibility(progressVisibility);
        }

        if ((0x3080L & dirty) != 0L) {
            this.ivPlaceholder.setVisibility(bannerVisibility);
        }

        if ((dirty & 0x3001L) != 0L) {
            // A banner URL change alone, with dirty at 1, reloads the image through
            // ImageUtilsKt.loadImage with the white placeholder drawable. The visibility set under
            // 0x3080 is left untouched.
            ImageView placeholderView = this.ivPlaceholder;
            ImageUtilsKt.loadImage(placeholderView, bannerUrl, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(placeholderView.getContext(), R.drawable.ic_placeholder_white), false, false, null, null);
        }

        if ((dirty & 0x3002L) != 0L) {
            // The content layout is hidden when the rank-missing flag is true.
            this.layoutContent.setVisibility(contentVisibility);
        }

        if ((0x3040L & dirty) != 0L) {
            // The icon resource id goes through BindingAdapters.setIconResource, with 0 when the
            // LiveData is null or empty.
            BindingAdapters.setIconResource(this.sportsIcon, iconRes);
        }

        if ((0x3200L & dirty) != 0L) {
            // Identical text is skipped by setText, which ends the round trip started by
            // searchTextListener.
            TextViewBindingAdapter.setText(this.tvHeader, criteriaText);
        }

        if ((dirty & 0x3004L) != 0L) {
            TextViewBindingAdapter.setText(this.tvAction, actionText);
        }

        // The included bindings run after their setters above, so the new toolbar values take
        // effect in this same pass.
        ViewDataBinding.executeBindingsOn(this.includeToolbar);
        ViewDataBinding.executeBindingsOn(this.includedEmpty);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // The binding also counts as pending while either included binding still has unapplied
        // changes.
        if (this.includeToolbar.hasPendingBindings()) {
            return true;
        } else if (this.includedEmpty.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8192 lies in every mask tested in executeBindings, so the next pass recomputes
            // everything. Both includes are invalidated as well.
            this.dirtyFlags = 8192L;
        }

        this.includeToolbar.invalidateAll();
        this.includedEmpty.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases must match the slots passed to updateLiveDataRegistration: ids 0 to 2 and 5 to
        // 10 are LiveData values, while ids 3 and 4 are the included bindings.
        switch (localFieldId) {
            case 0:
                return this.onBannerUrlChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return this.onEmptyStateChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return this.onSubtitleChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return this.onNoDataChanged((AbstractNoContestBinding) object, fieldId);
            case 4:
                return this.onProgressChanged((ProgressBinding) object, fieldId);
            case 5:
                return this.onFooterVisibleChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6:
                return this.onPointsChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7:
                return this.onVisibleFlagChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8:
                return this.onRefreshingChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 9:
                return this.onNameChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 10:
                return this.onLoadingChanged((androidx.lifecycle.MediatorLiveData) object, fieldId);
            default:
                return false;
        }
    }

    public PointsContestBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 18 slots, from the tagged views, the two includes and the id-only
        // views listed in sparseViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, sparseViews));
    }

    private PointsContestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observable local ids, matching the cases 0 to 10 in
        // onFieldChange.
        super(bindingComponent, root, 11, (MaterialCardView) bindings[8], (ImageView) bindings[13], (AbstractNoContestBinding) bindings[11], (ProgressBinding) bindings[12], (AppCompatImageView) bindings[1], (View) bindings[15], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[14], (RecyclerView) bindings[7], (SwipeRefreshLayout) bindings[17], (MaterialTextView) bindings[3], (MaterialTextView) bindings[4], (MaterialTextView) bindings[16], (MaterialTextView) bindings[5], (MaterialTextView) bindings[9]);
        this.searchTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // If the view model or its criteria info LiveData is null, the edit is dropped and
                // nothing is stored.
                String text = TextViewBindingAdapter.getTextString(PointsContestBinding.this.tvHeader);
                LeagueLeaderBoardViewModel viewModel = PointsContestBinding.this.mListViewModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData<String> criteriaInfo = viewModel.getCriteriaInfo();
                    if (criteriaInfo != null) {
                        criteriaInfo.setValue(text);
                    }
                }

            }
        };
        // The -1 marks every bit dirty until invalidateAll narrows it to 8192 at the end of
        // construction.
        this.dirtyFlags = -1L;
        this.cardContainer.setTag((Object) null);
        // Registering both included bindings lets the base class handle them as children of this
        // binding.
        this.setContainedBinding(this.includeToolbar);
        this.setContainedBinding(this.includedEmpty);
        this.ivPlaceholder.setTag((Object) null);
        this.layoutContent.setTag((Object) null);
        this.pointsLayout = (LinearLayout) bindings[0];
        this.pointsLayout.setTag((Object) null);
        this.sportsIcon = (AppCompatImageView) bindings[10];
        this.sportsIcon.setTag((Object) null);
        this.mainLayout = (ConstraintLayout) bindings[6];
        this.mainLayout.setTag((Object) null);
        this.rvLeaderBoard.setTag((Object) null);
        this.tvHeader.setTag((Object) null);
        this.tvSubtitle.setTag((Object) null);
        this.tvFooter.setTag((Object) null);
        this.tvAction.setTag((Object) null);
        this.setRootTag(root);
        // This call comes last so that every field and the listener exist before the first rebind
        // is requested.
        this.invalidateAll();
    }

    static {
        includes = new IncludedLayouts(18);
        // Both includes sit inside container slot 6: layout_no_data goes to slot 11 and
        // layout_progress to slot 12.
        includes.setIncludes(6, new String[]{"layout_no_data", "layout_progress"}, new int[]{11, 12}, new int[]{R.layout.layout_no_data, R.layout.layout_progress});
        sparseViews = new SparseIntArray();
        // These views carry ids but no expressions. They are mapped to slots 13 to 17 for the
        // constructor.
        sparseViews.put(R.id.imageView3, 13);
        sparseViews.put(R.id.ll_points_main, 14);
        sparseViews.put(R.id.iv_sports_icon, 15);
        sparseViews.put(R.id.tv_points, 16);
        sparseViews.put(R.id.swipe_available_contest, 17);
    }

    public void setClickHandler(View.OnClickListener listener) {
    }
}
