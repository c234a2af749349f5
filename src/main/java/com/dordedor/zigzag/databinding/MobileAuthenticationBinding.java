/*
 * Binds a SocialMobileTelAuthorizationViewModel to the mobile number and authentication token
 * views in both directions. Eight view model observables are registered as local fields 0 to 7,
 * and each change handler sets one bit in dirtyFlags. setViewModel sets bit 256 and invalidateAll
 * sets bit 512. executeBindings then takes and clears the bits and refreshes only the views whose
 * masks they hit. User input flows back through the inverse text listener and through the
 * BooleanCallback and TextViewCallback handlers, which call view model methods.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.flow.StateFlow;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.BooleanCallback;
import com.dordedor.zigzag.generated.callback.TextViewCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.login.LoginInputBindings;
import com.dordedor.zigzag.presentation.ui.login.SignupValidationResult;
import com.dordedor.zigzag.presentation.ui.login.component.InputValidCountView;
import com.dordedor.zigzag.presentation.ui.login.social.SocialMobileTelAuthorizationViewModel;
import com.dordedor.zigzag.presentation.util.TextBinder;
import com.dordedor.zigzag.presentation.util.TextViewExtKtKt;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.dordedor.zigzag.ui.widgets.text.PhoneNumberFormatEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.pelribex.design.z_components.button.normal.secondary.gray.ZButtonSecondaryGrayMedium;

public class MobileAuthenticationBinding extends SocialMobileTelAuthorizationFragmentBinding implements BooleanCallback.Handler, TextViewCallback.Handler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps ids of views that carry no binding expression to slots 10 to 17 of the array filled by
     * mapBindings. Slots 0 to 9 hold the root and the views with bindings.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @Nullable
    private final com.dordedor.zigzag.presentation.util.BooleanCallback firstTextCallback;
    /**
     * Assigned only in the constructor and attached to phoneNumberEditText's text watcher on a
     * full binding pass.
     */
    private InverseBindingListener phoneNumberandroidTextAttrChanged;
    @Nullable
    private final TextBinder secondInverseTextBindingAdapterAction;
    @Nullable
    private final com.dordedor.zigzag.presentation.util.BooleanCallback secondTextCallback;
    // Pending change bits; each bit marks an observable or variable whose bindings must be refreshed.
    private long dirtyFlags;

    static {
        viewsWithIds.put(R.id.appBarLayout, 10);
        viewsWithIds.put(R.id.toolbar, 11);
        viewsWithIds.put(R.id.tvTitle, 12);
        viewsWithIds.put(R.id.tvDesc, 13);
        viewsWithIds.put(R.id.vgMobileTelSectionTitle, 14);
        viewsWithIds.put(R.id.vgAuthenticationTokenSectionTitle, 15);
        viewsWithIds.put(R.id.ctAuthenticationTokenContainer, 16);
        viewsWithIds.put(R.id.pbLoading, 17);
    }

    public MobileAuthenticationBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings walks the inflated hierarchy and returns an 18-slot array, placing the views
        // listed in viewsWithIds at their mapped indices.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 18, includedLayouts, viewsWithIds));
    }

    private MobileAuthenticationBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 8 is the number of observed local fields, matching ids 0 to 7 in onFieldChange. The
        // array slots are cast to the view types the superclass constructor expects.
        super(dataBindingComponent, view, 8, (AppBarLayout) objArr[10], (ZButtonSecondaryGrayMedium) objArr[4], (ConstraintLayout) objArr[16], (EditText) objArr[7], (PhoneNumberFormatEditText) objArr[3], (FrameLayout) objArr[9], (PinkMiniLoaderView) objArr[17], (Toolbar) objArr[11], (TextView) objArr[6], (TextView) objArr[5], (TextView) objArr[13], (TextView) objArr[2], (TextView) objArr[1], (TextView) objArr[12], (InputValidCountView) objArr[8], (FrameLayout) objArr[15], (FrameLayout) objArr[14]);
        // Two-way binding for phoneNumberEditText: each edit is written to getAuthTokenInput(), and
        // nothing is stored when the view model or that LiveData is null. That LiveData is also
        // observed as field 6, so a write sets bit 64 and the text is bound back on the next pass.
        this.phoneNumberandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String a11 = TextViewBindingAdapter.getTextString(phoneNumberEditText);
                SocialMobileTelAuthorizationViewModel socialMobileTelAuthorizationViewModel = viewModel;
                if (socialMobileTelAuthorizationViewModel != null) {
                    MutableLiveData<String> d52 = socialMobileTelAuthorizationViewModel.getAuthTokenInput();
                    if (d52 != null) {
                        d52.setValue(a11);
                    }
                }
            }
        };
        this.dirtyFlags = -1L;
        // Clears the binding tags left on bound views by inflation. setRootTag then ties the root
        // view to this binding.
        this.submitButton.setTag(null);
        this.phoneNumberEditText.setTag(null);
        this.formattedPhoneNumberEditText.setTag(null);
        this.loaderContainer.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) objArr[0];
        this.coordinatorLayout.setTag(null);
        this.descriptionTextView.setTag(null);
        this.errorTextView.setTag(null);
        this.resendTextView.setTag(null);
        this.subtitleTextView.setTag(null);
        this.inputValidCountView.setTag(null);
        setRootTag(view);
        // Callback ids 2 and 3 select the branch in onBooleanChangedAt, while id 1 reaches
        // onTextViewAt, which ignores it.
        this.firstTextCallback = new BooleanCallback(this, 2);
        this.secondTextCallback = new BooleanCallback(this, 3);
        this.secondInverseTextBindingAdapterAction = new TextViewCallback(this, 1);
        // Replaces the -1 set above with bit 512 alone and schedules the first pass. Every mask in
        // executeBindings includes 512, so that pass binds all views and attaches the listeners.
        invalidateAll();
    }

    /**
     * Each handler below accepts only property id 0, the whole-object change that LiveData and
     * StateFlow registrations report, and returning true asks for a rebind. This one is field 5,
     * mobileTelEditingView, mapped to bit 32.
     */
    private boolean onButtonEnabledChanged(LiveData<Boolean> liveData, int i11) {
        if (i11 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Field 0, the remainingSeconds LiveData, maps to bit 1.
     */
    private boolean onErrorCodeChanged(MutableLiveData<Integer> mutableLiveData, int i11) {
        if (i11 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Field 4, authTokenEnabledView, maps to bit 16.
     */
    private boolean onLoadingChanged(LiveData<Boolean> liveData, int i11) {
        if (i11 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Field 6, authTokenInput, maps to bit 64, which also fires after the inverse listener stores
     * typed text.
     */
    private boolean onMobileNumberChanged(MediatorLiveData<String> mediatorLiveData, int i11) {
        if (i11 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Field 3, authTokenState, maps to bit 8.
     */
    private boolean onSignupStateChanged(MediatorLiveData<SignupValidationResult> mediatorLiveData, int i11) {
        if (i11 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Field 1, mobileTelState, maps to bit 2.
     */
    private boolean onStateChanged(MediatorLiveData<SignupValidationResult> mediatorLiveData, int i11) {
        if (i11 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Field 7, verifyButtonEnabled, maps to bit 128.
     */
    private boolean onTokenEnabledChanged(LiveData<Boolean> liveData, int i11) {
        if (i11 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Field 2, verificationSuccessFlow, maps to bit 4.
     */
    private boolean onTokenFlowChanged(StateFlow<Boolean> stateFlow, int i11) {
        if (i11 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long j11;
        SignupValidationResult signupValidationResult2;
        String str;
        Boolean bool;
        Boolean bool2;
        SignupValidationResult signupValidationResult3;
        int i11;
        boolean z11;
        String str2;
        boolean z13;
        boolean z14;
        boolean z15;
        // Copying and zeroing under the lock means a change arriving during this pass sets fresh
        // bits and causes another pass instead of being lost.
        synchronized (this) {
            j11 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SocialMobileTelAuthorizationViewModel socialMobileTelAuthorizationViewModel = this.viewModel;
        // 1023 covers bits 0 to 9. For example, if only the auth token state changed, j11 is 8.
        // Only the 776 blocks then re-read getAuthTokenState and restate their views, and the 769
        // block is skipped, so the count view keeps its visibility.
        if ((j11 & 1023) != 0) {
            // 769 is 512 + 256 + 1. The count view is shown whenever remainingSeconds holds any non-null
            // value.
            if ((j11 & 769) != 0) {
                // A null view model yields a null LiveData, and registering null for field 0 drops
                // any earlier observation.
                LiveData<Integer> g52 = socialMobileTelAuthorizationViewModel != null ? socialMobileTelAuthorizationViewModel.getRemainingSeconds() : null;
                updateLiveDataRegistration(0, g52);
                z14 = (g52 != null ? g52.getValue() : null) != null;
            } else {
                z14 = false;
            }
            // 802 is 512 + 256 + 32 + 2. mobileTelState and mobileTelEditingView are read
            // together because bindValidationInput for formattedPhoneNumberEditText needs both.
            if ((j11 & 802) != 0) {
                LiveData<SignupValidationResult> j52 = socialMobileTelAuthorizationViewModel != null ? socialMobileTelAuthorizationViewModel.getMobileTelState() : null;
                LiveData<Boolean> s52 = socialMobileTelAuthorizationViewModel != null ? socialMobileTelAuthorizationViewModel.getMobileTelEditingView() : null;
                updateLiveDataRegistration(1, j52);
                updateLiveDataRegistration(5, s52);
                signupValidationResult2 = j52 != null ? j52.getValue() : null;
                bool = s52 != null ? s52.getValue() : null;
                // 770 is 512 + 256 + 2, so the label depends only on mobileTelState. Valid picks
                // the retry text, and any other value, null included, picks the send text.
                if ((j11 & 770) != 0) {
                    boolean z12 = signupValidationResult2 instanceof SignupValidationResult.Valid;
                    if ((j11 & 770) != 0) {
                        j11 |= z12 ? 8192L : 4096L;
                    }
                    str2 = this.submitButton.getResources().getString(z12 ? R.string.zigzag_signup_send_mobile_authentication_token_retry_button : R.string.zigzag_signup_send_mobile_authentication_token_button);
                } else {
                    str2 = null;
                }
                // 800 limits this to changes of mobileTelEditingView. A null value unboxes
                // to false.
                z13 = (j11 & 800) != 0 ? ViewDataBinding.safeUnbox(bool) : false;
            } else {
                signupValidationResult2 = null;
                str2 = null;
                bool = null;
                z13 = false;
            }
            // 772 is 512 + 256 + 4. The StateFlow is registered through ViewDataBindingKtx, so its
            // emissions reach onTokenFlowChanged as LiveData changes do.
            if ((j11 & 772) != 0) {
                StateFlow<Boolean> t52 = socialMobileTelAuthorizationViewModel != null ? socialMobileTelAuthorizationViewModel.getVerificationSuccessFlow() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, t52);
                bool2 = t52 != null ? t52.getValue() : null;
            } else {
                bool2 = null;
            }
            // 776 is 512 + 256 + 8. An Invalid auth token state colors the count view red, and any
            // other state, null included, colors it green.
            if ((j11 & 776) != 0) {
                LiveData<SignupValidationResult> e52 = socialMobileTelAuthorizationViewModel != null ? socialMobileTelAuthorizationViewModel.getAuthTokenState() : null;
                updateLiveDataRegistration(3, e52);
                signupValidationResult3 = e52 != null ? e52.getValue() : null;
                boolean z16 = signupValidationResult3 instanceof SignupValidationResult.Invalid;
                if ((j11 & 776) != 0) {
                    j11 |= z16 ? 2048L : 1024L;
                }
                i11 = ViewDataBinding.getColorFromResource(this.inputValidCountView, z16 ? R.color.red_200_light : R.color.green_200);
            } else {
                signupValidationResult3 = null;
                i11 = 0;
            }
            // 784 is 512 + 256 + 16. A null authTokenEnabledView value unboxes to false and
            // disables phoneNumberEditText.
            if ((j11 & 784) != 0) {
                LiveData<Boolean> r52 = socialMobileTelAuthorizationViewModel != null ? socialMobileTelAuthorizationViewModel.getAuthTokenEnabledView() : null;
                updateLiveDataRegistration(4, r52);
                z11 = ViewDataBinding.safeUnbox(r52 != null ? r52.getValue() : null);
            } else {
                z11 = false;
            }
            // 832 is 512 + 256 + 64, and the string read here is written into phoneNumberEditText
            // further down.
            if ((j11 & 832) != 0) {
                LiveData<String> d52 = socialMobileTelAuthorizationViewModel != null ? socialMobileTelAuthorizationViewModel.getAuthTokenInput() : null;
                updateLiveDataRegistration(6, d52);
                str = d52 != null ? d52.getValue() : null;
            } else {
                str = null;
            }
            // 896 is 512 + 256 + 128. verifyButtonEnabled drives submitButton's enabled state,
            // with null meaning disabled.
            if ((j11 & 896) != 0) {
                LiveData<Boolean> v52 = socialMobileTelAuthorizationViewModel != null ? socialMobileTelAuthorizationViewModel.getVerifyButtonEnabled() : null;
                updateLiveDataRegistration(7, v52);
                z15 = ViewDataBinding.safeUnbox(v52 != null ? v52.getValue() : null);
            } else {
                z15 = false;
            }
        } else {
            signupValidationResult2 = null;
            str = null;
            str2 = null;
            bool = null;
            bool2 = null;
            z13 = false;
            signupValidationResult3 = null;
            i11 = 0;
            z11 = false;
            z14 = false;
            z15 = false;
        }
        // The button label and the resendTextView and subtitleTextView states all come from the
        // same mobileTelState value.
        if ((770 & j11) != 0) {
            TextViewBindingAdapter.setText(this.submitButton, str2);
            LoginInputBindings.bindEditTextTitleState(this.resendTextView, signupValidationResult2);
            LoginInputBindings.bindEditTextErrorState(this.subtitleTextView, signupValidationResult2);
        }
        if ((j11 & 896) != 0) {
            this.submitButton.setEnabled(z15);
        }
        if ((j11 & 784) != 0) {
            this.phoneNumberEditText.setEnabled(z11);
        }
        if ((j11 & 832) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged. The
            // value echoed back after a user edit therefore does not reset the cursor or fire the
            // inverse listener again.
            TextViewBindingAdapter.setText(this.phoneNumberEditText, str);
        }
        // Bit 512 comes only from invalidateAll, so the listeners are attached on full passes and
        // not when the view model changes. The callbacks read this.viewModel at event time, so
        // they need no rebinding.
        if ((j11 & 512) != 0) {
            TextViewExtKtKt.setOnSimpleFocusChange(this.phoneNumberEditText, this.secondTextCallback);
            TextViewBindingAdapter.setTextWatcher(this.phoneNumberEditText, null, null, null, this.phoneNumberandroidTextAttrChanged);
            TextViewExtKtKt.setOnSimpleEditorAction(this.formattedPhoneNumberEditText, this.secondInverseTextBindingAdapterAction);
            TextViewExtKtKt.setOnSimpleFocusChange(this.formattedPhoneNumberEditText, this.firstTextCallback);
        }
        if ((j11 & 776) != 0) {
            // phoneNumberEditText takes its state from authTokenState, while
            // formattedPhoneNumberEditText further down takes mobileTelState.
            LoginInputBindings.bindEditTextState(this.phoneNumberEditText, signupValidationResult3, null, Boolean.TRUE);
            LoginInputBindings.bindEditTextTitleState(this.descriptionTextView, signupValidationResult3);
            LoginInputBindings.bindEditTextErrorState(this.errorTextView, signupValidationResult3);
            this.inputValidCountView.setTextColor(i11);
        }
        if ((j11 & 800) != 0) {
            this.formattedPhoneNumberEditText.setEnabled(z13);
        }
        if ((j11 & 802) != 0) {
            // 802 fires on a change to either mobileTelState or mobileTelEditingView, since both
            // values feed this call.
            LoginInputBindings.bindEditTextState(this.formattedPhoneNumberEditText, signupValidationResult2, bool, null);
        }
        if ((j11 & 772) != 0) {
            BindingAdapterFunctions.setVisible(this.loaderContainer, bool2);
        }
        if ((j11 & 769) != 0) {
            BindingAdapterFunctions.setVisible(this.inputValidCountView, z14);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is waiting, including bits set after the last pass started.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are dropped. 512 alone is enough because
            // every mask tested in executeBindings includes it.
            this.dirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i11, Object obj, int i12) {
        // These local field ids match the registration ids used in executeBindings, and any other
        // id reports no change.
        switch (i11) {
            case 0:
                return onErrorCodeChanged((MutableLiveData) obj, i12);
            case 1:
                return onStateChanged((MediatorLiveData) obj, i12);
            case 2:
                return onTokenFlowChanged((StateFlow) obj, i12);
            case 3:
                return onSignupStateChanged((MediatorLiveData) obj, i12);
            case 4:
                return onLoadingChanged((LiveData) obj, i12);
            case 5:
                return onButtonEnabledChanged((LiveData) obj, i12);
            case 6:
                return onMobileNumberChanged((MediatorLiveData) obj, i12);
            case 7:
                return onTokenEnabledChanged((LiveData) obj, i12);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int i11, @Nullable Object obj) {
        // Only variable id 90, the view model, is accepted. Any other id returns false, telling
        // the caller this layout has no such variable.
        if (90 != i11) {
            return false;
        }
        setViewModel((SocialMobileTelAuthorizationViewModel) obj);
        return true;
    }

    @Override
    public final void onBooleanChangedAt(int i11, boolean z11) {
        if (i11 != 2) {
            if (i11 != 3) {
                return;
            }
            SocialMobileTelAuthorizationViewModel socialMobileTelAuthorizationViewModel = this.viewModel;
            if (z11) {
                return;
            }
            if (socialMobileTelAuthorizationViewModel != null) {
                socialMobileTelAuthorizationViewModel.onAuthTokenFocusLost();
                return;
            }
            return;
        }
        SocialMobileTelAuthorizationViewModel socialMobileTelAuthorizationViewModel2 = this.viewModel;
        if (z11) {
            return;
        }
        if (socialMobileTelAuthorizationViewModel2 != null) {
            socialMobileTelAuthorizationViewModel2.onMobileTelFocusLost();
        }
    }

    @Override
    public final void onTextViewAt(int i11, TextView textView) {
        SocialMobileTelAuthorizationViewModel socialMobileTelAuthorizationViewModel = this.viewModel;
        if (socialMobileTelAuthorizationViewModel != null) {
            socialMobileTelAuthorizationViewModel.onNextClick();
        }
    }

    @Override
    public void setViewModel(@Nullable SocialMobileTelAuthorizationViewModel socialMobileTelAuthorizationViewModel) {
        this.viewModel = socialMobileTelAuthorizationViewModel;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
}
