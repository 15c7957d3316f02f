/*
 * Abstract binding base for a profile header. It keeps public references to the background image,
 * action button, circular avatar, header layout, text container and title label. It also declares
 * abstract setters for two drawables and two strings, with matching protected fields where a
 * concrete binding can hold each value for its executeBindings pass.
 */
package com.app.perfectpicks.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.helper.custom.CircularImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProfileHeaderBinding3 extends ViewDataBinding {

    protected Drawable avatarDrawable;
    protected Drawable backgroundDrawable;
    public final AppCompatImageView backgroundImage;
    public final MaterialButton actionButton;
    public final CircularImageView avatarImage;
    public final ConstraintLayout rootLayout;
    protected String nameText;
    public final LinearLayout textContainer;
    public final MaterialTextView titleLabel;
    protected String subtitleText;

    /**
     * Each setter is abstract; the concrete binding decides how a value is stored and when the
     * views are refreshed.
     */
    public abstract void setAvatarDrawable(Drawable avatarDrawable);

    public abstract void setNameText(String nameText);

    public abstract void setBackgroundDrawable(Drawable backgroundDrawable);

    public abstract void setSubtitleText(String subtitleText);

    protected ProfileHeaderBinding3(Object bindingComponent, View root, int localFieldCount, AppCompatImageView backgroundImage, MaterialButton actionButton, CircularImageView avatarImage, ConstraintLayout headerLayout, LinearLayout textContainer, MaterialTextView titleLabel) {
        super(bindingComponent, root, localFieldCount);
        this.backgroundImage = backgroundImage;
        this.actionButton = actionButton;
        this.avatarImage = avatarImage;
        // rootLayout is filled from the headerLayout argument, so it holds the header layout
        // passed in by the concrete binding.
        this.rootLayout = headerLayout;
        this.textContainer = textContainer;
        this.titleLabel = titleLabel;
    }
}
