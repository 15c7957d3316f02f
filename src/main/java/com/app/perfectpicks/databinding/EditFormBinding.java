/*
 * Holds typed references to the views of a registration-style form, two included sub-bindings
 * (searchBar and loadingOverlay) and a RegisterViewModel slot, all fixed once by the constructor.
 * The constructor takes views by position and stores only some of them. setViewModel is abstract,
 * so a concrete subclass decides how the view model reaches these views.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.viewmodel.register.RegisterViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class EditFormBinding extends ViewDataBinding {
  public final MaterialButton submitButton;

  public final MaterialCheckBox ckbxPriceEligibility;

  public final MaterialCheckBox ckbxTermsCondition;

  public final TextInputEditText etChooseCountry;

  public final TextInputEditText emailInput;

  public final TextInputEditText phoneInput;

  public final TextInputEditText etDob;

  public final TextInputEditText cityInput;

  public final TextInputEditText zipInput;

  public final TextInputEditText countryInput;

  public final TextInputEditText passwordInput;

  public final TextInputEditText etReferralCode;

  public final ProfileNameRowBinding searchBar;

  public final ProgressBinding loadingOverlay;

  public final MaterialTextView titleText;

  public final MaterialTextView subtitleText;

  public final MaterialTextView nameError;

  public final MaterialTextView emailError;

  public final MaterialTextView phoneError;

  public final MaterialTextView addressError;

  public final MaterialTextView cityError;

  public final MaterialTextView zipError;

  public final MaterialTextView footerText;

  /**
   * Protected and not final, unlike the view fields, so it can change after construction while the
   * views stay fixed.
   */
  protected RegisterViewModel viewModel;

  /**
   * Arguments are bound by position, not by name. The ten TextInputLayout wrappers are accepted
   * but kept in no field, and super receives only the binding component, root and local field
   * count.
   */
  protected EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, MaterialCheckBox termsCheck, MaterialCheckBox newsletterCheck,
      TextInputEditText nameInput, TextInputEditText emailInput, TextInputEditText phoneInput,
      TextInputEditText addressInput, TextInputEditText cityInput, TextInputEditText zipInput,
      TextInputEditText countryInput, TextInputEditText passwordInput,
      TextInputEditText confirmPasswordInput, ProfileNameRowBinding searchBar,
      ProgressBinding loadingOverlay, TextInputLayout nameLayout, TextInputLayout emailLayout,
      TextInputLayout phoneLayout, TextInputLayout addressLayout, TextInputLayout cityLayout,
      TextInputLayout zipLayout, TextInputLayout countryLayout, TextInputLayout passwordLayout,
      TextInputLayout confirmPasswordLayout, MaterialTextView title, MaterialTextView tvSubDesc,
      MaterialTextView nameError, MaterialTextView emailError, MaterialTextView phoneError,
      MaterialTextView addressError, MaterialTextView cityError, MaterialTextView zipError,
      MaterialTextView errorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    // ckbxPriceEligibility takes the argument named termsCheck and ckbxTermsCondition takes
    // newsletterCheck, so a caller must pass the checkbox meant for each field in that order.
    this.ckbxPriceEligibility = termsCheck;
    this.ckbxTermsCondition = newsletterCheck;
    // etChooseCountry takes the argument named nameInput; likewise etDob below takes addressInput.
    this.etChooseCountry = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.etDob = addressInput;
    this.cityInput = cityInput;
    this.zipInput = zipInput;
    this.countryInput = countryInput;
    this.passwordInput = passwordInput;
    // Several fields are renamed from their arguments: confirmPasswordInput becomes etReferralCode,
    // title becomes titleText, tvSubDesc becomes subtitleText, and errorLayout is kept as
    // footerText.
    this.etReferralCode = confirmPasswordInput;
    // searchBar and loadingOverlay are bindings of included layouts, not plain views, so their own
    // views are reached through them.
    this.searchBar = searchBar;
    this.loadingOverlay = loadingOverlay;
    this.titleText = title;
    this.subtitleText = tvSubDesc;
    this.nameError = nameError;
    this.emailError = emailError;
    this.phoneError = phoneError;
    this.addressError = addressError;
    this.cityError = cityError;
    this.zipError = zipError;
    this.footerText = errorLayout;
  }

  /**
   * Callers supply the RegisterViewModel through this typed setter rather than by touching the
   * protected viewModel field.
   */
  public abstract void setViewModel(RegisterViewModel viewModel);
}
