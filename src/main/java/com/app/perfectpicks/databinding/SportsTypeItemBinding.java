/*
 * Abstract binding for a sports type card bound to a SportsTypeModel, with a sport logo, a check
 * image, a name text and a click listener slot. It exposes the card, both images and the name as
 * public fields. No variable setters are declared here.
 */
package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.model.SportsTypeModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class SportsTypeItemBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardRoot;

    @NonNull
    public final AppCompatImageView layoutBackground;

    @NonNull
    public final AppCompatImageView ivSportIcon;

    @NonNull
    public final MaterialTextView tvSportsName;

    /**
     * Protected variable slots; no setters for them are declared in this class.
     */
    protected android.view.View.OnClickListener clickListener;
    protected SportsTypeModel sportsType;

    /**
     * LlCard is not kept. ivSportIcon holds IvSportsLogo and layoutBackground holds IvCheck.
     */
    protected SportsTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,CardView CardView
        ,LinearLayout LlCard
        ,AppCompatImageView IvSportsLogo
        ,AppCompatImageView IvCheck
        ,MaterialTextView TvSportsName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardRoot = CardView;
        this.layoutBackground = IvCheck;
        this.ivSportIcon = IvSportsLogo;
        this.tvSportsName = TvSportsName;
    }
}
