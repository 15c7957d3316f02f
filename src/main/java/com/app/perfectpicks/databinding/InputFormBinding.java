/*
 * Gives typed access to the views of a verification-code input form and holds the
 * VerifyCodeViewModel a concrete subclass binds to them. The constructor passes the root and field
 * count to ViewDataBinding and stores the button, the input field, the clear icon and four text
 * views under the names callers use. setViewModel is left to the subclass.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.viewmodel.register.VerifyCodeViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class InputFormBinding extends ViewDataBinding {

	@NonNull
	public final MaterialButton btnVerifyCode;

	@NonNull
	public final TextInputEditText etInput;

	@NonNull
	public final AppCompatImageView ivClear;

	@NonNull
	public final MaterialTextView tvVerifyInfo1;

	@NonNull
	public final MaterialTextView tvVerifyInfo2;

	@NonNull
	public final MaterialTextView tvError;

	@NonNull
	public final MaterialTextView tvCounter;

	/**
	 * Protected so the subclass's setViewModel can keep the model here; it is null until then.
	 */
	protected VerifyCodeViewModel formModel;

	/**
	 * Matched by position: btnSubmit is exposed as btnVerifyCode, tvHint as tvVerifyInfo1, tvLabel
	 * as tvVerifyInfo2 and tvCount as tvCounter.
	 */
	protected InputFormBinding(@Nullable Object _bindingComponent, @NonNull View root, int _localFieldCount, @NonNull MaterialButton btnSubmit, @NonNull TextInputEditText etInput, @NonNull AppCompatImageView ivClear, @NonNull NestedScrollView layoutBody, @NonNull TextInputLayout layoutInput, @NonNull MaterialTextView tvHint, @NonNull MaterialTextView tvLabel, @NonNull MaterialTextView tvError, @NonNull MaterialTextView tvCount) {
		super(_bindingComponent, root, _localFieldCount);
		this.btnVerifyCode = btnSubmit;
		this.etInput = etInput;
		this.ivClear = ivClear;
		this.tvVerifyInfo1 = tvHint;
		this.tvVerifyInfo2 = tvLabel;
		this.tvError = tvError;
		this.tvCounter = tvCount;
	}

	public abstract void setViewModel(@Nullable VerifyCodeViewModel vm);

}
