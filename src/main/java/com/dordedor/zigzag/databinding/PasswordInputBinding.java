/*
 * Keeps a password-entry screen's two edit fields, their title and error texts and a submit button
 * in step with a PasswordCreateViewModel. Four LiveData values are observed under local field ids
 * 0-3. Each change sets a bit in mDirtyFlags, requestRebind schedules executeBindings, and that
 * method clears the flags and refreshes only the views whose mask matches. Edits flow the other
 * way through two InverseBindingListeners, which write the typed text into confirmInput and
 * passwordInput. Clicks, editor actions and focus changes arrive through numbered callback objects
 * and are routed by sourceId to the ActionMediator or the view model.
 */
package com.dordedor.zigzag.databinding;

import actions.ActionMediator;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.generated.callback.TextViewCallback;
import com.dordedor.zigzag.presentation.ui.login.LoginInputBindings;
import com.dordedor.zigzag.presentation.ui.login.SignupValidationResult;
import com.dordedor.zigzag.presentation.ui.login.password.PasswordCreateViewModel;
import com.dordedor.zigzag.presentation.util.BooleanCallback;
import com.dordedor.zigzag.presentation.util.TextViewExtKtKt;
import com.dordedor.zigzag.presentation.util.TextBinder;
import com.dordedor.zigzag.ui.widgets.text.AutofillEditText;
import com.pelribex.design.z_components.button.normal.secondary.normal.ZButtonSecondaryLarge;

