/*
 * Pushes one BreakDownModel onto a breakdown row. Setting the model marks it dirty and requests a
 * rebind; executeBindings later copies the model's texts, colour, status image and visibilities
 * into the views. The shared state is mDirtyFlags, a bit set guarded by synchronized(this): bit
 * 0x2 means the model changed and 0x4 means everything must be redrawn. executeBindings takes and
 * clears the bits in one step. The constructor maps the inflated view tree into the base-class
 * fields and ends with invalidateAll, so a first pass is always scheduled.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.model.BreakDownModel;
import com.app.perfectpicks.util.views.LeaderboardTextBinder;

public class BreakDownItemBindingImpl extends BreakDownItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the ids of views that carry no bound value to their slots in the bindings array, so
     * mapBindings can still find them; the other slots are located without an entry here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_live_text_image, 9);
        sViewsWithIds.put(R.id.barrier, 10);
        sViewsWithIds.put(R.id.ll_user_points, 11);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;

    public BreakDownItemBindingImpl(DataBindingComponent bindingComponent, View root) {

        // 12 is the size of the bindings array: the highest slot index, 11, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BreakDownItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout and slots 9 to 11 are the id-mapped views above;
        // every slot is passed in the order the base constructor expects.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        this.labelText.setTag(null);
        this.starIcon.setTag(null);
        this.statusImage.setTag(null);
        this.containerLayout.setTag(null);
        this.awayTeamScoreText.setTag(null);
        this.homeTeamScoreText.setTag(null);
        this.liveGameText.setTag(null);
        this.selectedPickText.setTag(null);
        this.selectedPointsText.setTag(null);
        // Attaches this binding to the root view, so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first executeBindings, so the first pass
        // applies the model or, if there is none, its null defaults.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including the initial -1, means the views lag behind the current
            // values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Because 0x4 lies inside the 0x6 mask tested by
            // executeBindings, this bit alone forces every view to be rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 3 goes to setClickListener and id 23 to setBreakDownModel. Any other id returns
            // false, so the caller knows this layout has no such variable.
            if (3 == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else if (23 == variableId) {
                setBreakDownModel((com.app.perfectpicks.model.BreakDownModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener ClickListener) {
    }
    public void setBreakDownModel(com.app.perfectpicks.model.BreakDownModel BreakDownModel) {
        // The field is written before the bit is set, so a rebind triggered by the bit reads the
        // new model.
        this.breakDownModel = BreakDownModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of id 23, then schedules a rebind. If the setter runs several times
        // before the rebind, all calls share one executeBindings pass, because the bits
        // accumulate.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing inside the model is observed. Only setBreakDownModel or
        // invalidateAll cause a rebind, so changes made inside the model object show up only after
        // one of them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // therefore sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BreakDownModel model = this.breakDownModel;
        // Nonzero when the model changed (0x2) or a full refresh was asked for (0x4). For example,
        // after invalidateAll, 0x4 & 0x6 = 0x4, so all views are rewritten.
        long modelDirtyFlags = dirtyFlags & 0x6L;
        Boolean isStarPick = null;
        String awayTeamScoreText = null;
        int labelColor = 0;
        String selectedPickText;
        String liveGameText;
        String homeTeamScoreText;
        String selectedPointsText;
        int liveGameTextVisibility;
        int gameStatusImage;
        int statusImageVisibility;
        int starIconVisibility;

        if (modelDirtyFlags != 0) {
            boolean liveTextVisible;
            boolean statusImageVisible;
            if (model != null) {
                isStarPick = model.getBIsStarPick();
                labelColor = model.getLabelColor();
                selectedPickText = model.getSelectedPickText();
                gameStatusImage = model.getGameStatusImage();
                awayTeamScoreText = model.getAwayTeamScoreText();
                selectedPointsText = model.getSelectedPointsText();
                homeTeamScoreText = model.getHomeTeamScoreText();
                liveTextVisible = model.isLiveTextVisible();
                statusImageVisible = model.isStatusImageVisible();
                liveGameText = model.getLiveGameText();
            } else {
                // A null model resets the row: texts become null, the colour and the image
                // resource become 0, the live text becomes GONE and the status image INVISIBLE.
                liveGameText = null;
                selectedPickText = null;
                awayTeamScoreText = null;
                selectedPointsText = null;
                homeTeamScoreText = null;
                labelColor = 0;
                gameStatusImage = 0;
                liveTextVisible = false;
                statusImageVisible = false;
            }
            if (modelDirtyFlags != 0) {
                // These extra bits only record, on the local copy, which branch was taken. The
                // copy is discarded when the method returns, so mDirtyFlags is not affected.
                dirtyFlags |= liveTextVisible ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= statusImageVisible ? 0x40L : 0x20L;
            }
            // safeUnbox turns a null Boolean into false, so a model with no star flag hides the
            // star icon instead of throwing.
            boolean starPick = ViewDataBinding.safeUnbox(isStarPick);
            // The live text collapses (GONE) when hidden, while the status image and the star use
            // INVISIBLE and so keep their space in the layout.
            liveGameTextVisibility = liveTextVisible ? View.VISIBLE : View.GONE;
            statusImageVisibility = statusImageVisible ? View.VISIBLE : View.INVISIBLE;
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= starPick ? 0x10L : 0x8L;
            }
            starIconVisibility = starPick ? View.VISIBLE : View.INVISIBLE;
        } else {
            // Placeholders only: when no model bit is set, the block below is skipped and none of
            // these values reach the views.
            homeTeamScoreText = null;
            liveGameText = null;
            selectedPickText = null;
            selectedPointsText = null;
            starIconVisibility = 0;
            statusImageVisibility = 0;
            gameStatusImage = 0;
            liveGameTextVisibility = 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // One labelColor styles the whole row: it colours every text and, through the tint
            // below, the status image. A null model yields 0, which as an ARGB colour is fully
            // transparent.
            this.labelText.setTextColor(labelColor);
            this.starIcon.setVisibility(starIconVisibility);
            this.statusImage.setVisibility(statusImageVisibility);
            // The status image comes from gameStatusImage through LeaderboardTextBinder; its value
            // is 0 for a null model.
            LeaderboardTextBinder.setImageResource(this.statusImage, gameStatusImage);
            TextViewBindingAdapter.setText(this.awayTeamScoreText, awayTeamScoreText);
            this.awayTeamScoreText.setTextColor(labelColor);
            TextViewBindingAdapter.setText(this.homeTeamScoreText, homeTeamScoreText);
            this.homeTeamScoreText.setTextColor(labelColor);
            TextViewBindingAdapter.setText(this.liveGameText, liveGameText);
            this.liveGameText.setTextColor(labelColor);
            this.liveGameText.setVisibility(liveGameTextVisibility);
            TextViewBindingAdapter.setText(this.selectedPickText, selectedPickText);
            this.selectedPickText.setTextColor(labelColor);
            TextViewBindingAdapter.setText(this.selectedPointsText, selectedPointsText);
            this.selectedPointsText.setTextColor(labelColor);
            // image tint lists are only available from API 21
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.statusImage.setImageTintList(Converters.convertColorToColorStateList(labelColor));
            }
        }
    }
}
