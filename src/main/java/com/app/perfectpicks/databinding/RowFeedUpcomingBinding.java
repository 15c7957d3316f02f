/*
 * Concrete binding for an upcoming-fixture feed row that shows a star marker, kick-off time, both
 * team names, the user's selection and a starts-in text. setNewsPick stores the model, sets dirty
 * bit 0x2, notifies observers and requests a rebind. executeBindings then reads the star flag and
 * the nested FixtureModel and writes every view at once. Bit 0x4 from invalidateAll drives the
 * same full pass, so all views are written whenever either bit is set.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.model.FixtureModel;
import com.app.perfectpicks.model.NewsPickModel;
import com.google.android.material.textview.MaterialTextView;

public class RowFeedUpcomingBinding extends RowFeedUpcomingBindingBase { 
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  // 0x2 news pick, 0x4 invalidate all
  private long mDirtyFlags = -1L;

  private final LinearLayout rootLayout;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_point_main, 7);
    // Only the point container and drop-down arrow are located by id, in slots 7 and 8. Slots 1 to
    // 6 hold the tagged text and image views.
    sViewsWithIds.put(R.id.iv_drop_down, 8);
  }

  public RowFeedUpcomingBinding(DataBindingComponent bindingComponent, View root) {
    // The array of 9 holds the root in slot 0, the six bound views in slots 1 to 6, and the two
    // id-mapped views in slots 7 and 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Id 3 is the click listener and id 23 the news pick. Any other id returns false.
      if (3 == variableId) {
        // setClickListener stores nothing, so id 3 reports true without affecting the row.
        setClickListener((View.OnClickListener) variable);
      } else if (23 != variableId) {
          variableSet = false;
      } else {
        setNewsPick((NewsPickModel) variable);
      }
      return variableSet;
  }

  public void setClickListener(View.OnClickListener clickListener) {
  }

  public void setNewsPick(NewsPickModel newsPick) {
    this.newsPick = newsPick;
    synchronized(this) {
        // Sets the news-pick bit under the lock that executeBindings uses to read and clear flags.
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
      // Flags are copied and reset together under the lock, so a later setNewsPick starts a new
      // cycle.
      mDirtyFlags = 0L;
    }
    com.app.perfectpicks.model.NewsPickModel newsPick = this.newsPick;
    int starIconVisibility = 0;
    java.lang.String newsPickIFixtureIdKickOffTimeFixture = null;
    java.lang.String newsPickIFixtureIdGetStartsInString = null;
    int newsPickIFixtureIdIsKickOfTimeColor = 0;
    java.lang.String newsPickIFixtureIdGetSAwayTeamName = null;
    java.lang.String newsPickIFixtureIdGetUserSelection = null;
    java.lang.String newsPickIFixtureIdGetSHomeTeamName = null;

    // Mask 0x6 is the news-pick bit 0x2 or the invalidate-all bit 0x4. Either one recomputes and
    // rewrites every view.
    if ((dirtyFlags & 0x6L) != 0) {
      java.lang.Boolean newsPickBIsStarPick = null;
      FixtureModel newsPickIFixtureId = null;
      if (newsPick != null) {
        newsPickBIsStarPick = newsPick.getBIsStarPick();
        newsPickIFixtureId = newsPick.getIFixtureId();
      }
      // safeUnbox turns a null Boolean into false, so a null news pick or a missing flag counts as
      // not starred.
      boolean isStarPick = ViewDataBinding.safeUnbox(newsPickBIsStarPick);
      if ((dirtyFlags & 0x6L) != 0) {
          dirtyFlags |= isStarPick ? 0x10L : 0x8L;
      }
      // With a null fixture, every text stays null and the color stays 0. setTextColor(0) is a
      // fully transparent color.
      if (newsPickIFixtureId != null) {
        newsPickIFixtureIdKickOffTimeFixture = newsPickIFixtureId.startTimeFixture();
        newsPickIFixtureIdGetStartsInString = newsPickIFixtureId.getStartsInString();
        // A single color from the fixture is applied to five of the text views below.
        newsPickIFixtureIdIsKickOfTimeColor = newsPickIFixtureId.isKickOfTimeColor();
        newsPickIFixtureIdGetSAwayTeamName = newsPickIFixtureId.getSAwayTeamName();
        newsPickIFixtureIdGetUserSelection = newsPickIFixtureId.getUserSelection();
        newsPickIFixtureIdGetSHomeTeamName = newsPickIFixtureId.getSHomeTeamName();
      }
      // INVISIBLE keeps the star's space in the layout, so rows line up whether or not they are
      // starred.
      starIconVisibility = isStarPick ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Example: a pick with star flag true and a fixture gives a VISIBLE star. All five texts are
      // set from the fixture and share one text color.
      this.starIcon.setVisibility(starIconVisibility);
      // The start-time view gets startTimeFixture, and textStartsIn gets the separate
      // getStartsInString value.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStartTime, newsPickIFixtureIdKickOffTimeFixture);
      this.textStartTime.setTextColor(newsPickIFixtureIdIsKickOfTimeColor);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAwayTeam, newsPickIFixtureIdGetSAwayTeamName);
      this.textAwayTeam.setTextColor(newsPickIFixtureIdIsKickOfTimeColor);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHomeTeam, newsPickIFixtureIdGetSHomeTeamName);
      this.textHomeTeam.setTextColor(newsPickIFixtureIdIsKickOfTimeColor);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUserSelection, newsPickIFixtureIdGetUserSelection);
      this.textUserSelection.setTextColor(newsPickIFixtureIdIsKickOfTimeColor);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStartsIn, newsPickIFixtureIdGetStartsInString);
      this.textStartsIn.setTextColor(newsPickIFixtureIdIsKickOfTimeColor);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only the invalidate-all bit 0x4, which satisfies the 0x6 mask, so the next pass
      // rewrites the whole row.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  private RowFeedUpcomingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The bindings slots go to the base constructor as: 7 point container, 8 drop-down, 6 star,
      // 1 start time, 3 away team, 2 home team, 4 selection, 5 starts-in.
      super(bindingComponent, root, 0
      , (ConstraintLayout) bindings[7]
      , (ImageView) bindings[8]
      , (ImageView) bindings[6]
      , (MaterialTextView) bindings[1]
      , (MaterialTextView) bindings[3]
      , (MaterialTextView) bindings[2]
      , (MaterialTextView) bindings[4]
      , (MaterialTextView) bindings[5]
      );
    // Clearing these tags removes the markers used to find the views during mapBindings. The two
    // id-mapped views keep theirs.
    this.starIcon.setTag(null);
    this.textStartTime.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.textAwayTeam.setTag(null);
    this.textHomeTeam.setTag(null);
    this.textUserSelection.setTag(null);
    this.textStartsIn.setTag(null);
    setRootTag(root);
    // Marks the row dirty, so the first bind pass writes its initial state even before a news pick
    // is set.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
