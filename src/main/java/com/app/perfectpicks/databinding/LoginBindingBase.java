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
  public final MaterialTextView textLabel;

  public final MaterialButton buttonPrimary;

  public final MaterialButton buttonSecondary;

  public final TextInputEditText inputEmail;

  public final TextInputEditText inputPassword;

  public final MaterialTextView textError;

  public final MaterialTextView textHint;

  public final MaterialTextView textForgot;

  protected LoginViewModel viewModel;

  /**
   * The two icon images and the two TextInputLayout wrappers are not stored. The arguments button,
   * editEmail and editPassword become buttonPrimary, inputEmail and inputPassword.
   */
  protected LoginBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView textLabel, MaterialButton button, MaterialButton buttonSecondary,
      TextInputEditText editEmail, TextInputEditText editPassword, AppCompatImageView imageEmail,
      AppCompatImageView imagePassword, TextInputLayout layoutEmail,
      TextInputLayout layoutPassword, MaterialTextView textError, MaterialTextView textHint,
      MaterialTextView textForgot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textLabel = textLabel;
    this.buttonPrimary = button;
    this.buttonSecondary = buttonSecondary;
    this.inputEmail = editEmail;
    this.inputPassword = editPassword;
    this.textError = textError;
    this.textHint = textHint;
    this.textForgot = textForgot;
  }

  /**
   * The view model is the only variable this base has a setter for.
   */
  public abstract void setViewModel(LoginViewModel viewModel);
}
