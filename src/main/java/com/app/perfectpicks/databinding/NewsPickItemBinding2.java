/*
 * Binds one row of a pick list from a NewsPickModel and the FixtureModel returned by its
 * getIFixtureId. It fills six text views through setText, likesText through LeaderboardTextBinder,
 * plus thumbnailImage and bookmarkIcon. setModel stores the model, marks bit 0x2 dirty and
 * requests a rebind; executeBindings then reads the model and fixture once and writes every bound
 * view in one block. A null model or null fixture leaves the locals at their defaults, so each
 * text is set to null and the color is 0.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.model.FixtureModel;
import com.app.perfectpicks.model.NewsPickModel;
import com.app.perfectpicks.util.views.LeaderboardTextBinder;
import com.google.android.material.textview.MaterialTextView;

public class NewsPickItemBinding2 extends NewsPickItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Bit 0x2 comes from setModel and bit 0x4 from invalidateAll. executeBindings acts on either one
   * through mask 0x6.
   */
  private long mDirtyFlags = -1L;

  /**
   * The row's root view, taken from bindings[0]. It is not passed to the base constructor, so this
   * class keeps it itself.
   */
  private final LinearLayout layoutPoints;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_point_main, 10);
    sViewsWithIds.put(R.id.linearLayout11, 11);
    // These three views have no binding tag and are found by id at indexes 10 to 12 of the
    // 13-entry array.
    sViewsWithIds.put(R.id.iv_drop_down, 12);
  }

  public NewsPickItemBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true only for ids 3 and 23; the caller gets false for any other id.
    switch(variableId) {
      case 3:
        setClickHandler((android.view.View.OnClickListener) variable);
        return true;
      case 23:
        setModel((com.app.perfectpicks.model.NewsPickModel) variable);
        return true;
    }
    return false;
}

  public void setModel(NewsPickModel model) {
    // Kept in the newsPick field, which executeBindings reads back at the start of each pass.
    this.newsPick = model;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }
  public void setClickHandler(View.OnClickListener clickHandler) {
  }

  @Override
  protected void executeBindings() {
    // Taking and clearing the flags in one lock keeps a concurrent setModel from being lost
    // between passes.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.app.perfectpicks.model.NewsPickModel model = this.newsPick;
    int iTeamScoreViewVisibility = 0;
    java.lang.String iTeamScoreNAwayTeamScore = null;
    int iTeamScoreKickOfTimeColor = 0;
    java.lang.String iTeamScoreSAwayTeamName = null;
    int iTeamScoreBtnImage = 0;
    java.lang.String iTeamScoreFeedPoints = null;
    java.lang.String iTeamScoreUserSelection = null;
    java.lang.String iTeamScoreSHomeTeamName = null;
    java.lang.Double modelMaxPoints = null;
    java.lang.String iTeamScoreNHomeTeamScore = null;
    boolean iTeamScoreHasStarPick = false;

    // Example: after setModel(null), the model is null, so modelBIsStarPick stays null, safeUnbox
    // gives false, and thumbnailImage becomes View.INVISIBLE.
    if ((dirtyFlags & 0x6L) != 0) {
        java.lang.Boolean modelBIsStarPick = null;
        com.app.perfectpicks.model.FixtureModel iTeamScore = null;
        if (model != null) {
            modelBIsStarPick = model.getBIsStarPick();
            iTeamScore = model.getIFixtureId();
            modelMaxPoints = model.getNMaxPoints();
        }
        // safeUnbox turns a null Boolean into false, so a model without the flag is treated as not
        // starred.
        boolean modelBIsStarPickBoolean = ViewDataBinding.safeUnbox(modelBIsStarPick);

        if((dirtyFlags & 0x6L) != 0) {
            if(modelBIsStarPickBoolean) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if (iTeamScore != null) {
            iTeamScoreNAwayTeamScore = iTeamScore.getNAwayTeamScore();
            // This int is used as the text color for all six setText views below and for the
            // bookmark tint.
            iTeamScoreKickOfTimeColor = iTeamScore.isKickOfTimeColor();
            iTeamScoreHasStarPick = iTeamScore.getHasStarPick();
            iTeamScoreSAwayTeamName = iTeamScore.getSAwayTeamName();
            iTeamScoreBtnImage = iTeamScore.getBtnImage();
            iTeamScoreNHomeTeamScore = iTeamScore.getNHomeTeamScore();
            iTeamScoreUserSelection = iTeamScore.getUserSelection();
            iTeamScoreSHomeTeamName = iTeamScore.getSHomeTeamName();
            iTeamScoreFeedPoints = iTeamScore.getFeedPoints();
        }
        // the star marker is only shown for a starred pick
        if (!modelBIsStarPickBoolean) {
            iTeamScoreViewVisibility = View.INVISIBLE;
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        this.thumbnailImage.setVisibility(iTeamScoreViewVisibility);
        // The fixture's btnImage int is handed to LeaderboardTextBinder rather than set directly
        // on the ImageView.
        LeaderboardTextBinder.bindImageResource(this.bookmarkIcon, iTeamScoreBtnImage);
        TextViewBindingAdapter.setText(this.titleText, iTeamScoreNAwayTeamScore);
        this.titleText.setTextColor(iTeamScoreKickOfTimeColor);
        TextViewBindingAdapter.setText(this.sourceText, iTeamScoreSAwayTeamName);
        this.sourceText.setTextColor(iTeamScoreKickOfTimeColor);
        TextViewBindingAdapter.setText(this.timeText, iTeamScoreFeedPoints);
        this.timeText.setTextColor(iTeamScoreKickOfTimeColor);
        TextViewBindingAdapter.setText(this.summaryText, iTeamScoreNHomeTeamScore);
        this.summaryText.setTextColor(iTeamScoreKickOfTimeColor);
        TextViewBindingAdapter.setText(this.commentsText, iTeamScoreSHomeTeamName);
        this.commentsText.setTextColor(iTeamScoreKickOfTimeColor);
        // likesText gets the model's max points and the fixture's star flag through
        // LeaderboardTextBinder instead of a plain setText, and its color is not set here.
        LeaderboardTextBinder.bindMaxPoints(this.likesText, modelMaxPoints, iTeamScoreHasStarPick, true);
        TextViewBindingAdapter.setText(this.viewsText, iTeamScoreUserSelection);
        this.viewsText.setTextColor(iTeamScoreKickOfTimeColor);
        // setImageTintList exists only from API 21 on, so older builds skip the tint.
        if(ViewDataBinding.getBuildSdkInt() >= 21) {
            this.bookmarkIcon.setImageTintList(Converters.convertColorToColorStateList(iTeamScoreKickOfTimeColor));
        }
    }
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private NewsPickItemBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Views are picked from the array by index and must match the base constructor's parameter
    // order; most share the MaterialTextView type, so a wrong index would compile.
    super(bindingComponent, root, 0
      , (ConstraintLayout) bindings[10]
      , (android.widget.ImageView) bindings[12]
      , (android.widget.ImageView) bindings[7]
      , (AppCompatImageView) bindings[1]
      , (LinearLayout) bindings[11]
      , (MaterialTextView) bindings[9]
      , (MaterialTextView) bindings[3]
      , (MaterialTextView) bindings[5]
      , (MaterialTextView) bindings[8]
      , (MaterialTextView) bindings[2]
      , (MaterialTextView) bindings[6]
      , (MaterialTextView) bindings[4]
      );
    this.thumbnailImage.setTag(null);
    this.bookmarkIcon.setTag(null);
    // Clears the tag of the root view as well, just as for the views held by the base class.
    this.layoutPoints = (LinearLayout) bindings[0];
    this.layoutPoints.setTag(null);
    this.titleText.setTag(null);
    this.sourceText.setTag(null);
    this.timeText.setTag(null);
    this.summaryText.setTag(null);
    this.commentsText.setTag(null);
    this.likesText.setTag(null);
    this.viewsText.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }
}
