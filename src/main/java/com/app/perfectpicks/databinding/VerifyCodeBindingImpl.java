/*
 * Concrete binding for a code entry form that keeps a VerifyCodeViewModel's loading state and code
 * input in sync with the screen. setViewModel and invalidateAll set dirty bits and schedule a
 * rebind. executeBindings then re-registers two LiveData observers, writes the code into the edit
 * text and shows or hides the included progress layout. On the initial pass it also attaches
 * codeWatcher and the prompt text. Typed text flows back through codeWatcher, and LiveData changes
 * arrive through onFieldChange. The included progress binding is invalidated, queried and executed
 * together with this one.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.PerfectPicks.R;
import com.app.perfectpicks.viewmodel.register.VerifyCodeViewModel;

public class VerifyCodeBindingImpl extends InputFormBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Thirteen slots in total. Slot 1, the FrameLayout, holds an include of layout_progress
        // whose binding is placed in slot 4.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        includes.setIncludes(
            1,
            new String[] {"layout_progress"},
            new int[] {4},
            new int[] {R.layout.layout_progress});
        // Slots 5 to 12 are found by view id. Slots 0 to 3 (the root, the frame, the prompt text
        // and the edit text) are located through their binding tags instead.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.iv_close_dialog, 5);
        viewsWithIds.put(R.id.nsv_verify_code, 6);
        viewsWithIds.put(R.id.tv_verify_info_1, 7);
        viewsWithIds.put(R.id.tv_verify_info_2, 8);
        viewsWithIds.put(R.id.til_verification_code, 9);
        viewsWithIds.put(R.id.btn_verify_code, 10);
        viewsWithIds.put(R.id.tv_verify_info_3, 11);
        viewsWithIds.put(R.id.tv_verify_info_4, 12);
    }
    // views
    private final android.widget.RelativeLayout root;
    /**
     * Frame in slot 1 that hosts the included progress layout.
     */
    private final android.widget.FrameLayout frameContainer;
    /**
     * Child binding for the included layout. This binding forwards invalidation, pending checks,
     * lifecycle owner and execution to it.
     */
    private final ProgressBinding progressLayout;
    private final com.google.android.material.textview.MaterialTextView tvEnterCode;
    // listeners
    // writes the text typed into etInput back into the view model's code input
    private InverseBindingListener codeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // formModel is read each time the watcher fires, so text goes to whichever model is
            // current. Before setViewModel, or when getCodeInput returns null, the typed text is
            // dropped.
            String code = TextViewBindingAdapter.getTextString(etInput);
            VerifyCodeViewModel formModel = VerifyCodeBindingImpl.this.formModel;
            boolean formModelJavaLangObjectNull = false;

            formModelJavaLangObjectNull = (formModel) != (null);
            if (formModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<java.lang.String> formModelCodeInput = formModel.getCodeInput();
                boolean formModelCodeInputJavaLangObjectNull = false;

                formModelCodeInputJavaLangObjectNull = (formModelCodeInput) != (null);
                if (formModelCodeInputJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread; that holds here because the
                    // text watcher fires on the UI thread.
                    formModelCodeInput.setValue(((java.lang.String)(code)));
                }
            }
        }
    };

    public VerifyCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 matches the IncludedLayouts size, so every slot index used above fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }
    private VerifyCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields. Local field 0 is the loading-state LiveData and
        // local field 1 is the code-input LiveData, matching the dispatch in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            );
        this.etInput.setTag(null);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.frameContainer = (android.widget.FrameLayout) bindings[1];
        this.frameContainer.setTag(null);
        this.progressLayout = (ProgressBinding) bindings[4];
        // Registers the progress binding as a child, so a rebind it requests is routed through
        // this binding.
        setContainedBinding(this.progressLayout);
        this.tvEnterCode = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.tvEnterCode.setTag(null);
        setRootTag(root);
        // Runs only after every view field is assigned, because invalidateAll reaches into
        // progressLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial-bind bit 0x8 is set. It falls inside both masks 0xd and 0xe
                // used in executeBindings, so the first pass reads the whole model and runs every
                // branch.
                dirtyFlags = 0x8L;
        }
        // The included layout is invalidated too, so it also rebinds from scratch.
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout counts as pending here as well.
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 23 is the only one this layout takes. Any other id returns false, so the
        // caller knows the value was not applied.
        if (23 == variableId) {
            setViewModel((com.app.perfectpicks.viewmodel.register.VerifyCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.app.perfectpicks.viewmodel.register.VerifyCodeViewModel ViewModel) {
        // formModel is the inherited field that both executeBindings and codeWatcher read.
        this.formModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe. A new model therefore makes the next pass re-read
            // both its loading state and its code input, and move both LiveData observers to it.
            dirtyFlags |= 0x4L;
        }
        // Notifies listeners of property 23 before the rebind is scheduled.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData used inside the included binding is observed with the same
        // lifecycle owner.
        this.progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index passed to updateLiveDataRegistration: 0 for the loading
        // state, 1 for the code input. Any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCodeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoadingFlag, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. The bit is set and true is returned,
        // so the binding schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCodeText(androidx.lifecycle.MutableLiveData<java.lang.String> CodeText, int fieldId) {
        // Same rule as the loading flag, but it marks bit 0x2, which only the code mask 0xe
        // includes.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so changes arriving during this pass set fresh
            // bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelLoadingStateViewVISIBLEViewGONE = 0;
        java.lang.String viewModelCodeInputGetValue = null;
        com.app.perfectpicks.viewmodel.register.VerifyCodeViewModel viewModel = this.formModel;
        boolean viewModelLoadingStateGetValueBooleanTrue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoadingState = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCodeInput = null;
        java.lang.Boolean viewModelLoadingStateGetValue = null;

        // 0xf covers every input bit, so any LiveData change, a new model or the initial bind
        // enters this block.
        if ((dirtyFlags & 0xfL) != 0) {



                    // read viewModel
                    viewModel = this.formModel;


            // 0xd is 0x1 | 0x4 | 0x8: a loading-state change, a new model or the initial bind. For
            // example, a dirty value of 0x2 alone gives 0x2 & 0xd = 0 and skips this branch.
            if ((dirtyFlags & 0xdL) != 0) {

                        // read viewModel.loadingState
                        viewModelLoadingState = null;
                        if (viewModel != null) {
                            // read viewModel.getLoadingState()
                            viewModelLoadingState = viewModel.getLoadingState();
                        }
                        // Moves observer slot 0 to the current LiveData, or drops it when the
                        // model or LiveData is null, so the old model's changes stop triggering
                        // rebinds.
                        updateLiveDataRegistration(0, viewModelLoadingState);


                        if (viewModelLoadingState != null) {
                            // read viewModel.loadingState.getValue()
                            viewModelLoadingStateGetValue = viewModelLoadingState.getValue();
                        }


                        // read ViewModel.loadingState.getValue().booleanValue()
                        viewModelLoadingStateGetValueBooleanTrue = safeUnbox(viewModelLoadingStateGetValue);
                // safeUnbox turns a null value into false, so a missing model, LiveData or value
                // leaves the progress layout GONE.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelLoadingStateGetValueBooleanTrue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                        // read ViewModel.loadingState.getValue().booleanValue() ? View.VISIBLE : View.GONE
                        viewModelLoadingStateViewVISIBLEViewGONE = ((viewModelLoadingStateGetValueBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe is 0x2 | 0x4 | 0x8: a code change, a new model or the initial bind.
            if ((dirtyFlags & 0xeL) != 0) {



                        // read viewModel.codeInput
                        viewModelCodeInput = null;
                        if (viewModel != null) {
                            // read viewModel.getCodeInput()
                            viewModelCodeInput = viewModel.getCodeInput();
                        }
                        // Observer slot 1 follows the current code-input LiveData, so a setValue
                        // from codeWatcher comes back through onChangeCodeText as bit 0x2.
                        updateLiveDataRegistration(1, viewModelCodeInput);


                        if (viewModelCodeInput != null) {
                            // read viewModel.codeInput.getValue()
                            viewModelCodeInputGetValue = viewModelCodeInput.getValue();
                        }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when the text already matches,
            // which keeps the round trip through codeWatcher from looping.
            TextViewBindingAdapter.setText(this.etInput, viewModelCodeInputGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on the initial bind, so the watcher is attached once; setTextWatcher also
            // replaces any watcher it attached earlier.
            TextViewBindingAdapter.setTextWatcher(this.etInput, null, null, null, codeWatcher);
            // The prompt text comes from the key k_enter_code through
            // StringResources.setTextFromKey.
            com.app.perfectpicks.localization.StringResources.setTextFromKey(this.tvEnterCode, ("k_enter_code"), false, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // For example, a loading value of true gives VISIBLE, while false or null gives GONE.
            this.progressLayout.getRoot().setVisibility(viewModelLoadingStateViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending work in the same pass, so both layouts update
        // together.
        executeBindingsOn(progressLayout);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingFlag
        flag 1 (0x2L): codeText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): initial bind
        flag 4 (0x10L): loading state false
        flag 5 (0x20L): loading state true
    flag mapping end*/
}
