/*
 * Binds one entered-contest card and its picks list to a ContestPicksViewModel through the
 * AndroidX data binding runtime. The constructor maps the inflated views into slots, registers the
 * no-data and progress layouts as child bindings, and calls invalidateAll so the first pass writes
 * every view. Three LiveData values (the contest model, the loading flag and the no-picks flag)
 * and the two child bindings report changes through onFieldChange, which ORs a bit into
 * mDirtyFlags. setViewModel sets a bit in the same way. executeBindings takes and clears those
 * bits, reads only the values whose bits are set, and writes the matching views. It then runs the
 * child bindings' own pending passes.
 */
package com.app.perfectpicks.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.binding.BindingAdapters;
import com.app.perfectpicks.binding.sport.SportTypeAdapters;
import com.app.perfectpicks.localization.StringResources;
import com.app.perfectpicks.model.EnteredContestModel;
import com.app.perfectpicks.viewmodel.contest.ContestPicksViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds one entered-contest view from ContestPicksViewModel. Dirty bits: 0x1 enteredContest, 0x2
 * layoutNoData, 0x4 layoutProgress, 0x8 isLoading, 0x10 toggleLiveData, 0x40 viewModel, 0x80 full
 * invalidate.
 */
public class EnteredContestBinding5 extends MainContentBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout mLinearRoot;
    @NonNull
    private final ConstraintLayout mConstraintRoot;

    static {
        // 32 is the total slot count, and the same figure is passed to mapBindings. Slot 18, the
        // inner ConstraintLayout, hosts both included layouts, which land in slots 20 and 21. The
        // name, slot and layout-resource arrays are parallel, so they must keep the same order.
        sIncludes = new IncludedLayouts(32);
        sIncludes.setIncludes(18, new String[]{"layout_no_data", "layout_progress"},
                new int[]{20, 21},
                new int[]{R.layout.layout_no_data, R.layout.layout_progress});
        // Views found by resource id rather than by binding tag go into slots 22 to 31. Each slot
        // must match the cast applied to it in the private constructor, because a mismatch throws
        // ClassCastException at inflation.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 22);
        sViewsWithIds.put(R.id.iv_pick_point_info, 23);
        sViewsWithIds.put(R.id.linearLayout4, 24);
        sViewsWithIds.put(R.id.linearLayout3, 25);
        sViewsWithIds.put(R.id.linearLayout5, 26);
        sViewsWithIds.put(R.id.linearLayout6, 27);
        sViewsWithIds.put(R.id.iv_Prize_icon, 28);
        sViewsWithIds.put(R.id.barrier, 29);
        sViewsWithIds.put(R.id.view, 30);
        sViewsWithIds.put(R.id.swipe_available_contest, 31);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value with the full-invalidate bit alone.
     */
    private long mDirtyFlags = -1L;

    public EnteredContestBinding5(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and returns an array indexed by slot. The array
        // is sized 32 so that every index cast below exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private EnteredContestBinding5(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // 5 is the number of observable local fields, matching the five slots handled by
        // onFieldChange. The view arguments follow the superclass constructor's parameter order,
        // so reordering either side assigns the wrong views.
        super(bindingComponent, root, 5
                , (AppCompatImageView) bindings[11]
                , (Barrier) bindings[29]
                , (MaterialButton) bindings[17]
                , (AbstractNoContestBinding) bindings[20]
                , (ProgressBinding) bindings[21]
                , (AppCompatImageView) bindings[23]
                , (AppCompatImageView) bindings[28]
                , (AppCompatImageView) bindings[4]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[24]
                , (LinearLayout) bindings[26]
                , (LinearLayout) bindings[27]
                , (ConstraintLayout) bindings[15]
                , (ConstraintLayout) bindings[1]
                , (MaterialTextView) bindings[6]
                , (MaterialTextView) bindings[8]
                , (MaterialTextView) bindings[10]
                , (MaterialTextView) bindings[12]
                , (RelativeLayout) bindings[13]
                , (RecyclerView) bindings[19]
                , (SwipeRefreshLayout) bindings[31]
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[9]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[16]
                , (MaterialTextView) bindings[7]
                , (MaterialTextView) bindings[3]
                , (TextView) bindings[14]
                , (View) bindings[30]
        );
        // Clearing these tags removes the binding markers that mapBindings used to find the views.
        this.ivTagIcon.setTag(null);
        this.comboRuleText.setTag(null);
        // Each included layout becomes a child of this binding, so rebind requests from the child
        // are routed through this one.
        setContainedBinding(this.layoutNoData);
        setContainedBinding(this.layoutProgress);
        this.mainTeamIcon.setTag(null);
        this.mainTeamLayout.setTag(null);
        this.contestLayout.setTag(null);
        this.gamesLabel.setTag(null);
        this.picksLabel.setTag(null);
        this.endedLabel.setTag(null);
        this.starPickText.setTag(null);
        // The outer root and the inner ConstraintLayout that hosts the includes are held only as
        // fields of this class.
        mLinearRoot = (LinearLayout) bindings[0];
        this.mLinearRoot.setTag(null);
        mConstraintRoot = (ConstraintLayout) bindings[18];
        this.mConstraintRoot.setTag(null);
        this.prizeWonLayout.setTag(null);
        this.rvContestPicks.setTag(null);
        this.pointsScoredText.setTag(null);
        this.prizeText.setTag(null);
        this.btnStatsRight.setTag(null);
        this.descriptionText.setTag(null);
        this.totalPicksText.setTag(null);
        this.slashHundredText.setTag(null);
        this.txtContestName.setTag(null);

        setRootTag(root);
        // Sets the full-invalidate bit and schedules the first pass. Without it, the labels that
        // are written only once would stay blank.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, or the slot of a child
        // binding. fieldId 0 means the whole object changed, and it is the only signal the
        // handlers act on. Returning true schedules a rebind; an unknown slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeEnteredContest((androidx.lifecycle.MutableLiveData<EnteredContestModel>) object, fieldId);
            case 1:
                return onChangeLayoutNoData((AbstractNoContestBinding) object, fieldId);
            case 2:
                return onChangeLayoutProgress((ProgressBinding) object, fieldId);
            case 3:
                return onChangeStatusLiveData((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeToggleLiveData((androidx.lifecycle.MediatorLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Marks bit 0x2. No mask tested in executeBindings includes that bit, so a change here only
     * causes a pass that ends by running the child's own bindings.
     */
    private boolean onChangeLayoutNoData(AbstractNoContestBinding LayoutNoData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for the progress include. It marks 0x4, which is also absent from every read
     * mask.
     */
    private boolean onChangeLayoutProgress(ProgressBinding LayoutProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Fires when the view model's noPicks LiveData, registered in slot 4, emits. The 0x10 bit
     * makes the next pass rebuild the list visibility and the no-data state.
     */
    private boolean onChangeToggleLiveData(androidx.lifecycle.MediatorLiveData<Boolean> toggleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each emission of the entered-contest LiveData sets 0x1. That bit is part of the 0xc1 mask,
     * which rereads the whole model.
     */
    private boolean onChangeEnteredContest(androidx.lifecycle.MutableLiveData<EnteredContestModel> enteredContest, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registered in slot 3 against viewModel.getLoadingState(). It marks 0x8, the bit the 0xc8
     * mask checks before updating the progress overlay.
     */
    private boolean onChangeStatusLiveData(androidx.lifecycle.MutableLiveData<Boolean> statusLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutNoData.setLifecycleOwner(lifecycleOwner);
        this.layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (23 == variableId) {
            setViewModel((ContestPicksViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
    }

    @Override
    public void setViewModel(@Nullable ContestPicksViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutNoData.hasPendingBindings()) {
            return true;
        }
        if (layoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        layoutNoData.invalidateAll();
        layoutProgress.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset under the lock. A change that arrives while views are being
        // written then sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a concurrent setViewModel cannot swap the instance partway
        // through the pass.
        ContestPicksViewModel viewModel = this.viewModel;
        LiveData viewModelGetEnteredContest = null;
        EnteredContestModel viewModelContest_Model = null;
        String viewModelContest_ModelGetEndedGames = null;
        String viewModelContest_ModelGetTotalFixtures = null;
        String viewModelContest_ModelGetSDescription = null;
        boolean viewModelContest_ModelIsPrizeWon = false;
        Boolean viewModelContest_ModelGetAllPicksMade = null;
        boolean viewModelContest_ModelIsTermsConditionVisible = false;
        String viewModelContest_ModelGetTotalEarnedPoints = null;
        String viewModelContest_ModelGetEContestStatus = null;
        String viewModelContest_ModelGetESportType = null;
        String viewModelContest_ModelGetTotalPicks = null;
        Boolean viewModelContest_ModelHasStarPick = null;
        String viewModelContest_ModelGetTotalPrize = null;
        boolean viewModelContest_ModelIsDescriptionEmpty = false;
        int viewModelContest_ModelIsPrizeWonViewVISIBLEViewGONE = 0;
        int viewModelContest_ModelIsTermsConditionVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelContest_ModelHasStarPickUnboxed = false;
        int viewModelContest_ModelIsDescriptionEmptyViewGONEViewVISIBLE = 0;
        String viewModelContest_ModelHasStarPickKUsedKUnused = null;
        Drawable viewModelContest_ModelHasStarPickStarIcon = null;
        LiveData viewModelIsLoading = null;
        boolean viewModelIsLoadingUnboxed = false;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        LiveData viewModelGetToggleLiveData = null;
        Boolean viewModelGetToggleLiveDataValue = null;
        boolean viewModelGetToggleLiveDataUnboxed = false;
        int viewModelGetToggleLiveDataViewGONEViewVISIBLE = 0;

        // 0xd9 combines contest (0x1), loading (0x8), noPicks (0x10), view model (0x40) and full
        // (0x80). A change to the includes alone (0x2 or 0x4) skips every read.
        if ((dirtyFlags & 0xd9L) != 0) {


            // 0xc1 means contest, view model or full invalidate. If the view model is null or the
            // LiveData still holds null, the model stays null and every derived value keeps its
            // default: strings null and booleans false.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel.enteredContest
                    viewModelGetEnteredContest = viewModel != null ? viewModel.getEnteredContest() : null;
                // Registering slot 0 routes later emissions to onFieldChange case 0. Passing null
                // drops any earlier observer.
                updateLiveDataRegistration(0, viewModelGetEnteredContest);


                if (viewModelGetEnteredContest != null) {
                    // read viewModel.enteredContest.getValue()
                    viewModelContest_Model = (EnteredContestModel) viewModelGetEnteredContest.getValue();
                }


                if (viewModelContest_Model != null) {
                    viewModelContest_ModelGetTotalFixtures = viewModelContest_Model.getTotalFixtures();
                    viewModelContest_ModelGetSDescription = viewModelContest_Model.getSDescription();
                    viewModelContest_ModelIsPrizeWon = viewModelContest_Model.isPrizeWon();
                    viewModelContest_ModelGetAllPicksMade = viewModelContest_Model.getAllPicksMade();
                    viewModelContest_ModelIsTermsConditionVisible = viewModelContest_Model.isTermsConditionVisible();
                    viewModelContest_ModelGetTotalEarnedPoints = viewModelContest_Model.getTotalEarnedPoints();
                    viewModelContest_ModelGetEContestStatus = viewModelContest_Model.getEContestStatus();
                    viewModelContest_ModelGetESportType = viewModelContest_Model.getESportType();
                    viewModelContest_ModelGetTotalPicks = viewModelContest_Model.getTotalPicks();
                    viewModelContest_ModelHasStarPick = viewModelContest_Model.getHasStarPick();
                    viewModelContest_ModelGetTotalPrize = viewModelContest_Model.getTotalPrize();
                    viewModelContest_ModelIsDescriptionEmpty = viewModelContest_Model.isDescriptionEmpty();
                    viewModelContest_ModelGetEndedGames = viewModelContest_Model.getEndedGames();
                }

                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelContest_ModelIsPrizeWon) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelContest_ModelIsTermsConditionVisible) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelContest_ModelIsDescriptionEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read Contest_Model.isPrizeWon ? View.VISIBLE : View.GONE
                    viewModelContest_ModelIsPrizeWonViewVISIBLEViewGONE = ((viewModelContest_ModelIsPrizeWon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read Contest_Model.isTermsConditionVisible ? View.VISIBLE : View.GONE
                    viewModelContest_ModelIsTermsConditionVisibleViewVISIBLEViewGONE = ((viewModelContest_ModelIsTermsConditionVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read safeUnbox(Contest_Model.hasStarPick)
                    viewModelContest_ModelHasStarPickUnboxed = ViewDataBinding.safeUnbox(viewModelContest_ModelHasStarPick);
                    // read Contest_Model.isDescriptionEmpty ? View.GONE : View.VISIBLE
                    viewModelContest_ModelIsDescriptionEmptyViewGONEViewVISIBLE = ((viewModelContest_ModelIsDescriptionEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelContest_ModelHasStarPickUnboxed) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read safeUnbox(Contest_Model.hasStarPick) ? "k_used" : "k_unused"
                    viewModelContest_ModelHasStarPickKUsedKUnused = ((viewModelContest_ModelHasStarPickUnboxed) ? ("k_used") : ("k_unused"));
                    // Worked case: a null hasStarPick unboxes to false, which gives the key
                    // k_unused and the unselected star drawable. True gives k_used and the
                    // selected star. The drawable is resolved with the icon view's own context.
                    viewModelContest_ModelHasStarPickStarIcon = AppCompatResources.getDrawable(ivTagIcon.getContext(), viewModelContest_ModelHasStarPickUnboxed ? R.drawable.ic_starpick_selected : R.drawable.ic_starpick_unselected);
            }
            // 0xc8 means loading, view model or full invalidate. A missing LiveData or a null
            // value unboxes to false, which hides the progress overlay.
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel.loadingState
                    viewModelIsLoading = viewModel != null ? viewModel.getLoadingState() : null;
                // Slot 3 registration routes later loading emissions to onFieldChange case 3.
                updateLiveDataRegistration(3, viewModelIsLoading);


                // read safeUnbox(viewModel.loadingState.getValue())
                viewModelIsLoadingUnboxed = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null);

                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelIsLoadingUnboxed) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xd0 means noPicks, view model or full invalidate. Both the raw Boolean and its
            // unboxed form are kept. The no-data include receives the possibly null value, while
            // the list visibility uses false as the default.
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel.noPicks
                    viewModelGetToggleLiveData = viewModel != null ? viewModel.getNoPicks() : null;
                updateLiveDataRegistration(4, viewModelGetToggleLiveData);


                if (viewModelGetToggleLiveData != null) {
                    // read viewModel.noPicks.getValue()
                    viewModelGetToggleLiveDataValue = (Boolean) viewModelGetToggleLiveData.getValue();
                }
                viewModelGetToggleLiveDataUnboxed = ViewDataBinding.safeUnbox(viewModelGetToggleLiveDataValue);

                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelGetToggleLiveDataUnboxed) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // The mapping is inverted: true (no picks) hides the picks list, while false
                    // or null shows it.
                    viewModelGetToggleLiveDataViewGONEViewVISIBLE = ((viewModelGetToggleLiveDataUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // With a null model, prizeWonLayout and comboRuleText become GONE. mainTeamLayout stays
        // VISIBLE because isDescriptionEmpty defaults to false, and every text setter receives
        // null.
        if ((dirtyFlags & 0xc1L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivTagIcon, viewModelContest_ModelHasStarPickStarIcon);
            this.comboRuleText.setVisibility(viewModelContest_ModelIsTermsConditionVisibleViewVISIBLEViewGONE);
            SportTypeAdapters.setSportType(this.mainTeamIcon, viewModelContest_ModelGetESportType);
            this.mainTeamLayout.setVisibility(viewModelContest_ModelIsDescriptionEmptyViewGONEViewVISIBLE);
            // The background is chosen from the contest status plus the boxed allPicksMade and
            // hasStarPick values. It can therefore see a null where the star text saw false.
            BindingAdapters.setContestBackground(this.contestLayout, viewModelContest_ModelGetEContestStatus, viewModelContest_ModelGetAllPicksMade, viewModelContest_ModelHasStarPick);
            StringResources.setTextFromKey(this.starPickText, viewModelContest_ModelHasStarPickKUsedKUnused, false, null);
            this.prizeWonLayout.setVisibility(viewModelContest_ModelIsPrizeWonViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.pointsScoredText, viewModelContest_ModelGetTotalEarnedPoints);
            // Model fields are written as paired here: endedGames goes into prizeText,
            // totalFixtures into btnStatsRight, and totalPrize into txtContestName.
            TextViewBindingAdapter.setText(this.prizeText, viewModelContest_ModelGetEndedGames);
            TextViewBindingAdapter.setText(this.btnStatsRight, viewModelContest_ModelGetTotalFixtures);
            TextViewBindingAdapter.setText(this.descriptionText, viewModelContest_ModelGetSDescription);
            TextViewBindingAdapter.setText(this.totalPicksText, viewModelContest_ModelGetTotalPicks);
            TextViewBindingAdapter.setText(this.txtContestName, viewModelContest_ModelGetTotalPrize);
        }

        if ((dirtyFlags & 0xc8L) != 0) {

            // Only the include's root visibility is set here. Its inner views are bound by its own
            // pass at the end.
            this.layoutProgress.getRoot().setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // Only invalidateAll sets bit 0x80. These localized labels, the no-data title and its
        // color are therefore written once per full invalidate and never on data changes.
        if ((dirtyFlags & 0x80L) != 0) {

            StringResources.setTextFromKey(this.comboRuleText, "k_contest_jackpot_tc", false, null);
            this.layoutNoData.setTextColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.contest_theme_color));
            this.layoutNoData.setTitle(StringResources.getString(getRoot().getContext(), "k_no_records_available"));
            StringResources.setTextFromKey(this.gamesLabel, "k_games", false, null);
            StringResources.setTextFromKey(this.picksLabel, "k_picks", false, null);
            StringResources.setTextFromKey(this.endedLabel, "k_ended", false, null);
            StringResources.setTextFromKey(this.slashHundredText, "slash_hundred", false, null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // setEntered receives the boxed value, which is null when the LiveData, its value or
            // the view model is absent.
            this.layoutNoData.setEntered(viewModelGetToggleLiveDataValue);
            this.rvContestPicks.setVisibility(viewModelGetToggleLiveDataViewGONEViewVISIBLE);
        }
        // The children run after this pass has pushed title, color, entered state and visibility
        // into them, so they bind with those values in this same pass.
        ViewDataBinding.executeBindingsOn(this.layoutNoData);
        ViewDataBinding.executeBindingsOn(this.layoutProgress);
    }
}
