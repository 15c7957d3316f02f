/*
 * Binds an entered contest's views from an EnteredContestModel and a click listener, and sets
 * fixed localized labels. Setters store a variable, set its bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, and updates only the
 * view groups whose bits are set. Bit 0x2 tracks the listener, 0x4 the model and 0x8 a full
 * invalidation, so the masks 0xa and 0xc also fire after invalidateAll. The constructor must
 * assign every view before its closing invalidateAll schedules the first pass.
 */
package com.app.perfectpicks.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.localization.StringResources;
import com.app.perfectpicks.model.EnteredContestModel;
import com.app.perfectpicks.util.binding.ViewBindingAdapters;
import com.app.perfectpicks.util2.ImageUtilsKt;
import com.app.perfectpicks.util2.IntentHelper;
import com.app.perfectpicks.util.contest.ContestBindingAdapters;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views passed to the super constructor are read back through inherited fields such as ivIcon and
 * layoutStats; the six views kept here are the star-pick image, its label and four fixed-text
 * labels.
 */
public class EnteredContestBinding9 extends EnteredContestBinding8 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have IDs but no binding expressions go to slots 25–29 of the 30-slot array
        // that mapBindings fills; the other slots hold the views the constructor reads by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_Prize_icon, 25);
        sViewsWithIds.put(R.id.rv_competition_detail, 26);
        sViewsWithIds.put(R.id.barrier, 27);
        sViewsWithIds.put(R.id.seekBar, 28);
        sViewsWithIds.put(R.id.tv_first_rank, 29);
    }
    // views
    @NonNull
    private final AppCompatImageView ivStarPick;
    @NonNull
    private final MaterialTextView tvEndedLabel;
    @NonNull
    private final MaterialTextView tvEntrantsLabel;
    @NonNull
    private final MaterialTextView tvGamesLabel;
    @NonNull
    private final MaterialTextView tvPicksLabel;
    @NonNull
    private final MaterialTextView tvStarPickLabel;
    /**
     * A forwarding listener is handed to the views in place of mClickListener. setListener returns
     * null when given null, so a cleared listener leaves the views with no click handler.
     */
    public static class ContestClickListener implements View.OnClickListener{
        private android.view.View.OnClickListener mListener;
        public ContestClickListener setListener(android.view.View.OnClickListener listener) {
            mListener = listener;
            return mListener == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the click to whatever listener the last setListener call stored.
            mListener.onClick(arg0);
        }
    }
    /**
     * Created on the first bind that has a non-null listener and reused afterwards, so each later
     * bind retargets the same instance.
     */
    private ContestClickListener mClickHandler;

    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true from construction; the
     * constructor's invalidateAll then replaces it with 0x8.
     */
    private long mDirtyFlags = -1;

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters and executeBindings use, so a bit set by a setter
        // on another thread is seen here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs. 0x8 alone is enough because both masks, 0xa and 0xc,
                // contain it, so one full pass rebinds listeners, model values and fixed labels.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying the flags and zeroing them under one lock means a setter that runs during this
        // pass marks its bit for the next pass, so the bit is not cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String totalUser = null;
        java.lang.String totalPicks = null;
        java.lang.Boolean allPicksMade = null;
        java.lang.String eSportType = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxContestModelIsContestUpcoming = false;
        java.lang.String androidComAppPerfectpicksLocalizationStringResourcesTotalUserK = null;
        // The listener and model are read once into locals, so the whole pass works from one
        // listener and one model.
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.Boolean hasStarPick = null;
        java.lang.String bannerFullImage = null;
        java.lang.String userRank = null;
        java.lang.String endedGames = null;
        java.lang.String eContestStatus = null;
        EnteredContestModel contestModel = mContestModel;
        int androidxDatabindingViewDataBindingSafeUnboxContestModelIsBannerImageVisibleViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxContestModelIsContestUpcomingViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxContestModelIsContestUpcomingViewVISIBLEViewGONE2 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxContestModelIsPrizeWonViewVISIBLEViewGONE = 0;
        java.lang.String nPointsEarned = null;
        java.lang.String PageCardBannerintroDayJavaLangStringTotalFixturesToStringK = null;
        ContestClickListener androidComAppPerfectpicksDialogEnteredContestClickListenerCom = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxContestModelIsBannerImageVisible = false;
        java.lang.String totalPrize = null;
        java.lang.String totalRank = null;
        java.lang.String remainingTimeFormatted = null;
        java.lang.String sName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxContestModelIsPrizeWon = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxContestStarPickEqualsTrue = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxContestStarPickEqualsFalseK = null;
        Drawable androidxDatabindingViewDataBindingSafeUnboxContestStarPickEqualsFalseCContext = null;
        float androidxDatabindingViewDataBindingSafeUnboxContestModelGetTextProgress = 0f;

        // Runs when the listener changed or everything was invalidated. If clickListener is null
        // the local wrapper stays null, and the three views below have their listeners removed.
        if ((dirtyFlags & 0xaL) != 0) {
            if (clickListener != null) {
                if (mClickHandler == null) {
                    mClickHandler =  new ContestClickListener();
                }
                androidComAppPerfectpicksDialogEnteredContestClickListenerCom = mClickHandler.setListener(clickListener);
            }
        }
        // Runs when the model changed or everything was invalidated. Example: setContestModel
        // alone leaves dirtyFlags at 0x4. 0x4 & 0xc is nonzero, so this block runs, while 0x4 &
        // 0xa and 0x4 & 0x8 are zero, so listeners and fixed labels are left as they are.
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null model every local keeps its default: strings null, booleans false,
                // textProgress 0. The steps below turn that into banner hidden, header shown,
                // content hidden and overlay hidden. totalUser is joined to a space by string
                // concatenation, so a null value shows as "null " in tvTime.
                if (contestModel != null) {
                    // read contestModel.totalUser
                    totalUser = contestModel.getTotalUser();
                    // read contestModel.totalPicks
                    totalPicks = contestModel.getTotalPicks();
                    // read contestModel.allPicksMade
                    allPicksMade = contestModel.getAllPicksMade();
                    // read contestModel.eSportType
                    eSportType = contestModel.getESportType();
                    // read contestModel.isBannerImageVisible
                    androidxDatabindingViewDataBindingSafeUnboxContestModelIsBannerImageVisible = contestModel.isBannerImageVisible();
                    // read contestModel.endedGames
                    endedGames = contestModel.getEndedGames();
                    // read contestModel.userRank
                    userRank = contestModel.getUserRank();
                    // read contestModel.bannerFullImage
                    bannerFullImage = contestModel.getBannerFullImage();
                    // read contestModel.eContestStatus
                    eContestStatus = contestModel.getEContestStatus();
                    // read contestModel.nPointsEarned
                    nPointsEarned = contestModel.getNPointsEarned();
                    // read contestModel.totalFixtures
                    PageCardBannerintroDayJavaLangStringTotalFixturesToStringK = contestModel.getTotalFixtures();
                    // read contestModel.totalPrize
                    totalPrize = contestModel.getTotalPrize();
                    // read contestModel.totalRank
                    totalRank = contestModel.getTotalRank();
                    // read contestModel.remainingTimeFormatted
                    remainingTimeFormatted = contestModel.getRemainingTimeFormatted();
                    // read contestModel.sName
                    sName = contestModel.getSName();
                    // read contestModel.hasStarPick
                    hasStarPick = contestModel.getHasStarPick();
                    // read contestModel.isContestUpcoming
                    androidxDatabindingViewDataBindingSafeUnboxContestModelIsContestUpcoming = contestModel.isContestUpcoming();
                    // read contestModel.textProgress
                    androidxDatabindingViewDataBindingSafeUnboxContestModelGetTextProgress = contestModel.getTextProgress();
                    // read contestModel.isPrizeWon
                    androidxDatabindingViewDataBindingSafeUnboxContestModelIsPrizeWon = contestModel.isPrizeWon();
                }


                // Each chosen branch ORs a distinct bit into the local dirtyFlags copy only; these
                // bits are never written back to mDirtyFlags.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxContestModelIsBannerImageVisible) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // isContestUpcoming drives two opposite visibilities. True shows layoutContent and
                // hides layoutHeader; false does the reverse.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxContestModelIsContestUpcoming) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                // isPrizeWon later decides whether layoutOverlay is visible or gone.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxContestModelIsPrizeWon) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read (contestModel.totalUser) + (" ")
                androidComAppPerfectpicksLocalizationStringResourcesTotalUserK = (totalUser) + (" ");


                // read (contestModel.isBannerImageVisible) ? (View.VISIBLE) : (View.GONE)
                androidxDatabindingViewDataBindingSafeUnboxContestModelIsBannerImageVisibleViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxContestModelIsBannerImageVisible
                    ? View.VISIBLE
                    : View.GONE;
                // read ViewDataBinding.safeUnbox(contestModel.hasStarPick)
                androidxDatabindingViewDataBindingSafeUnboxContestStarPickEqualsTrue = ViewDataBinding.safeUnbox(hasStarPick);
                // read (contestModel.isContestUpcoming) ? (View.VISIBLE) : (View.GONE)
                androidxDatabindingViewDataBindingSafeUnboxContestModelIsContestUpcomingViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxContestModelIsContestUpcoming
                    ? View.VISIBLE
                    : View.GONE;
                // read (contestModel.isContestUpcoming) ? (View.GONE) : (View.VISIBLE)
                androidxDatabindingViewDataBindingSafeUnboxContestModelIsContestUpcomingViewVISIBLEViewGONE2 = androidxDatabindingViewDataBindingSafeUnboxContestModelIsContestUpcoming
                    ? View.GONE
                    : View.VISIBLE;


                // read (contestModel.isPrizeWon) ? (View.VISIBLE) : (View.GONE)
                androidxDatabindingViewDataBindingSafeUnboxContestModelIsPrizeWonViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxContestModelIsPrizeWon
                    ? View.VISIBLE
                    : View.GONE;
                // hasStarPick is unboxed with safeUnbox, so a null Boolean counts as false and
                // selects the k_unused key and the unselected star-pick drawable.
                if((dirtyFlags & 0xcL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxContestStarPickEqualsTrue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read (contestStarPick) ? (@string/k_used) : (@string/k_unused)
                androidxDatabindingViewDataBindingSafeUnboxContestStarPickEqualsFalseK = androidxDatabindingViewDataBindingSafeUnboxContestStarPickEqualsTrue
                    ? "k_used"
                    : "k_unused";
                // read (contestStarPick) ? (@drawable/ic_starpick_selected) : (@drawable/ic_starpick_unselected)
                androidxDatabindingViewDataBindingSafeUnboxContestStarPickEqualsFalseCContext = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivStarPick.getContext(),
                    androidxDatabindingViewDataBindingSafeUnboxContestStarPickEqualsTrue
                        ? R.drawable.ic_starpick_selected
                        : R.drawable.ic_starpick_unselected);
        }
        // Model-driven views are written under the same mask as the reads above, so a pass updates
        // all of them or none of them.
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindingAdapters.setSportTypeIcon(this.ivIcon, eSportType);
            this.ivAvatar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxContestModelIsBannerImageVisibleViewGONEViewVISIBLE);
            // The banner load runs whatever isBannerImageVisible is; only the visibility set just
            // above hides the view.
            ImageUtilsKt.loadImage(this.ivAvatar, bannerFullImage, null,
                androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.ic_placeholder), false, false, null,
                null);
            // Receives the raw hasStarPick Boolean, which may be null, whereas ivStarPick and its
            // label use the unboxed value.
            ContestBindingAdapters.setContestStatus(this.layoutStats, eContestStatus, allPicksMade, hasStarPick);
            this.layoutHeader.setVisibility(androidxDatabindingViewDataBindingSafeUnboxContestModelIsContestUpcomingViewVISIBLEViewGONE2);
            this.layoutContent.setVisibility(androidxDatabindingViewDataBindingSafeUnboxContestModelIsContestUpcomingViewVISIBLEViewGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivStarPick, androidxDatabindingViewDataBindingSafeUnboxContestStarPickEqualsFalseCContext);
            // The label receives the key chosen above, k_used or k_unused, not literal text.
            StringResources.setLocalizedText(this.tvStarPickLabel, androidxDatabindingViewDataBindingSafeUnboxContestStarPickEqualsFalseK, false, null);
            this.layoutOverlay.setVisibility(androidxDatabindingViewDataBindingSafeUnboxContestModelIsPrizeWonViewVISIBLEViewGONE);
            // tvStatus first gets the progress value and then userRank as its text. Likewise
            // tvRank below gets nPointsEarned and then two adapters fed the same textProgress, in
            // that order.
            ViewBindingAdapters.bindTextProgress(this.tvStatus, androidxDatabindingViewDataBindingSafeUnboxContestModelGetTextProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, userRank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, endedGames);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, androidComAppPerfectpicksLocalizationStringResourcesTotalUserK);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrize, PageCardBannerintroDayJavaLangStringTotalFixturesToStringK);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEntries, sName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFee, totalPicks);
            ContestBindingAdapters.setPointsEarned(this.tvRank, nPointsEarned);
            ViewBindingAdapters.bindPointsProgress(this.tvRank, androidxDatabindingViewDataBindingSafeUnboxContestModelGetTextProgress);
            ViewBindingAdapters.bindTextProgress(this.tvRank, androidxDatabindingViewDataBindingSafeUnboxContestModelGetTextProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, remainingTimeFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoints, totalPrize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, totalRank);
        }
        // The same wrapper, or null, goes to all three views, so clicks on the container, the
        // banner and the footer reach one listener.
        if ((dirtyFlags & 0xaL) != 0) {

            this.rootContainer.setOnClickListener(androidComAppPerfectpicksDialogEnteredContestClickListenerCom);
            this.ivAvatar.setOnClickListener(androidComAppPerfectpicksDialogEnteredContestClickListenerCom);
            this.layoutFooter.setOnClickListener(androidComAppPerfectpicksDialogEnteredContestClickListenerCom);
        }
        // Only invalidateAll sets this bit, including the call in the constructor. These fixed
        // keys are applied once per full invalidation and not on model or listener changes.
        if ((dirtyFlags & 0x8L) != 0) {

            StringResources.setLocalizedText(this.tvTitle, "k_contest_until_starts", false, null);
            StringResources.setLocalizedText(this.tvEntrantsLabel, "k_contest_entrants", false, null);
            StringResources.setLocalizedText(this.tvGamesLabel, "k_games", false, null);
            StringResources.setLocalizedText(this.tvPicksLabel, "k_picks", false, null);
            StringResources.setLocalizedText(this.tvEndedLabel, "k_ended", false, null);
        }
    }
    public EnteredContestBinding9(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree from root into a 30-slot array, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private EnteredContestBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle. Each cast index must match the slot mapBindings gave that view, and the argument
        // order must match the parent constructor's parameters.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[14]
            , (Barrier) bindings[27]
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[25]
            , (LinearLayout) bindings[1]
            , (ConstraintLayout) bindings[16]
            , (LinearLayout) bindings[15]
            , (ConstraintLayout) bindings[20]
            , (MaterialTextView) bindings[22]
            , (RelativeLayout) bindings[2]
            , (RecyclerView) bindings[26]
            , (ImageView) bindings[28]
            , (TextView) bindings[19]
            , (MaterialTextView) bindings[8]
            , (MaterialTextView) bindings[23]
            , (MaterialTextView) bindings[29]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[13]
            , (MaterialTextView) bindings[6]
            , (TextView) bindings[17]
            , (MaterialTextView) bindings[21]
            , (MaterialTextView) bindings[3]
            , (TextView) bindings[18]
            );
        // Clears the tag on each bound view after mapBindings has used it to place the view in the
        // array.
        this.ivIcon.setTag(null);
        this.layoutContent.setTag(null);
        this.layoutFooter.setTag(null);
        this.layoutHeader.setTag(null);
        this.layoutOverlay.setTag(null);
        this.layoutStats.setTag(null);
        this.rootContainer.setTag(null);
        this.tvDate.setTag(null);
        this.tvEntries.setTag(null);
        this.tvFee.setTag(null);
        this.tvPoints.setTag(null);
        this.tvPrize.setTag(null);
        this.tvRank.setTag(null);
        this.tvScore.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTotal.setTag(null);
        this.ivAvatar.setTag(null);
        // Bound views the parent does not receive are kept in this class's own final fields, from
        // slots 5, 7, 9, 10, 11 and 24.
        this.ivStarPick = (AppCompatImageView) bindings[10];
        this.ivStarPick.setTag(null);
        this.tvStarPickLabel = (MaterialTextView) bindings[11];
        this.tvStarPickLabel.setTag(null);
        this.tvEntrantsLabel = (MaterialTextView) bindings[24];
        this.tvEntrantsLabel.setTag(null);
        this.tvGamesLabel = (MaterialTextView) bindings[5];
        this.tvGamesLabel.setTag(null);
        this.tvPicksLabel = (MaterialTextView) bindings[7];
        this.tvPicksLabel.setTag(null);
        this.tvEndedLabel = (MaterialTextView) bindings[9];
        this.tvEndedLabel.setTag(null);
        // Registers this binding on the root view, so it can be looked up from that view.
        setRootTag(root);
        // Schedules the first bind only after every field above is assigned, because
        // executeBindings touches all of them.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns false for any id other than 15, 3 or 23, telling the caller the variable is
            // not part of this layout. A value of the wrong type makes its cast throw
            // ClassCastException.
            if (15 == variableId) {
                setViewModel((IntentHelper) variable);
            }
            else if (3 == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else if (23 == variableId) {
                setContestModel((EnteredContestModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable IntentHelper ViewModel) {
        // not used by this layout's bindings
    }
    /**
     * Stores the listener, marks bit 0x2 and notifies id 3, the same id setVariable routes here.
     * The views get the wrapper in the next executeBindings, not in this call.
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x4 selects the whole model block, so replacing the model rebinds every model-driven
     * view; no finer bits are kept per property.
     */
    public void setContestModel(@Nullable EnteredContestModel ContestModel) {
        this.mContestModel = ContestModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
