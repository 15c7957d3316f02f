/*
 * Holds typed references to a news notification row's buttons, thumbnail, card layout and texts,
 * plus protected slots for a NewsNotificationModel and a click listener. No setter is declared
 * here, so only subclasses or this package can set those two slots.
 */
package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.model.NewsNotificationModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class NewsNotificationItemBinding extends ViewDataBinding {
  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final AppCompatImageView thumbnail;

  public final ConstraintLayout newsItemLayout;

  public final MaterialTextView newsContentTxt;

  public final MaterialTextView newsHeaderTxt;

  public final MaterialTextView newsTime;

  protected NewsNotificationModel mNotification;

  protected View.OnClickListener mClickListener;

  /**
   * Stores views by position. newsContentTxt takes the argument named titleText and newsHeaderTxt
   * takes bodyText, while the containers, barrier, ll2 and divider are accepted but kept in no
   * field.
   */
  protected NewsNotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, MaterialButton secondaryButton,
      ConstraintLayout buttonContainer, ConstraintLayout contentContainer, Barrier barrier,
      AppCompatImageView thumbnail, LinearLayout ll2, ConstraintLayout card,
      MaterialTextView titleText, MaterialTextView bodyText, MaterialTextView timeText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.thumbnail = thumbnail;
    // newsItemLayout is the argument named card.
    this.newsItemLayout = card;
    this.newsContentTxt = titleText;
    this.newsHeaderTxt = bodyText;
    this.newsTime = timeText;
  }
}
