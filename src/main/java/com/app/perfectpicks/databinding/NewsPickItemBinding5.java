/*
 * Binds a fixture row from a NewsPickModel: start time, start day, away and home team names, the
 * user's selection and a starts-in string. All six texts are drawn in one color taken from the
 * fixture, and a star image is visible only for star picks. setModel stores the model and sets bit
 * 0x2, invalidateAll sets 0x4, and executeBindings applies every view only when one of those bits
 * is set. Whatever the view names suggest, each text view shows the fixture value assigned to it
 * in executeBindings.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.model.FixtureModel;
import com.app.perfectpicks.model.NewsPickModel;
import com.google.android.material.textview.MaterialTextView;

public class NewsPickItemBinding5 extends NewsPickItemBinding4 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 8 and 9 hold the unbound container and the drop-down image. The root and the bound views
   * fill slots 0 to 7.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * The root LinearLayout is kept here because the superclass constructor does not take it.
   */
  private final LinearLayout container;

  private long dirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.cl_point_main, 8);
    sViewsWithIds.put(R.id.iv_drop_down, 9);
  }

  public NewsPickItemBinding5(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private NewsPickItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[8]
        , (ImageView) bindings[9]
        , (ImageView) bindings[7]
        , (MaterialTextView) bindings[2]
        , (MaterialTextView) bindings[4]
        , (MaterialTextView) bindings[1]
        , (MaterialTextView) bindings[3]
        , (MaterialTextView) bindings[5]
        , (MaterialTextView) bindings[6]
        );
    this.thumbnail.setTag(null);
    this.titleView.setTag(null);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.sourceView.setTag(null);
    this.dateView.setTag(null);
    this.summaryView.setTag(null);
    this.likesView.setTag(null);
    this.commentsView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Ids 3 and 23 are routed to their setters and return true. Any other id returns false.
    switch(variableId) {
        case 3: {
            setClickListener((android.view.View.OnClickListener) variable);
            break;
        }
        case 23: {
            setModel((com.app.perfectpicks.model.NewsPickModel) variable);
            break;
        }
        default: {
            return false;
        }
    }
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public void setModel(com.app.perfectpicks.model.NewsPickModel model) {
    this.mNewsPick = model;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    NewsPickModel newsPick = this.mNewsPick;
    // Starts as VISIBLE and is switched to INVISIBLE below when the pick is not a star pick.
    int starPickVisibility = View.VISIBLE;
    String startTime = null;
    String startDay = null;
    String startsInString = null;
    int kickOfTimeColor = 0;
    String awayTeamName = null;
    String userSelection = null;
    String homeTeamName = null;

    if ((dirtyFlags & 0x6L) != 0) {
        Boolean isStarPick = null;
        FixtureModel fixture = null;
        if (newsPick != null) {
            isStarPick = newsPick.getBIsStarPick();
            fixture = newsPick.getIFixtureId();
        }
        // safeUnbox turns a null Boolean into false, whether the model is null or its flag is
        // unset, so a missing value counts as not a star pick.
        boolean starPick = ViewDataBinding.safeUnbox(isStarPick);
        if((dirtyFlags & 0x6L) != 0) {
            dirtyFlags |= starPick ? 0x10L : 0x8L;
        }
        // A null fixture leaves the six strings null and the color 0, so every text is cleared and
        // each setTextColor receives 0.
        if (fixture != null) {
            startTime = fixture.startTimeFixture();
            startDay = fixture.startDay();
            startsInString = fixture.getStartsInString();
            kickOfTimeColor = fixture.isKickOfTimeColor();
            awayTeamName = fixture.getSAwayTeamName();
            userSelection = fixture.getUserSelection();
            homeTeamName = fixture.getSHomeTeamName();
        }
        // INVISIBLE rather than GONE keeps the star image's space in the layout. Example: a model
        // whose getBIsStarPick returns null gives starPick false, so the visibility is INVISIBLE.
        if (!starPick) {
            starPickVisibility = View.INVISIBLE;
        }
    }

    // Every text view takes the same kickOfTimeColor, so one fixture value sets the text color of
    // the whole row.
    if ((dirtyFlags & 0x6L) != 0) {
        this.thumbnail.setVisibility(starPickVisibility);
        TextViewBindingAdapter.setText(this.titleView, startTime);
        this.titleView.setTextColor(kickOfTimeColor);
        TextViewBindingAdapter.setText(this.sourceView, awayTeamName);
        this.sourceView.setTextColor(kickOfTimeColor);
        TextViewBindingAdapter.setText(this.dateView, startDay);
        this.dateView.setTextColor(kickOfTimeColor);
        TextViewBindingAdapter.setText(this.summaryView, homeTeamName);
        this.summaryView.setTextColor(kickOfTimeColor);
        TextViewBindingAdapter.setText(this.likesView, userSelection);
        this.likesView.setTextColor(kickOfTimeColor);
        TextViewBindingAdapter.setText(this.commentsView, startsInString);
        this.commentsView.setTextColor(kickOfTimeColor);
    }
  }

  public void setClickListener(android.view.View.OnClickListener clickListener) {
  }
}
