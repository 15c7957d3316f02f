/*
 * Abstract binding for a card item bound to a LolModel, with icons, a name, a region and a
 * description text, plus a click listener slot. The constructor takes ten views and keeps seven.
 * LolBackground, LolInfo and the MaterialCardView are not stored.
 */
package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.model.LolModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class LolItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivSportIcon;

    @NonNull
    public final AppCompatImageView ivBanner;

    @NonNull
    public final AppCompatImageView ivCountryFlag;

    @NonNull
    public final LinearLayout cardCompetition;

    @NonNull
    public final MaterialTextView tvLolCompetitionName;

    @NonNull
    public final MaterialTextView tvName;

    @NonNull
    public final MaterialTextView tvDateRange;

    /**
     * Protected variable slots; no setters for them are declared in this class.
     */
    protected android.view.View.OnClickListener clickListener;
    protected LolModel lol;

    protected LolItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,AppCompatImageView LolIcon
        ,LinearLayout LolBackground
        ,AppCompatImageView StatusIcon
        ,AppCompatImageView ArrowIcon
        ,LinearLayout LolInfo
        ,MaterialCardView CardView
        ,LinearLayout LlLol
        ,MaterialTextView TvLolName
        ,MaterialTextView TvLolRegion
        ,MaterialTextView TvLolDescription
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each field holds the view from the parameter on its right: ivBanner is StatusIcon,
        // ivCountryFlag is ArrowIcon, cardCompetition is LlLol, tvName is TvLolRegion and
        // tvDateRange is TvLolDescription.
        this.ivSportIcon = LolIcon;
        this.ivBanner = StatusIcon;
        this.ivCountryFlag = ArrowIcon;
        this.cardCompetition = LlLol;
        this.tvLolCompetitionName = TvLolName;
        this.tvName = TvLolRegion;
        this.tvDateRange = TvLolDescription;
    }
}
