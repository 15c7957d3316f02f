/*
 * Holds typed references to the views of the balloon layout so callers avoid repeated lookups.
 * inflate creates the layout without attaching it, adds it to the parent itself when asked, then
 * passes the root to bind. bind finds each child by id and builds the instance through the private
 * constructor. The root must be a RelativeLayout, because bind casts it.
 */
package com.app.perfectpicks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.app.PerfectPicks.R;

public final class BalloonBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot.
   */
  private final RelativeLayout rootView;

  public final AppCompatImageView arrowIcon;

  public final CardView balloonCard;

  public final RelativeLayout balloonContent;

  public final LinearLayout balloonDetail;

  public final AppCompatImageView balloonIcon;

  public final AppCompatTextView balloonText;

  /**
   * The second root argument receives the same view as rootView and is not kept in a field.
   */
  private BalloonBinding(RelativeLayout rootView, RelativeLayout root,
      AppCompatImageView arrowIcon, CardView balloonCard,
      RelativeLayout balloonContent, LinearLayout balloonDetail,
      AppCompatImageView balloonIcon, AppCompatTextView balloonText) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.balloonCard = balloonCard;
    this.balloonContent = balloonContent;
    this.balloonDetail = balloonDetail;
    this.balloonIcon = balloonIcon;
    this.balloonText = balloonText;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static BalloonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand keeps the inflated root, not
    // the parent, as the value passed to bind. A true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.layout_balloon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing child. A root that is not a
   * RelativeLayout fails with ClassCastException at the cast below.
   */
  public static BalloonBinding bind(View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that failed,
    // so the code after the block runs only on failure.
    missingId: {
      id = R.id.balloon_arrow;
      AppCompatImageView arrowIcon = rootView.findViewById(id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.balloon_card;
      CardView balloonCard = rootView.findViewById(id);
      if (balloonCard == null) {
        break missingId;
      }

      id = R.id.balloon_content;
      RelativeLayout balloonContent = rootView.findViewById(id);
      if (balloonContent == null) {
        break missingId;
      }

      id = R.id.balloon_detail;
      LinearLayout balloonDetail = rootView.findViewById(id);
      if (balloonDetail == null) {
        break missingId;
      }

      id = R.id.balloon_icon;
      AppCompatImageView balloonIcon = rootView.findViewById(id);
      if (balloonIcon == null) {
        break missingId;
      }

      id = R.id.balloon_text;
      AppCompatTextView balloonText = rootView.findViewById(id);
      if (balloonText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root is cast twice because the constructor
      // takes it in two parameters.
      return new BalloonBinding((RelativeLayout) rootView, (RelativeLayout) rootView, arrowIcon,
          balloonCard, balloonContent, balloonDetail, balloonIcon, balloonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
