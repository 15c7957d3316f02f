/*
 * Data-binding implementation for a competition list item that shows a competition's flag image
 * and league info text. setCompetition stores the model, sets a dirty bit, notifies listeners and
 * requests a rebind. executeBindings later copies and clears the bits under the instance lock and
 * updates the views only when the competition bit or the full-rebind bit is set.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.model.Competition;
import com.app.perfectpicks.util2.ImageUtilsKt;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class CompetitionItemBinding extends CompetitionBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives fixed slots 3 and 4 in the array filled by mapBindings to views that are reached by id
     * only and carry no binding expression.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_point_main, 3);
        sViewsWithIds.put(R.id.ll_img, 4);
    }
    private final LinearLayout mboundView3;

    // Dirty bits: 0x2 competition, 0x4 full rebind
    private long mDirtyFlags = -1;

    public CompetitionItemBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        // 5 is the size of the bindings array, covering slots 0 to 4 used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private  CompetitionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[3]
                , (AppCompatImageView) bindings[1]
                , (MaterialCardView) bindings[4]
                , (MaterialTextView) bindings[2]
        );
        // Bound views are located through tags set in the layout, and those tags are cleared once
        // the views are found.
        this.flagImage.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[0];
        this.mboundView3.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);

        // Sets the full-rebind bit so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int mainId, Object data) {
        // Variable id 3 goes to the click listener and 23 to the competition. Any other id returns
        // false, which tells the caller the variable is not part of this layout.
        if (3 == mainId) {
            setClickListener((android.view.View.OnClickListener) data);
        }
        else if (23 == mainId) {
            setCompetition((Competition) data);
        }
        else {
            return false;
        }
        return true;
    }

    public void setClickListener(android.view.View.OnClickListener ClickListener) {
    }
    public void setCompetition(Competition Competition) {
        this.competition = Competition;
        synchronized(this) {
            // The bit is set under the lock because executeBindings reads and clears the same flag
            // word.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is copied into a local once, so a setter running during the bind cannot change
        // the value between reads.
        com.app.perfectpicks.model.Competition competition = this.competition;
        java.lang.String competitionLeagueCompetitionInfo = null;
        java.lang.String competitionSFlag = null;

        // 0x6 is the competition bit 0x2 plus the full-rebind bit 0x4. After invalidateAll the
        // flags are 0x4, and 0x4 & 0x6 = 4, so the views refresh even if no competition was set. A
        // null competition leaves both strings null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (competition != null) {
                    competitionLeagueCompetitionInfo = competition.getLeagueCompetitionInfo();
                    competitionSFlag = competition.getSFlag();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The placeholder drawable is resolved from the image view's context on every rebind
            // that reaches this block.
            ImageUtilsKt.loadImage(this.flagImage, competitionSFlag, null, AppCompatResources.getDrawable(this.flagImage.getContext(), R.drawable.ic_placeholder),false,false,null,null);
            TextViewBindingAdapter.setText(this.nameText, competitionLeagueCompetitionInfo);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings clears the flags. mDirtyFlags starts at -1, so a
            // new instance reports pending work even before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because the full-rebind bit alone makes every mask check in
            // executeBindings pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
