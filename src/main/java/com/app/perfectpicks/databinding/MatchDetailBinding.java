/*
 * Holds the views of a screen built from tappable LinearLayout rows and value text views, plus an
 * included ProgressBinding and a ProfileFriendsViewModel field. The class only exposes the views
 * as final fields. The constructor receives the views by position and stores each one under its
 * field name, and subclasses fill in viewModel.
 */
package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class MatchDetailBinding extends ViewDataBinding {

    public final ProgressBinding progressBinding;

    public final LinearLayout llAppVersion;

    public final LinearLayout llChangeAPI;

    public final LinearLayout llClearOnboarding;

    public final LinearLayout llCompleteSurvey;

    public final LinearLayout llContactUs;

    public final LinearLayout llFirebaseToken;

    public final LinearLayout llGlossary;

    public final LinearLayout llJackpotTermsCondition;

    public final LinearLayout llOnBoarding;

    public final LinearLayout llPrivacyPolicy;

    public final LinearLayout llShareFeedback;

    public final LinearLayout llSportsPreference;

    public final LinearLayout llTellFriends;

    public final LinearLayout llTermsCondition;

    public final MaterialTextView configVersionText;

    public final MaterialTextView tvConnectedApiName;

    public final MaterialTextView tvFirebaseToken;

    public final MaterialTextView glossaryText;

    public final MaterialTextView shareText;

    public final TextView newLabelText;

    public final MaterialTextView sportsPreferenceText;

    public final MaterialTextView tvVersionName;

    /**
     * Protected and never set here; a subclass stores the view model it binds.
     */
    protected com.app.perfectpicks.viewmodel.profile.ProfileFriendsViewModel viewModel;

    /**
     * Parameter names do not match field names, and the assignments below are the only map between
     * them. A caller must pass the views in exactly this order, since many parameters share a type
     * and a swapped pair would still compile.
     */
    protected MatchDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBinding included, LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree,
        LinearLayout rowFour, LinearLayout rowGroup, LinearLayout rowFive, LinearLayout rowSix,
        LinearLayout rowSeven, LinearLayout rowEight, LinearLayout rowNine, LinearLayout rowTen,
        LinearLayout rowEleven, LinearLayout rowTwelve, LinearLayout rowThirteen, LinearLayout rowFourteen,
        MaterialTextView valueOne, MaterialTextView valueTwo, MaterialTextView valueThree,
        MaterialTextView valueFour, MaterialTextView valueFive, TextView footnotes,
        MaterialTextView valueSix, MaterialTextView valueSeven) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBinding = included;
        // Example: rowOne feeds llAppVersion and rowTwo feeds llChangeAPI, while rowFive feeds
        // llContactUs.
        this.llAppVersion = rowOne;
        this.llChangeAPI = rowTwo;
        this.llClearOnboarding = rowThree;
        this.llCompleteSurvey = rowFour;
        this.llContactUs = rowFive;
        this.llFirebaseToken = rowSix;
        this.llGlossary = rowSeven;
        this.llJackpotTermsCondition = rowEight;
        this.llOnBoarding = rowNine;
        this.llPrivacyPolicy = rowTen;
        this.llShareFeedback = rowEleven;
        this.llSportsPreference = rowTwelve;
        this.llTellFriends = rowThirteen;
        this.llTermsCondition = rowFourteen;
        // The value views follow the same positional rule: valueOne becomes configVersionText and
        // valueFour becomes glossaryText.
        this.configVersionText = valueOne;
        this.tvConnectedApiName = valueTwo;
        this.tvFirebaseToken = valueThree;
        this.glossaryText = valueFour;
        this.shareText = valueFive;
        // footnotes is a plain TextView, unlike the MaterialTextView values around it, and is
        // stored as newLabelText.
        this.newLabelText = footnotes;
        this.sportsPreferenceText = valueSix;
        this.tvVersionName = valueSeven;
    }
}
