package com.app.perfectpicks.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.localization.StringResources;
import com.app.perfectpicks.viewmodel.login.LoginViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds the login layout to a LoginViewModel. Email and password are two-way, the included
 * progress layout shows loading, and the labels are localized. Pending work is kept as bits in
 * dirtyFlags, listed in the flag mapping at the end of the class.
 */
public class LoginBinding2 extends LoginBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // The progress layout sits inside view 1 (rootLayout) and fills slot 10 of the 15-slot
        // bindings array that the constructor reads.
        sIncludes.setIncludes(1, new String[]{"layout_progress"}, new int[]{10}, new int[]{R.layout.layout_progress});
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no bound values take slots 11 to 14. These numbers must match
        // the indices the constructor casts.
        sViewsWithIds.put(R.id.iv_app_logo, 11);
        sViewsWithIds.put(R.id.iv_app_name, 12);
        sViewsWithIds.put(R.id.til_email, 13);
        sViewsWithIds.put(R.id.til_password, 14);
    }

    /**
     * Writes edited email text back into viewModel.getEmail(). It does nothing while no view model
     * or no LiveData is set.
     */
    private InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String emailValue = TextViewBindingAdapter.getTextString(emailInput);
            if(viewModel != null) {
                MutableLiveData<String> myValue = viewModel.getEmail();
                if(myValue != null) {
                    myValue.setValue(emailValue);
                }
            }
        }
    };
    private InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String passwordValue = TextViewBindingAdapter.getTextString(passwordInput);
            if(viewModel != null) {
                MutableLiveData<String> myValue = viewModel.getPassword();
                if(myValue != null) {
                    myValue.setValue(passwordValue);
                }
            }
        }
    };
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final ProgressBinding progressBinding;

    public LoginBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the number of view slots, indices 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    // status(dirty) flag
    private long dirtyFlags = -1L;
    private LoginBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 3 is the number of observed LiveData fields: loading, email and password, as local ids
        // 0, 1 and 2.
        super(bindingComponent, root, 3
                , (MaterialTextView) bindings[8]
                , (MaterialButton) bindings[7]
                , (MaterialButton) bindings[9]
                , (TextInputEditText) bindings[3]
                , (TextInputEditText) bindings[5]
                , (AppCompatImageView) bindings[11]
                , (AppCompatImageView) bindings[12]
                , (TextInputLayout) bindings[13]
                , (TextInputLayout) bindings[14]
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[6]
                , (MaterialTextView) bindings[4]
        );
        // Each view's tag is cleared once the view has been taken from the bindings array, so the
        // view carries no leftover tag.
        this.newUserButton.setTag(null);
        this.signInButton.setTag(null);
        this.registerButton.setTag(null);
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.progressBinding = (ProgressBinding) bindings[10];
        // Registers the include as a child binding of this one.
        setContainedBinding(this.progressBinding);
        this.emailLabel.setTag(null);
        this.forgotPasswordButton.setTag(null);
        this.passwordLabel.setTag(null);
        setRootTag(root);
        // Starts with every bit dirty, so the first pass sets texts, watchers and values.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // A non-zero mask means a rebind is due. The included progress binding counts as pending
        // too.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the viewModel variable id. Any other id returns false as not supported.
        if (23 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include must observe its LiveData with the same owner as this binding.
        progressBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 is part of every mask in executeBindings (0x19, 0x1a, 0x1c), so a new model
            // rereads all three LiveData.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is part of every mask, so no other bit is needed
                // for a full rebind.
                dirtyFlags = 0x10L;
        }
        progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration. A fieldId of 0 means the
        // LiveData value itself changed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets only bit 0x1, so the next pass reruns just the loading block. Other field ids return
     * false and request nothing.
     */
    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(MutableLiveData<String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(MutableLiveData<String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelLoadingGetValueViewVISIBLEViewGONE = 0;
        String viewModelEmailGetValue = null;
        String viewModelPasswordGetValue = null;
        LoginViewModel viewModel = this.viewModel;

        // 0x1f is bits 0 to 4, every flag that needs a view model read.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoadingState();
                }
                // Moves the observer to the current LiveData. Passing null drops the observer of a
                // previous model.
                updateLiveDataRegistration(0, viewModelLoading);

                // read safeUnbox(viewModel.loading.getValue())
                boolean viewModelLoadingGetValue = safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);

                // if viewModel.loading.getValue()
                if((dirtyFlags & 0x19L) != 0) {
                    // The 0x40 and 0x20 bits only record which branch was taken. Nothing below
                    // reads them.
                    if(viewModelLoadingGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // viewModel.loading.getValue() ? View.VISIBLE : View.GONE
                viewModelLoadingGetValueViewVISIBLEViewGONE = ((viewModelLoadingGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x1a is the email bit 0x2 plus the viewModel bit 0x8 and the full-rebind bit 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<String> viewModelEmail = null;
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                updateLiveDataRegistration(1, viewModelEmail);

                if (viewModelEmail != null) {
                    // read viewModel.email.getValue()
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<String> viewModelPassword = null;
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                updateLiveDataRegistration(2, viewModelPassword);

                if (viewModelPassword != null) {
                    // read viewModel.password.getValue()
                    viewModelPasswordGetValue = viewModelPassword.getValue();
                }
            }
        }
        // Localized texts and text watchers do not depend on the model, so they are set only on a
        // full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            StringResources.setTextFromKey(this.newUserButton, "k_login_new_user", false, null);
            StringResources.setTextFromKey(this.signInButton, "k_login_sign_in", false, null);
            StringResources.setTextFromKey(this.registerButton, "k_register", false, null);
            // The last argument makes every text change call emailWatcher, which keeps the field
            // and LiveData two-way.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailWatcher);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordWatcher);
            StringResources.setTextFromKey(this.emailLabel, "k_login_email", false, null);
            StringResources.setTextFromKey(this.forgotPasswordButton, "k_login_forgot_password", false, null);
            StringResources.setTextFromKey(this.passwordLabel, "k_login_password", false, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged, and treats
            // null as equal to an empty field. This stops the watcher from feeding its own value
            // back in a loop.
            TextViewBindingAdapter.setText(this.emailInput, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
                // VISIBLE when loading is true, GONE when it is false or null.
                this.progressBinding.getRoot().setVisibility(viewModelLoadingGetValueViewVISIBLEViewGONE);
        }
        // The include rebinds after this binding's own views are updated.
        executeBindingsOn(progressBinding);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.email
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.loading.getValue() is false
        flag 6 (0x40L): viewModel.loading.getValue() is true
    flag mapping end*/
}
