/*
 * Binds a league-type choice screen. It maps twelve views from the inflated layout, including an
 * included toolbar binding. It fills the two buttons, the toolbar and six text views with
 * localized strings looked up by key, and passes lifecycle, invalidation and pending-binding
 * checks on to the toolbar binding. All state is one dirty-flag field: bit 0x2 asks for a full
 * refresh of the fixed texts, and bit 0x1 records a change reported by the toolbar. The
 * constructor ends with invalidateAll, so the first executeBindings after construction writes
 * every text.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.PerfectPicks.R;

public class FragmentChooseLeagueTypeBinding extends ButtonBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Twelve slots match the count given to mapBindings. The include attached to the root at
        // index 0 puts the toolbar layout into slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
                        new String[] {"layout_dashboard_toolbar"},
            new int[] {9},
            new int[] {R.layout.layout_dashboard_toolbar});
        // Views that have an id but no binding expression get fixed slots: the image at 11 and the
        // linear layout at 10. The constructor hands both to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_league, 11);
        sViewsWithIds.put(R.id.ll_main, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView chooseLeagueTypeText;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView standardLeague1Text;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView standardLeague2Text;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView brandedLeague1Text;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView brandedLeague2Text;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView brandedLeague3Text;
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 0x2.
     * Bit 0x1 marks toolbar changes and 0x2 marks a full refresh.
     */
    private long mDirtyFlags = -1L;

    
    public FragmentChooseLeagueTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 12-entry array indexed by slot. The
        // private constructor casts those entries into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentChooseLeagueTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the number of observable local fields, here only the toolbar binding at
        // local id 0. The other arguments pass the buttons (slots 5 and 2), the toolbar binding
        // (9), the image (11) and the layout (10) into superclass fields.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.app.perfectpicks.databinding.ScreenHeaderBinding) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Tags are cleared after mapping, so these views no longer carry the markers used to find
        // them.
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.toolbarLayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.chooseLeagueTypeText = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.chooseLeagueTypeText.setTag(null);
        this.standardLeague1Text = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.standardLeague1Text.setTag(null);
        this.standardLeague2Text = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.standardLeague2Text.setTag(null);
        this.brandedLeague1Text = (com.google.android.material.textview.MaterialTextView) bindings[6];
        this.brandedLeague1Text.setTag(null);
        this.brandedLeague2Text = (com.google.android.material.textview.MaterialTextView) bindings[7];
        this.brandedLeague2Text.setTag(null);
        this.brandedLeague3Text = (com.google.android.material.textview.MaterialTextView) bindings[8];
        this.brandedLeague3Text.setTag(null);
        // Links the root view to this binding, then invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any pending 0x1 bit is replaced by the full-refresh bit.
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so both bindings refresh on the same requested rebind.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own-flag check finishes and releases this lock before the toolbar's check runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to store. Any id and value are ignored, and true is returned.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so its observers follow this screen's lifecycle.
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the toolbar binding. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.app.perfectpicks.databinding.ScreenHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.app.perfectpicks.databinding.ScreenHeaderBinding Toolbar, int fieldId) {
        // Only field id 0 sets 0x1 and returns true. The bit makes hasPendingBindings true and
        // triggers a pass, but executeBindings only tests 0x2, so no text is rewritten for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a flag set while the pass below
            // runs is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Every value here is a constant, so all of them are written only on a full refresh (0x2),
        // for example once after construction.
        if ((dirtyFlags & 0x2L) != 0) {

                com.app.perfectpicks.localization.StringResources.setTextFromKey(this.positiveButton, "k_branded", false, null);

                com.app.perfectpicks.localization.StringResources.setTextFromKey(this.negativeButton, "k_standard", false, null);

                // The icon and the localized title go through the toolbar's own setters. Its views
                // pick them up when executeBindingsOn runs below.
                this.toolbarLayout.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_back));
                this.toolbarLayout.setTitle(com.app.perfectpicks.localization.StringResources.getString(getRoot().getContext(), "k_add_leagues"));

                com.app.perfectpicks.localization.StringResources.setTextFromKey(this.chooseLeagueTypeText, "k_choose_league_type", false, null);

                com.app.perfectpicks.localization.StringResources.setTextFromKey(this.standardLeague1Text, "k_league_standard1", false, null);

                com.app.perfectpicks.localization.StringResources.setTextFromKey(this.standardLeague2Text, "k_league_standard2", false, null);

                com.app.perfectpicks.localization.StringResources.setTextFromKey(this.brandedLeague1Text, "k_league_branded1", false, null);

                com.app.perfectpicks.localization.StringResources.setTextFromKey(this.brandedLeague2Text, "k_league_branded2", false, null);

                com.app.perfectpicks.localization.StringResources.setTextFromKey(this.brandedLeague3Text, "k_league_branded3", false, null);
        }
        // Runs after the icon and title are set, so the toolbar binding applies them in this same
        // pass.
        executeBindingsOn(toolbarLayout);
    }
}
