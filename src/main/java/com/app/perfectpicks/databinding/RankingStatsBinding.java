/*
 * Drives a ranking statistics screen from a StatisticsRankingViewModel. The screen has a header,
 * two nested child bindings, an image, a RecyclerView and four text labels. setViewModel stores
 * the model and marks it dirty. executeBindings reads four LiveData values from the model (loading
 * state, ranking type, country code and empty state), registers them so that later changes come
 * back through onFieldChange, and turns them into a title, an image source and view visibilities.
 * Each source owns a bit in mDirtyFlags, so a pass only rewrites the views tied to the sources
 * that changed. The static localized labels and drawables are written only when invalidateAll has
 * set the full-refresh bit.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.localization.StringResources;
import com.app.perfectpicks.model.RankingTypeUIModel;
import com.app.perfectpicks.statistics.ranking.StatisticsRankingViewModel;
import com.app.perfectpicks.binding.BindingAdapters;
import com.google.android.material.textview.MaterialTextView;

public class RankingStatsBinding extends PlayerStatsBinding2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // 12 slots, the same count mapBindings uses. Slot 0 includes the toolbar layout at index
        // 8, and slot 6 includes the no-data layout at 9 and the progress layout at 10.
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        INCLUDES.setIncludes(0, new String[]{"layout_dashboard_toolbar"}, new int[]{8}, new int[]{R.layout.layout_dashboard_toolbar});
        INCLUDES.setIncludes(6, new String[]{"layout_no_data", "layout_progress"}, new int[]{9, 10}, new int[]{R.layout.layout_no_data, R.layout.layout_progress});

        VIEWS_WITH_IDS = new SparseIntArray();
        // This id map covers only index 11. The other views are located through tags.
        VIEWS_WITH_IDS.put(R.id.ll_points_main, 11);
    }

    private final LinearLayout mLinearRoot;
    private final ConstraintLayout mConstraintRoot;
    /**
     * Bits 0x1 to 0x40 mean local field 0 to 6 changed, 0x100 means a new view model and 0x200
     * means a full refresh. The higher bits are only added to the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public RankingStatsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }

    private RankingStatsBinding(DataBindingComponent bindingComponent, View root, Object[] binds) {
        // 7 local fields, matching the ids 0 to 6 in onFieldChange. binds indices: 8, 9 and 10 are
        // the included bindings, 1 the image, 11 the points container, 7 the RecyclerView, and 2,
        // 5, 3 and 4 the four text views.
        super(bindingComponent, root, 7, (ScreenHeaderBinding) binds[8], (AbstractNoContestBinding) binds[9], (ProgressBinding) binds[10], (AppCompatImageView) binds[1], (ConstraintLayout) binds[11], (RecyclerView) binds[7], (MaterialTextView) binds[2], (MaterialTextView) binds[5], (MaterialTextView) binds[3], (MaterialTextView) binds[4]);
        // Makes each nested binding's rebind requests go through this binding, so they run in this
        // binding's pass.
        setContainedBinding(header);
        setContainedBinding(avatar);
        setContainedBinding(emptyState);
        imageView.setTag(null);
        mLinearRoot = (LinearLayout) binds[0];
        mLinearRoot.setTag(null);
        mConstraintRoot = (ConstraintLayout) binds[6];
        mConstraintRoot.setTag(null);
        rvLeaderBoard.setTag(null);
        primaryText.setTag(null);
        secondaryText.setTag(null);
        tertiaryText.setTag(null);
        quaternaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        avatar.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean processed = true;
        // Id 3 is accepted but its setter keeps nothing. Id 23 installs the view model.
        if (3 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (23 == variableId) {
            setViewModel((StatisticsRankingViewModel) variable);
        } else {
            processed = false;
        }
        return processed;
    }

    public void setClickListener(android.view.View.OnClickListener clickListener) {
    }

    @Override
    public void setViewModel(StatisticsRankingViewModel viewModel) {
        // 0x100 is part of every model mask (0x302, 0x308, 0x310, 0x320), so a new model re-reads
        // all four LiveData sources and re-registers observers on them.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id picks the handler, and each handler sets that field's bit. Ids
        // outside 0 to 6 return false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onProgressChanged((ProgressBinding) object, fieldId);
            case 1:
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onToolbarChanged((ScreenHeaderBinding) object, fieldId);
            case 3:
                return onRankingChanged((androidx.lifecycle.MutableLiveData<RankingTypeUIModel>) object, fieldId);
            case 4:
                return onTitleChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 5:
                return onHasDataChanged((androidx.lifecycle.MediatorLiveData<Boolean>) object, fieldId);
            case 6:
                return onNoDataChanged((AbstractNoContestBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler reacts only to fieldId 0, the whole-object change, by setting 1 << localFieldId
     * (0→0x1, 1→0x2, … 6→0x40) and returning true to schedule a pass. Bits 0x1, 0x4 and 0x40 match
     * none of executeBindings' masks, so those changes only lead to a pass that runs the nested
     * bindings.
     */
    private boolean onProgressChanged(ProgressBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<Boolean> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onToolbarChanged(ScreenHeaderBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onRankingChanged(androidx.lifecycle.MutableLiveData<RankingTypeUIModel> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onHasDataChanged(androidx.lifecycle.MediatorLiveData<Boolean> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onNoDataChanged(AbstractNoContestBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and reset happen under the lock so a change that arrives mid-pass sets a
        // new bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String titleValue = null;
        int emptyVisibility = 0;
        int dismissVisibility = 0;
        int recyclerVisibility = 0;
        java.lang.Boolean hasDataValue = null;
        String iconUrl = null;

        StatisticsRankingViewModel model = viewModel;
        // Runs on a loading change (0x2), a new model (0x100) or a full refresh (0x200).
        // Registering slot 1 swaps the observer to the current LiveData, or drops it when the
        // model is null.
        if ((dirtyFlags & 0x302L) != 0) {
            LiveData<Boolean> hasData = model != null ? model.getLoadingState() : null;
            updateLiveDataRegistration(1, hasData);
            // safeUnbox maps null to false. true gives VISIBLE (0) for the emptyState root, while
            // false or a missing value gives GONE (8).
            boolean hasDataValueTmp = ViewDataBinding.safeUnbox(hasData != null ? hasData.getValue() : null);
            if ((dirtyFlags & 0x302L) != 0) {
                // These extra bits are set only on the local copy, and no later test in this pass
                // reads them.
                dirtyFlags |= hasDataValueTmp ? 0x8000L : 0x4000L;
            }
            emptyVisibility = hasDataValueTmp ? 0 : 8;
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // titleValue stays null when the model, the LiveData or its value is missing, so the
            // header title is cleared in that case.
            LiveData<RankingTypeUIModel> rankingType = model != null ? model.getRankingType() : null;
            updateLiveDataRegistration(3, rankingType);
            RankingTypeUIModel type = rankingType != null ? rankingType.getValue() : null;
            if (type != null) {
                titleValue = type.getTitle();
            }
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // The country code string becomes the image source passed to setGameIcon below.
            LiveData<String> imageIcon = model != null ? model.getCountryCode() : null;
            updateLiveDataRegistration(4, imageIcon);
            if (imageIcon != null) {
                iconUrl = imageIcon.getValue();
            }
        }
        if ((dirtyFlags & 0x320L) != 0) {
            LiveData<Boolean> dismiss = model != null ? model.getEmptyState() : null;
            updateLiveDataRegistration(5, dismiss);
            // The raw Boolean is kept for avatar.setEntered, and the unboxed value drives
            // visibility. For example, true gives the avatar root 0 (VISIBLE) and the RecyclerView
            // 8 (GONE), while false or null swaps the two.
            java.lang.Boolean dismissValue = dismiss != null ? dismiss.getValue() : null;
            boolean boolValue = ViewDataBinding.safeUnbox(dismissValue);
            if ((dirtyFlags & 0x320L) != 0) {
                dirtyFlags |= boolValue ? 0x800L : 0x400L;
                dirtyFlags |= boolValue ? 0x2000L : 0x1000L;
            }
            hasDataValue = dismissValue;
            dismissVisibility = boolValue ? 0 : 8;
            recyclerVisibility = boolValue ? 8 : 0;
        }
        // Initial bind: static drawables, colours and localized texts
        if ((dirtyFlags & 0x200L) != 0) {
            // 0x200 is set only by invalidateAll, so these fixed texts and the back icon are
            // written on a full refresh and not when the model changes.
            header.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_back));
            avatar.setTextColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.stats_theme_color));
            avatar.setTitle(StringResources.getString(getRoot().getContext(), "k_no_records_available"));
            StringResources.setTextFromKey(primaryText, "k_player", false, null);
            StringResources.setTextFromKey(secondaryText, "k_stats_friends", false, null);
            StringResources.setTextFromKey(tertiaryText, "k_points", false, null);
            StringResources.setTextFromKey(quaternaryText, "k_stats_world", false, null);
        }
        // Each apply block uses the same mask as the block that computed its value. This stops a
        // local left at its default, such as emptyVisibility = 0, from overwriting a view whose
        // source did not change.
        if ((dirtyFlags & 0x308L) != 0) {
            header.setTitle(titleValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            avatar.getRoot().setVisibility(dismissVisibility);
            avatar.setEntered(hasDataValue);
            rvLeaderBoard.setVisibility(recyclerVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            emptyState.getRoot().setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            BindingAdapters.setGameIcon(imageView, iconUrl);
        }
        // Runs the nested bindings' pending work in the same pass, after their inputs above have
        // been set.
        ViewDataBinding.executeBindingsOn(header);
        ViewDataBinding.executeBindingsOn(avatar);
        ViewDataBinding.executeBindingsOn(emptyState);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts here or in any of the three nested bindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (avatar.hasPendingBindings()) {
            return true;
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x200, which is in every mask, so every block runs. The
            // nested bindings are also invalidated so their own views rebind.
            mDirtyFlags = 0x200L;
        }
        header.invalidateAll();
        avatar.invalidateAll();
        emptyState.invalidateAll();
        requestRebind();
    }
}
