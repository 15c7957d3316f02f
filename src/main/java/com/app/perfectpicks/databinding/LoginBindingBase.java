/*
 * Declares the abstract data-binding base for a sign-in screen. It exposes the text fields,
 * buttons and labels as final fields. A subclass must supply setViewModel for a LoginViewModel.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.viewmodel.login.LoginViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class LoginBindingBase extends ViewDataBinding {
  public final MaterialTextView newUserButton;

  public final MaterialButton signInButton;

  public final MaterialButton registerButton;

  public final TextInputEditText emailInput;

  public final TextInputEditText passwordInput;

  public final MaterialTextView emailLabel;

  public final MaterialTextView forgotPasswordButton;

  public final MaterialTextView passwordLabel;

  /**
   * Protected and without a getter here, so only subclasses read the bound view model.
   */
  protected LoginViewModel viewModel;

  /**
   * The constructor stores twelve view arguments in eight fields under new names. The two image
   * views and two TextInputLayouts are dropped.
   */
  protected LoginBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView textLabel, MaterialButton button, MaterialButton buttonSecondary,
      TextInputEditText editEmail, TextInputEditText editPassword, AppCompatImageView imageEmail,
      AppCompatImageView imagePassword, TextInputLayout layoutEmail,
      TextInputLayout layoutPassword, MaterialTextView textError, MaterialTextView textHint,
      MaterialTextView textForgot) {
    super(_bindingComponent, _root, _localFieldCount);
    // The mapping runs by position: textLabel becomes newUserButton, button becomes signInButton
    // and buttonSecondary becomes registerButton.
    this.newUserButton = textLabel;
    this.signInButton = button;
    this.registerButton = buttonSecondary;
    this.emailInput = editEmail;
    this.passwordInput = editPassword;
    // textError, textHint and textForgot go to emailLabel, forgotPasswordButton and passwordLabel
    // in that order. Any change to field meaning must follow this mapping.
    this.emailLabel = textError;
    this.forgotPasswordButton = textHint;
    this.passwordLabel = textForgot;
  }

  public abstract void setViewModel(LoginViewModel viewModel);
}
