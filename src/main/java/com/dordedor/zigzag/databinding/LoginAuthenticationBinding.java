/*
 * Binds an email authentication screen to an EmailAuthenticationViewModel: an email field, a code
 * field, a submit button, a loader, title and description texts and a count view. Five observed
 * sources (attempt count, loading flow, UI state, too-many-requests flag and auth code) each own a
 * local slot and a dirty bit. When a source changes, onFieldChange sets its bit and the base class
 * schedules executeBindings. That pass re-reads only the sources whose bits are set, or all of
 * them when the view-model bit 0x20 or the full-invalidate bit 0x40 is set. The code field is
 * two-way: its text watcher writes typed text into authCode, and losing focus triggers
 * clearAuthState through onBooleanChangedAt.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.BooleanCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.login.EmailAuthenticationViewModel;
import com.dordedor.zigzag.presentation.ui.login.LoginInputBindings;
import com.dordedor.zigzag.presentation.ui.login.SignupValidationResult;
import com.dordedor.zigzag.presentation.ui.login.component.InputValidCountView;
import com.dordedor.zigzag.presentation.util.TextViewExtKtKt;
import com.dordedor.zigzag.ui.overlay.loader_view.GrayMiniLoaderView;
import com.dordedor.zigzag.ui.widgets.text.AutofillEditText;
import com.pelribex.design.z_components.button.normal.secondary.gray.ZButtonSecondaryGrayMedium;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Implementing the handler lets mCallback deliver focus changes from the code field straight to
 * onBooleanChangedAt.
 */
