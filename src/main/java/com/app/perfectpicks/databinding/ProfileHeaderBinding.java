/*
 * Gives a profile header layout typed, non-null references to its back and info buttons, avatar,
 * layouts and name text. It also declares the variables a header takes: start, end and back icons,
 * a title and a subtitle. Each variable has an abstract setter, so a concrete subclass decides how
 * a value reaches the views.
 */
package com.app.perfectpicks.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.helper.custom.CircularImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProfileHeaderBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final AppCompatImageView infoButton;
    @NonNull
    public final CircularImageView avatar;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final MaterialTextView nameText;

    /**
     * Current variable values, protected so a subclass can read them when binding.
     */
    protected Drawable mStartIcon;
    protected String mTitle;
    protected Drawable mEndIcon;
    protected Drawable mBackIcon;
    protected String mSubtitle;

    /**
     * Calls ViewDataBinding's constructor first, then keeps the views as final fields that cannot
     * change after construction.
     */
    protected ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView backButton
        , AppCompatImageView infoButton
        , MaterialButton startButton
        , CircularImageView avatar
        , ConstraintLayout rootLayout
        , LinearLayout headerLayout
        , LinearLayout footerLayout
        , MaterialTextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.infoButton = infoButton;
        this.avatar = avatar;
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.nameText = nameText;
    }

    /**
     * Every setter accepts null.
     */
    public abstract void setStartIcon(@Nullable Drawable StartIcon);
    public abstract void setTitle(@Nullable String Title);
    public abstract void setEndIcon(@Nullable Drawable EndIcon);
    public abstract void setBackIcon(@Nullable Drawable BackIcon);
    public abstract void setSubtitle(@Nullable String Subtitle);
}
