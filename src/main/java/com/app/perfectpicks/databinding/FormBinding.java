/*
 * Abstract binding for a profile details form inside a swipe-to-refresh scroll view. The form has
 * a circular profile image, text input fields for email, names, country and birth date,
 * MaterialTextView labels and an included progress layout. The constructor receives 27 views in
 * layout order and keeps 19 of them as public fields. The scroll view, the edit icon and the six
 * TextInputLayouts are passed in but not stored. setFormModel is abstract, and formModel is the
 * protected slot for the ProfileDetailsViewModel.
 */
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

public abstract class FormBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText edtCountry;

    @NonNull
    public final TextInputEditText etChoosePrivacy;

    @NonNull
    public final TextInputEditText etDob;

    @NonNull
    public final TextInputEditText edtEmail;

    @NonNull
    public final TextInputEditText edtFirstName;

    @NonNull
    public final TextInputEditText edtLastName;

    /**
     * Included progress layout, exposed as its own binding so its variables are set through it.
     */
    @NonNull
    public final ProgressBinding includeProgress;

    @NonNull
    public final CircularImageView profileImage;

    @NonNull
    public final LinearLayout rlCenterView;

    @NonNull
    public final ConstraintLayout rlImagePlaceHolder;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshProfileDetail;

    @NonNull
    public final MaterialTextView tvCountry;

    @NonNull
    public final MaterialTextView tvDob;

    @NonNull
    public final MaterialTextView tvEmail;

    @NonNull
    public final MaterialTextView tvFirstName;

    @NonNull
    public final MaterialTextView tvPrivacy;

    @NonNull
    public final MaterialTextView tvLastName;

    @NonNull
    public final MaterialTextView tvReferralCode;

    @NonNull
    public final MaterialTextView tvReferral;

    /**
     * Protected so the concrete binding's setFormModel can store the view model here.
     */
    protected com.app.perfectpicks.viewmodel.profile.ProfileDetailsViewModel formModel;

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
        // Field names do not follow the parameter names: each field holds the view from the
        // parameter assigned to it, e.g. edtCountry holds EtEmail, etDob holds EtFirstName and
        // edtLastName holds EtBirthDate, so find a field's view by its assignment, not by its
        // name.
        this.edtCountry = EtEmail;
        this.etChoosePrivacy = EtReferralCode;
        this.etDob = EtFirstName;
        this.edtEmail = EtLastName;
        this.edtFirstName = EtCountry;
        this.edtLastName = EtBirthDate;
        this.includeProgress = ProgressInclude;
        // profileImage is the CircularImageView that arrives as Event; IvEdit, passed just before
        // it, is not kept.
        this.profileImage = Event;
        this.rlCenterView = LlInfo;
        this.rlImagePlaceHolder = Root;
        this.swipeRefreshProfileDetail = RefreshLayout;
        // The eight label fields take TvTitle through TvSave in order, so tvCountry is the title
        // text and tvReferral is the save text.
        this.tvCountry = TvTitle;
        this.tvDob = TvSubtitle;
        this.tvEmail = TvEmail;
        this.tvFirstName = TvReferral;
        this.tvPrivacy = TvCountry;
        this.tvLastName = TvDob;
        this.tvReferralCode = TvTerms;
        this.tvReferral = TvSave;
    }
    public abstract void setFormModel(@Nullable com.app.perfectpicks.viewmodel.profile.ProfileDetailsViewModel FormModel);
}