public class LoginAuthenticationBinding extends EmailAuthenticationFragmentBinding implements BooleanCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // Writes the text of codeEditText back to mViewModel.authCode
    private androidx.databinding.InverseBindingListener mMobileTextAttrChanged = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange() {
            // Runs on every text change in codeEditText once the watcher is attached under flag
            // 0x40. It stores nothing while mViewModel or its authCode is null, so text typed
            // before a view model is set never reaches the view model.
            String newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeEditText);
            EmailAuthenticationViewModel mViewModel = LoginAuthenticationBinding.this.mViewModel;
            if (mViewModel != null) {
                MutableLiveData<String> viewModelAuthCode = mViewModel.getAuthCode();
                if (viewModelAuthCode != null) {
                    viewModelAuthCode.setValue(newValue);
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): mViewModel.attemptCount
        flag 1 (0x2L): mViewModel.loading
        flag 2 (0x4L): mViewModel.uiState
        flag 3 (0x8L): mViewModel.tooManyRequests
        flag 4 (0x10L): mViewModel.authCode
        flag 5 (0x20L): mViewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): mViewModel.uiState is not SignupValidationResult.Invalid
        flag 8 (0x100L): mViewModel.uiState is SignupValidationResult.Invalid
        flag 9 (0x200L): mViewModel.attemptCount has no value
        flag 10 (0x400L): mViewModel.attemptCount has a value
    flag mapping end*/
    private long mDirtyFlags = -1L;
    @NonNull
    private final CoordinatorLayout mRoot;
    @Nullable
    private final com.dordedor.zigzag.presentation.util.BooleanCallback mCallback;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no expressions and take slots 8 to 13. Slots 1 to 7 hold the
        // views that carry expressions and are found through their binding tags; slot 0 is the
        // root.
        sViewsWithIds.put(com.dordedor.zigzag.R.id.toolbar, 8);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.ivAuth, 9);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvTitle, 10);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvEmailTitle, 11);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vgAuthenticationTokenSectionTitle, 12);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.ctAuthenticationTokenContainer, 13);
    }

    public LoginAuthenticationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover the root, the seven bound views and the six id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LoginAuthenticationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields give the observer slots 0 to 4 used by updateLiveDataRegistration and
        // updateStateFlowRegistration. The view casts must follow the parent constructor's
        // parameter order.
        super(bindingComponent, root, 5
            , (ZButtonSecondaryGrayMedium) bindings[2]
            , (ConstraintLayout) bindings[13]
            , (EditText) bindings[5]
            , (AutofillEditText) bindings[1]
            , (ImageView) bindings[9]
            , (GrayMiniLoaderView) bindings[7]
            , (Toolbar) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (InputValidCountView) bindings[6]
            , (FrameLayout) bindings[12]);
        this.submitButton.setTag(null);
        this.codeEditText.setTag(null);
        this.emailEditText.setTag(null);
        this.mRoot = (CoordinatorLayout) bindings[0];
        this.mRoot.setTag(null);
        this.loaderView.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.inputValidCountView.setTag(null);
        setRootTag(root);
        // Source id 1 identifies the code field's focus callback. It is built before invalidateAll
        // so the 0x40 pass has it to attach.
        mCallback = new BooleanCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is the 0x40 bit alone. Every section mask in executeBindings includes it, so one
            // full pass re-reads all sources and also runs the listener and hint setup.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 90 is the id of the mViewModel variable. Any other id returns false so the caller knows
        // nothing was set.
        if (90 == variableId) {
            setViewModel((EmailAuthenticationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EmailAuthenticationViewModel ViewModel) {
        // A new view model marks 0x20, which is part of every section mask. On the next pass all
        // five sources are re-read and their observer slots move to the new model's objects. The
        // LiveData slots only observe once the binding has a lifecycle owner.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration, and each cast relies on that slot always
        // holding the same source type. An unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelRetryCount((MutableLiveData<Integer>) object, fieldId);
        case 1 :
            return onChangeViewModelSendingFlow((StateFlow<Boolean>) object, fieldId);
        case 2 :
            return onChangeViewModelTokenState((MediatorLiveData<SignupValidationResult>) object, fieldId);
        case 3 :
            return onChangeViewModelEnabled((LiveData<Boolean>) object, fieldId);
        case 4 :
            return onChangeViewModelMobileInput((MediatorLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows one pattern. fieldId 0 means the whole value changed; the handler
     * sets its own dirty bit and returns true, which makes the base class request a rebind. Any
     * other fieldId is ignored.
     */
    private boolean onChangeViewModelRetryCount(MutableLiveData<Integer> ViewModelRetryCount, int fieldId) {
        if (fieldId != 0){
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelSendingFlow(StateFlow<Boolean> ViewModelSendingFlow, int fieldId) {
        if (fieldId != 0){
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelTokenState(MediatorLiveData<SignupValidationResult> ViewModelTokenState, int fieldId) {
        if (fieldId != 0){
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelEnabled(LiveData<Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId != 0){
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeViewModelMobileInput(MediatorLiveData<String> ViewModelMobileInput, int fieldId) {
        if (fieldId != 0){
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EmailAuthenticationViewModel mViewModel = this.mViewModel;
        boolean viewModelRetryCountHasValue;
        String submitButtonText;
        int inputValidCountTextColor;
        String viewModelEmail;
        String viewModelMobileInputGetValue;
        SignupValidationResult viewModelTokenStateGetValue;
        Boolean viewModelSendingFlowGetValue;
        boolean viewModelEnabledGetValue;

        // 0x7f covers the five source bits plus the view-model and invalidate bits. The higher
        // derived bits are only set inside this block, so when none of the low seven bits is set,
        // every later check fails and no view is written.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                MutableLiveData<Integer> viewModelRetryCount = null;
                if (mViewModel != null) {
                    // read mViewModel.attemptCount
                    viewModelRetryCount = mViewModel.getAttemptCount();
                }
                // Re-registering slot 0 moves the observer to the current LiveData, or drops it
                // when mViewModel is null.
                updateLiveDataRegistration(0, viewModelRetryCount);

                // Only null counts as no value. An attempt count of 0 still gives true, which
                // selects the retry label, enables codeEditText and passes true to setVisibleFlag
                // for the count view.
                viewModelRetryCountHasValue = (viewModelRetryCount != null ? viewModelRetryCount.getValue() : null) != null;
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModelRetryCountHasValue) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // Example: before any attempt is recorded the value is null, so the first-send
                // label is chosen and the code field is disabled.
                submitButtonText = viewModelRetryCountHasValue
                        ? submitButton.getResources().getString(R.string.zigzag_signup_send_mobile_authentication_token_retry_button)
                        : submitButton.getResources().getString(R.string.zigzag_signup_send_mobile_authentication_token_button);
            } else {
                submitButtonText = null;
                viewModelRetryCountHasValue = false;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                StateFlow<Boolean> viewModelSendingFlow = null;
                if (mViewModel != null) {
                    // read mViewModel.loading
                    viewModelSendingFlow = mViewModel.getLoading();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelSendingFlow);

                // A null flow leaves the loading value null, and that null is what setVisibleFlag
                // receives for the loader.
                if (viewModelSendingFlow != null) {
                    viewModelSendingFlowGetValue = viewModelSendingFlow.getValue();
                } else {
                    viewModelSendingFlowGetValue = null;
                }
            } else {
                viewModelSendingFlowGetValue = null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                MediatorLiveData<SignupValidationResult> viewModelTokenState = null;
                if (mViewModel != null) {
                    // read mViewModel.uiState
                    viewModelTokenState = mViewModel.getUiState();
                }
                updateLiveDataRegistration(2, viewModelTokenState);

                if (viewModelTokenState != null) {
                    viewModelTokenStateGetValue = viewModelTokenState.getValue();
                } else {
                    viewModelTokenStateGetValue = null;
                }

                // A null state, or any state that is not Invalid, takes green_200. For example, an
                // Invalid result picks red_200_light for the count view's text.
                boolean tokenStateInvalid = viewModelTokenStateGetValue instanceof SignupValidationResult.Invalid;
                if ((dirtyFlags & 0x64L) != 0) {
                    if (tokenStateInvalid) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                inputValidCountTextColor = ViewDataBinding.getColorFromResource(inputValidCountView,
                        tokenStateInvalid ? R.color.red_200_light : R.color.green_200);
            } else {
                viewModelTokenStateGetValue = null;
                inputValidCountTextColor = 0;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<Boolean> viewModelEnabled = null;
                if (mViewModel != null) {
                    // read mViewModel.tooManyRequests
                    viewModelEnabled = mViewModel.getTooManyRequests();
                }
                // safeUnbox turns a missing LiveData or a null value into false, which leaves the
                // submit button enabled. A value of true gives false and disables the button.
                updateLiveDataRegistration(3, viewModelEnabled);

                // the button is enabled while there are not too many requests
                viewModelEnabledGetValue = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelEnabled != null ? viewModelEnabled.getValue() : null));
            } else {
                viewModelEnabledGetValue = false;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                MediatorLiveData<String> viewModelMobileInput = null;
                if (mViewModel != null) {
                    // read mViewModel.authCode
                    viewModelMobileInput = mViewModel.getAuthCode();
                }
                updateLiveDataRegistration(4, viewModelMobileInput);

                if (viewModelMobileInput != null) {
                    viewModelMobileInputGetValue = viewModelMobileInput.getValue();
                } else {
                    viewModelMobileInputGetValue = null;
                }
            } else {
                viewModelMobileInputGetValue = null;
            }
            // The email comes from a plain getter with no observer and is read only when the view
            // model is set or everything is invalidated. Later changes to it show only after one
            // of those events.
            viewModelEmail = (dirtyFlags & 0x60L) != 0 && mViewModel != null ? mViewModel.getEmail() : null;
        } else {
            viewModelEmail = null;
            submitButtonText = null;
            viewModelSendingFlowGetValue = null;
            viewModelTokenStateGetValue = null;
            viewModelMobileInputGetValue = null;
            viewModelEnabledGetValue = false;
            viewModelRetryCountHasValue = false;
            inputValidCountTextColor = 0;
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, submitButtonText);
            // The code field and the count view both follow whether a retry count exists, so the
            // code cannot be typed while the attempt count is null.
            this.codeEditText.setEnabled(viewModelRetryCountHasValue);
            BindingAdapterFunctions.setVisibleFlag(this.inputValidCountView, viewModelRetryCountHasValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.submitButton.setEnabled(viewModelEnabledGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so the
            // watcher's own write-back to authCode does not loop through here again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEditText, viewModelMobileInputGetValue);
        }
        // This block runs only on a full invalidate. On the first pass the watcher is attached
        // after the code text is set above, so the initial fill of codeEditText does not echo back
        // into authCode.
        if ((dirtyFlags & 0x40L) != 0) {
            BindingAdapterFunctions.setAccessibilityHint(this.codeEditText, this.codeEditText.getResources().getString(R.string.zigzag_mobile_tel_input_field_talkback));
            TextViewExtKtKt.setOnSimpleFocusChange(this.codeEditText, mCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEditText, null, null, null, mMobileTextAttrChanged);
            BindingAdapterFunctions.setAccessibilityHint(this.emailEditText, this.emailEditText.getResources().getString(R.string.email_login_input_hint_email_talkback));
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // One state value drives the code field's look, the title and the description, so all
            // three change together whenever uiState or the view model changes.
            LoginInputBindings.bindEditTextState(this.codeEditText, viewModelTokenStateGetValue, null, Boolean.TRUE);
            LoginInputBindings.bindEditTextErrorState(this.titleText, viewModelTokenStateGetValue);
            LoginInputBindings.bindEditTextTitleState(this.descriptionText, viewModelTokenStateGetValue);
            this.inputValidCountView.setTextColor(inputValidCountTextColor);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, viewModelEmail);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            BindingAdapterFunctions.setVisibleFlag(this.loaderView, viewModelSendingFlowGetValue);
        }
    }

    @Override
    public final void onBooleanChangedAt(int sourceId, boolean flag) {
        // sourceId is not checked because mCallback, with source id 1, is the only callback this
        // binding creates. With no view model set, losing focus does nothing.
        EmailAuthenticationViewModel mViewModel = this.mViewModel;
        // only reacts when the focus is lost
        if (flag) {
            return;
        }
        if (mViewModel != null) {
            mViewModel.clearAuthState();
        }
    }
}
