/*
 * Binds the email login screen to an EmailLoginViewModel in both directions. Seven view-model
 * LiveData objects are observed in local field slots 0 to 6, and each change sets one bit in
 * mDirtyFlags. executeBindings snapshots those bits and refreshes only the views that depend on
 * the changed data. Edits to the two text fields and toggles of the checkbox flow back into the
 * view model's MutableLiveData through three InverseBindingListener fields. The login button's
 * click and the password field's editor action both end in viewModel.login(), reached through
 * onClickAt and onTextViewAt.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.login.EmailLoginViewModel;
import com.dordedor.zigzag.presentation.ui.login.LoginInputBindings;
import com.dordedor.zigzag.presentation.ui.login.PasswordVisibilityBindingKt;
import com.dordedor.zigzag.presentation.ui.login.SignupValidationResult;
import com.dordedor.zigzag.presentation.util.TextViewExtKtKt;
import com.dordedor.zigzag.ui.widgets.text.AutofillEditText;

public class EmailLoginBinding extends EmailLoginFragmentBinding implements com.dordedor.zigzag.generated.callback.TextViewCallback.Handler, com.dordedor.zigzag.generated.callback.ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indices 11 to 20 are for views that carry no binding expressions, so mapBindings can
        // still place them in the bindings array next to the tagged views at indices 0 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.tvTitle, 13);
        sViewsWithIds.put(R.id.vgEmailSectionTitle, 14);
        sViewsWithIds.put(R.id.vgPasswordSectionTitle, 15);
        sViewsWithIds.put(R.id.tvFindEmail, 16);
        sViewsWithIds.put(R.id.vSeparator, 17);
        sViewsWithIds.put(R.id.tvResetPassword, 18);
        sViewsWithIds.put(R.id.llSignupContainer, 19);
        sViewsWithIds.put(R.id.tvSignup, 20);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    // listeners
    @Nullable
    private final com.dordedor.zigzag.presentation.util.TextBinder passwordActionListener;
    @Nullable
    private final android.view.View.OnClickListener loginClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkboxListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the checked state back to viewModel.rememberMe
            boolean equalization = checkBox.isChecked();
            // localize variables for thread safety
            boolean viewModelRememberMeJavaLangObjectNull = false;
            // The view model is read when the callback fires, so one set after construction is
            // used. A null view model or a null rememberMe LiveData drops the change.
            com.dordedor.zigzag.presentation.ui.login.EmailLoginViewModel viewModel = EmailLoginBinding.this.viewModel;
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRememberMe1 = null;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelRememberMe1 = viewModel.getRememberMe();

                viewModelRememberMeJavaLangObjectNull = (viewModelRememberMe1) != (null);
                if (viewModelRememberMeJavaLangObjectNull) {
                    // setValue re-enters through onChangeAutoLoginChecked, sets bit 0x8 and
                    // schedules a rebind that calls setChecked with the same value.
                    // CompoundButtonBindingAdapter.setChecked only touches the view when the state
                    // differs, which stops the loop.
                    viewModelRememberMe1.setValue(((java.lang.Boolean) (equalization)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener emailTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.emailInput
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEditText);
            // localize variables for thread safety
            com.dordedor.zigzag.presentation.ui.login.EmailLoginViewModel viewModel = EmailLoginBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailInput = null;
            boolean viewModelEmailInputJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelEmailInput = viewModel.getEmailInput();

                viewModelEmailInputJavaLangObjectNull = (viewModelEmailInput) != (null);
                if (viewModelEmailInputJavaLangObjectNull) {
                    // The resulting rebind reaches TextViewBindingAdapter.setText, which leaves
                    // the field alone when the text is unchanged, so typing is not interrupted by
                    // its own echo.
                    viewModelEmailInput.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener passwordTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.passwordInput
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEditText);
            // localize variables for thread safety
            boolean viewModelPasswordInputJavaLangObjectNull = false;
            com.dordedor.zigzag.presentation.ui.login.EmailLoginViewModel viewModel = EmailLoginBinding.this.viewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordInput = null;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPasswordInput = viewModel.getPasswordInput();

                viewModelPasswordInputJavaLangObjectNull = (viewModelPasswordInput) != (null);
                if (viewModelPasswordInputJavaLangObjectNull) {
                    // A null view model or a null passwordInput drops the typed text without
                    // error.
                    viewModelPasswordInput.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The bits are: 0x1 password validation (slot 0), 0x2 loading (slot 1), 0x4 email validation
     * (slot 2), 0x8 rememberMe (slot 3), 0x10 password input (slot 4), 0x20 login enabled (slot
     * 5), 0x40 email input (slot 6), 0x80 view model, and 0x100 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public EmailLoginBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots cover index 0, the root coordinator, through index 20.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private EmailLoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData slots that onFieldChange dispatches, numbered 0 to 6.
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryLarge) bindings[10]
            , (android.widget.CheckBox) bindings[8]
            , (com.dordedor.zigzag.ui.widgets.text.AutofillEditText) bindings[4]
            , (com.dordedor.zigzag.ui.widgets.text.AutofillEditText) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[17]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            );
        this.loginButton.setTag(null);
        this.checkBox.setTag(null);
        this.emailEditText.setTag(null);
        this.passwordEditText.setTag(null);
        this.emailLayout.setTag(null);
        // The root coordinator is held only here, since the superclass constructor is not given
        // bindings[0].
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.findPasswordText.setTag(null);
        this.hintText.setTag(null);
        this.passwordErrorText.setTag(null);
        setRootTag(root);
        // listeners
        this.passwordActionListener = new com.dordedor.zigzag.generated.callback.TextViewCallback(this, 1);
        this.loginClickListener = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is included in every mask tested in executeBindings. The next pass
                // therefore reloads all LiveData and runs the one-time listener setup.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 90 is the id of the viewModel variable. Any other id returns false.
        if (90 == variableId) {
            setViewModel((com.dordedor.zigzag.presentation.ui.login.EmailLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dordedor.zigzag.presentation.ui.login.EmailLoginViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every LiveData mask, so a new view model causes all seven LiveData
            // objects to be fetched again and their observers re-registered.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration. Returning true
        // tells ViewDataBinding to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEmailSectionState((androidx.lifecycle.MediatorLiveData<com.dordedor.zigzag.presentation.ui.login.SignupValidationResult>) object, fieldId);
            case 1 :
                return onChangeButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeEmailSection((androidx.lifecycle.MediatorLiveData<com.dordedor.zigzag.presentation.ui.login.SignupValidationResult>) object, fieldId);
            case 3 :
                return onChangeAutoLoginChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangePasswordInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeLoginEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeEmailInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmailSectionState(androidx.lifecycle.MediatorLiveData<com.dordedor.zigzag.presentation.ui.login.SignupValidationResult> ViewModelEmailSectionState, int fieldId) {
        // fieldId 0 means the whole LiveData value changed; any other id returns false with the
        // flags untouched. Slot 0 is registered against getPasswordValidation(), so this bit
        // drives the password views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelButtonEnabled, int fieldId) {
        // Slot 1 is registered against isLoadingState(), and bit 0x2 drives emailLayout
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailSection(androidx.lifecycle.MediatorLiveData<com.dordedor.zigzag.presentation.ui.login.SignupValidationResult> ViewModelEmailSection, int fieldId) {
        // Slot 2 is registered against getEmailValidation(), and bit 0x4 drives the email field
        // and its two labels.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAutoLoginChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRememberMe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelLoginEnabled, int fieldId) {
        // Slot 5 is registered against getLoginEnabled(), and bit 0x20 drives the login button's
        // enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock lets changes that arrive during binding
            // set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        EmailLoginViewModel viewModel = this.viewModel;
        // Two copies of the unboxed rememberMe value are kept, one for the checkbox and one for
        // password visibility.
        boolean viewModelRememberMeUnboxed = false;
        boolean viewModelRememberMeUnboxed1 = false;
        String viewModelEmailInputGetValue = null;
        String viewModelPasswordInputGetValue = null;
        SignupValidationResult viewModelEmailValidationGetValue = null;
        SignupValidationResult viewModelPasswordValidationGetValue = null;
        Boolean viewModelLoadingGetValue = null;
        boolean viewModelLoginEnabledUnboxed = false;

        // 0x1ff covers all nine bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x181 combines full invalidation, a new view model, and password validation. For
            // example, a single password-validation emission leaves dirtyFlags at 0x1, so only
            // this block and the matching view block at the end run.
            if ((dirtyFlags & 0x181L) != 0) {
                MediatorLiveData<SignupValidationResult> viewModelPasswordValidation = null;
                if (viewModel != null) {
                    viewModelPasswordValidation = viewModel.getPasswordValidation();
                }
                // Registration moves the slot's observer onto whatever LiveData the current view
                // model returns, including null, so updates from a replaced view model's LiveData
                // stop.
                updateLiveDataRegistration(0, viewModelPasswordValidation);
                if (viewModelPasswordValidation != null) {
                    viewModelPasswordValidationGetValue = viewModelPasswordValidation.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.isLoadingState();
                }
                updateLiveDataRegistration(1, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                MediatorLiveData<SignupValidationResult> viewModelEmailValidation = null;
                if (viewModel != null) {
                    viewModelEmailValidation = viewModel.getEmailValidation();
                }
                updateLiveDataRegistration(2, viewModelEmailValidation);
                if (viewModelEmailValidation != null) {
                    viewModelEmailValidationGetValue = viewModelEmailValidation.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                MutableLiveData<Boolean> viewModelRememberMe = null;
                if (viewModel != null) {
                    viewModelRememberMe = viewModel.getRememberMe();
                }
                updateLiveDataRegistration(3, viewModelRememberMe);
                Boolean viewModelRememberMeGetValue = null;
                if (viewModelRememberMe != null) {
                    viewModelRememberMeGetValue = viewModelRememberMe.getValue();
                }
                // safeUnbox turns a null Boolean into false, so an unset rememberMe shows as
                // unchecked.
                viewModelRememberMeUnboxed = ViewDataBinding.safeUnbox(viewModelRememberMeGetValue);
                viewModelRememberMeUnboxed1 = ViewDataBinding.safeUnbox(viewModelRememberMeGetValue);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                MutableLiveData<String> viewModelPasswordInput = null;
                if (viewModel != null) {
                    viewModelPasswordInput = viewModel.getPasswordInput();
                }
                updateLiveDataRegistration(4, viewModelPasswordInput);
                if (viewModelPasswordInput != null) {
                    viewModelPasswordInputGetValue = viewModelPasswordInput.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                MediatorLiveData<Boolean> viewModelLoginEnabled = null;
                if (viewModel != null) {
                    viewModelLoginEnabled = viewModel.getLoginEnabled();
                }
                updateLiveDataRegistration(5, viewModelLoginEnabled);
                // A null LiveData or a null value unboxes to false, which disables the login
                // button.
                viewModelLoginEnabledUnboxed = ViewDataBinding.safeUnbox(viewModelLoginEnabled != null ? viewModelLoginEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                MutableLiveData<String> viewModelEmailInput = null;
                if (viewModel != null) {
                    viewModelEmailInput = viewModel.getEmailInput();
                }
                updateLiveDataRegistration(6, viewModelEmailInput);
                if (viewModelEmailInput != null) {
                    viewModelEmailInputGetValue = viewModelEmailInput.getValue();
                }
            }
        }

        // one-time setup of listeners and static attributes
        if ((dirtyFlags & 0x100L) != 0) {
            this.loginButton.setOnClickListener(loginClickListener);
            // Only the inverse listener is passed. Toggles are therefore written back to
            // rememberMe, but no other checked-change callback is installed.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkboxListener);
                AutofillEditText text2 = emailEditText;
                BindingAdapterFunctions.setAccessibilityHint(text2, text2.getResources().getString(R.string.email_login_input_hint_email_talkback));
            TextViewBindingAdapter.setTextWatcher(this.emailEditText, null, null, null, emailTextWatcher);
                AutofillEditText text3 = passwordEditText;
                BindingAdapterFunctions.setAccessibilityHint(text3, text3.getResources().getString(R.string.email_login_input_hint_password_talkback));
            // The password field's editor action routes through passwordActionListener to
            // onTextViewAt, so submitting from the keyboard logs in the same way as the button.
            TextViewExtKtKt.setOnSimpleEditorAction(this.passwordEditText, passwordActionListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordEditText, null, null, null, passwordTextWatcher);
                // This block runs before the 0x181 block in the same pass. On the first bind, the
                // error state set by bindEditTextErrorState therefore follows this hidden default.
                BindingAdapterFunctions.setVisibleFlag(this.passwordErrorText, java.lang.Boolean.FALSE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.loginButton.setEnabled(viewModelLoginEnabledUnboxed);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelRememberMeUnboxed1);
            // The rememberMe value also drives password visibility, so one toggle changes both the
            // checkbox and the password field.
            PasswordVisibilityBindingKt.bindIsVisiblePassword(this.passwordEditText, viewModelRememberMeUnboxed);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.emailEditText, viewModelEmailInputGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // A single email validation result updates the email field, titleText and subtitleText
            // together.
            LoginInputBindings.bindEditTextState(this.emailEditText, viewModelEmailValidationGetValue, null, null);
            LoginInputBindings.bindEditTextErrorState(this.titleText, viewModelEmailValidationGetValue);
            LoginInputBindings.bindEditTextTitleState(this.subtitleText, viewModelEmailValidationGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.passwordEditText, viewModelPasswordInputGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // A single password validation result is applied to the password field and three text
            // views, including passwordErrorText.
            LoginInputBindings.bindEditTextState(this.passwordEditText, viewModelPasswordValidationGetValue, null, null);
            LoginInputBindings.bindEditTextErrorState(this.findPasswordText, viewModelPasswordValidationGetValue);
            LoginInputBindings.bindEditTextTitleState(this.hintText, viewModelPasswordValidationGetValue);
            LoginInputBindings.bindEditTextErrorState(this.passwordErrorText, viewModelPasswordValidationGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // emailLayout visibility follows the loading LiveData. The value is passed as a
            // Boolean and may be null.
            BindingAdapterFunctions.setVisibleFlag(this.emailLayout, viewModelLoadingGetValue);
        }
    }
    // callback impls
    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dordedor.zigzag.presentation.ui.login.EmailLoginViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        // The view model is read at click time, so a click before setViewModel does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.login();
        }
    }
    @Override
    public final void onTextViewAt(int sourceId , android.widget.TextView callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        com.dordedor.zigzag.presentation.ui.login.EmailLoginViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.login();
        }
    }
}
