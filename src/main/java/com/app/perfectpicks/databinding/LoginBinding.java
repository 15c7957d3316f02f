/*
 * Binds an email-entry form to a ForgotPasswordViewModel. It observes the model's loading flag and
 * email LiveData, shows the included progress layout only while loading, pushes the email into the
 * input field, and writes typed text back through a two-way listener. A new view model or a
 * LiveData change sets bits in dirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits and touches only the views whose mask intersects them. Bit 1 is loading, 2 is
 * email, 4 is the view model and 8 is full invalidation.
 */
package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.localization.StringResources;
import com.app.perfectpicks.viewmodel.forgotpassword.ForgotPasswordViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public class LoginBinding extends InputFormBinding2 {
    private static final IncludedLayouts includes;
    private static final SparseIntArray sparseViews;
    /**
     * Attached to etInput during a full-invalidation pass, so edits by the user flow back into the
     * view model's email LiveData.
     */
    private InverseBindingListener emailChangedListener;
    /**
     * Every read and write happens inside synchronized (this), so a bit set by a callback cannot
     * be lost between the snapshot and the clear in executeBindings.
     */
    private long dirtyFlags;
    private final ScrollView scrollView;
    private final ConstraintLayout rootLayout;
    private final ProgressBinding progressLayout;
    private final MaterialTextView newUserText;

    /**
     * Handles local field 1, the email LiveData registered in executeBindings. fieldId 0 means the
     * whole value changed and sets bit 2, so the next pass re-reads the email. Any other id is
     * ignored and returns false.
     */
    private boolean onEmailChanged(androidx.lifecycle.MutableLiveData<String> email, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Handles local field 0, the loading LiveData. It sets bit 1, which falls inside mask 13, so
     * the progress visibility is recomputed.
     */
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<Boolean> loading, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included progress binding gets the same owner so that its own LiveData bindings
        // observe within the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Id 23 is the form view model. Any other id returns false, which tells the caller that
        // this layout has no such variable.
        if (23 == variableId) {
            this.setFormViewModel((ForgotPasswordViewModel) value);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setFormViewModel(ForgotPasswordViewModel viewModel) {
        this.mFormViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        // After notifying listeners of variable 23, requestRebind schedules executeBindings to
        // pick up bit 4.
        this.notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // The snapshot-and-clear is atomic. Changes that arrive after the clear set fresh bits and
        // are handled by the next pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ForgotPasswordViewModel viewModel = this.mFormViewModel;
        int progressVisibility;
        String email;
        // 15 is 1|2|4|8. If none of these bits is set, neither the loading nor the email value is
        // computed.
        if ((dirty & 15L) != 0L) {
            // 13 is 8|4|1, meaning full invalidation, a new view model, or a loading change. For
            // example, if only the email changed, dirty is 2, 2&13 is 0, and this block is
            // skipped.
            long loadingDirty = dirty & 13L;
            if (loadingDirty != 0L) {
                LiveData loading;
                if (viewModel != null) {
                    loading = viewModel.getLoadingState();
                } else {
                    loading = null;
                }

                // Local id 0 must match the case in onFieldChange. Passing null when there is no
                // view model drops any earlier observer on that slot.
                this.updateLiveDataRegistration(0, loading);
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value hides the progress layout.
                boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
                if (loadingDirty != 0L) {
                    // Bit 32 or 16 records the chosen branch in the local copy only. The field was
                    // already cleared, so these bits do not outlive this pass.
                    dirty |= isLoading ? 32L : 16L;
                }

                if (!isLoading) {
                    // 8 is View.GONE and 0 is View.VISIBLE.
                    progressVisibility = 8;
                } else {
                    progressVisibility = 0;
                }
            } else {
                // This default is never applied, because the visibility update below is guarded by
                // the same mask 13.
                progressVisibility = 0;
            }

            // 14 is 8|4|2. Only a full invalidation, a new view model or an email change re-reads
            // the email.
            if ((dirty & 14L) != 0L) {
                LiveData emailData;
                if (viewModel != null) {
                    emailData = viewModel.getEmail();
                } else {
                    emailData = null;
                }

                this.updateLiveDataRegistration(1, emailData);
                if (emailData != null) {
                    email = (String) emailData.getValue();
                } else {
                    email = null;
                }
            } else {
                email = null;
            }
        } else {
            progressVisibility = 0;
            email = null;
        }

        // first binding after invalidateAll: static texts and the two-way text watcher
        if ((8L & dirty) != 0L) {
            StringResources.setTextFromKey(this.btnLoginRegister, "k_register", false, null);
            StringResources.setTextFromKey(this.btnResetPassword, "k_reset_password", false, null);
            // The watcher is attached only during a full-invalidation pass, which is enough, since
            // it stays on etInput afterwards.
            TextViewBindingAdapter.setTextWatcher(this.etInput, null, null, null, this.emailChangedListener);
            StringResources.setTextFromKey(this.newUserText, "k_login_new_user", false, null);
            StringResources.setTextFromKey(this.tvError, "k_login_email", false, null);
            StringResources.setTextFromKey(this.tvSignIn, "k_login_sign_in", false, null);
        }

        if ((14L & dirty) != 0L) {
            // TextViewBindingAdapter.setText skips text that equals what is shown, which stops the
            // loop between this call and emailChangedListener.
            TextViewBindingAdapter.setText(this.etInput, email);
        }

        if ((dirty & 13L) != 0L) {
            this.progressLayout.getRoot().setVisibility(progressVisibility);
        }

        // The included progress binding runs its own pending work inside the same pass, after its
        // root visibility is set.
        ViewDataBinding.executeBindingsOn(this.progressLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // The binding also counts as pending when the included progress layout still has unapplied
        // changes.
        if (this.progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 8 is enough, since 8 lies in masks 13, 14 and 15, so the next pass
            // recomputes and reapplies everything.
            this.dirtyFlags = 8L;
        }

        this.progressLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids 0 and 1 are the slots passed to updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0:
                return this.onLoadingChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return this.onEmailChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 12 slots, from the tagged views, the included progress layout and the
        // id-only views listed in sparseViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, sparseViews));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local ids. The slots passed here become the inherited
        // view fields used below.
        super(bindingComponent, root, 2, (MaterialButton) bindings[7], (MaterialButton) bindings[5], (TextInputEditText) bindings[3], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[10], (TextInputLayout) bindings[11], (MaterialTextView) bindings[2], (MaterialTextView) bindings[4]);
        this.emailChangedListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // If the view model or its email LiveData is null, the edit is dropped and nothing
                // is stored.
                String text = TextViewBindingAdapter.getTextString(LoginBinding.this.etInput);
                ForgotPasswordViewModel viewModel = LoginBinding.this.mFormViewModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData<String> emailData = viewModel.getEmail();
                    if (emailData != null) {
                        emailData.setValue(text);
                    }
                }

            }
        };
        // The -1 marks every bit dirty until invalidateAll narrows it to 8 at the end of
        // construction.
        this.dirtyFlags = -1L;
        this.btnLoginRegister.setTag((Object) null);
        this.btnResetPassword.setTag((Object) null);
        this.etInput.setTag((Object) null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag((Object) null);
        this.progressLayout = (ProgressBinding) bindings[8];
        // Registering the included binding lets the base class handle it as a child of this
        // binding.
        this.setContainedBinding(this.progressLayout);
        this.newUserText = (MaterialTextView) bindings[6];
        this.newUserText.setTag((Object) null);
        this.tvError.setTag((Object) null);
        this.tvSignIn.setTag((Object) null);
        this.setRootTag(root);
        // This call comes last so that every view field and the listener are set before the first
        // rebind is requested.
        this.invalidateAll();
    }

    static {
        // The layout_progress include sits inside container slot 1 and is mapped to slot 8, which
        // becomes progressLayout.
        includes = new IncludedLayouts(12);
        includes.setIncludes(1, new String[]{"layout_progress"}, new int[]{8}, new int[]{R.layout.layout_progress});
        sparseViews = new SparseIntArray();
        // These views carry ids but no expressions. They are mapped to slots 9, 10 and 11 for the
        // constructor.
        sparseViews.put(R.id.iv_app_logo, 9);
        sparseViews.put(R.id.iv_app_name, 10);
        sparseViews.put(R.id.til_email, 11);
    }
}
