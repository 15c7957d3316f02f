package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.perfectpicks.helper.custom.CircularImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Profile details form. It holds the six input fields, their captions, the profile image and a
 * progress include.
 */
public abstract class FormBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText etEmail;

    @NonNull
    public final TextInputEditText etReferralCode;

    @NonNull
    public final TextInputEditText etFirstName;

    @NonNull
    public final TextInputEditText etLastName;

    @NonNull
    public final TextInputEditText etCountry;

    @NonNull
    public final TextInputEditText etBirthDate;

    @NonNull
    public final ProgressBinding includeProgress;

    @NonNull
    public final CircularImageView profileImage;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final MaterialTextView emailText;

    @NonNull
    public final MaterialTextView referralText;

    @NonNull
    public final MaterialTextView countryText;

    @NonNull
    public final MaterialTextView dobText;

    @NonNull
    public final MaterialTextView privacyText;

    @NonNull
    public final MaterialTextView saveText;

    /**
     * Written through setFormModel in subclasses. Null is allowed.
     */
    protected com.app.perfectpicks.viewmodel.profile.ProfileDetailsViewModel formModel;

    /**
     * FormLayout, IvEdit and the six TextInputLayout wrappers are accepted but not kept, so code
     * that needs them must find them itself. profileImage holds the parameter named Event, and
     * privacyText holds TvTerms. The caption fields take the Tv parameters in the same order as
     * the inputs.
     */
    protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,NestedScrollView FormLayout
        ,TextInputEditText EtEmail
        ,TextInputEditText EtReferralCode
        ,TextInputEditText EtFirstName
        ,TextInputEditText EtLastName
        ,TextInputEditText EtCountry
        ,TextInputEditText EtBirthDate
        ,ProgressBinding ProgressInclude
        ,AppCompatImageView IvEdit
        ,CircularImageView Event
        ,LinearLayout LlInfo
        ,ConstraintLayout Root
        ,SwipeRefreshLayout RefreshLayout
        ,TextInputLayout TilEmail
        ,TextInputLayout TilReferralCode
        ,TextInputLayout TilFirstName
        ,TextInputLayout TilLastName
        ,TextInputLayout TilCountry
        ,TextInputLayout TilBirthDate
        ,MaterialTextView TvTitle
        ,MaterialTextView TvSubtitle
        ,MaterialTextView TvEmail
        ,MaterialTextView TvReferral
        ,MaterialTextView TvCountry
        ,MaterialTextView TvDob
        ,MaterialTextView TvTerms
        ,MaterialTextView TvSave
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etEmail = EtEmail;
        this.etReferralCode = EtReferralCode;
        this.etFirstName = EtFirstName;
        this.etLastName = EtLastName;
        this.etCountry = EtCountry;
        this.etBirthDate = EtBirthDate;
        this.includeProgress = ProgressInclude;
        this.profileImage = Event;
        this.infoLayout = LlInfo;
        this.rootLayout = Root;
        this.refreshLayout = RefreshLayout;
        this.titleText = TvTitle;
        this.subtitleText = TvSubtitle;
        this.emailText = TvEmail;
        this.referralText = TvReferral;
        this.countryText = TvCountry;
        this.dobText = TvDob;
        this.privacyText = TvTerms;
        this.saveText = TvSave;
    }
    public abstract void setFormModel(@Nullable com.app.perfectpicks.viewmodel.profile.ProfileDetailsViewModel FormModel);
}
