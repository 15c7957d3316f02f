/*
 * Abstract binding base for a single-input form. It keeps two buttons, the text input, an error
 * text and one more text view as public fields, and declares setFormViewModel for subclasses to
 * implement. phoneInputIcon, profileImg and textInputLayout are passed in but not stored, and
 * tvHint is exposed under the name tvSignIn.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.viewmodel.forgotpassword.ForgotPasswordViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class InputFormBinding2 extends ViewDataBinding {
  public final MaterialButton btnLoginRegister;

  public final MaterialButton btnResetPassword;

  public final TextInputEditText etInput;

  public final MaterialTextView tvError;

  public final MaterialTextView tvSignIn;

  /**
   * Protected so subclasses can keep the value passed to setFormViewModel; this class never writes
   * it.
   */
  protected ForgotPasswordViewModel mFormViewModel;

  protected InputFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnLoginRegister, MaterialButton btnResetPassword,
      TextInputEditText inputEditText, AppCompatImageView phoneInputIcon,
      AppCompatImageView profileImg, TextInputLayout textInputLayout, MaterialTextView tvError,
      MaterialTextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginRegister = btnLoginRegister;
    this.btnResetPassword = btnResetPassword;
    this.etInput = inputEditText;
    this.tvError = tvError;
    this.tvSignIn = tvHint;
  }

  public abstract void setFormViewModel(ForgotPasswordViewModel formViewModel);
}
