/*
 * Binds a FindEmailViewModel to a screen with a mobile number field, a send-token button, an
 * authentication token field, a counter and a loading overlay. Six view model streams are observed
 * in local slots 0 to 5, and each change sets one bit in mDirtyFlags through onFieldChange and the
 * onChange methods, while setViewModel sets 0x40 and invalidateAll sets 0x80. executeBindings
 * takes and clears those bits, re-reads only the streams whose masks match, and pushes the values
 * into the views. Events travel the other way: focus, autofill and editor-action callbacks come
 * back with a source id and call reset or next methods on the current view model, and typed token
 * text flows back through an inverse binding listener.
 */
package com.dordedor.zigzag.databinding;

import android.content.res.Resources;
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.dordedor.zigzag.generated.callback.AutofillEditTextCallback;
import com.dordedor.zigzag.generated.callback.BooleanCallback;
import com.dordedor.zigzag.generated.callback.TextViewCallback;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.login.LoginInputBindings;
import com.dordedor.zigzag.presentation.ui.login.FindEmailViewModel;
import com.dordedor.zigzag.presentation.ui.login.SignupValidationResult;
import com.dordedor.zigzag.presentation.ui.login.component.InputValidCountView;
import com.dordedor.zigzag.presentation.util.TextBinder;
import com.dordedor.zigzag.presentation.util.TextViewExtKtKt;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.dordedor.zigzag.ui.widgets.text.AutofillEditText;
import com.dordedor.zigzag.ui.widgets.text.PhoneNumberFormatEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.pelribex.design.z_components.button.normal.secondary.gray.ZButtonSecondaryGrayMedium;

import kotlinx.coroutines.flow.StateFlow;

