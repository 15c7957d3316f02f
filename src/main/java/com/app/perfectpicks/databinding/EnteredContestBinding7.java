/*
 * Binds an EnteredContestModel to an entered-contest card. setContest stores the model and marks
 * it dirty; executeBindings later copies its name and starts-in text into two text views and shows
 * or hides two warnings from its allPicksMade and hasStarPick flags. Fixed localized labels are
 * written only in the pass after invalidateAll, which the constructor calls once. All state sits
 * in one dirtyFlags word guarded by synchronized(this): bit 0x1 means the contest changed and bit
 * 0x2 means everything must be rebound.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.localization.StringResources;
import com.app.perfectpicks.model.EnteredContestModel;

public class EnteredContestBinding7 extends EnteredContestBinding6  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no bound expression; each maps to a slot from 7 to 13 of the
        // 14-slot bindings array, while slots 0 to 6 hold the root and the bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_contest_entered_main, 7);
        sViewsWithIds.put(R.id.rv_pick_breakdown, 8);
        sViewsWithIds.put(R.id.cl_share_main, 9);
        sViewsWithIds.put(R.id.iv_characters, 10);
        sViewsWithIds.put(R.id.ll_share_my_picks, 11);
        sViewsWithIds.put(R.id.cv_cancel_dialog, 12);
        sViewsWithIds.put(R.id.iv_close_dialog, 13);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView contestCard;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView confirmationTitle;

    /**
     * Starts with every bit set, so any check made before the constructor's invalidateAll reads as
     * pending; invalidateAll then replaces it with 0x2.
     */
    private long dirtyFlags = -1L;

    public EnteredContestBinding7(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 14-entry array by tag and by id, which
        // the private constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private EnteredContestBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.app.perfectpicks.helper.custom.CircularImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.contestCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clearing each tag removes the binding marker that mapBindings used to find the view, so
        // the layout tags do not stay on the inflated views.
        this.contestCard.setTag(null);
        this.confirmationTitle = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.confirmationTitle.setTag(null);
        this.textTitle.setTag(null);
        this.textDate.setTag(null);
        this.textPoints.setTag(null);
        this.textRank.setTag(null);
        this.textName.setTag(null);
        // Registers this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR: a full invalidation already covers the
                // contest bit, because every executeBindings block tests a mask that includes 0x2.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the only variable id this binding accepts; any other id leaves state untouched and
        // returns false, so the caller knows the variable was not set.
        if (23 == variableId) {
            setContest((EnteredContestModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContest(@Nullable EnteredContestModel Contest) {
        this.mContest = Contest;
        synchronized(this) {
            // The model reference is stored before the bit is raised, so a pass that sees 0x1
            // reads the new model; requestRebind then schedules executeBindings rather than
            // running it now.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setContest that arrives during
            // the pass raises a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String contestStartsInStringString = null;
        java.lang.String sName = null;
        com.app.perfectpicks.model.EnteredContestModel contest = null;
        java.lang.Boolean hasStarPick = null;
        int hasStarPickVISIBILITYGONEGONEVISIBLE = 0;
        java.lang.Boolean allPicksMade = null;
        int allPicksMadeVISIBILITYGONEGONEVISIBLE = 0;

        contest = this.mContest;
        // Mask 0x3 fires on either a new contest (0x1) or a full rebind (0x2). With a null contest
        // every value stays null, so safeUnbox yields false, both warnings end up visible and the
        // two text views are cleared.
        if((dirtyFlags & 0x3L)!= 0) {
            if(contest !=null) {
                 contestStartsInStringString = contest.getStartsInString();
                 hasStarPick = contest.getHasStarPick();
                 allPicksMade = contest.getAllPicksMade();
                 sName = contest.getSName();
            }
            boolean hasStarPickUnboxed = safeUnbox(hasStarPick);
            boolean allPicksMadeUnboxed = safeUnbox(allPicksMade);
            if((dirtyFlags & 0x3L)!= 0) {
                // These branch bits are ORed into the local copy only; the field was already reset
                // above.
                dirtyFlags |= hasStarPickUnboxed ? 0x20L : 0x10L;
            }
            if((dirtyFlags & 0x3L)!= 0) {
                dirtyFlags |= allPicksMadeUnboxed ? 0x8L : 0x4L;
            }
            // the warnings are hidden once the condition is met
            allPicksMadeVISIBILITYGONEGONEVISIBLE = allPicksMadeUnboxed ? View.GONE : View.VISIBLE;
            hasStarPickVISIBILITYGONEGONEVISIBLE = hasStarPickUnboxed ? View.GONE : View.VISIBLE;
        }
        // localized labels, bound after invalidateAll()
        if ((dirtyFlags & 0x2L) != 0) {
            StringResources.setLocalizedText(this.confirmationTitle, "k_confirmation_title", false, null);
            StringResources.setLocalizedText(this.textTitle, "k_error_not_made_all_picks", false, null);
            StringResources.setLocalizedText(this.textPoints, "k_share_my_picks", false, null);
            StringResources.setLocalizedText(this.textRank, "k_error_not_used_star_pick", false, null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.textTitle.setVisibility(allPicksMadeVISIBILITYGONEGONEVISIBLE);
            // Example: allPicksMade true and hasStarPick false hide textTitle and show textRank;
            // textDate receives the model's name and textName its starts-in string.
            TextViewBindingAdapter.setText(this.textDate, sName);
            this.textRank.setVisibility(hasStarPickVISIBILITYGONEGONEVISIBLE);
            TextViewBindingAdapter.setText(this.textName, contestStartsInStringString);
        }
    }
}
