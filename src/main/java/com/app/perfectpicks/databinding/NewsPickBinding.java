/*
 * Binds a news-feed pick row from a model whose nested fixture supplies team names, scores, live
 * text, the user's selection, feed points and a text color. setModel stores the model, sets bit
 * 0x2 and requests a rebind; 0x4 is the full-invalidate bit. When either bit is set,
 * executeBindings takes and clears the flags and reads the model and fixture. It then writes the
 * text, the shared text color, the max-points view and the drop-down visibility. The click
 * listener variable is accepted but not bound.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.PerfectPicks.R;

public class NewsPickBinding extends NewsPickItemBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 10, 11 and 12 come from these IDs; slots 0 through 9 come from binding tags, and
        // slot 0 is the LinearLayout kept as mboundView0.
        sViewsWithIds.put(R.id.cl_point_main, 10);
        sViewsWithIds.put(R.id.linearLayout9, 11);
        sViewsWithIds.put(R.id.iv_drop_down, 12);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // End of properties.
    private long mDirtyFlags = -1L;

    public NewsPickBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private NewsPickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[10],
                (android.widget.ImageView) bindings[12],
                (android.widget.ImageView) bindings[7],
                (com.google.android.material.textview.MaterialTextView) bindings[1],
                (android.widget.LinearLayout) bindings[11],
                (com.google.android.material.textview.MaterialTextView) bindings[9],
                (com.google.android.material.textview.MaterialTextView) bindings[3],
                (com.google.android.material.textview.MaterialTextView) bindings[5],
                (com.google.android.material.textview.MaterialTextView) bindings[8],
                (com.google.android.material.textview.MaterialTextView) bindings[2],
                (com.google.android.material.textview.MaterialTextView) bindings[6],
                (com.google.android.material.textview.MaterialTextView) bindings[4]
        );
        this.ivDropDown.setTag(null);
        this.tvLiveText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAwayScore.setTag(null);
        this.tvAwayTeamName.setTag(null);
        this.tvFeedPoints.setTag(null);
        this.tvHomeScore.setTag(null);
        this.tvHomeTeamName.setTag(null);
        this.tvMaxPoints.setTag(null);
        this.tvUserSelection.setTag(null);
        setRootTag(root); // must be attached to root
        // Because 0x4 is inside the 0x6 mask, this call makes the first executeBindings read and
        // bind every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Both IDs return true, but only the model triggers a rebind; a listener passed here is
        // discarded.
        if (3 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (23 == variableId) {
            setModel((com.app.perfectpicks.model.NewsPickModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Nothing is stored or flagged here, so a listener set through this binding never changes the
     * views.
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener Listener) {
        // not bound in this layout
    }

    public void setModel(@Nullable com.app.perfectpicks.model.NewsPickModel Model) {
        this.newsPick = Model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.perfectpicks.model.NewsPickModel modelNewsPickModel = newsPick;
        int ivDropDownVisibility = 0;
        java.lang.String tvLiveTextLiveText = null;
        int kickOfTimeColor = 0;
        boolean modelIFixtureHasStarPick = false;
        Double modelNMaxPoints = null;
        java.lang.String modelIFixtureNAwayTeamScore = null;
        java.lang.String tvAwayTeamNameSAwayTeamName = null;
        java.lang.String tvHomeScoreNHomeTeamScore = null;
        java.lang.String tvUserSelectionUserSelection = null;
        java.lang.String tvHomeTeamNameSHomeTeamName = null;
        java.lang.String tvFeedPointsFeedPoints = null;

        if ((dirtyFlags & 0x6L) != 0) {
            java.lang.Boolean modelBIsStarPick = null;
            com.app.perfectpicks.model.FixtureModel modelIFixture = null;

            // read newsPick
            if (modelNewsPickModel != null) {
                // read newsPick.bIsStarPick
                modelBIsStarPick = modelNewsPickModel.getBIsStarPick();
                // read newsPick.iFixtureId
                modelIFixture = modelNewsPickModel.getIFixtureId();
                // read newsPick.nMaxPoints
                modelNMaxPoints = modelNewsPickModel.getNMaxPoints();
            }
            // safeUnbox turns a null Boolean into false, so a missing model or a missing flag
            // counts as not a star pick.
            boolean isStarPick = ViewDataBinding.safeUnbox(modelBIsStarPick);
            if ((dirtyFlags & 0x6L) != 0) {
                if (isStarPick) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // With no fixture, every string stays null, the color stays 0 and hasStarPick stays
            // false, while nMaxPoints and the star flag still come from the pick itself.
            if (modelIFixture != null) {
                // read newsPick.iFixtureId.nAwayTeamScore
                modelIFixtureNAwayTeamScore = modelIFixture.getNAwayTeamScore();
                // read newsPick.iFixtureId.isKickOfTimeColor()
                kickOfTimeColor = modelIFixture.isKickOfTimeColor();
                // read newsPick.iFixtureId.hasStarPick
                modelIFixtureHasStarPick = modelIFixture.getHasStarPick();
                // read newsPick.iFixtureId.sAwayTeamName
                tvAwayTeamNameSAwayTeamName = modelIFixture.getSAwayTeamName();
                // read newsPick.iFixtureId.nHomeTeamScore
                tvHomeScoreNHomeTeamScore = modelIFixture.getNHomeTeamScore();
                // read newsPick.iFixtureId.userSelection
                tvUserSelectionUserSelection = modelIFixture.getUserSelection();
                // read newsPick.iFixtureId.sHomeTeamName
                tvHomeTeamNameSHomeTeamName = modelIFixture.getSHomeTeamName();
                // read newsPick.iFixtureId.feedPoints
                tvFeedPointsFeedPoints = modelIFixture.getFeedPoints();
                // read newsPick.iFixtureId.newsFeedLiveText
                tvLiveTextLiveText = modelIFixture.getNewsFeedLiveText();
            }

            // For example, bIsStarPick true leaves the visibility at 0, which is View.VISIBLE.
            // False or null gives INVISIBLE, which hides the arrow but keeps its space in the
            // layout.
            if (!isStarPick) {
                ivDropDownVisibility = View.INVISIBLE;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivDropDown.setVisibility(ivDropDownVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiveText, tvLiveTextLiveText);
            // The same fixture-supplied color int is applied to seven text views, but tvMaxPoints
            // does not receive it. When there is no fixture the color is 0, which as an ARGB value
            // is fully transparent.
            this.tvLiveText.setTextColor(kickOfTimeColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAwayScore, modelIFixtureNAwayTeamScore);
            this.tvAwayScore.setTextColor(kickOfTimeColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAwayTeamName, tvAwayTeamNameSAwayTeamName);
            this.tvAwayTeamName.setTextColor(kickOfTimeColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeedPoints, tvFeedPointsFeedPoints);
            this.tvFeedPoints.setTextColor(kickOfTimeColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeScore, tvHomeScoreNHomeTeamScore);
            this.tvHomeScore.setTextColor(kickOfTimeColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeTeamName, tvHomeTeamNameSHomeTeamName);
            this.tvHomeTeamName.setTextColor(kickOfTimeColor);
            // The max points come from the pick, while the star-pick flag comes from the fixture,
            // and the last argument is fixed at true. setMaxPoints receives null when the pick has
            // no value.
            com.app.perfectpicks.util.views.LeaderboardTextBinder.setMaxPoints(this.tvMaxPoints, modelNMaxPoints, modelIFixtureHasStarPick, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserSelection, tvUserSelectionUserSelection);
            this.tvUserSelection.setTextColor(kickOfTimeColor);
        }
    }
}