public class SignupMobileAuthBinding extends FindEmailFragmentBinding implements BooleanCallback.Handler, AutofillEditTextCallback.Handler, TextViewCallback.Handler {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps view ids with no binding expression to their slot in the bindings array that mapBindings
   * fills; the private constructor reads them at the same numbers, e.g. slot 10 as the
   * AppBarLayout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dordedor.zigzag.R.id.appBarLayout, 10);
    sViewsWithIds.put(com.dordedor.zigzag.R.id.toolbar, 11);
    sViewsWithIds.put(com.dordedor.zigzag.R.id.nestedScrollView, 12);
    sViewsWithIds.put(com.dordedor.zigzag.R.id.tvTitle, 13);
    sViewsWithIds.put(com.dordedor.zigzag.R.id.tvDescription, 14);
    sViewsWithIds.put(com.dordedor.zigzag.R.id.mobileTelSectionTitleLayout, 15);
    sViewsWithIds.put(com.dordedor.zigzag.R.id.authenticationTokenSectionTitleLayout, 16);
    sViewsWithIds.put(com.dordedor.zigzag.R.id.ctAuthenticationTokenContainer, 17);
    sViewsWithIds.put(com.dordedor.zigzag.R.id.pbLoading, 18);
  }
  // Writes the authentication token field's text back into the view model
  private InverseBindingListener etAuthenticationTokenandroidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          String etAuthenticationTokenTextString = TextViewBindingAdapter.getTextString(etAuthenticationToken);
          FindEmailViewModel viewModel = SignupMobileAuthBinding.this.viewModel;
          // If either the view model or its getAuthTokenInput() is null the typed text is dropped;
          // nothing is kept for a later model.
          if (viewModel != null) {
              MutableLiveData<String> viewModelText = viewModel.getAuthTokenInput();
              if (viewModelText != null) {
                  viewModelText.setValue(etAuthenticationTokenTextString);
              }
          }
      }
  };
  /**
   * Bits: 0x1 resend count, 0x2 mobile step, 0x4 loading flag, 0x8 token step, 0x10 token text,
   * 0x20 mobile validity, 0x40 view model replaced, 0x80 full invalidation. The all-ones start
   * value is replaced by 0x80 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  // views
  @NonNull
  private final CoordinatorLayout coordinatorLayout;
  // listeners
  @Nullable
  private final com.dordedor.zigzag.presentation.util.BooleanCallback authTokenFocusCallback;
  /**
   * These listeners are built once in the constructor with fixed source ids and stay the same when
   * the view model is swapped.
   */
  @Nullable
  private final AutofillEditText.OnAutofillListener mobileTelAutofillCallback;
  @Nullable
  private final TextBinder mobileTelEditorActionCallback;
  @Nullable
  private final com.dordedor.zigzag.presentation.util.BooleanCallback mobileTelFocusCallback;

  public SignupMobileAuthBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings spreads the inflated tree over 19 slots, 0 to 18, matching the largest index in
    // sViewsWithIds; there are no included layouts since sIncludes is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  /**
   * Only fieldId 0, the value-changed notice a LiveData or StateFlow registration sends, marks the
   * bit; any other id returns false so no rebind is requested.
   */
  private boolean onChangeViewModelText(MediatorLiveData<String> ViewModelText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else {
      return false;
    }
  }
  /**
   * Slot 3, getAuthTokenStep(); bit 0x8 is in mask 0xc8, which styles the token field and colors
   * the counter.
   */
  private boolean onChangeViewModelState(MediatorLiveData<SignupValidationResult> ViewModelState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else {
      return false;
    }
  }
  /**
   * Slot 0, getResendCount(); bit 0x1 only changes the counter's visibility.
   */
  private boolean onChangeViewModelCount(MutableLiveData<Integer> ViewModelCount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else {
      return false;
    }
  }
  /**
   * Slot 2, the loading StateFlow; bit 0x4 only drives flLoadingContainer.
   */
  private boolean onChangeViewModelFlag(StateFlow<Boolean> ViewModelFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else {
      return false;
    }
  }
  /**
   * Slot 5, isMobileTelValid(); bit 0x20 enables or disables the send button.
   */
  private boolean onChangeViewModelEnabled(LiveData<Boolean> ViewModelEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else {
      return false;
    }
  }
  /**
   * Slot 1, getMobileTelStep(); bit 0x2 updates the button label, the token field's enabled state
   * and the mobile number field styling.
   */
  private boolean onChangeViewModelStatus(MediatorLiveData<SignupValidationResult> ViewModelStatus, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a change that arrives while the views update sets a
    // fresh bit and gets its own pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FindEmailViewModel viewModel = this.viewModel;
    String btnSendAuthenticationTokenText;
    Boolean viewModelFlagGetValue;
    SignupValidationResult viewModelStateGetValue;
    int vInputValidCountTextColor;
    String viewModelTextGetValue;
    boolean viewModelCountGetValueNotNull;
    boolean viewModelEnabledGetValue;
    SignupValidationResult viewModelStatusGetValue;
    boolean viewModelStatusIsValid;
    // 0xff covers bits 0x1 to 0x80; with none set every value keeps the default given in the else
    // branch, and no view block below runs either.
    if ((dirtyFlags & 0xffL) != 0) {
      // Each mask is the stream's own bit plus 0x40 and 0x80, so a new model or full invalidation
      // re-reads all six. Example: only 0x2 set gives 0x2 & 0xc1 == 0, so the resend count is not
      // re-read.
      if ((dirtyFlags & 0xc1L) != 0) {
        LiveData<Integer> viewModelCount;
        if (viewModel != null) {
          viewModelCount = viewModel.getResendCount();
        } else {
          viewModelCount = null;
        }
        // Registering slot 0 again observes the current stream and drops the previous one, so a
        // replaced view model stops driving the counter; a null stream just unregisters.
        updateLiveDataRegistration(0, viewModelCount);
        // Only null-ness counts: a resend count of 0 still makes the counter visible.
        if ((viewModelCount != null ? viewModelCount.getValue() : null) != null) {
          viewModelCountGetValueNotNull = true;
        } else {
          viewModelCountGetValueNotNull = false;
        }
      } else {
        viewModelCountGetValueNotNull = false;
      }
      long statusDirtyFlags = dirtyFlags & 0xc2L;
      if (statusDirtyFlags != 0) {
        LiveData<SignupValidationResult> viewModelStatus;
        if (viewModel != null) {
          viewModelStatus = viewModel.getMobileTelStep();
        } else {
          viewModelStatus = null;
        }
        updateLiveDataRegistration(1, viewModelStatus);
        if (viewModelStatus != null) {
          viewModelStatusGetValue = viewModelStatus.getValue();
        } else {
          viewModelStatusGetValue = null;
        }
        // instanceof is false for null, so a missing step reads as not valid: first-send label and
        // a disabled token field.
        viewModelStatusIsValid = viewModelStatusGetValue instanceof SignupValidationResult.Valid;
        if (statusDirtyFlags != 0) {
          dirtyFlags |= viewModelStatusIsValid ? 0x800L : 0x400L;
        }
        Resources resources;
        int stringResId;
        if (viewModelStatusIsValid) {
          resources = btnSendAuthenticationToken.getResources();
          stringResId = com.dordedor.zigzag.R.string.zigzag_signup_send_mobile_authentication_token_retry_button;
        } else {
          resources = btnSendAuthenticationToken.getResources();
          stringResId = com.dordedor.zigzag.R.string.zigzag_signup_send_mobile_authentication_token_button;
        }
        btnSendAuthenticationTokenText = resources.getString(stringResId);
      } else {
        viewModelStatusGetValue = null;
        btnSendAuthenticationTokenText = null;
        viewModelStatusIsValid = false;
      }
      if ((dirtyFlags & 0xc4L) != 0) {
        StateFlow<Boolean> viewModelFlag;
        if (viewModel != null) {
          viewModelFlag = viewModel.getLoadingStateFlow();
        } else {
          viewModelFlag = null;
        }
        // The StateFlow uses the Ktx helper instead of updateLiveDataRegistration but the same
        // slot numbering, so its changes arrive in onFieldChange case 2.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelFlag);
        if (viewModelFlag != null) {
          viewModelFlagGetValue = viewModelFlag.getValue();
        } else {
          viewModelFlagGetValue = null;
        }
      } else {
        viewModelFlagGetValue = null;
      }
      long stateDirtyFlags = dirtyFlags & 0xc8L;
      if (stateDirtyFlags != 0) {
        LiveData<SignupValidationResult> viewModelState;
        if (viewModel != null) {
          viewModelState = viewModel.getAuthTokenStep();
        } else {
          viewModelState = null;
        }
        updateLiveDataRegistration(3, viewModelState);
        if (viewModelState != null) {
          viewModelStateGetValue = viewModelState.getValue();
        } else {
          viewModelStateGetValue = null;
        }
        // Only an Invalid token step turns the counter red_200_light; Valid, any other result or
        // null gives green_200.
        boolean viewModelStateIsInvalid = viewModelStateGetValue instanceof SignupValidationResult.Invalid;
        if (stateDirtyFlags != 0) {
          dirtyFlags |= viewModelStateIsInvalid ? 0x200L : 0x100L;
        }
        vInputValidCountTextColor = getColorFromResource(vInputValidCount,
            viewModelStateIsInvalid ? com.dordedor.zigzag.R.color.red_200_light : com.dordedor.zigzag.R.color.green_200);
      } else {
        viewModelStateGetValue = null;
        vInputValidCountTextColor = 0;
      }
      if ((dirtyFlags & 0xd0L) != 0) {
        LiveData<String> viewModelText;
        if (viewModel != null) {
          viewModelText = viewModel.getAuthTokenInput();
        } else {
          viewModelText = null;
        }
        updateLiveDataRegistration(4, viewModelText);
        if (viewModelText != null) {
          viewModelTextGetValue = viewModelText.getValue();
        } else {
          viewModelTextGetValue = null;
        }
      } else {
        viewModelTextGetValue = null;
      }
      if ((dirtyFlags & 0xe0L) != 0) {
        LiveData<Boolean> viewModelEnabled;
        if (viewModel != null) {
          viewModelEnabled = viewModel.isMobileTelValid();
        } else {
          viewModelEnabled = null;
        }
        updateLiveDataRegistration(5, viewModelEnabled);
        // safeUnbox turns a null value or missing stream into false, so the send button stays
        // disabled until isMobileTelValid() holds true.
        viewModelEnabledGetValue = safeUnbox(viewModelEnabled != null ? viewModelEnabled.getValue() : null);
      } else {
        viewModelEnabledGetValue = false;
      }
    } else {
      viewModelStatusGetValue = null;
      btnSendAuthenticationTokenText = null;
      viewModelFlagGetValue = null;
      viewModelStateGetValue = null;
      viewModelTextGetValue = null;
      viewModelStatusIsValid = false;
      viewModelEnabledGetValue = false;
      vInputValidCountTextColor = 0;
      viewModelCountGetValueNotNull = false;
    }
    // The mobile step drives both fields: the token field is editable only once the number step is
    // Valid.
    if ((dirtyFlags & 0xc2L) != 0) {
      TextViewBindingAdapter.setText(this.btnSendAuthenticationToken, btnSendAuthenticationTokenText);
      this.etAuthenticationToken.setEnabled(viewModelStatusIsValid);
      LoginInputBindings.bindEditTextState(this.etMobileTel, viewModelStatusGetValue, null, null);
      LoginInputBindings.bindEditTextErrorState(this.tvMobileTelError, viewModelStatusGetValue);
      LoginInputBindings.bindEditTextTitleState(this.tvMobileTelStatus, viewModelStatusGetValue);
    }
    if ((dirtyFlags & 0xe0L) != 0) {
      this.btnSendAuthenticationToken.setEnabled(viewModelEnabledGetValue);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
      TextViewBindingAdapter.setText(this.etAuthenticationToken, viewModelTextGetValue);
    }
    // Listeners are attached only on full invalidation, not on a view model swap. The callbacks
    // read viewModel when they fire, so they follow a replaced model.
    if ((dirtyFlags & 0x80L) != 0) {
      TextViewExtKtKt.setOnSimpleFocusChange(this.etAuthenticationToken, authTokenFocusCallback);
      // Pushes edits back into getAuthTokenInput(). TextViewBindingAdapter.setText skips unchanged text,
      // which keeps the two-way binding from looping.
      TextViewBindingAdapter.setTextWatcher(this.etAuthenticationToken, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etAuthenticationTokenandroidTextAttrChanged);
      TextViewExtKtKt.setOnAutofill(this.etMobileTel, mobileTelAutofillCallback);
      TextViewExtKtKt.setOnSimpleEditorAction(this.etMobileTel, mobileTelEditorActionCallback);
      TextViewExtKtKt.setOnSimpleFocusChange(this.etMobileTel, mobileTelFocusCallback);
    }
    if ((dirtyFlags & 0xc8L) != 0) {
      // The token field gets Boolean.TRUE as its last argument where the mobile field gets null,
      // so the two fields are styled differently for the same result.
      LoginInputBindings.bindEditTextState(this.etAuthenticationToken, viewModelStateGetValue, null, Boolean.TRUE);
      LoginInputBindings.bindEditTextErrorState(this.tvAuthenticationTokenError, viewModelStateGetValue);
      LoginInputBindings.bindEditTextTitleState(this.tvAuthenticationTokenStatus, viewModelStateGetValue);
      this.vInputValidCount.setTextColor(vInputValidCountTextColor);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
      // viewModelFlagGetValue is a boxed Boolean and is null when there is no view model or flow.
      BindingAdapterFunctions.setVisible(this.flLoadingContainer, viewModelFlagGetValue);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
      BindingAdapterFunctions.setVisible(this.vInputValidCount, viewModelCountGetValueNotNull);
    }
  }

  @Override
  public void setViewModel(@Nullable FindEmailViewModel ViewModel) {
    // Setting 0x40, which every read mask includes, makes the next pass re-register all six
    // streams on the new model; listeners are not reinstalled.
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    // Notifies observers of variable id 90, the same id setVariable accepts.
    notifyPropertyChanged(90);
    super.requestRebind();
  }

  // callback impls
  @Override
  public final void onTextViewAt(int sourceId , TextView callbackArg_0) {
        // Editor action from the mobile number field, source id 2; the id is not checked, and
        // onNextClicked runs whenever a model is set.
        FindEmailViewModel viewModel = this.viewModel;
        if (viewModel != null) {
                viewModel.onNextClicked();
        }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags == 0) {
            return false;
        }
    }
    return true;
  }

  @Override
  public final void onAutofillAt(int sourceId) {
        // Autofill on the mobile number field, source id 1, clears its state through
        // resetMobileTelState.
        FindEmailViewModel viewModel = this.viewModel;
        if (viewModel != null) {
                viewModel.resetMobileTelState();
        }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing: 0x80 is in every mask and already covers the dropped bits, and
        // it is the only bit that reinstalls listeners.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  // sourceId 3 is the mobile number field, 4 the authentication token field
  @Override
  public final void onBooleanChangedAt(int sourceId , boolean callbackArg_0) {
    // Only a false value acts, calling the reset for that field; true, or any other source id,
    // does nothing.
    if (sourceId != 3) {
      if (sourceId == 4) {
        FindEmailViewModel viewModel = this.viewModel;
        if (!callbackArg_0) {
          if (viewModel != null) {
            viewModel.resetAuthTokenState();
          }
          return;
        }
      }
    } else {
      FindEmailViewModel viewModel = this.viewModel;
      if (!callbackArg_0) {
        if (viewModel != null) {
          viewModel.resetMobileTelState();
        }
        return;
      }
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only variable id 90 is handled, cast to FindEmailViewModel, so a value of another type
    // throws ClassCastException; other ids return false.
    if (90 == variableId) {
      setViewModel((FindEmailViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the first argument of each registration call in executeBindings; an
    // unknown slot returns false and requests no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCount((MutableLiveData<Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelStatus((MediatorLiveData<SignupValidationResult>) object, fieldId);
      case 2 :
        return onChangeViewModelFlag((StateFlow<Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelState((MediatorLiveData<SignupValidationResult>) object, fieldId);
      case 4 :
        return onChangeViewModelText((MediatorLiveData<String>) object, fieldId);
      case 5 :
        return onChangeViewModelEnabled((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  private SignupMobileAuthBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Six observed slots; each view comes from the slot mapBindings gave it, e.g. slot 3 is the
    // PhoneNumberFormatEditText and slot 4 the ZButtonSecondaryGrayMedium.
    super(bindingComponent, root, 6
        , (AppBarLayout) bindings[10]
        , (FrameLayout) bindings[16]
        , (ZButtonSecondaryGrayMedium) bindings[4]
        , (ConstraintLayout) bindings[17]
        , (EditText) bindings[7]
        , (PhoneNumberFormatEditText) bindings[3]
        , (FrameLayout) bindings[9]
        , (FrameLayout) bindings[15]
        , (NestedScrollView) bindings[12]
        , (PinkMiniLoaderView) bindings[18]
        , (Toolbar) bindings[11]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[14]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[13]
        , (InputValidCountView) bindings[8] );
    // Clears the layout tags mapBindings used to find bound views; setRootTag then marks the root
    // with this binding so a later bind on it can find it.
    this.btnSendAuthenticationToken.setTag(null);
    this.etAuthenticationToken.setTag(null);
    this.etMobileTel.setTag(null);
    this.flLoadingContainer.setTag(null);
    this.coordinatorLayout = (CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    this.tvAuthenticationTokenError.setTag(null);
    this.tvAuthenticationTokenStatus.setTag(null);
    this.tvMobileTelError.setTag(null);
    this.tvMobileTelStatus.setTag(null);
    this.vInputValidCount.setTag(null);
    setRootTag(root);
    // listeners
    authTokenFocusCallback = new BooleanCallback(this, 4);
    mobileTelAutofillCallback = new AutofillEditTextCallback(this, 1);
    mobileTelEditorActionCallback = new TextViewCallback(this, 2);
    mobileTelFocusCallback = new BooleanCallback(this, 3);
    // Sets only 0x80, so the first pass reads every stream and installs the listeners created just
    // above.
    invalidateAll();
  }
}
