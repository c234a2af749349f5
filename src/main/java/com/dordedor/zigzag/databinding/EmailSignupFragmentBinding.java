/*
 * Keeps the email signup form and an EmailSignupFormViewModel in sync in both directions.
 * executeBindings registers six LiveData of the model into observable slots. When one of them
 * changes, onFieldChange turns its slot into a dirty bit, and the next pass re-reads only the
 * affected values before writing them to the views. User input flows the other way: three inverse
 * listeners copy the email, password and checkbox into the model's MutableLiveData, and focus-loss
 * and editor-action callbacks call model methods.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.generated.callback.TextViewCallback;

/**
 * Binds the email signup form to an EmailSignupFormViewModel. Dirty bits: 0x1 signupEnabled, 0x2
 * agreementChecked, 0x4 password, 0x8 passwordState, 0x10 emailState and 0x20 email (LiveData
 * slots 0 to 5), 0x40 mViewModel, 0x80 full invalidation.
 */
public class EmailSignupFragmentBinding extends EmailSignupFormBinding implements com.dordedor.zigzag.generated.callback.BooleanCallback.Handler, TextViewCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expression; mapBindings stores them at indices 9 to 13 of
     * the bindings array, after the tagged views at 0 to 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dordedor.zigzag.R.id.appBarLayout, 9);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.toolbar, 10);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvTitle, 11);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vgEmailSectionTitle, 12);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vgPasswordSectionTitle, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    /**
     * Source id 3; set as the password field's focus-change handler and handled in case 3 of
     * onBooleanChangedAt.
     */
    @Nullable
    private final com.dordedor.zigzag.presentation.util.BooleanCallback passwordVisibilityCallback;
    /**
     * Source id 1; set as the email field's focus-change handler and handled in case 1 of
     * onBooleanChangedAt.
     */
    @Nullable
    private final com.dordedor.zigzag.presentation.util.BooleanCallback emailClearCallback;
    /**
     * Source id 2; set as the password field's editor-action handler and handled by onTextViewAt.
     */
    @Nullable
    private final com.dordedor.zigzag.presentation.util.TextBinder signUpCallback;
    // listeners
    private androidx.databinding.InverseBindingListener checkBoxListener = new androidx.databinding.InverseBindingListener() {
        // Two-way binding for the checkbox: copies its checked state into
        // mViewModel.agreementChecked. While mViewModel or its LiveData is null, the user's change
        // is dropped rather than stored.
        @Override
        public void onChange() {
            // Inverse of mViewModel.agreementChecked.get()
            //         is viewModelAgreementCheckedGet
            boolean viewModelAgreementCheckedGet = agreeCheckBox.isChecked();
            // mViewModel.agreementChecked != null
            boolean viewModelAgreementCheckedJavaLangObjectNull = false;
            // mViewModel.agreementChecked
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAgreementChecked = null;
            // mViewModel
            com.dordedor.zigzag.presentation.ui.login.EmailSignupFormViewModel mViewModel = EmailSignupFragmentBinding.this.mViewModel;

            // mViewModel is read once into a local, so the null check and the write use the same
            // model even if setViewModel runs in between.
            if ((mViewModel) != (null)) {
                viewModelAgreementChecked = mViewModel.getAgreementChecked();
            }

            viewModelAgreementCheckedJavaLangObjectNull = (viewModelAgreementChecked) != (null);
            if (viewModelAgreementCheckedJavaLangObjectNull) {
                viewModelAgreementChecked.setValue(((java.lang.Boolean) (viewModelAgreementCheckedGet)));
            }
        }
    };
    /**
     * Copies the email field's current text into mViewModel.email when the text watcher attached
     * in executeBindings fires. That write raises slot 5, and the next pass calls setText with the
     * same text; TextViewBindingAdapter.setText leaves an unchanged text alone, so the edit does
     * not bounce back into the field.
     */
    private androidx.databinding.InverseBindingListener emailListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.email.get()
            //         is viewModelEmailGet
            java.lang.String viewModelEmailGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            // mViewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // mViewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
            // mViewModel
            com.dordedor.zigzag.presentation.ui.login.EmailSignupFormViewModel mViewModel = EmailSignupFragmentBinding.this.mViewModel;

            if ((mViewModel) != (null)) {
                viewModelEmail = mViewModel.getEmail();
            }

            viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
            if (viewModelEmailJavaLangObjectNull) {
                viewModelEmail.setValue(((java.lang.String) (viewModelEmailGet)));
            }
        }
    };
    /**
     * The same round trip for the password field into mViewModel.password, slot 2; with a null
     * model or LiveData, the typed value is not stored.
     */
    private androidx.databinding.InverseBindingListener passwordListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.password.get()
            //         is viewModelPasswordGet
            java.lang.String viewModelPasswordGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            // mViewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // mViewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
            // mViewModel
            com.dordedor.zigzag.presentation.ui.login.EmailSignupFormViewModel mViewModel = EmailSignupFragmentBinding.this.mViewModel;

            if ((mViewModel) != (null)) {
                viewModelPassword = mViewModel.getPassword();
            }

            viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
            if (viewModelPasswordJavaLangObjectNull) {
                viewModelPassword.setValue(((java.lang.String) (viewModelPasswordGet)));
            }
        }
    };

    public EmailSignupFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: nine tagged views plus the five id-only views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private EmailSignupFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields give one observable slot per LiveData, numbered 0 to 5 as passed to
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (com.pelribex.design.z_components.button.normal.secondary.normal.ZButtonSecondaryLarge) bindings[8]
            , (android.widget.CheckBox) bindings[7]
            , (com.dordedor.zigzag.ui.widgets.text.AutofillEditText) bindings[3]
            , (com.dordedor.zigzag.ui.widgets.text.AutofillEditText) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            );
        // Clears the tags that mapBindings used to find these views, now that they are held in
        // fields.
        this.submitButton.setTag(null);
        this.agreeCheckBox.setTag(null);
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        // bindings[0] is the root CoordinatorLayout, kept in this class rather than passed to the
        // base constructor.
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.titleText.setTag(null);
        this.helperText.setTag(null);
        this.errorText.setTag(null);
        this.termsText.setTag(null);
        setRootTag(root);
        // listeners
        this.passwordVisibilityCallback = new com.dordedor.zigzag.generated.callback.BooleanCallback(this, 3);
        this.emailClearCallback = new com.dordedor.zigzag.generated.callback.BooleanCallback(this, 1);
        this.signUpCallback = new com.dordedor.zigzag.generated.callback.TextViewCallback(this, 2);
        // Runs before any variable is set, so the first pass binds with a null mViewModel: the
        // submit button is disabled and the checkbox is unchecked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; bit 0x80 is in every mask, so any pending bits it
                // drops are redone anyway.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work; each pass clears all bits at once.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 90 is the only variable id this layout accepts; other ids change nothing and return
        // false.
        if (90 == variableId) {
            setViewModel((com.dordedor.zigzag.presentation.ui.login.EmailSignupFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dordedor.zigzag.presentation.ui.login.EmailSignupFormViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every read mask, so a new mViewModel re-reads and re-registers all six
            // LiveData.
            mDirtyFlags |= 0x40L;
        }
        // notifyPropertyChanged(90) tells observers of this binding that the variable changed, and
        // requestRebind schedules the next executeBindings.
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler ORs the bit 1 << slot, so for example slot 3 gives 0x8; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEnableLiveData((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCheckedLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangePasswordLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeValidationLiveData((androidx.lifecycle.MediatorLiveData<com.dordedor.zigzag.presentation.ui.login.SignupValidationResult>) object, fieldId);
            case 4 :
                return onChangeErrorLiveData((androidx.lifecycle.MediatorLiveData<com.dordedor.zigzag.presentation.ui.login.SignupValidationResult>) object, fieldId);
            case 5 :
                return onChangeEmailLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnableLiveData(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> EnableLiveData, int fieldId) {
        // fieldId 0 means the LiveData value changed. Any other fieldId returns false, and no
        // rebind is requested for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckedLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CheckedLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> PasswordLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValidationLiveData(androidx.lifecycle.MediatorLiveData<com.dordedor.zigzag.presentation.ui.login.SignupValidationResult> ValidationLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorLiveData(androidx.lifecycle.MediatorLiveData<com.dordedor.zigzag.presentation.ui.login.SignupValidationResult> ErrorLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> EmailLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false. Each view write uses the same mask as its read, so a
        // value is never written unless its read block ran.
        java.lang.String passwordGetValue = null;
        java.lang.Boolean viewModelEnableLiveDataGetValue = null;
        com.dordedor.zigzag.presentation.ui.login.SignupValidationResult validationLiveDataGetValue = null;
        com.dordedor.zigzag.presentation.ui.login.EmailSignupFormViewModel mViewModel = this.mViewModel;
        boolean checkedLiveDataGetValue = false;
        java.lang.Boolean checkedLiveDataValueUnboxed = null;
        java.lang.Boolean viewModelCheckedLiveDataGetValue = null;
        com.dordedor.zigzag.presentation.ui.login.SignupValidationResult errorLiveDataGetValue = null;
        androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ui.login.SignupValidationResult> viewModelErrorLiveData = null;
        boolean viewModelEnableLiveDataValueUnboxed = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnableLiveData = null;
        androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ui.login.SignupValidationResult> viewModelValidationLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCheckedLiveData = null;
        boolean viewModelCheckedLiveDataValueUnboxed = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmailLiveData = null;
        java.lang.String viewModelEmailLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPasswordLiveData = null;

        // All reads happen before any view is written. Each read re-registers its slot, so with a
        // null mViewModel null is passed and the old model's LiveData is no longer observed.
        if ((dirtyFlags & 0xc1L) != 0) {


                // After setViewModel, dirtyFlags is 0x40, and 0x40 & 0xc1 = 0x40, so this block
                // runs. When only signupEnabled changes, the flags are 0x1, and 0xc1 is the only
                // one of the six read masks that matches.
                if (mViewModel != null) {
                    // read mViewModel.signupEnabled
                    viewModelEnableLiveData = mViewModel.getSignupEnabled();
                }
                // Registers signupEnabled in slot 0, or clears that slot when it is null.
                updateLiveDataRegistration(0, viewModelEnableLiveData);


                if (viewModelEnableLiveData != null) {
                    // read mViewModel.signupEnabled.getValue()
                    viewModelEnableLiveDataGetValue = viewModelEnableLiveData.getValue();
                }

                // read safeUnbox(mViewModel.signupEnabled.getValue())
                viewModelEnableLiveDataValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {


                if (mViewModel != null) {
                    // read mViewModel.agreementChecked
                    viewModelCheckedLiveData = mViewModel.getAgreementChecked();
                }
                updateLiveDataRegistration(1, viewModelCheckedLiveData);


                if (viewModelCheckedLiveData != null) {
                    // read mViewModel.agreementChecked.getValue()
                    viewModelCheckedLiveDataGetValue = viewModelCheckedLiveData.getValue();
                }

                // read safeUnbox(mViewModel.agreementChecked.getValue())
                viewModelCheckedLiveDataValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedLiveDataGetValue);
                // read safeUnbox(mViewModel.agreementChecked.getValue())
                checkedLiveDataValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedLiveDataGetValue);
                // Both unboxed values come from the same agreementChecked value: one sets the
                // checkbox, and the other is passed to bindIsVisiblePassword for the password
                // field.
                checkedLiveDataGetValue = checkedLiveDataValueUnboxed;
        }
        if ((dirtyFlags & 0xc4L) != 0) {


                if (mViewModel != null) {
                    // read mViewModel.password
                    viewModelPasswordLiveData = mViewModel.getPassword();
                }
                // The password string goes straight to setText, so it needs no unboxing.
                updateLiveDataRegistration(2, viewModelPasswordLiveData);


                if (viewModelPasswordLiveData != null) {
                    // read mViewModel.password.getValue()
                    passwordGetValue = viewModelPasswordLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {


                if (mViewModel != null) {
                    // read mViewModel.passwordState
                    viewModelValidationLiveData = mViewModel.getPasswordState();
                }
                // The passwordState and emailState results are passed as they are, possibly null,
                // to LoginInputBindings.
                updateLiveDataRegistration(3, viewModelValidationLiveData);


                if (viewModelValidationLiveData != null) {
                    // read mViewModel.passwordState.getValue()
                    validationLiveDataGetValue = viewModelValidationLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {


                if (mViewModel != null) {
                    // read mViewModel.emailState
                    viewModelErrorLiveData = mViewModel.getEmailState();
                }
                updateLiveDataRegistration(4, viewModelErrorLiveData);


                if (viewModelErrorLiveData != null) {
                    // read mViewModel.emailState.getValue()
                    errorLiveDataGetValue = viewModelErrorLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0xe0L) != 0) {


                if (mViewModel != null) {
                    // read mViewModel.email
                    viewModelEmailLiveData = mViewModel.getEmail();
                }
                updateLiveDataRegistration(5, viewModelEmailLiveData);


                if (viewModelEmailLiveData != null) {
                    // read mViewModel.email.getValue()
                    viewModelEmailLiveDataGetValue = viewModelEmailLiveData.getValue();
                }
        }

        if ((dirtyFlags & 0xc1L) != 0) {

            // The button is enabled only when signupEnabled holds true.
            this.submitButton.setEnabled(viewModelEnableLiveDataValueUnboxed);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // CompoundButtonBindingAdapter.setChecked changes the checkbox only when its state
            // differs, so the write-back through checkBoxListener does not loop.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, viewModelCheckedLiveDataValueUnboxed);
            com.dordedor.zigzag.presentation.ui.login.PasswordVisibilityBindingKt.bindIsVisiblePassword(this.passwordInput, checkedLiveDataGetValue);
        }
        // Listeners and accessibility hints are set only on full invalidation, not when the
        // mViewModel changes. The inverse listeners and callbacks read this.mViewModel when an event
        // fires, so they follow a new model without being reattached.
        if ((dirtyFlags & 0x80L) != 0) {

            // Attaches checkBoxListener as the inverse listener for checked changes; the null
            // argument means no plain OnCheckedChangeListener is set.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, null, checkBoxListener);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setAccessibilityHint(this.emailInput, emailInput.getResources().getString(com.dordedor.zigzag.R.string.email_signup_form_input_hint_email_talkback));
            com.dordedor.zigzag.presentation.util.TextViewExtKtKt.setOnSimpleFocusChange(this.emailInput, emailClearCallback);
            // Only the last argument, the text-changed inverse listener emailListener, is set; the
            // before, on and after text watchers are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null,
            null, emailListener);
            com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions.setAccessibilityHint(this.passwordInput, passwordInput.getResources().getString(com.dordedor.zigzag.R.string.email_signup_form_input_hint_password_talkback));
            // An editor action on the password field goes through signUpCallback to onTextViewAt,
            // which calls onSignupClicked.
            com.dordedor.zigzag.presentation.util.TextViewExtKtKt.setOnSimpleEditorAction(this.passwordInput, signUpCallback);
            com.dordedor.zigzag.presentation.util.TextViewExtKtKt.setOnSimpleFocusChange(this.passwordInput, passwordVisibilityCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null,
            null, passwordListener);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelEmailLiveDataGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // emailState drives three views, the email input, titleText and helperText, each with
            // the same result; the two nulls are passed to bindEditTextState unchanged.
            com.dordedor.zigzag.presentation.ui.login.LoginInputBindings.bindEditTextState(this.emailInput, errorLiveDataGetValue, null, null);
            com.dordedor.zigzag.presentation.ui.login.LoginInputBindings.bindEditTextErrorState(this.titleText, errorLiveDataGetValue);
            com.dordedor.zigzag.presentation.ui.login.LoginInputBindings.bindEditTextTitleState(this.helperText, errorLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, passwordGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // passwordState drives the password input, errorText and termsText in the same way.
            com.dordedor.zigzag.presentation.ui.login.LoginInputBindings.bindEditTextState(this.passwordInput, validationLiveDataGetValue, null, null);
            com.dordedor.zigzag.presentation.ui.login.LoginInputBindings.bindEditTextErrorState(this.errorText, validationLiveDataGetValue);
            com.dordedor.zigzag.presentation.ui.login.LoginInputBindings.bindEditTextTitleState(this.termsText, validationLiveDataGetValue);
        }
    }
    // callback impls
    @Override
    public final void onBooleanChangedAt(int sourceId, boolean value) {
        // Ids 1 and 3 are the two focus callbacks; id 2 is never sent here, and any other id does
        // nothing.
        switch (sourceId) {
            // Focus callbacks act only when focus is lost (value false). Gaining focus is ignored,
            // and so is any event while mViewModel is null.
            case 3: {
                // mViewModel
                com.dordedor.zigzag.presentation.ui.login.EmailSignupFormViewModel mViewModel = this.mViewModel;
                // mViewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // password field lost focus
                    if (!(value)) {
                        mViewModel.resetPasswordValidation();
                    }
                }
                break;
            }
            case 1: {
                // mViewModel
                com.dordedor.zigzag.presentation.ui.login.EmailSignupFormViewModel mViewModel = this.mViewModel;
                // mViewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // email field lost focus
                    if (!(value)) {
                        mViewModel.resetEmailValidation();
                    }
                }
                break;
            }
        }
    }
    /**
     * Only signUpCallback (id 2) uses this handler, so sourceId is not checked. The password
     * field's editor action calls onSignupClicked whenever a mViewModel is set.
     */
    @Override
    public final void onTextViewAt(int sourceId, android.widget.TextView callbackArg_0) {
        // mViewModel
        com.dordedor.zigzag.presentation.ui.login.EmailSignupFormViewModel mViewModel = this.mViewModel;
        // mViewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (mViewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            mViewModel.onSignupClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
