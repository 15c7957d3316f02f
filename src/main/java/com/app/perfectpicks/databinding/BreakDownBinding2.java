/*
 * Binds a BreakDownModel to a row holding one image and four text views. setModel stores the model
 * and sets a dirty bit. executeBindings then takes and clears the dirty flags under the lock,
 * reads the model's getters, and writes the two score texts, the pick text, one shared text color
 * and the icon visibility. The constructor calls invalidateAll, so the first pass writes every
 * view. No fields are observed, so a change inside the model shows only after setModel is called
 * again.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.model.BreakDownModel;

public class BreakDownBinding2 extends BreakdownItemBinding  {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds the six views from
     * their binding tags alone.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit mask of pending work: 0x2 means a new model and 0x4 means a full rebind. It starts with
     * every bit set, so anything asked before the constructor's invalidateAll reports pending
     * work.
     */
    private long mDirtyFlags = -1L;
    public BreakDownBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the bindings array, and slots 0 to 5 are cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BreakDownBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed-field slots, which matches the empty switch in
        // onFieldChange. Each array slot is cast to the view type the superclass constructor
        // expects.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Clears the binding tags that mapBindings matched on, once the views are held in fields.
        this.icon.setTag(null);
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        this.subtitleView.setTag(null);
        this.detailView.setTag(null);
        // Ties the root view to this binding, so lookups on the root find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because a full rebind covers every narrower bit.
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 3 goes to setClickListener and id 23 to setModel. Any other id returns false, so the
        // caller knows this layout has no such variable.
        boolean variableSet = true;
        if (3 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setModel((com.app.perfectpicks.model.BreakDownModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    }
    public void setModel(@Nullable BreakDownModel Model) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 23 that setVariable maps to the model.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setModel that runs during
            // this bind sets fresh bits for another pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean bIsStarPick = null;
        int labelColor = 0;
        java.lang.String homeFullTeamScoreText = null;
        java.lang.String selectedPickText = null;
        int boolrecyclerViewVISIBLEBoolGONE = 0;
        com.app.perfectpicks.model.BreakDownModel breakdown = mModel;
        java.lang.String awayFullTeamScoreText = null;

        // 0x6 is the model bit 0x2 plus the full-rebind bit 0x4. After setModel the flags are 0x2,
        // and 0x2 & 0x6 = 0x2 is nonzero, so the model is read.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model every local keeps its default: null texts, color 0, and a null
                // star flag.
                if (breakdown != null) {
                    // read breakdown.bIsStarPick
                    bIsStarPick = breakdown.getBIsStarPick();
                    // read breakdown.labelColor
                    labelColor = breakdown.getLabelColor();
                    // read breakdown.homeFullTeamScoreText
                    homeFullTeamScoreText = breakdown.getHomeFullTeamScoreText();
                    // read breakdown.selectedPickText
                    selectedPickText = breakdown.getSelectedPickText();
                    // read breakdown.awayFullTeamScoreText
                    awayFullTeamScoreText = breakdown.getAwayFullTeamScoreText();
                }


                // read ViewDataBinding.safeUnbox(breakdown.bIsStarPick)
                boolean safeUnboxBIsStarPick = ViewDataBinding.safeUnbox(bIsStarPick);
            // safeUnbox turns a null Boolean into false, so a missing flag or a null model gives
            // View.INVISIBLE for the icon.
            if((dirtyFlags & 0x6L) != 0) {
                if(safeUnboxBIsStarPick) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read ViewDataBinding.safeUnbox(breakdown.bIsStarPick) ? View.VISIBLE : View.INVISIBLE
                boolrecyclerViewVISIBLEBoolGONE = safeUnboxBIsStarPick ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // INVISIBLE, not GONE, keeps the icon's space, so the text positions stay the same for
            // star and non-star rows.
            this.icon.setVisibility(boolrecyclerViewVISIBLEBoolGONE);
            // titleView shows the away score text and subtitleView the home score text. labelColor
            // goes to all four text views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, awayFullTeamScoreText);
            // read breakdown.labelColor
            this.titleView.setTextColor(labelColor);
            // valueView gets only the color here and no text.
            this.valueView.setTextColor(labelColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, homeFullTeamScoreText);
            this.subtitleView.setTextColor(labelColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, selectedPickText);
            this.detailView.setTextColor(labelColor);
        }
    }
}
