/*
 * Binds the mobile-number login screen to a MobileAuthorizationViewModel. It observes up to seven
 * of the view model's LiveData values, writes the token field's text back into the view model, and
 * forwards focus-loss and editor-action events to it. Each observed LiveData has a slot from 0 to
 * 6 and a dirty bit from 0x1 to 0x40, setViewModel sets 0x80 and invalidateAll sets 0x100.
 * onFieldChange only sets bits; executeBindings later reads and clears them under the lock,
 * re-registers the affected LiveData, derives display values and touches only the views whose bits
 * are set. Bit 0x1000, set during that pass, decides whether the too-many-requests flag is read at
 * all.
 */
package com.dordedor.zigzag.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.BooleanCallback;
import com.dordedor.zigzag.generated.callback.TextViewCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.login.LoginInputBindings;
import com.dordedor.zigzag.presentation.ui.login.MobileAuthorizationViewModel;
import com.dordedor.zigzag.presentation.ui.login.SignupValidationResult;
import com.dordedor.zigzag.presentation.ui.login.component.InputValidCountView;
import com.dordedor.zigzag.presentation.util.TextBinder;
import com.dordedor.zigzag.presentation.util.TextViewExtKtKt;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.dordedor.zigzag.ui.widgets.text.PhoneNumberFormatEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.pelribex.design.z_components.button.normal.secondary.gray.ZButtonSecondaryGrayMedium;

