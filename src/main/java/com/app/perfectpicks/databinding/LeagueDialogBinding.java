/*
 * Binds a LeaguesModel into a confirmation dialog that reuses the LeagueItemBinding fields.
 * setLeague stores the model in the inherited leaguesModel field, sets bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. When either bit is set, executeBindings copies the
 * league's exact name and starts-in text into titleText and subtitleText. It fills the dialog
 * title and message from localization keys only on a full pass.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.localization.StringResources;
import com.app.perfectpicks.model.LeaguesModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class LeagueDialogBinding extends LeagueItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views with these IDs are found by ID and land at indices 5 and 6, which the constructor
     * passes to the superclass; indices 0 to 4 are found through binding tags.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cv_cancel_dialog, 5);
        viewsWithIds.put(R.id.iv_close_dialog, 6);
    }

    private long dirtyFlags = -1;
    @NonNull
    private final MaterialCardView dialogCard;
    @NonNull
    private final MaterialTextView titleView;
    @NonNull
    private final MaterialTextView messageView;

    /**
     * Seven slots, matching the highest index, 6, read by the private constructor.
     */
    public LeagueDialogBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private LeagueDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[5]
                , (com.app.perfectpicks.helper.custom.CircularImageView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
        // The dialog card, its title and its message are private fields here, outside the
        // inherited ones. Their tags and those of the two inherited text views are cleared after
        // mapping.
        this.dialogCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.dialogCard.setTag(null);
        this.titleView = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.titleView.setTag(null);
        this.messageView = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.messageView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone selects both the static texts and the league texts, since mask 0x3
                // includes it.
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
        // Only id 23 is accepted, the same id setLeague notifies; any other id returns false.
        if (23 == variableId) {
            setLeague((LeaguesModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeague(@Nullable LeaguesModel league) {
        this.leaguesModel = league;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared under the lock, so a setLeague during this pass sets its bit for the
        // next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String startsInString = null;
        com.app.perfectpicks.model.LeaguesModel leagueLeaguesModel = this.leaguesModel;
        java.lang.String leagueLeaguesModelLeagueExactName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null league both strings stay null and are passed as null to the two text
                // views.
                if (leagueLeaguesModel != null) {
                    // read league.startsInString
                    startsInString = leagueLeaguesModel.getStartsInString();
                    // read league.leagueExactName
                    leagueLeaguesModelLeagueExactName = leagueLeaguesModel.getLeagueExactName();
                }
        }
        // Example: after construction plus setLeague the mask is 0x3, so both blocks run. A later
        // setLeague alone gives 0x1, which updates the two league texts and skips the localized
        // title and message.
        if ((dirtyFlags & 0x2L) != 0) {
                StringResources.setTextFromKey(this.titleView, "k_confirmation_title", false, null);
                StringResources.setTextFromKey(this.messageView, "k_prepare_for_battle", false, null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, leagueLeaguesModelLeagueExactName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, startsInString);
        }
    }
}
