/*
 * Abstract binding for a news notification item showing an icon, a thumbnail and title, body and
 * time texts inside a content layout. The concrete subclass supplies the views to the protected
 * constructor, which keeps the icon, thumbnail, content layout and three text views as public
 * final fields; the NewsNotificationModel and a click listener live in protected fields.
 */
package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.model.NewsNotificationModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class NewsNotificationBinding extends ViewDataBinding {

    /**
     * Click listener and news model for the item; both start null and are set through the concrete
     * subclass.
     */
    protected View.OnClickListener mClickListener;
    protected NewsNotificationModel mNews;
    public final AppCompatImageView imageIcon;
    public final AppCompatImageView imageThumb;
    public final ConstraintLayout layoutContent;
    public final MaterialTextView textTitle;
    public final MaterialTextView textBody;
    public final MaterialTextView textTime;

    protected NewsNotificationBinding(Object _bindingComponent, View _root, int localFieldCount
            , ConstraintLayout headerLayout, ConstraintLayout imageLayout, AppCompatImageView imageIcon, AppCompatImageView imageThumb, LinearLayout infoLayout
            , ConstraintLayout layoutContent
            , MaterialTextView textTitle
            , MaterialTextView textBody
            , MaterialTextView textTime
            , View splitterLine) {
        super(_bindingComponent, _root, localFieldCount);
        this.imageIcon = imageIcon;
        this.imageThumb = imageThumb;
        this.layoutContent = layoutContent;
        this.textTitle = textTitle;
        this.textBody = textBody;
        this.textTime = textTime;
    }
}