public class LoginMobileTelBinding extends MobileAuthorizationFragmentBinding implements BooleanCallback.Handler, TextViewCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 10 to 19 are views looked up only by id. Slots 1 to 9 are the views this class
        // sets values on, whose tags the constructor clears, and slot 0 is the root.
        sViewsWithIds.put(R.id.appBarLayout, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.tvTitle, 12);
        sViewsWithIds.put(R.id.tvDescription, 13);
        sViewsWithIds.put(R.id.vgMobileTelSectionTitle, 14);
        sViewsWithIds.put(R.id.vgAuthenticationTokenSectionTitle, 15);
        sViewsWithIds.put(R.id.ctAuthenticationTokenContainer, 16);
        sViewsWithIds.put(R.id.llSignupContainer, 17);
        sViewsWithIds.put(R.id.tvSignUp, 18);
        sViewsWithIds.put(R.id.pbLoading, 19);
    }
    // views
    @NonNull
    private final CoordinatorLayout rootLayout;
    // variables
    @Nullable
    private final com.dordedor.zigzag.presentation.util.BooleanCallback mCallback2;
    @Nullable
    private final com.dordedor.zigzag.presentation.util.BooleanCallback mCallback3;
    @Nullable
    private final TextBinder mCallback1;
    // listeners
    // Writes the authentication token field's text back into the view model
    private InverseBindingListener inverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text and stores it in getToken(). If the view model or its
            // token LiveData is null, the edit is dropped. Setting the value notifies slot 5,
            // which marks bit 0x20 so the next pass writes the text back into the field.
            String text = TextViewBindingAdapter.getTextString(etAuthenticationToken);
            MobileAuthorizationViewModel viewModel = LoginMobileTelBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> authenticationToken = viewModel.getToken();
                if (authenticationToken != null) {
                    authenticationToken.setValue(text);
                }
            }
        }
    };

    public LoginMobileTelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: the root, nine bound views and ten id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LoginMobileTelBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 7 is the number of LiveData slots handled by onFieldChange.
        super(bindingComponent, root, 7
            , (AppBarLayout) bindings[10]
            , (ZButtonSecondaryGrayMedium) bindings[4]
            , (ConstraintLayout) bindings[16]
            , (EditText) bindings[7]
            , (PhoneNumberFormatEditText) bindings[3]
            , (FrameLayout) bindings[9]
            , (LinearLayout) bindings[17]
            , (PinkMiniLoaderView) bindings[19]
            , (Toolbar) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[18]
            , (TextView) bindings[12]
            , (InputValidCountView) bindings[8]
            , (FrameLayout) bindings[15]
            , (FrameLayout) bindings[14]
            );
        // The bound views' tags are cleared once mapBindings has located them.
        this.btnSendAuthenticationToken.setTag(null);
        this.etAuthenticationToken.setTag(null);
        this.etMobileTel.setTag(null);
        this.flLoading.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAuthenticationTokenMessage.setTag(null);
        this.tvAuthenticationTokenDescription.setTag(null);
        this.tvMobileTelMessage.setTag(null);
        this.tvMobileTelDescription.setTag(null);
        this.tokenTimerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new BooleanCallback(this, 2);
        mCallback3 = new BooleanCallback(this, 3);
        mCallback1 = new TextViewCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-rebind bit. The masks 0x181, 0x182, 0x184, 0x188, 0x1a0 and
                // 0x1d0 all include it, so the first pass reads every LiveData and also attaches
                // listeners and static attributes.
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
        // 90 is the view-model variable id; other ids return false.
        if (90 == variableId) {
            setViewModel((MobileAuthorizationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MobileAuthorizationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x80 is also part of each of those masks, so a new view model re-reads and
            // re-registers every LiveData. Listeners are not reattached, because that needs 0x100.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 countdown, 1
        // getTokenState, 2 isLoading, 3 getLoginState, 4 too-many-requests flag, 5 token text, 6
        // mobile-number validity.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTokenTimer((MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelMobileTelState((MediatorLiveData<SignupValidationResult>) object, fieldId);
            case 2:
                return onChangeViewModelIsLoading((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelAuthenticationTokenState((MediatorLiveData<SignupValidationResult>) object, fieldId);
            case 4:
                return onChangeViewModelExceedMaxCount((LiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelAuthenticationToken((MediatorLiveData<String>) object, fieldId);
            case 6:
                return onChangeViewModelMobileTelValid((LiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelAuthenticationToken(MediatorLiveData<String> authenticationToken, int fieldId) {
        // Only field id 0, a new LiveData value, sets a bit; returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                // 0x20 drives the token field's text (mask 0x1a0).
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelAuthenticationTokenState(MediatorLiveData<SignupValidationResult> authenticationTokenState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x8 drives the token field's state, its message and title, and the timer color
                // (mask 0x188).
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelTokenTimer(MutableLiveData<Integer> tokenTimer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x1 drives the timer's visibility (mask 0x181).
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(LiveData<Boolean> isLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x4 drives the loading overlay (mask 0x184).
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelExceedMaxCount(LiveData<Boolean> exceedMaxCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x10 feeds the send button's enabled state through mask 0x1d0.
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelMobileTelValid(LiveData<Boolean> mobileTelValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x40 also feeds the send button's enabled state through mask 0x1d0.
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelMobileTelState(MediatorLiveData<SignupValidationResult> mobileTelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x2 drives the send button label, the token field's enabled state and the
                // mobile-number field states (mask 0x182).
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives during the
            // pass sets fresh bits and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MobileAuthorizationViewModel viewModel = this.viewModel;
        boolean tokenTimerShown;
        SignupValidationResult mobileTelState;
        boolean mobileTelStateValid;
        String sendButtonText;
        Boolean loading;
        SignupValidationResult authenticationTokenState;
        int tokenTimerColor;
        String authenticationToken;
        boolean mobileTelValid;

        // Bits 0x1 to 0x100 are the inputs; when none is set, every value below takes its default
        // and nothing is re-registered.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData<Integer> tokenTimer = viewModel != null ? viewModel.getCountdown() : null;
                updateLiveDataRegistration(0, tokenTimer);
                // The timer is shown whenever the countdown holds a value, including 0. A null
                // view model or a null LiveData hides it.
                tokenTimerShown = (tokenTimer != null ? tokenTimer.getValue() : null) != null;
            }
            else {
                tokenTimerShown = false;
            }

            long mobileTelStateDirty = dirtyFlags & 0x182L;
            if (mobileTelStateDirty != 0) {
                LiveData<SignupValidationResult> mobileTelStateData = viewModel != null ? viewModel.getTokenState() : null;
                updateLiveDataRegistration(1, mobileTelStateData);
                mobileTelState = mobileTelStateData != null ? mobileTelStateData.getValue() : null;
                // A null or non-Valid state counts as not valid: the button shows the first-send
                // label and the token field stays disabled. Valid switches to the retry label and
                // enables the token field.
                mobileTelStateValid = mobileTelState instanceof SignupValidationResult.Valid;
                if (mobileTelStateDirty != 0) {
                    dirtyFlags |= mobileTelStateValid ? 0x4000L : 0x2000L;
                }
                Resources resources;
                int textId;
                if (mobileTelStateValid) {
                    resources = btnSendAuthenticationToken.getResources();
                    textId = R.string.zigzag_signup_send_mobile_authentication_token_retry_button;
                }
                else {
                    resources = btnSendAuthenticationToken.getResources();
                    textId = R.string.zigzag_signup_send_mobile_authentication_token_button;
                }
                sendButtonText = resources.getString(textId);
            }
            else {
                mobileTelState = null;
                sendButtonText = null;
                mobileTelStateValid = false;
            }

            if ((dirtyFlags & 0x184L) != 0) {
                LiveData<Boolean> isLoading = viewModel != null ? viewModel.isLoading() : null;
                updateLiveDataRegistration(2, isLoading);
                // Kept as a boxed Boolean, so null reaches setVisibleFlag when the view model or
                // the LiveData is null.
                loading = isLoading != null ? isLoading.getValue() : null;
            }
            else {
                loading = null;
            }

            long authenticationTokenStateDirty = dirtyFlags & 0x188L;
            if (authenticationTokenStateDirty != 0) {
                LiveData<SignupValidationResult> authenticationTokenStateData = viewModel != null ? viewModel.getLoginState() : null;
                updateLiveDataRegistration(3, authenticationTokenStateData);
                authenticationTokenState = authenticationTokenStateData != null ? authenticationTokenStateData.getValue() : null;
                // Only an Invalid result colors the timer red; Valid, null or any other state
                // gives green. The color is resolved from tokenTimerView's resources.
                boolean authenticationTokenInvalid = authenticationTokenState instanceof SignupValidationResult.Invalid;
                if (authenticationTokenStateDirty != 0) {
                    dirtyFlags |= authenticationTokenInvalid ? 0x400L : 0x200L;
                }
                tokenTimerColor = getColorFromResource(tokenTimerView,
                        authenticationTokenInvalid ? R.color.red_200_light : R.color.green_200);
            }
            else {
                authenticationTokenState = null;
                tokenTimerColor = 0;
            }

            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData<String> authenticationTokenData = viewModel != null ? viewModel.getToken() : null;
                updateLiveDataRegistration(5, authenticationTokenData);
                authenticationToken = authenticationTokenData != null ? authenticationTokenData.getValue() : null;
            }
            else {
                authenticationToken = null;
            }

            // 0x1d0 is 0x100, 0x80, 0x40 and 0x10. It includes the too-many-requests bit because
            // the button's enabled state depends on both values, so a change in either re-reads
            // validity.
            long mobileTelValidDirty = dirtyFlags & 0x1d0L;
            if (mobileTelValidDirty != 0) {
                LiveData<Boolean> mobileTelValidData = viewModel != null ? viewModel.getMobileTelValid() : null;
                updateLiveDataRegistration(6, mobileTelValidData);
                // safeUnbox turns a null value into false.
                mobileTelValid = ViewDataBinding.safeUnbox(mobileTelValidData != null ? mobileTelValidData.getValue() : null);
                if (mobileTelValidDirty != 0) {
                    if (mobileTelValid) {
                        // 0x1000 records a valid number and is the only thing that makes the block
                        // below read slot 4; an invalid number records 0x800 instead.
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
            }
            else {
                mobileTelValid = false;
            }
        }
        else {
            mobileTelState = null;
            sendButtonText = null;
            loading = null;
            authenticationTokenState = null;
            authenticationToken = null;
            mobileTelStateValid = false;
            tokenTimerShown = false;
            tokenTimerColor = 0;
            mobileTelValid = false;
        }

        // The max-count flag is only read while the mobile number is valid
        boolean belowMaxCount;
        if ((dirtyFlags & 0x1000L) != 0) {
            LiveData<Boolean> exceedMaxCount = viewModel != null ? viewModel.getTooManyRequestFlag() : null;
            // When the number is invalid this call is skipped, so slot 4 is not re-registered on
            // that pass.
            updateLiveDataRegistration(4, exceedMaxCount);
            // Example: a valid number with a null flag gives safeUnbox false, so belowMaxCount is
            // true.
            belowMaxCount = !ViewDataBinding.safeUnbox(exceedMaxCount != null ? exceedMaxCount.getValue() : null);
        }
        else {
            belowMaxCount = false;
        }
        long buttonEnabledDirty = dirtyFlags & 0x1d0L;
        // Traced: a valid number with the flag false gives true. An invalid number gives false
        // without using the flag. When the mask is clear, the value is not applied.
        boolean buttonEnabled = buttonEnabledDirty != 0 ? ViewDataBinding.safeUnbox(Boolean.valueOf(!mobileTelValid ? false : belowMaxCount)) : false;

        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.btnSendAuthenticationToken, sendButtonText);
            // The token field is editable only once getTokenState holds a Valid result.
            this.etAuthenticationToken.setEnabled(mobileTelStateValid);
            LoginInputBindings.bindEditTextState(this.etMobileTel, mobileTelState, null, null);
            LoginInputBindings.bindEditTextErrorState(this.tvMobileTelMessage, mobileTelState);
            LoginInputBindings.bindEditTextTitleState(this.tvMobileTelDescription, mobileTelState);
        }
        if (buttonEnabledDirty != 0) {
            this.btnSendAuthenticationToken.setEnabled(buttonEnabled);
        }
        // Full rebind: static attributes and listeners
        if ((dirtyFlags & 0x100L) != 0) {
            View buttonView = this.btnSendAuthenticationToken;
            // Expands the button's touch area by the spacing_16 dimension, which getDimension
            // returns in pixels.
            BindingAdapterFunctions.setTouchAreaExpansion(buttonView, buttonView.getResources().getDimension(R.dimen.spacing_16));
            EditText authenticationTokenEditText = this.etAuthenticationToken;
            BindingAdapterFunctions.setAccessibilityHint(authenticationTokenEditText,
                    authenticationTokenEditText.getResources().getString(R.string.zigzag_mobile_tel_input_field_talkback));
            // Listeners are attached only on a full rebind. The handlers read viewModel when an
            // event fires, so swapping the view model needs no reattachment.
            TextViewExtKtKt.setOnSimpleFocusChange(this.etAuthenticationToken, mCallback3);
            // The watcher carries only inverseBindingListener, so each edit of the token field is
            // pushed to getToken().
            TextViewBindingAdapter.setTextWatcher(this.etAuthenticationToken, null, null, null, inverseBindingListener);
            PhoneNumberFormatEditText mobileTelEditText = this.etMobileTel;
            BindingAdapterFunctions.setAccessibilityHint(mobileTelEditText,
                    mobileTelEditText.getResources().getString(R.string.zigzag_login_input_mobile_tel_talkback));
            TextViewExtKtKt.setOnSimpleEditorAction(this.etMobileTel, mCallback1);
            TextViewExtKtKt.setOnSimpleFocusChange(this.etMobileTel, mCallback2);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.etAuthenticationToken, authenticationToken);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            LoginInputBindings.bindEditTextState(this.etAuthenticationToken, authenticationTokenState, null, Boolean.TRUE);
            LoginInputBindings.bindEditTextErrorState(this.tvAuthenticationTokenMessage, authenticationTokenState);
            LoginInputBindings.bindEditTextTitleState(this.tvAuthenticationTokenDescription, authenticationTokenState);
            // The timer color is updated in the same pass as the login-state views, so the two
            // always agree.
            this.tokenTimerView.setTextColor(tokenTimerColor);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            BindingAdapterFunctions.setVisibleFlag(this.flLoading, loading);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Uses the boolean derived from the countdown, which is false whenever mask 0x181 was
            // clear.
            BindingAdapterFunctions.setVisibleFlag(this.tokenTimerView, tokenTimerShown);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onBooleanChangedAt(int sourceId, boolean hasFocus) {
        // Reads this.viewModel at event time, so a null view model ignores the event. Only a loss
        // of focus resets the matching field; gaining focus does nothing.
        if (sourceId == 2) {
            MobileAuthorizationViewModel viewModel = this.viewModel;
            if (!hasFocus && viewModel != null) {
                viewModel.resetMobileTelField();
            }
        }
        else if (sourceId == 3) {
            MobileAuthorizationViewModel viewModel = this.viewModel;
            if (!hasFocus && viewModel != null) {
                viewModel.resetTokenField();
            }
        }
    }
    @Override
    public final void onTextViewAt(int sourceId, TextView view) {
            // Serves the mobile-number editor action, the only TextViewCallback. It calls
            // onNextClicked no matter which action or view is given.
            MobileAuthorizationViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.onNextClicked();
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
