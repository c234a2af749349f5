/*
 * Binds the account view model to a signup screen and keeps five of its LiveData values in sync
 * with the views. Terms agreement drives the checkbox and the password visibility, password drives
 * the input text, password validation drives the input state and two labels, button state drives
 * the secondary button, and email drives the first label. Each LiveData owns one dirty bit and one
 * observer slot, and setting the view model or invalidating re-reads all of them. Two inverse
 * listeners write the checkbox state and the typed text back into termsAgreed and password, and an
 * editor action on the input calls connectAccount.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SignupFragmentBinding extends AccountIntegrationFragmentBinding implements com.dordedor.zigzag.generated.callback.TextViewCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids fill slots 7 to 24 with views that have no expression; slots 0 to 6 are found by
        // their tags, so mapBindings needs 25 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dordedor.zigzag.R.id.appBarLayout, 7);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.toolbar, 8);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.svContainer, 9);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.clContainer, 10);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvTitle, 11);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvExplanation, 12);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vgPasswordSectionTitle, 13);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.llFindPasswordContainer, 14);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vDividerStart, 15);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvOr, 16);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vDividerEnd, 17);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.groupDivider, 18);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.btConnectEmail, 19);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.clMobileTel, 20);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.ivMobileTel, 21);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvMobileTel, 22);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.btMobileTel, 23);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vSignup, 24);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final com.dordedor.zigzag.presentation.util.TextBinder mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkBoxListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.termsAgreed.getValue()
            boolean termsAgreeandroidCheckedAttrChanged = agreeCheckBox.isChecked();
            // viewModel
            com.dordedor.zigzag.presentation.ui.login.AccountIntegrationViewModel viewModel = SignupFragmentBinding.this.viewModel;
            // viewModel != null
            boolean viewModelTermsAgreedJavaLangObjectNull = false;
            // viewModel.termsAgreed
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTermsAgreed = null;



            // viewModel is copied to a local first, so a concurrent setViewModel cannot null it
            // between the check and the call.
            viewModelTermsAgreedJavaLangObjectNull = (viewModel) != (null);
            if (viewModelTermsAgreedJavaLangObjectNull) {


                viewModelTermsAgreed = viewModel.getTermsAgreed();
                // A view model whose termsAgreed is null drops the user's change silently.
                if (viewModelTermsAgreed != null) {
                    // viewModel.termsAgreed.setValue(((java.lang.Boolean) callbackArg_0))
                    viewModelTermsAgreed.setValue(((boolean) termsAgreeandroidCheckedAttrChanged));
                }
            }
        }
    };
    /**
     * Fires after each text change; the typed text goes into password, and the rebind that follows
     * calls setText with the same string, which TextViewBindingAdapter skips when the content is
     * unchanged, so the cursor is not reset.
     */
    private androidx.databinding.InverseBindingListener textListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            java.lang.String textStringautofillInput = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(autofillInput);
            // viewModel
            com.dordedor.zigzag.presentation.ui.login.AccountIntegrationViewModel viewModel = SignupFragmentBinding.this.viewModel;
            // viewModel != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;



            viewModelPasswordJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPasswordJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();
                // A null password LiveData drops the typed text.
                if (viewModelPassword != null) {
                    // viewModel.password.setValue(((java.lang.String) callbackArg_0))
                    viewModelPassword.setValue(((java.lang.String) textStringautofillInput));
                }
            }
        }
    };

    public SignupFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private SignupFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observer slots, matching cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGrayLarge) bindings[19]
            , (com.pelribex.design.z_components.button.normal.secondary.normal.ZButtonSecondaryLarge) bindings[6]
            , (com.pelribex.design.z_components.button.normal.primary.ZButtonPrimarySmall) bindings[23]
            , (android.widget.CheckBox) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.dordedor.zigzag.ui.widgets.text.AutofillEditText) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[15]
            , (com.dordedor.zigzag.presentation.ui.login.component.SignupView) bindings[24]
            , (android.widget.FrameLayout) bindings[13]
            );
        // Clears the tags that mapBindings read to find the views that take expressions.
        this.secondaryButton.setTag(null);
        this.agreeCheckBox.setTag(null);
        this.autofillInput.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstLabel.setTag(null);
        this.fifthLabel.setTag(null);
        this.sixthLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dordedor.zigzag.generated.callback.TextViewCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is in every mask used below, so the first pass installs the listeners
                // and reads all five LiveData values.
                mDirtyFlags = 0x40L;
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
        // Id 90 matches notifyPropertyChanged(90) in setViewModel; any other id returns false.
        if (90 == variableId) {
            setViewModel((com.dordedor.zigzag.presentation.ui.login.AccountIntegrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dordedor.zigzag.presentation.ui.login.AccountIntegrationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in each of the masks 0x61, 0x62, 0x64, 0x68 and 0x70, so a new view
            // model re-reads all five values and moves each observer to the new LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; each handler sets its own
        // bit and returns true, which asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFormState((androidx.lifecycle.MediatorLiveData<com.dordedor.zigzag.presentation.ui.login.SignupValidationResult>) object, fieldId);
            case 3 :
                return onChangeEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTermsAgreed, int fieldId) {
        // Only fieldId 0 counts as a value change; any other id returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 carries the password LiveData even though the method is named for a phone, and it
     * sets bit 0x2.
     */
    private boolean onChangePhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 carries passwordValidation and sets bit 0x4.
     */
    private boolean onChangeFormState(androidx.lifecycle.MediatorLiveData<com.dordedor.zigzag.presentation.ui.login.SignupValidationResult> ViewModelFormState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 carries buttonEnabled and sets bit 0x8.
     */
    private boolean onChangeEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 carries the email LiveData and sets bit 0x10.
     */
    private boolean onChangeMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTermsAgreed = null;
        java.lang.Boolean androidCheckedViewModelTermsAgreedGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPass = null;
        java.lang.String viewModelPassGetValue = null;
        androidx.lifecycle.MediatorLiveData<com.dordedor.zigzag.presentation.ui.login.SignupValidationResult> viewModelFormState = null;
        com.dordedor.zigzag.presentation.ui.login.SignupValidationResult viewModelFormStatePasswordValidationGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelButtonEnabled = null;
        java.lang.Boolean viewModelButtonEnabledGetValue = null;
        boolean viewModelButtonEnabledBoxBoolean = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGetValue = null;
        boolean androidCheckedViewModelTermsAgreedGetValueBoxBoolean = false;
        boolean viewModelTermsAgreedBoxBooleanPasswordVisible = false;
        boolean viewModelTermsAgreedBoxBoolean = false;
        com.dordedor.zigzag.presentation.ui.login.AccountIntegrationViewModel viewModel = this.viewModel;

        // The 0x7f mask covers all seven bits; each branch inside it reads only the values its own
        // bit asks for.
        if ((dirtyFlags & 0x7fL) != 0) {


            // For example, when termsAgreed changes the flags are 0x1; 0x1 & 0x61 is nonzero but
            // 0x1 & 0x62 is 0, so only this branch runs.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.termsAgreed
                        viewModelTermsAgreed = viewModel.getTermsAgreed();
                    }
                    // Passing null removes the old observer from this slot; LiveData updates reach
                    // the binding only while a lifecycle owner is set on it.
                    updateLiveDataRegistration(0, viewModelTermsAgreed);


                    // A missing LiveData or a null value leaves the Boolean null, and safeUnbox
                    // makes that false, so the box is unchecked and the password visibility
                    // binding gets false.
                    if (viewModelTermsAgreed != null) {
                        // read viewModel.termsAgreed.getValue()
                        androidCheckedViewModelTermsAgreedGetValue = viewModelTermsAgreed.getValue();
                    }


                    // read safeUnbox(viewModel.termsAgreed.getValue())
                    androidCheckedViewModelTermsAgreedGetValueBoxBoolean = androidx.databinding.ViewDataBinding.safeUnbox(androidCheckedViewModelTermsAgreedGetValue);
                    // read safeUnbox(viewModel.termsAgreed.getValue())
                    viewModelTermsAgreedBoxBooleanPasswordVisible = androidCheckedViewModelTermsAgreedGetValueBoxBoolean;
                    // read safeUnbox(viewModel.termsAgreed.getValue())
                    viewModelTermsAgreedBoxBoolean = androidCheckedViewModelTermsAgreedGetValueBoxBoolean;
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPass = viewModel.getPassword();
                    }
                    // Slot 1 follows whichever password LiveData the current view model returns.
                    updateLiveDataRegistration(1, viewModelPass);


                    if (viewModelPass != null) {
                        // read viewModel.password.getValue()
                        viewModelPassGetValue = viewModelPass.getValue();
                    }
            }
            // The validation result is kept in viewModelFormState and is passed on even when null.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordValidation
                        viewModelFormState = viewModel.getPasswordValidation();
                    }
                    updateLiveDataRegistration(2, viewModelFormState);


                    if (viewModelFormState != null) {
                        // read viewModel.passwordValidation.getValue()
                        viewModelFormStatePasswordValidationGetValue = viewModelFormState.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonEnabled
                        viewModelButtonEnabled = viewModel.getButtonEnabled();
                    }
                    updateLiveDataRegistration(3, viewModelButtonEnabled);


                    // A null value becomes false after unboxing, which disables the secondary
                    // button.
                    if (viewModelButtonEnabled != null) {
                        // read viewModel.buttonEnabled.getValue()
                        viewModelButtonEnabledGetValue = viewModelButtonEnabled.getValue();
                    }


                    // read safeUnbox(viewModel.buttonEnabled.getValue())
                    viewModelButtonEnabledBoxBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonEnabledGetValue);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmailLiveData();
                    }
                    // Slot 4 follows the email LiveData; a null value reaches firstLabel as null
                    // text.
                    updateLiveDataRegistration(4, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            this.secondaryButton.setEnabled(viewModelButtonEnabledBoxBoolean);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The checkbox state and the password visibility both come from the single unboxed
            // termsAgreed value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, viewModelTermsAgreedBoxBoolean);
            com.dordedor.zigzag.presentation.ui.login.PasswordVisibilityBindingKt.bindIsVisiblePassword(this.autofillInput, viewModelTermsAgreedBoxBooleanPasswordVisible);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only on a full invalidation; the null first argument means no plain checked
            // listener, only the inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxListener);
            // Editor actions on the input reach onTextViewAt through mCallback1.
            com.dordedor.zigzag.presentation.util.TextViewExtKtKt.setOnSimpleEditorAction(this.autofillInput, mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.autofillInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // With the inverse text listener installed, this write is what echoes the user's own
            // text back after a change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autofillInput, viewModelPassGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The one validation result sets the input's state, the error text on fifthLabel and
            // the title state on sixthLabel, in that order.
            com.dordedor.zigzag.presentation.ui.login.LoginInputBindings.bindEditTextState(this.autofillInput, viewModelFormStatePasswordValidationGetValue, null, null);
            com.dordedor.zigzag.presentation.ui.login.LoginInputBindings.bindEditTextErrorState(this.fifthLabel, viewModelFormStatePasswordValidationGetValue);
            com.dordedor.zigzag.presentation.ui.login.LoginInputBindings.bindEditTextTitleState(this.sixthLabel, viewModelFormStatePasswordValidationGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstLabel, viewModelEmailGetValue);
        }
    }
    @Override
    public final void onTextViewAt(int androidEditorActionAttrMEditorActionAction, android.widget.TextView view) {
            // localize variables for thread safety
            // viewModel
            com.dordedor.zigzag.presentation.ui.login.AccountIntegrationViewModel viewModel = this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Neither argument is read; when a view model is present, connectAccount is called
            // whatever the action was.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.connectAccount();
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.termsAgreed
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel.passwordValidation
        flag 3 (0x8L): viewModel.buttonEnabled
        flag 4 (0x10L): viewModel.email
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
