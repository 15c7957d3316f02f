/*
 * Binds one entered-contest row. It finds the row's views once, stores a click listener and an
 * EnteredContestModel, and on each rebind copies the model's texts, images and visibility flags
 * into those views. Setters and invalidateAll mark bits in mDirtyFlags and ask for a rebind;
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * groups they cover. Bit 0x2 stands for the listener, 0x4 for the model and 0x8 for a full rebind,
 * which also applies the fixed label keys.
 */
package com.app.perfectpicks.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.localization.StringResources;
import com.app.perfectpicks.model.EnteredContestModel;
import com.app.perfectpicks.binding.BindingAdapters;
import com.app.perfectpicks.util2.ImageUtilsKt;
import com.app.perfectpicks.util2.IntentHelper;
import com.app.perfectpicks.util.views.LeaderboardTextBinder;
import com.google.android.material.textview.MaterialTextView;

public class EnteredContestBinding4 extends EnteredContestBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views have an id but no bound expression; mapBindings places each in the given
        // slot of the 29-entry bindings array so the constructor can pass it to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_Prize_icon, 26);
        sViewsWithIds.put(R.id.seekBar, 27);
        sViewsWithIds.put(R.id.tv_first_rank, 28);
    }
    // views
    @NonNull
    private final AppCompatImageView ivStarIcon;
    @NonNull
    private final MaterialTextView tvStarLabel;
    @NonNull
    private final MaterialTextView tvEntrants;
    @NonNull
    private final MaterialTextView tvGames;
    @NonNull
    private final MaterialTextView tvPicks;
    @NonNull
    private final MaterialTextView tvEnded;
    /**
     * A single reused wrapper is installed as the click listener on four views; it is created
     * lazily on the first bind that has a non-null listener.
     */
    private com.app.perfectpicks.databinding.EnteredContestBinding4.ClickListenerWrapper mListenerCache;
    /**
     * Pending-rebind bits. They start with every bit set, and the constructor's invalidateAll then
     * replaces them with 0x8. Each later read and write here happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public EnteredContestBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 29 slots: tagged views by their binding
        // index, and id-only views by sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private EnteredContestBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            );
        // Clearing the tags that mapBindings used to locate each view leaves the views without
        // binding markers once they are held in fields.
        this.ivSportIcon.setTag(null);
        this.layoutPrizeWon.setTag(null);
        this.ivBanner.setTag(null);
        this.layoutContestStatus.setTag(null);
        this.layoutInProgress.setTag(null);
        this.layoutPicks.setTag(null);
        this.layoutUpcoming.setTag(null);
        this.tvUntilStarts.setTag(null);
        this.ivStarIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[10];
        this.ivStarIcon.setTag(null);
        this.tvStarLabel = (com.google.android.material.textview.MaterialTextView) bindings[11];
        this.tvStarLabel.setTag(null);
        this.tvEntrants = (com.google.android.material.textview.MaterialTextView) bindings[25];
        this.tvEntrants.setTag(null);
        this.tvGames = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.tvGames.setTag(null);
        this.tvPicks = (com.google.android.material.textview.MaterialTextView) bindings[7];
        this.tvPicks.setTag(null);
        this.tvEnded = (com.google.android.material.textview.MaterialTextView) bindings[9];
        this.tvEnded.setTag(null);
        this.layoutPrizeWon.setTag(null);
        this.rvPicks.setTag(null);
        this.tvUserRank.setTag(null);
        this.tvEndedGames.setTag(null);
        this.tvTotalUser.setTag(null);
        this.tvTotalFixtures.setTag(null);
        this.tvContestName.setTag(null);
        this.tvTotalPicks.setTag(null);
        this.tvPointsEarned.setTag(null);
        this.tvRemainingTime.setTag(null);
        this.tvTotalPrize.setTag(null);
        this.tvTotalRank.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first bind with the full-rebind bit, so labels, model fields and listener
        // are all applied even before any setter runs.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the full-rebind bit, means executeBindings still has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x8 falls inside both masks 0xa and 0xc, so this one bit
            // forces every group in executeBindings to rerun.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so field changes never trigger a
        // rebind here.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 15, 3 and 23 route to the typed setters. A value of the wrong type throws
        // ClassCastException, and any other id returns false so the caller knows this layout lacks
        // that variable.
        if (15 == variableId) {
            setEventHandler((IntentHelper) variable);
        }
        else if (3 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setModel((EnteredContestModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEventHandler(@Nullable IntentHelper EventHandler) {
    }
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // Stores the listener into the superclass field; the views are only updated later, when
        // executeBindings sees bit 0x2.
        this.clickListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of property id 3 are notified before the rebind request, and the rebind itself
        // is deferred rather than run inline.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setModel(@Nullable EnteredContestModel Model) {
        // Same pattern as setListener, with bit 0x4 and property id 23. Passing null clears the
        // model, and the next bind falls back to null texts and false flags.
        this.contest = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter called during binding sets fresh bits
            // and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener1 = clickListener;
        EnteredContestModel cModel = contest;
        ClickListenerWrapper listenerWrapper = null;
        Drawable starDrawable = null;
        java.lang.String starLabelKey = null;
        int bannerVisibility = 0;
        int inProgressVisibility = 0;
        int upcomingVisibility = 0;
        int prizeVisibility = 0;
        java.lang.String totalUserText = null;
        Boolean allPicksMade = null;
        Boolean hasStarPick = null;
        java.lang.String eSportType = null;
        java.lang.String nPointsEarned = null;
        java.lang.String totalFixtures = null;
        java.lang.String totalPrize = null;
        java.lang.String totalRank = null;
        java.lang.String remainingTimeFormatted = null;
        java.lang.String sName = null;
        java.lang.String userRank = null;
        java.lang.String endedGames = null;
        java.lang.String totalPicks = null;
        java.lang.String eContestStatus = null;
        java.lang.String bannerFullImage = null;
        float textProgress = 0.0F;
        // Mask 0xa covers a listener change or a full rebind. When the listener is null the
        // wrapper stays null, and the four setOnClickListener calls below clear the views'
        // listeners.
        if ((dirtyFlags & 0xaL) != 0 && clickListener1 != null) {
            // one wrapper instance is kept and pointed at the current listener
            if (mListenerCache == null) {
                mListenerCache = new ClickListenerWrapper();
            }
            listenerWrapper = mListenerCache.wrap(clickListener1);
        }
        // Mask 0xc covers a model change or a full rebind. With a null model every string stays
        // null and every flag false, which shows the in-progress layout and hides the banner, the
        // upcoming block and the prize block.
        if ((dirtyFlags & 0xcL) != 0) {
            java.lang.String totalUser = null;
            boolean bannerImageVisible = false;
            boolean contestUpcoming = false;
            boolean prizeWon = false;
            if (cModel != null) {
                totalUser = cModel.getTotalUser();
                totalPicks = cModel.getTotalPicks();
                allPicksMade = cModel.getAllPicksMade();
                eSportType = cModel.getESportType();
                bannerImageVisible = cModel.isBannerImageVisible();
                endedGames = cModel.getEndedGames();
                userRank = cModel.getUserRank();
                bannerFullImage = cModel.getBannerFullImage();
                eContestStatus = cModel.getEContestStatus();
                nPointsEarned = cModel.getNPointsEarned();
                totalFixtures = cModel.getTotalFixtures();
                totalPrize = cModel.getTotalPrize();
                totalRank = cModel.getTotalRank();
                remainingTimeFormatted = cModel.getRemainingTimeFormatted();
                sName = cModel.getSName();
                hasStarPick = cModel.getHasStarPick();
                contestUpcoming = cModel.isContestUpcoming();
                textProgress = cModel.getTextProgress();
                prizeWon = cModel.isPrizeWon();
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= bannerImageVisible ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= contestUpcoming ? (0x20L | 0x8000L) : (0x10L | 0x4000L);
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= prizeWon ? 0x200L : 0x100L;
            }
            // Java concatenation: a total of "12" shows as "12 ", and a null total as "null ".
            totalUserText = totalUser + " ";
            bannerVisibility = bannerImageVisible ? View.VISIBLE : View.GONE;
            // safeUnbox maps a null Boolean to false, so a missing star-pick value shows the
            // unselected icon and the k_unused key.
            boolean starPickUsed = ViewDataBinding.safeUnbox(hasStarPick);
            upcomingVisibility = contestUpcoming ? View.VISIBLE : View.GONE;
            // The upcoming and in-progress layouts are exact opposites: contestUpcoming true gives
            // VISIBLE/GONE, and false gives GONE/VISIBLE.
            inProgressVisibility = contestUpcoming ? View.GONE : View.VISIBLE;
            prizeVisibility = prizeWon ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= starPickUsed ? (0x80L | 0x2000L) : (0x40L | 0x1000L);
            }
            // This is a key passed to StringResources.setTextFromKey below, not text set on the
            // view directly.
            starLabelKey = starPickUsed ? "k_used" : "k_unused";
            // The drawable is loaded with the star icon's own context, once per model change or
            // full rebind.
            starDrawable = AppCompatResources.getDrawable(ivStarIcon.getContext(),
                    starPickUsed ? R.drawable.ic_starpick_selected : R.drawable.ic_starpick_unselected);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Every model-derived view refreshes together in this block. allPicksMade and
            // hasStarPick reach setContestBackground as raw Booleans, so it can receive null.
            BindingAdapters.setGameIcon(this.ivSportIcon, eSportType);
            this.ivBanner.setVisibility(bannerVisibility);
            // The banner goes through loadImage with the ic_placeholder drawable passed in, even
            // when the URL is null.
            ImageUtilsKt.loadImage(this.ivBanner, bannerFullImage, null, AppCompatResources.getDrawable(this.ivBanner.getContext(), R.drawable.ic_placeholder), false, false, null, null);
            LeaderboardTextBinder.setContestBackground(this.layoutContestStatus, eContestStatus, allPicksMade, hasStarPick);
            this.layoutInProgress.setVisibility(inProgressVisibility);
            this.layoutUpcoming.setVisibility(upcomingVisibility);
            ImageViewBindingAdapter.setImageDrawable(ivStarIcon, starDrawable);
            StringResources.setTextFromKey(this.tvStarLabel, starLabelKey, false, null);
            this.layoutPrizeWon.setVisibility(prizeVisibility);
            // The same textProgress value drives the rank text colour and the points view's tint,
            // horizontal bias and text colour, so all four change together.
            BindingAdapters.setScoreTextColor(this.tvUserRank, textProgress);
            TextViewBindingAdapter.setText(this.tvUserRank, userRank);
            TextViewBindingAdapter.setText(this.tvEndedGames, endedGames);
            TextViewBindingAdapter.setText(this.tvTotalUser, totalUserText);
            TextViewBindingAdapter.setText(this.tvTotalFixtures, totalFixtures);
            TextViewBindingAdapter.setText(this.tvContestName, sName);
            TextViewBindingAdapter.setText(this.tvTotalPicks, totalPicks);
            BindingAdapters.setBackgroundTint(this.tvPointsEarned, textProgress);
            LeaderboardTextBinder.setFormattedPoints(this.tvPointsEarned, nPointsEarned);
            BindingAdapters.setHorizontalBias(this.tvPointsEarned, textProgress);
            BindingAdapters.setScoreTextColor(this.tvPointsEarned, textProgress);
            TextViewBindingAdapter.setText(this.tvRemainingTime, remainingTimeFormatted);
            TextViewBindingAdapter.setText(this.tvTotalPrize, totalPrize);
            TextViewBindingAdapter.setText(this.tvTotalRank, totalRank);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // All four views share the one wrapper, so a tap on any of them reaches the same
            // listener.
            this.layoutPrizeWon.setOnClickListener(listenerWrapper);
            this.ivBanner.setOnClickListener(listenerWrapper);
            this.layoutPicks.setOnClickListener(listenerWrapper);
            this.rvPicks.setOnClickListener(listenerWrapper);
        }
        // The fixed label keys depend only on the full-rebind bit, so they are set on the first
        // bind and after invalidateAll, never on a plain model or listener change.
        if ((dirtyFlags & 0x8L) != 0) {
            StringResources.setTextFromKey(this.tvUntilStarts, "k_contest_until_starts", false, null);
            StringResources.setTextFromKey(this.tvEntrants, "k_contest_entrants", false, null);
            StringResources.setTextFromKey(this.tvGames, "k_games", false, null);
            StringResources.setTextFromKey(this.tvPicks, "k_picks", false, null);
            StringResources.setTextFromKey(this.tvEnded, "k_ended", false, null);
        }
    }
    /**
     * Forwards clicks to a swappable delegate, so the same instance can stay installed while the
     * listener changes. wrap returns null for a null delegate, letting callers clear a view's
     * listener instead of installing a wrapper with nothing to call.
     */
    public static class ClickListenerWrapper implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener delegate;
        public ClickListenerWrapper wrap(android.view.View.OnClickListener dele) {
            this.delegate = dele;
            return (this.delegate != null) ? this : null;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.delegate.onClick(arg0);
        }
    }

}
