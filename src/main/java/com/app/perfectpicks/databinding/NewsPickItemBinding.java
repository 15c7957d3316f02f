/*
 * Abstract binding base for a single news item view. It holds public references to the thumbnail,
 * the bookmark icon and seven text views, plus a protected NewsPickModel slot, and passes the
 * binding component, root and observer count to ViewDataBinding. A concrete subclass must
 * implement executeBindings to fill these views.
 */
package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.model.NewsPickModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class NewsPickItemBinding extends ViewDataBinding {

    /**
     * Item model for this row; protected, so code outside the package reaches it only through a
     * subclass.
     */
    protected NewsPickModel newsPick;
    public final ImageView thumbnailImage;
    public final AppCompatImageView bookmarkIcon;
    public final MaterialTextView titleText;
    public final MaterialTextView sourceText;
    public final MaterialTextView timeText;
    public final MaterialTextView summaryText;
    public final MaterialTextView commentsText;
    public final MaterialTextView likesText;
    public final MaterialTextView viewsText;

    protected NewsPickItemBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout itemLayout, ImageView backgroundImage, ImageView thumbnailImage, AppCompatImageView bookmarkIcon, LinearLayout infoLayout, MaterialTextView titleText, MaterialTextView sourceText, MaterialTextView timeText, MaterialTextView summaryText, MaterialTextView commentsText, MaterialTextView likesText, MaterialTextView viewsText) {
        super(bindingComponent, root, localFieldCount);
        // Only these views are kept as fields, in the order the text views appear in the
        // constructor.
        this.thumbnailImage = thumbnailImage;
        this.bookmarkIcon = bookmarkIcon;
        this.titleText = titleText;
        this.sourceText = sourceText;
        this.timeText = timeText;
        this.summaryText = summaryText;
        this.commentsText = commentsText;
        this.likesText = likesText;
        this.viewsText = viewsText;
    }
}
