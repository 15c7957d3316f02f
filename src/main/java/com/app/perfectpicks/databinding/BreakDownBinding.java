/*
 * Binds one BreakDownModel to a row of views. setModel stores the model, sets its dirty bit and
 * asks for a rebind, and the next executeBindings pass copies the label color, star-pick flag,
 * status image and four strings onto the widgets held by the parent class. The constructor maps
 * the inflated view tree into an eleven-slot array, hands the slots to the parent, clears binding
 * tags and calls invalidateAll, so the first pass binds every view. Setters and executeBindings
 * share mDirtyFlags and read or change it under the object lock, so a setter called during a pass
 * only queues another rebind.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.model.BreakDownModel;
import com.app.perfectpicks.util.views.LeaderboardTextBinder;
import com.google.android.material.textview.MaterialTextView;

public class BreakDownBinding extends BreakDownItemBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to fixed slots 8 to 10, after slots 0 to 7
     * used by bound views; the slot count of 11 given to mapBindings must stay above the highest
     * index here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // 0x2: model, 0x4: invalidate all
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ll_live_text_image, 8);
        sViewsWithIds.put(R.id.barrier, 9);
        sViewsWithIds.put(R.id.ll_user_points, 10);
    }
    
    public BreakDownBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, BreakDownItemBinding2.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BreakDownBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Barrier) bindings[9]
            , (MaterialTextView) bindings[4]
            , (ImageView) bindings[7]
            , (AppCompatImageView) bindings[1]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[10]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[6]
            );
        // Bound views carry layout tags that are used only to find them while mapping, so the tags
        // are cleared once the views are held in fields.
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.arrowImage.setTag(null);
        this.contentLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        setRootTag(root);
        // Makes the first pass fill every view even if setModel is never called; with a null model
        // that pass writes null texts, color 0 and INVISIBLE icons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already selects every branch in
                // executeBindings, whose masks test 0x6.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only ids 3 and 23 are handled; any other id returns false so the caller knows the
        // variable is not part of this layout, and an object of the wrong type for a known id
        // fails with ClassCastException.
        if (3 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setModel((BreakDownModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(View.OnClickListener clickHandler) {
    }
    public void setModel(BreakDownModel model) {
        // Bit 0x2 sends the next pass through every model-driven view; notifyPropertyChanged(23)
        // tells observers of this binding about the new model before the rebind is scheduled.
        this.mBreakDown = model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Flags are copied and zeroed in one locked step, so a setter that runs during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BreakDownModel breakDown = this.mBreakDown;
        Boolean breakDownBIsStarPick = null;
        String breakDownAwayTeamScoreText = null;
        int breakDownLabelColor = 0;
        String breakDownSelectedPickText = null;
        int breakDownGameStatusImage = 0;
        String breakDownSelectedPointsText = null;
        String breakDownHomeTeamScoreText = null;
        boolean breakDownStatusImageVisible = false;
        int starPickVisibility = 0;
        int statusImageVisibility = 0;

        // 0x6 is the model bit 0x2 plus invalidate-all 0x4, and either one reloads all values. A
        // null model leaves every local at its default, so the views are cleared rather than
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                    if (breakDown != null) {
                        breakDownBIsStarPick = breakDown.getBIsStarPick();
                        breakDownLabelColor = breakDown.getLabelColor();
                        breakDownSelectedPickText = breakDown.getSelectedPickText();
                        breakDownGameStatusImage = breakDown.getGameStatusImage();
                        breakDownAwayTeamScoreText = breakDown.getAwayTeamScoreText();
                        breakDownSelectedPointsText = breakDown.getSelectedPointsText();
                        breakDownHomeTeamScoreText = breakDown.getHomeTeamScoreText();
                        breakDownStatusImageVisible = breakDown.isStatusImageVisible();
                    }
                    if ((dirtyFlags & 0x6L) != 0) {
                        if (breakDownStatusImageVisible) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    // safeUnbox turns a null Boolean into false, so a model without a star-pick
                    // value hides the icon.
                    boolean breakDownStarPick = ViewDataBinding.safeUnbox(breakDownBIsStarPick);
                    // INVISIBLE rather than GONE keeps the arrow's space in the layout, so
                    // neighbouring views do not shift when the status image toggles.
                    statusImageVisibility = breakDownStatusImageVisible ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                    if ((dirtyFlags & 0x6L) != 0) {
                        if (breakDownStarPick) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }

                    starPickVisibility = breakDownStarPick ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }

        if ((0x6L & dirtyFlags) != 0) {

            // The same label color goes to the title, all four texts and the arrow tint, so the
            // whole row reads in one color.
            this.titleText.setTextColor(breakDownLabelColor);
                    this.iconImage.setVisibility(starPickVisibility);
                    this.arrowImage.setVisibility(statusImageVisibility);

            LeaderboardTextBinder.setImageRes(this.arrowImage, breakDownGameStatusImage);
                    TextViewBindingAdapter.setText(this.firstText, breakDownAwayTeamScoreText);
                    this.firstText.setTextColor(breakDownLabelColor);
                    TextViewBindingAdapter.setText(this.secondText, breakDownHomeTeamScoreText);
                    this.secondText.setTextColor(breakDownLabelColor);
                    TextViewBindingAdapter.setText(this.thirdText, breakDownSelectedPickText);
                    this.thirdText.setTextColor(breakDownLabelColor);
                    TextViewBindingAdapter.setText(this.fourthText, breakDownSelectedPointsText);
                    this.fourthText.setTextColor(breakDownLabelColor);


            // setImageTintList exists only from API 21, so older builds keep the drawable's own
            // colors.
            if(ViewDataBinding.getBuildSdkInt() >= 21) {

                this.arrowImage.setImageTintList(Converters.convertColorToColorStateList(breakDownLabelColor));
            }
        }
    }

}
