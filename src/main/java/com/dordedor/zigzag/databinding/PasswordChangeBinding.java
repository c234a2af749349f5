/*
 * Binds the password-change form to a PasswordChangeViewModel and an ActionMediator. The form has
 * three AutofillEditText inputs, each with a title and an error text, plus a submit button.
 * View-model values reach the views through executeBindings, which re-reads only the LiveData
 * whose dirty bits are set and registers each one at a local field index from 0 to 5. Edits flow
 * back through three InverseBindingListener watchers. Focus changes reach onBooleanChangedAt by
 * source id, while editor actions and clicks are forwarded to the mediator. Setters, LiveData
 * change handlers and executeBindings share mDirtyFlags under the binding's lock, and the
 * listeners are attached only in a pass that carries the invalidateAll bit.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.BooleanCallback;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.generated.callback.TextViewCallback;
import com.dordedor.zigzag.presentation.ui.login.SignupValidationResult;
import com.dordedor.zigzag.presentation.ui.login.password.PasswordChangeViewModel;

import actions.ActionMediator;

public class PasswordChangeBinding extends PasswordChangeFragmentBinding implements BooleanCallback.Handler, TextViewCallback.Handler, ClickCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps five id'd views to slots 11 to 15 of the 16-slot bindings array; none of them is
        // bound to any value.
        sViewsWithIds.put(R.id.tvTitle, 11);
        sViewsWithIds.put(R.id.flOldPasswordSectionTitle, 12);
        sViewsWithIds.put(R.id.flNewPasswordSectionTitle, 13);
        sViewsWithIds.put(R.id.flConfirmPasswordSectionTitle, 14);
        sViewsWithIds.put(R.id.spBottom, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Two-way binding: pushes the edited text back into the view model
    private androidx.databinding.InverseBindingListener oldPasswordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads newPasswordInput and stores the text in getNewPasswordInput(). Nothing happens
            // while no view model is set or that LiveData is null. The LiveData change schedules a
            // rebind that writes the same text back; TextViewBindingAdapter.setText leaves the
            // view alone when the text is unchanged, which stops a loop.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPasswordInput);
            PasswordChangeViewModel passwordViewModel = PasswordChangeBinding.this.passwordViewModel;
            boolean newPasswordJavaLangObjectNull = false;
            MutableLiveData<java.lang.String> newPassword = null;
            boolean passwordViewModelJavaLangObjectNull = false;

            passwordViewModelJavaLangObjectNull = (passwordViewModel) != (null);
            if (passwordViewModelJavaLangObjectNull) {
                newPassword = passwordViewModel.getNewPasswordInput();

                newPasswordJavaLangObjectNull = (newPassword) != (null);
                if (newPasswordJavaLangObjectNull) {
                    newPassword.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Attached to confirmPasswordInput in executeBindings, so it fires on each edit of that field.
     */
    private androidx.databinding.InverseBindingListener newPasswordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads confirmPasswordInput into getConfirmPasswordInput(), with the same null guards.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPasswordInput);
            PasswordChangeViewModel passwordViewModel = PasswordChangeBinding.this.passwordViewModel;
            boolean confirmPasswordJavaLangObjectNull = false;
            MutableLiveData<java.lang.String> confirmPassword = null;
            boolean passwordViewModelJavaLangObjectNull = false;

            passwordViewModelJavaLangObjectNull = (passwordViewModel) != (null);
            if (passwordViewModelJavaLangObjectNull) {
                confirmPassword = passwordViewModel.getConfirmPasswordInput();

                confirmPasswordJavaLangObjectNull = (confirmPassword) != (null);
                if (confirmPasswordJavaLangObjectNull) {
                    confirmPassword.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Attached to currentPasswordInput in executeBindings.
     */
    private androidx.databinding.InverseBindingListener confirmPasswordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads currentPasswordInput into getOldPasswordInput(), with the same null guards.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(currentPasswordInput);
            PasswordChangeViewModel passwordViewModel = PasswordChangeBinding.this.passwordViewModel;
            boolean currentPasswordJavaLangObjectNull = false;
            MutableLiveData<java.lang.String> currentPassword = null;
            boolean passwordViewModelJavaLangObjectNull = false;

            passwordViewModelJavaLangObjectNull = (passwordViewModel) != (null);
            if (passwordViewModelJavaLangObjectNull) {
                currentPassword = passwordViewModel.getOldPasswordInput();

                currentPasswordJavaLangObjectNull = (currentPassword) != (null);
                if (currentPasswordJavaLangObjectNull) {
                    currentPassword.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * These callback fields are created once in the constructor and attached to the views in the
     * first executeBindings pass that carries the invalidateAll bit.
     */
    @Nullable
    private final com.dordedor.zigzag.presentation.util.BooleanCallback oldPasswordClearListener;
    @Nullable
    private final com.dordedor.zigzag.presentation.util.BooleanCallback newPasswordClearListener;
    @Nullable
    private final com.dordedor.zigzag.presentation.util.BooleanCallback confirmPasswordClearListener;
    /**
     * Holds a TextViewCallback with source 3, attached as the editor-action handler of
     * newPasswordInput, so actions end up in onTextViewAt.
     */
    @Nullable
    private final com.dordedor.zigzag.presentation.util.TextBinder oldPasswordVisibilityListener;
    /**
     * Holds a ClickCallback with source 5, attached to submitButton, so clicks end up in
     * onClickAt.
     */
    @Nullable
    private final android.view.View.OnClickListener submitClickListener;

    public PasswordChangeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus fifteen views, the last five of which come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PasswordChangeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local fields, matching the LiveData registration indexes 0 to 5
        // used in executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 6
            , (com.pelribex.design.z_components.button.normal.secondary.normal.ZButtonSecondaryLarge) bindings[10]
            , (com.dordedor.zigzag.ui.widgets.text.AutofillEditText) bindings[9]
            , (com.dordedor.zigzag.ui.widgets.text.AutofillEditText) bindings[6]
            , (com.dordedor.zigzag.ui.widgets.text.AutofillEditText) bindings[3]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.Space) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        // Tags are cleared on the root and on the ten bound views only; the views in slots 11 to
        // 15 keep theirs.
        this.submitButton.setTag(null);
        this.newPasswordInput.setTag(null);
        this.confirmPasswordInput.setTag(null);
        this.currentPasswordInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.newPasswordError.setTag(null);
        this.newPasswordTitle.setTag(null);
        this.confirmPasswordError.setTag(null);
        this.confirmPasswordTitle.setTag(null);
        this.currentPasswordError.setTag(null);
        this.currentPasswordTitle.setTag(null);
        setRootTag(root);
        // the second argument is the source id passed back to the callback methods below
        this.newPasswordClearListener = new BooleanCallback(this, 2);
        // Source ids follow the focus wiring in executeBindings: focus on newPasswordInput reports
        // 4, confirmPasswordInput reports 2, and currentPasswordInput reports 1.
        this.oldPasswordClearListener = new BooleanCallback(this, 4);
        this.confirmPasswordClearListener = new BooleanCallback(this, 1);
        this.oldPasswordVisibilityListener = new TextViewCallback(this, 3);
        this.submitClickListener = new ClickCallback(this, 5);
        // Sets only the 0x100 bit, but every mask tested in executeBindings contains 0x100, so the
        // first pass reads all six LiveData and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing drops any other pending bits, which loses nothing
                // because every mask in executeBindings includes 0x100.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until a pass runs, and again after any setter call or
            // any reported LiveData change.
            return mDirtyFlags != 0;
        }
    }

    // variable ids: 1 = viewData, 90 = passwordViewModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                setViewData((ActionMediator) variable);
            }
            else if (90 == variableId) {
                setPasswordViewModel((PasswordChangeViewModel) variable);
            }
            else {
                // Any other id is ignored and reported as not set.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewData(@Nullable ActionMediator viewData) {
        this.viewData = viewData;
        synchronized(this) {
            // 0x40 is in no mask of executeBindings, so a new viewData alone updates no views. The
            // callbacks read viewData when each event fires.
            mDirtyFlags |= 0x40L;
        }
        // Notifies callbacks registered on this binding that property 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPasswordViewModel(@Nullable PasswordChangeViewModel passwordViewModel) {
        this.passwordViewModel = passwordViewModel;
        synchronized(this) {
            // 0x80 is in every per-LiveData mask (for example 0x181 & 0x80 = 0x80). A new view
            // model therefore makes the next pass fetch all six LiveData again and replace the
            // registrations at indexes 0 to 5.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings; for
        // example, a change of getNewPasswordInput, registered at 3, sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeCurrentPasswordState((MediatorLiveData<SignupValidationResult>) object, fieldId);
            case 1 :
                return onChangeConfirmPasswordState((MediatorLiveData<SignupValidationResult>) object, fieldId);
            case 2 :
                return onChangeConfirmPassword((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeNewPassword((MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCurrentPassword((MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeNewPasswordState((MediatorLiveData<SignupValidationResult>) object, fieldId);
        }
        // An unknown index returns false, so no rebind is requested.
        return false;
    }
    // fieldId 0 means the whole LiveData value changed
    private boolean onChangeCurrentPasswordState(MediatorLiveData<SignupValidationResult> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind for the bit just set.
            return true;
        }
        // Any other fieldId leaves the mask unchanged and requests no rebind.
        return false;
    }
    private boolean onChangeConfirmPasswordState(MediatorLiveData<SignupValidationResult> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfirmPassword(MutableLiveData<java.lang.String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewPassword(MutableLiveData<java.lang.String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentPassword(MutableLiveData<java.lang.String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewPasswordState(MediatorLiveData<SignupValidationResult> liveData, int fieldId) {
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
        // The mask is copied and zeroed in one locked step, so a change that arrives while views
        // are updating sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every getter below is called on the same model even if the
        // setter runs during the pass.
        PasswordChangeViewModel passwordViewModel = this.passwordViewModel;
        LiveData<SignupValidationResult> currentPasswordState = null;
        SignupValidationResult currentPasswordStateValue = null;
        LiveData<SignupValidationResult> confirmPasswordState = null;
        SignupValidationResult confirmPasswordStateValue = null;
        LiveData<java.lang.String> confirmPassword = null;
        java.lang.String confirmPasswordValue = null;
        LiveData<java.lang.String> newPassword = null;
        java.lang.String newPasswordValue = null;
        LiveData<java.lang.String> currentPassword = null;
        java.lang.String currentPasswordValue = null;
        LiveData<SignupValidationResult> newPasswordState = null;
        SignupValidationResult newPasswordStateValue = null;

        // 0x1bf covers every bit except 0x40 (viewData). A pass triggered only by setViewData has
        // dirty 0x40, and 0x40 & 0x1bf = 0, so it reads no LiveData.
        if ((dirtyFlags & 0x1bfL) != 0) {
                // 0x181 combines bit 0 (this state), 0x80 (the model) and 0x100 (invalidateAll);
                // each block below uses the same pattern with its own bit.
                if ((dirtyFlags & 0x181L) != 0) {

                        if (passwordViewModel != null) {
                            currentPasswordState = passwordViewModel.getOldPasswordValidation();
                        }
                        // The call runs even when the model is null, so index 0 is then registered
                        // with null and the value stays null for the views.
                        updateLiveDataRegistration(0, currentPasswordState);

                        if (currentPasswordState != null) {
                            currentPasswordStateValue = currentPasswordState.getValue();
                        }
                }
                if ((dirtyFlags & 0x182L) != 0) {

                        if (passwordViewModel != null) {
                            confirmPasswordState = passwordViewModel.getConfirmValidation();
                        }
                        updateLiveDataRegistration(1, confirmPasswordState);

                        if (confirmPasswordState != null) {
                            confirmPasswordStateValue = confirmPasswordState.getValue();
                        }
                }
                if ((dirtyFlags & 0x184L) != 0) {

                        if (passwordViewModel != null) {
                            confirmPassword = passwordViewModel.getConfirmPasswordInput();
                        }
                        updateLiveDataRegistration(2, confirmPassword);

                        if (confirmPassword != null) {
                            confirmPasswordValue = confirmPassword.getValue();
                        }
                }
                if ((dirtyFlags & 0x188L) != 0) {

                        if (passwordViewModel != null) {
                            newPassword = passwordViewModel.getNewPasswordInput();
                        }
                        updateLiveDataRegistration(3, newPassword);

                        if (newPassword != null) {
                            newPasswordValue = newPassword.getValue();
                        }
                }
                if ((dirtyFlags & 0x190L) != 0) {

                        if (passwordViewModel != null) {
                            currentPassword = passwordViewModel.getOldPasswordInput();
                        }
                        updateLiveDataRegistration(4, currentPassword);

                        if (currentPassword != null) {
                            currentPasswordValue = currentPassword.getValue();
                        }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {

                        if (passwordViewModel != null) {
                            newPasswordState = passwordViewModel.getNewPasswordValidation();
                        }
                        updateLiveDataRegistration(5, newPasswordState);

                        if (newPasswordState != null) {
                            newPasswordStateValue = newPasswordState.getValue();
                        }
                }
        }
        // listeners are attached only once, on the first full rebind
        if ((dirtyFlags & 0x100L) != 0) {

            this.submitButton.setOnClickListener(submitClickListener);
            // Editor actions on newPasswordInput report source 3 to onTextViewAt.
            com.dordedor.zigzag.presentation.util.TextViewExtKtKt.setOnSimpleEditorAction(this.newPasswordInput, oldPasswordVisibilityListener);
            // Focus on newPasswordInput reports source 4: gaining focus calls
            // onNewPasswordFocused, losing it calls clearNewPasswordState.
            com.dordedor.zigzag.presentation.util.TextViewExtKtKt.setOnSimpleFocusChange(this.newPasswordInput, oldPasswordClearListener);
            // oldPasswordWatcher copies this field's text into getNewPasswordInput, which sets bit
            // 0x8; the next pass then writes the same text back through setText below.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, oldPasswordWatcher);
            // Focus on confirmPasswordInput reports source 2; only focus loss acts, calling
            // clearConfirmPasswordState.
            com.dordedor.zigzag.presentation.util.TextViewExtKtKt.setOnSimpleFocusChange(this.confirmPasswordInput, newPasswordClearListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPasswordWatcher);
            // Focus on currentPasswordInput reports source 1; only focus loss acts, calling
            // clearOldPasswordState.
            com.dordedor.zigzag.presentation.util.TextViewExtKtKt.setOnSimpleFocusChange(this.currentPasswordInput, confirmPasswordClearListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.currentPasswordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordWatcher);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // newPasswordValue is null whenever the model or its LiveData is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordInput, newPasswordValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The input, its error text and its title all take the same state value, which may be
            // null; both Boolean arguments are passed as null.
            com.dordedor.zigzag.presentation.ui.login.LoginInputBindings.bindEditTextState(this.newPasswordInput, newPasswordStateValue, (java.lang.Boolean)null, (java.lang.Boolean)null);
            com.dordedor.zigzag.presentation.ui.login.LoginInputBindings.bindEditTextErrorState(this.newPasswordError, newPasswordStateValue);
            com.dordedor.zigzag.presentation.ui.login.LoginInputBindings.bindEditTextTitleState(this.newPasswordTitle, newPasswordStateValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Uses bit 0x4 together with the model and invalidateAll bits, the same pattern as the
            // new-password text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordInput, confirmPasswordValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.dordedor.zigzag.presentation.ui.login.LoginInputBindings.bindEditTextState(this.confirmPasswordInput, confirmPasswordStateValue, (java.lang.Boolean)null, (java.lang.Boolean)null);
            com.dordedor.zigzag.presentation.ui.login.LoginInputBindings.bindEditTextErrorState(this.confirmPasswordError, confirmPasswordStateValue);
            com.dordedor.zigzag.presentation.ui.login.LoginInputBindings.bindEditTextTitleState(this.confirmPasswordTitle, confirmPasswordStateValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // currentPasswordInput shows getOldPasswordInput's value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentPasswordInput, currentPasswordValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The current-password row takes getOldPasswordValidation's value, read under mask
            // 0x181.
            com.dordedor.zigzag.presentation.ui.login.LoginInputBindings.bindEditTextState(this.currentPasswordInput, currentPasswordStateValue, (java.lang.Boolean)null, (java.lang.Boolean)null);
            com.dordedor.zigzag.presentation.ui.login.LoginInputBindings.bindEditTextErrorState(this.currentPasswordError, currentPasswordStateValue);
            com.dordedor.zigzag.presentation.ui.login.LoginInputBindings.bindEditTextTitleState(this.currentPasswordTitle, currentPasswordStateValue);
        }
    }
    @Override
    public final void onTextViewAt(int sourceId, android.widget.TextView callbackArg_0) {
        boolean viewDataJavaLangObjectNull = false;
        ActionMediator viewData = this.viewData;
        boolean passwordViewModelJavaLangObjectNull = false;
        PasswordChangeViewModel passwordViewModel = this.passwordViewModel;

        viewDataJavaLangObjectNull = (viewData) != (null);
        passwordViewModelJavaLangObjectNull = (passwordViewModel) != (null);
        if ((viewDataJavaLangObjectNull) && (passwordViewModelJavaLangObjectNull)) {
            viewData.onAction(callbackArg_0, passwordViewModel.getTracker());
        }
    }
    @Override
    public final void onClickAt(int sourceId, android.view.View callbackArg_0) {
        boolean viewDataJavaLangObjectNull = false;
        ActionMediator viewData = this.viewData;
        boolean passwordViewModelJavaLangObjectNull = false;
        PasswordChangeViewModel passwordViewModel = this.passwordViewModel;

        viewDataJavaLangObjectNull = (viewData) != (null);
        passwordViewModelJavaLangObjectNull = (passwordViewModel) != (null);
        if ((viewDataJavaLangObjectNull) && (passwordViewModelJavaLangObjectNull)) {
            viewData.onAction(callbackArg_0, passwordViewModel.getTracker());
        }
    }
    @Override
    public final void onBooleanChangedAt(int sourceId, boolean callbackArg_0) {
        PasswordChangeViewModel passwordViewModel = this.passwordViewModel;
        switch(sourceId) {
            case 2: {
                PasswordChangeViewModel passwordViewModel1 = passwordViewModel;
                if (!(callbackArg_0)) {
                    boolean passwordViewModelJavaLangObjectNull = false;

                    passwordViewModelJavaLangObjectNull = (passwordViewModel1) != (null);
                    if (passwordViewModelJavaLangObjectNull) {

                        passwordViewModel1.clearConfirmPasswordState();
                    }
                }
                break;
            }
            case 4: {
                PasswordChangeViewModel passwordViewModel1 = passwordViewModel;
                if (callbackArg_0) {
                    boolean passwordViewModelJavaLangObjectNull = false;

                    passwordViewModelJavaLangObjectNull = (passwordViewModel1) != (null);
                    if (passwordViewModelJavaLangObjectNull) {

                        passwordViewModel1.onNewPasswordFocused();
                    }
                }
                else {
                    boolean passwordViewModelJavaLangObjectNull = false;

                    passwordViewModelJavaLangObjectNull = (passwordViewModel1) != (null);
                    if (passwordViewModelJavaLangObjectNull) {

                        passwordViewModel1.clearNewPasswordState();
                    }
                }
                break;
            }
            case 1: {
                PasswordChangeViewModel passwordViewModel1 = passwordViewModel;
                if (!(callbackArg_0)) {
                    boolean passwordViewModelJavaLangObjectNull = false;

                    passwordViewModelJavaLangObjectNull = (passwordViewModel1) != (null);
                    if (passwordViewModelJavaLangObjectNull) {

                        passwordViewModel1.clearOldPasswordState();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): passwordViewModel.currentPasswordState
        flag 1 (0x2L): passwordViewModel.confirmPasswordState
        flag 2 (0x4L): passwordViewModel.confirmPassword
        flag 3 (0x8L): passwordViewModel.newPassword
        flag 4 (0x10L): passwordViewModel.currentPassword
        flag 5 (0x20L): passwordViewModel.newPasswordState
        flag 6 (0x40L): viewData
        flag 7 (0x80L): passwordViewModel
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