public class PasswordInputBinding extends PasswordCreateFragmentBinding implements TextViewCallback.Handler, ClickCallback.Handler, com.dordedor.zigzag.generated.callback.BooleanCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 8-12 of the 13 slots
        // mapBindings fills. Slots 0-7 hold the root and the tagged views that the private
        // constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.tvDescription, 9);
        sViewsWithIds.put(R.id.flNewPasswordSectionTitle, 10);
        sViewsWithIds.put(R.id.flConfirmPasswordSectionTitle, 11);
        sViewsWithIds.put(R.id.spBottom, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The four callback fields are built once in the constructor with sourceIds 2, 4, 3 and 1.
     * Each one forwards to this object's handler method, which tells the sources apart by that id.
     */
    @Nullable
    private final TextBinder mboundView2;
    @Nullable
    private final View.OnClickListener mboundView4;
    @Nullable
    private final BooleanCallback mboundView3;
    @Nullable
    private final BooleanCallback mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener emailInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after each text change in emailInput and stores the text in confirmInput.
            // Nothing is stored while passwordState or its confirmInput is null, so edits made
            // before setPasswordState are not kept.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emailInput);
            // localize variables for thread safety
            // passwordState
            PasswordCreateViewModel passwordState = PasswordInputBinding.this.passwordState;
            // passwordState.confirmInput
            MutableLiveData<String> passwordStateConfirmInput = null;
            // passwordState != null
            boolean passwordStateJavaLangObjectNull = false;
            // passwordState.confirmInput != null
            boolean passwordStateConfirmInputJavaLangObjectNull = false;

            passwordStateJavaLangObjectNull = (passwordState) != (null);
            if (passwordStateJavaLangObjectNull) {

                passwordStateConfirmInput = passwordState.getConfirmInput();

                passwordStateConfirmInputJavaLangObjectNull = (passwordStateConfirmInput) != (null);
                if (passwordStateConfirmInputJavaLangObjectNull) {

                    // Setting the value fires the confirmInput observer (bit 0x4), and the rebind
                    // that follows calls setText on emailInput with the same string.
                    // TextViewBindingAdapter.setText leaves text that already matches alone, so
                    // this round trip does not loop.
                    passwordStateConfirmInput.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener passwordInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path as the emailInput listener, but the text goes into passwordInput and the
            // echo comes back through bit 0x2.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInput);
            // localize variables for thread safety
            // passwordState
            PasswordCreateViewModel passwordState = PasswordInputBinding.this.passwordState;
            // passwordState != null
            boolean passwordStateJavaLangObjectNull = false;
            // passwordState.passwordInput != null
            boolean passwordStatePasswordInputJavaLangObjectNull = false;
            // passwordState.passwordInput
            MutableLiveData<String> passwordStatePasswordInput = null;

            passwordStateJavaLangObjectNull = (passwordState) != (null);
            if (passwordStateJavaLangObjectNull) {

                passwordStatePasswordInput = passwordState.getPasswordInput();

                passwordStatePasswordInputJavaLangObjectNull = (passwordStatePasswordInput) != (null);
                if (passwordStatePasswordInputJavaLangObjectNull) {

                    passwordStatePasswordInput.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    // State
    private long mDirtyFlags = -1L;

    public PasswordInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills 13 slots: tagged views by their tag index, id-only
        // views by sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PasswordInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching ids 0-3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (ZButtonSecondaryLarge) bindings[7]
            , (AutofillEditText) bindings[6]
            , (AutofillEditText) bindings[3]
            , (FrameLayout) bindings[11]
            , (FrameLayout) bindings[10]
            , (Space) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            );
        // Each bound view's tag is cleared once mapBindings has used it to find the view.
        this.submitButton.setTag(null);
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.errorText.setTag(null);
        this.descriptionText.setTag(null);
        this.helperText.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // binding
        mboundView2 = new TextViewCallback(this, 2);
        mboundView4 = new ClickCallback(this, 4);
        mboundView3 = new com.dordedor.zigzag.generated.callback.BooleanCallback(this, 3);
        mboundView1 = new com.dordedor.zigzag.generated.callback.BooleanCallback(this, 1);
        // Invalidate all bindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // Any bit counts here, including 0x10, which no block in executeBindings reads.
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Bit map: 0x1 is the getPasswordState LiveData, 0x2 passwordInput, 0x4 confirmInput, 0x8
        // confirmState, 0x10 viewModel, 0x20 passwordState and 0x40 a full refresh. Assigning 0x40
        // instead of OR-ing drops other pending bits. That loses nothing, because 0x40 appears in
        // every mask executeBindings tests. It also replaces the initial -1.
        synchronized(this) {
                mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and stores nothing. A value of the wrong type throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setViewModel((ActionMediator) variable);
        }
        else if (90 == variableId) {
            setPasswordState((PasswordCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ActionMediator ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // No mask in executeBindings tests 0x10. The callbacks read viewModel only when they
            // fire, so no view needs rebinding.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPasswordState(@Nullable PasswordCreateViewModel PasswordState) {
        this.passwordState = PasswordState;
        synchronized(this) {
            // Bit 0x20 is in every LiveData mask (0x61, 0x62, 0x64, 0x68). The next
            // executeBindings therefore re-reads all four LiveData from the new object and moves
            // their observers to it, but does not rerun the 0x40 listener block.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the LiveData from
        // getPasswordState, 1 passwordInput, 2 confirmInput and 3 confirmState. Returning true
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePasswordStateProgressState((MediatorLiveData<SignupValidationResult>) object, fieldId);
            case 1 :
                return onChangePasswordStatePasswordInput((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangePasswordStateConfirmInput((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangePasswordStateConfirmState((MediatorLiveData<SignupValidationResult>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePasswordStateProgressState(MediatorLiveData<SignupValidationResult> PasswordStateProgressState, int fieldId) {
        // fieldId 0 is the value-changed notice a LiveData observer sends. Any other id sets no
        // bit and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordStatePasswordInput(MutableLiveData<String> PasswordStatePasswordInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordStateConfirmInput(MutableLiveData<String> PasswordStateConfirmInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordStateConfirmState(MediatorLiveData<SignupValidationResult> PasswordStateConfirmState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. Changes that land while the views are
        // being updated set fresh bits and get a later pass of their own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // passwordState
        PasswordCreateViewModel passwordState = PasswordInputBinding.this.passwordState;
        // passwordState.progressState.getValue()
        SignupValidationResult passwordStateProgressStateGetValue = null;
        // passwordState.passwordInput.getValue()
        String passwordStatePasswordInputGetValue = null;
        // passwordState.confirmInput.getValue()
        String passwordStateConfirmInputGetValue = null;
        // passwordState.confirmState.getValue()
        SignupValidationResult passwordStateConfirmStateGetValue = null;

        // Worked case: if only confirmInput changed, dirtyFlags is 0x4. Only the 0x64 block below
        // reads a value. The other three locals stay null, but their apply blocks test the same
        // masks, so they are never pushed to the views.
        if ((dirtyFlags & 0x6fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                // passwordState.progressState
                MediatorLiveData<SignupValidationResult> passwordStateProgressState = null;
                if (passwordState != null) {
                    // read passwordState.passwordState
                    passwordStateProgressState = passwordState.getPasswordState();
                }
                // Registering null (no view model) removes the observer from the old LiveData.
                // Registering a different instance moves the observer to it.
                updateLiveDataRegistration(0, passwordStateProgressState);
                if (passwordStateProgressState != null) {
                    // read passwordState.progressState.getValue()
                    passwordStateProgressStateGetValue = passwordStateProgressState.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                // passwordState.passwordInput
                MutableLiveData<String> passwordStatePasswordInput = null;
                if (passwordState != null) {
                    // read passwordState.passwordInput
                    passwordStatePasswordInput = passwordState.getPasswordInput();
                }
                updateLiveDataRegistration(1, passwordStatePasswordInput);
                if (passwordStatePasswordInput != null) {
                    // read passwordState.passwordInput.getValue()
                    passwordStatePasswordInputGetValue = passwordStatePasswordInput.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                // passwordState.confirmInput
                MutableLiveData<String> passwordStateConfirmInput = null;
                if (passwordState != null) {
                    // read passwordState.confirmInput
                    passwordStateConfirmInput = passwordState.getConfirmInput();
                }
                updateLiveDataRegistration(2, passwordStateConfirmInput);
                if (passwordStateConfirmInput != null) {
                    // read passwordState.confirmInput.getValue()
                    passwordStateConfirmInputGetValue = passwordStateConfirmInput.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                // passwordState.confirmState
                MediatorLiveData<SignupValidationResult> passwordStateConfirmState = null;
                if (passwordState != null) {
                    // read passwordState.confirmState
                    passwordStateConfirmState = passwordState.getConfirmState();
                }
                updateLiveDataRegistration(3, passwordStateConfirmState);
                if (passwordStateConfirmState != null) {
                    // read passwordState.confirmState.getValue()
                    passwordStateConfirmStateGetValue = passwordStateConfirmState.getValue();
                }
            }
        }
        // Only invalidateAll sets 0x40, so listeners and text watchers are attached once per full
        // refresh, not on every value change.
        if ((dirtyFlags & 0x40L) != 0) {

                this.submitButton.setOnClickListener(mboundView4);
                TextViewExtKtKt.setOnSimpleEditorAction(this.emailInput, mboundView2);
                TextViewExtKtKt.setOnSimpleFocusChange(this.emailInput, mboundView3);
                // With the three null hooks, only the inverse listener is left; it runs after each
                // text change.
                TextViewBindingAdapter.setTextWatcher(this.emailInput, (TextViewBindingAdapter.BeforeTextChanged)null
                        , (TextViewBindingAdapter.OnTextChanged)null
                        , (TextViewBindingAdapter.AfterTextChanged)null
                        , emailInputandroidTextAttrChanged);
                TextViewExtKtKt.setOnSimpleFocusChange(this.passwordInput, mboundView1);
                TextViewBindingAdapter.setTextWatcher(this.passwordInput, (TextViewBindingAdapter.BeforeTextChanged)null
                        , (TextViewBindingAdapter.OnTextChanged)null
                        , (TextViewBindingAdapter.AfterTextChanged)null
                        , passwordInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {

                // emailInput shows confirmInput, and a null value, as when there is no view model,
                // clears the field.
                TextViewBindingAdapter.setText(this.emailInput, passwordStateConfirmInputGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

                // confirmState drives emailInput's state together with titleText and errorText.
                LoginInputBindings.bindEditTextState(this.emailInput, passwordStateConfirmStateGetValue, null, null);
                LoginInputBindings.bindEditTextTitleState(this.titleText, passwordStateConfirmStateGetValue);
                LoginInputBindings.bindEditTextErrorState(this.errorText, passwordStateConfirmStateGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

                TextViewBindingAdapter.setText(this.passwordInput, passwordStatePasswordInputGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

                // The LiveData from getPasswordState (slot 0) drives passwordInput's state
                // together with descriptionText and helperText.
                LoginInputBindings.bindEditTextState(this.passwordInput, passwordStateProgressStateGetValue, null, null);
                LoginInputBindings.bindEditTextTitleState(this.descriptionText, passwordStateProgressStateGetValue);
                LoginInputBindings.bindEditTextErrorState(this.helperText, passwordStateProgressStateGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onTextViewAt(int sourceId , TextView callbackArg_0) {
        // localize variables for thread safety
        // passwordState
        PasswordCreateViewModel passwordState = PasswordInputBinding.this.passwordState;
        // viewModel
        ActionMediator viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // passwordState != null
        boolean passwordStateJavaLangObjectNull = false;

        // Fired by the editor action on emailInput (sourceId 2, unused here). The action is
        // forwarded only when viewModel and passwordState are both set; otherwise it is dropped.
        passwordStateJavaLangObjectNull = (passwordState) != (null);
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull && passwordStateJavaLangObjectNull) {

            viewModel.onItemClick(callbackArg_0, passwordState.getEmptyState());
        }
    }
    @Override
    public final void onClickAt(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // passwordState
        PasswordCreateViewModel passwordState = PasswordInputBinding.this.passwordState;
        // viewModel
        ActionMediator viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // passwordState != null
        boolean passwordStateJavaLangObjectNull = false;

        // Submit clicks (sourceId 4) take the same route as the editor action:
        // viewModel.onItemClick with the clicked view and passwordState.getEmptyState(), read at
        // click time. The click is dropped if either object is null.
        passwordStateJavaLangObjectNull = (passwordState) != (null);
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull && passwordStateJavaLangObjectNull) {

            viewModel.onItemClick(callbackArg_0, passwordState.getEmptyState());
        }
    }
    @Override
    public final void onBooleanChangedAt(int sourceId , boolean callbackArg_0) {
        // localize variables for thread safety
        // passwordState
        PasswordCreateViewModel passwordState = PasswordInputBinding.this.passwordState;
        // sourceId 3 comes from emailInput and 1 from passwordInput, both through
        // TextViewExtKtKt.setOnSimpleFocusChange.
        switch(sourceId) {
            // On emailInput, gaining focus calls resetProgress and losing it calls resetConfirm.
            // Each call is skipped when passwordState is null.
            case 3: {
                if (callbackArg_0) {
                    if (passwordState != null) {
                        passwordState.resetProgress();
                    }
                } else {
                    if (passwordState != null) {
                        passwordState.resetConfirm();
                    }
                }
                break;
            }
            // passwordInput reacts only to losing focus. Any sourceId other than 1 or 3 falls
            // through the switch with no effect.
            case 1: {
                if (!callbackArg_0) {
                    if (passwordState != null) {
                        passwordState.resetPassword();
                    }
                }
                break;
            }
        }
    }
}
