/*
 * Exposes the views of a form screen and keeps a CreateLeagueViewModel that a subclass binds
 * through setViewModel. The views are ten text inputs, five input layouts, nested header and tab
 * bar bindings, icons, two circular images, panels, two lists and eight text views. The
 * constructor fills every field by slot position. Several fields take arguments whose names differ
 * from the field names, so the field a view reaches is set by where it is passed, not by what the
 * argument is called.
 */
package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.perfectpicks.helper.custom.CircularImageView;
import com.app.perfectpicks.viewmodel.leagues.CreateLeagueViewModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProfileEditBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clBannerLayout;
    /**
     * The first eight TextInputEditText arguments fill the eight same-named input fields in order.
     */
    @NonNull
    public final TextInputEditText firstNameInput;
    @NonNull
    public final TextInputEditText lastNameInput;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputEditText phoneInput;
    @NonNull
    public final TextInputEditText cityInput;
    @NonNull
    public final TextInputEditText countryInput;
    @NonNull
    public final TextInputEditText bioInput;
    @NonNull
    public final TextInputEditText websiteInput;
    @NonNull
    public final TextInputEditText etChooseCompetitions;
    @NonNull
    public final TextInputEditText etChooseSports;
    @NonNull
    public final ScreenHeaderBinding incAddLeagueHeader;
    @NonNull
    public final ProgressBinding tabBar;
    @NonNull
    public final AppCompatImageView closeIcon;
    /**
     * An AppCompatImageView slot sits between the two CircularImageView slots. Swapping an avatar
     * with an icon fails to compile, but swapping the two avatars does not.
     */
    @NonNull
    public final CircularImageView avatarView;
    @NonNull
    public final CircularImageView coverAvatarView;
    @NonNull
    public final ImageView ivScoringInfo;
    @NonNull
    public final LinearLayout formPanel;
    @NonNull
    public final LinearLayout socialPanel;
    @NonNull
    public final LinearLayout linksPanel;
    @NonNull
    public final LinearLayout llScoringType;
    @NonNull
    public final ConstraintLayout brandedContent;
    @NonNull
    public final ConstraintLayout rlProfileBanner;
    /**
     * friendsList and suggestionsList are the only two RecyclerView arguments and keep their
     * order.
     */
    @NonNull
    public final RecyclerView friendsList;
    @NonNull
    public final RecyclerView suggestionsList;
    @NonNull
    public final TextInputLayout tilChooseCompetitions;
    @NonNull
    public final TextInputLayout tilChooseSports;
    @NonNull
    public final TextInputLayout tilLeagueName;
    @NonNull
    public final TextInputLayout tilScoringType;
    @NonNull
    public final TextInputLayout countryLayout;
    /**
     * The first four MaterialTextView arguments fill headingView through statusView in order, and
     * the last two fill actionView and footnoteView.
     */
    @NonNull
    public final MaterialTextView headingView;
    @NonNull
    public final MaterialTextView captionView;
    @NonNull
    public final MaterialTextView hintView;
    @NonNull
    public final MaterialTextView statusView;
    @NonNull
    public final MaterialTextView tvScoringTypeLabel;
    @NonNull
    public final MaterialTextView tvStartDateLabel;
    @NonNull
    public final MaterialTextView actionView;
    /**
     * Declared to be set through setViewModel, whose parameter is named profileEditModel but is
     * typed CreateLeagueViewModel.
     */
    protected CreateLeagueViewModel mViewModel;
    @NonNull
    public final MaterialTextView footnoteView;

    /**
     * Forty-seven positional view arguments, many sharing a type: ten TextInputEditText, ten
     * TextInputLayout and eight MaterialTextView. The caller must pass them in exactly this order,
     * because a swap among same-typed views compiles and assigns the wrong view to a field. The
     * assignments below depend on this order as well.
     */
    protected ProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout root
            , TextInputEditText firstNameInput
            , TextInputEditText lastNameInput
            , TextInputEditText emailInput
            , TextInputEditText phoneInput
            , TextInputEditText cityInput
            , TextInputEditText countryInput
            , TextInputEditText bioInput
            , TextInputEditText websiteInput
            , TextInputEditText usernameInput
            , TextInputEditText passwordInput
            , ScreenHeaderBinding headerBar
            , ProgressBinding tabBar
            , AppCompatImageView closeIcon
            , CircularImageView avatarView
            , AppCompatImageView backIcon
            , CircularImageView coverAvatarView
            , ImageView cameraIcon
            , LinearLayout formPanel
            , LinearLayout socialPanel
            , LinearLayout linksPanel
            , LinearLayout bottomPanel
            , LinearLayout footerPanel
            , MaterialCardView cardView
            , ConstraintLayout headerRoot
            , ConstraintLayout contentRoot
            , ConstraintLayout bottomRoot
            , RecyclerView friendsList
            , RecyclerView suggestionsList
            , TextInputLayout firstNameLayout
            , TextInputLayout lastNameLayout
            , TextInputLayout nameLayout
            , TextInputLayout emailLayout
            , TextInputLayout passwordLayout
            , TextInputLayout phoneLayout
            , TextInputLayout cityLayout
            , TextInputLayout countryLayout
            , TextInputLayout bioLayout
            , TextInputLayout websiteLayout
            , MaterialTextView headingView
            , MaterialTextView captionView
            , MaterialTextView hintView
            , MaterialTextView statusView
            , MaterialTextView errorView
            , MaterialTextView counterView
            , MaterialTextView actionView
            , MaterialTextView footnoteView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // clBannerLayout holds the first view argument, the one named root.
        this.clBannerLayout = root;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.cityInput = cityInput;
        this.countryInput = countryInput;
        this.bioInput = bioInput;
        this.websiteInput = websiteInput;
        // The ninth and tenth TextInputEditText arguments, usernameInput and passwordInput, become
        // etChooseCompetitions and etChooseSports.
        this.etChooseCompetitions = usernameInput;
        this.etChooseSports = passwordInput;
        // incAddLeagueHeader is the nested header binding passed as headerBar.
        this.incAddLeagueHeader = headerBar;
        this.tabBar = tabBar;
        this.closeIcon = closeIcon;
        this.avatarView = avatarView;
        this.coverAvatarView = coverAvatarView;
        // ivScoringInfo is the ImageView argument named cameraIcon.
        this.ivScoringInfo = cameraIcon;
        this.formPanel = formPanel;
        this.socialPanel = socialPanel;
        this.linksPanel = linksPanel;
        // llScoringType takes footerPanel, the fifth LinearLayout. brandedContent and
        // rlProfileBanner take contentRoot and bottomRoot, the third and fourth ConstraintLayout
        // arguments counting root.
        this.llScoringType = footerPanel;
        this.brandedContent = contentRoot;
        this.rlProfileBanner = bottomRoot;
        this.friendsList = friendsList;
        this.suggestionsList = suggestionsList;
        // Of the ten TextInputLayout arguments, the third, fourth, sixth and seventh fill
        // tilChooseCompetitions, tilChooseSports, tilLeagueName and tilScoringType, and the eighth
        // fills countryLayout.
        this.tilChooseCompetitions = nameLayout;
        this.tilChooseSports = emailLayout;
        this.tilLeagueName = phoneLayout;
        this.tilScoringType = cityLayout;
        this.countryLayout = countryLayout;
        this.headingView = headingView;
        this.captionView = captionView;
        this.hintView = hintView;
        this.statusView = statusView;
        // The fifth and sixth MaterialTextView arguments, errorView and counterView, become
        // tvScoringTypeLabel and tvStartDateLabel.
        this.tvScoringTypeLabel = errorView;
        this.tvStartDateLabel = counterView;
        this.actionView = actionView;
        this.footnoteView = footnoteView;
    }

    public abstract void setViewModel(@Nullable CreateLeagueViewModel profileEditModel);
}
