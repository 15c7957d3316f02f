/*
 * Binds one LeaguesModel and a click listener to a league row. The two setters store their value
 * in parent fields, set their own dirty bit and schedule a rebind, and executeBindings later
 * pushes the logo, name, ranks, points, date range and visibility onto the views. The click
 * listener is wrapped in a reused LeagueClickListenerWrapper, so the item layout keeps one
 * listener object across rebinds. The constructor maps the sixteen-slot view tree, clears binding
 * tags and calls invalidateAll, so the first pass binds both the listener and the model.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.helper.custom.CircularImageView;
import com.app.perfectpicks.model.LeaguesModel;
import com.app.perfectpicks.binding.BindingAdapters;
import com.app.perfectpicks.util2.ImageUtilsKt;
import com.app.perfectpicks.util2.IntentHelper;
import com.app.perfectpicks.util.views.LeaderboardTextBinder;
import com.google.android.material.textview.MaterialTextView;

import java.util.Date;

public class LeagueDetailBinding extends LeaguesItemBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created lazily on the first pass that has a non-null listener and reused after that; only
     * its delegate changes.
     */
    private LeagueClickListenerWrapper mClickListenerWrapper;
    // 0x2: click listener, 0x4: model, 0x8: invalidate all
    private long mDirtyFlags = -1L;

    static {
        // Slots 11 to 15 are views looked up by id with no expressions; the slot count of 16
        // passed to mapBindings covers them.
        sViewsWithIds.put(R.id.ll_data_view, 11);
        sViewsWithIds.put(R.id.rv_images, 12);
        sViewsWithIds.put(R.id.seekBar, 13);
        sViewsWithIds.put(R.id.tv_first_rank, 14);
        sViewsWithIds.put(R.id.barrier, 15);
    }
    
    public LeagueDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, LeaguesItemBinding2.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LeagueDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Barrier) bindings[15]
            , (ConstraintLayout) bindings[0]
            , (CircularImageView) bindings[1]
            , (LinearLayout) bindings[11]
            , (ConstraintLayout) bindings[7]
            , (RecyclerView) bindings[12]
            , (ImageView) bindings[13]
            , (TextView) bindings[10]
            , (MaterialTextView) bindings[14]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[6]
            , (TextView) bindings[8]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[9]
            );
        this.itemLayout.setTag(null);
        this.logo.setTag(null);
        this.detailsLayout.setTag(null);
        this.rankText.setTag(null);
        this.nameText.setTag(null);
        this.scoreText.setTag(null);
        this.statusText.setTag(null);
        this.pointsText.setTag(null);
        this.winsText.setTag(null);
        this.lossesText.setTag(null);
        this.drawsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 3, 15 and 23 are accepted; any other id returns false, and an object of the wrong
        // type fails with ClassCastException.
        if (3 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        }
        else if (15 == variableId) {
            setEventHandler((IntentHelper) variable);
        }
        else if (23 == variableId) {
            setModel((LeaguesModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(View.OnClickListener clickHandler) {
        // Bit 0x2 only drives the click branch, so a new listener does not reload the model views.
        this.mClickListener = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setEventHandler(IntentHelper eventHandler) {
    }
    public void setModel(LeaguesModel model) {
        // Bit 0x4 only drives the model branch, so the item's listener is left as it is.
        this.mData = model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Lets one OnClickListener object stay attached while the target listener changes. wrap
     * returns null for a null delegate, so the view ends up with no listener rather than one whose
     * onClick would dereference null.
     */
    public static class LeagueClickListenerWrapper implements View.OnClickListener{
        private View.OnClickListener delegate;

        public LeagueClickListenerWrapper wrap(View.OnClickListener value) {
            this.delegate = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.delegate.onClick(view);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float textProgress = 0;
        View.OnClickListener clickListener = this.mClickListener;
        LeaguesModel leagues = this.mData;
        String leaguesTotalRank = null;
        String leaguesSName = null;
        String leaguesUserRank = null;
        String leaguesTotalEarnedPoints = null;
        Date leaguesDEndDate = null;
        Date leaguesDStartDate = null;
        String leaguesLeagueSLogo = null;
        String leaguesMembers = null;
        boolean leaguesUpcoming = false;
        int leaguesDetailsVisibility = 0;
        int leaguesMembersVisibility = 0;
        LeagueClickListenerWrapper clickListenerWrapper = null;
        // 0xa is the listener bit 0x2 plus invalidate-all 0x8. With a null listener
        // clickListenerWrapper stays null, and setOnClickListener(null) below removes any earlier
        // listener.
        if ((dirtyFlags & 0xaL) != 0 && clickListener != null) {
                if (this.mClickListenerWrapper == null) {
                    this.mClickListenerWrapper = new LeagueClickListenerWrapper();
                }
                clickListenerWrapper = this.mClickListenerWrapper.wrap(clickListener);
        }
        // 0xc is the model bit 0x4 plus 0x8. With a null model every string stays null,
        // textProgress stays 0 and leaguesUpcoming stays false, so the details show and the member
        // count is GONE.
        if ((dirtyFlags & 0xcL) != 0) {
                    if (leagues != null) {
                        leaguesTotalRank = leagues.getTotalRank();
                        leaguesSName = leagues.getSName();
                        leaguesDEndDate = leagues.getDEndDate();
                        leaguesTotalEarnedPoints = leagues.getTotalEarnedPoints();
                        leaguesUserRank = leagues.getUserRank();
                        textProgress = leagues.getTextProgress();
                        leaguesUpcoming = leagues.leagueUpcoming();
                        leaguesDStartDate = leagues.getDStartDate();
                        leaguesLeagueSLogo = leagues.getLeagueSLogo();
                        leaguesMembers = leagues.getMembers();
                    }
                    if ((dirtyFlags & 0xcL) != 0) {
                        if (leaguesUpcoming) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }

                    // Upcoming leagues show the member count instead of the details layout
                    leaguesMembersVisibility = leaguesUpcoming ? android.view.View.VISIBLE : android.view.View.GONE;
                    leaguesDetailsVisibility = leaguesUpcoming ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0xaL) != 0) {

                this.itemLayout.setOnClickListener(clickListenerWrapper);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The logo URL is passed with the league placeholder drawable, taken from this view's
            // context; a null model passes a null URL along with the same placeholder.
            ImageUtilsKt.loadImage(this.logo, leaguesLeagueSLogo, null, AppCompatResources.getDrawable(this.logo.getContext(), R.drawable.ic_league_placeholder), true, false, null, null);

                    this.detailsLayout.setVisibility(leaguesDetailsVisibility);
                    // rankText gets its progress before its text. statusText goes through prepare,
                    // points text, align, then progress, so alignProgressText runs on the points
                    // text just set.
                    BindingAdapters.setTextProgress(this.rankText, textProgress);
                    TextViewBindingAdapter.setText(this.rankText, leaguesUserRank);
                    TextViewBindingAdapter.setText(this.nameText, leaguesSName);
                    TextViewBindingAdapter.setText(this.scoreText, leaguesMembers);
                    this.scoreText.setVisibility(leaguesMembersVisibility);
                    BindingAdapters.prepareProgressText(this.statusText, textProgress);
                    LeaderboardTextBinder.setPointsText(this.statusText, leaguesTotalEarnedPoints);
                    BindingAdapters.alignProgressText(this.statusText, textProgress);
                    BindingAdapters.setTextProgress(this.statusText, textProgress);
            // The status and summary adapters receive the whole model, null included, rather than
            // single fields.
            BindingAdapters.bindLeagueStatus(this.pointsText, leagues);
            BindingAdapters.bindLeagueSummary(this.winsText, leagues);
                    // Both dates go to one adapter with the flag true; either date is null when
                    // the model is null.
                    BindingAdapters.bindDateRange(this.lossesText, leaguesDStartDate, leaguesDEndDate, true);
                    TextViewBindingAdapter.setText(this.drawsText, leaguesTotalRank);
        }
    }

}
