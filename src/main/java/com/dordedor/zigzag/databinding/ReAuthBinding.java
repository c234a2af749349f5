/*
 * Binds the re-authentication screen to a ReAuthenticationViewModel. Six LiveData values drive the
 * password field, check box, primary button, loader, email label and error text, while two inverse
 * listeners push check-box and password-field edits back into the view model. All pending work is
 * one long bitmask, mDirtyFlags: setViewModel, the LiveData change callbacks and invalidateAll set
 * bits and request a rebind. executeBindings then takes and clears the mask under the object lock,
 * re-reads only the LiveData whose bits are set, and touches only the affected views. Button
 * labels and listener installation run only when bit 0x80 is set.
 */
package com.dordedor.zigzag.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.login.LoginInputBindings;
import com.dordedor.zigzag.presentation.ui.login.PasswordVisibilityBindingKt;
import com.dordedor.zigzag.presentation.ui.login.SignupValidationResult;
import com.dordedor.zigzag.presentation.ui.re_auth.ReAuthenticationViewModel;

public class ReAuthBinding extends ReAuthenticationActivityBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.dordedor.zigzag.R.id.toolbar, 13);
    sViewsWithIds.put(com.dordedor.zigzag.R.id.ivAuth, 14);
    sViewsWithIds.put(com.dordedor.zigzag.R.id.tvSubtitle, 15);
    sViewsWithIds.put(com.dordedor.zigzag.R.id.llEmail, 16);
    sViewsWithIds.put(com.dordedor.zigzag.R.id.dividerStart, 17);
    sViewsWithIds.put(com.dordedor.zigzag.R.id.tvSnsTitle, 18);
    sViewsWithIds.put(com.dordedor.zigzag.R.id.dividerEnd, 19);
    sViewsWithIds.put(com.dordedor.zigzag.R.id.spaceSns, 20);
  }
  // views
  @androidx.annotation.NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  /**
   * Slot 2 is the TextView that shows viewModel.emailAddress; it too has no field in the parent
   * class.
   */
  @androidx.annotation.NonNull
  private final android.widget.TextView mboundView2;
  // listeners
  private InverseBindingListener autoLoginInputlistener = new InverseBindingListener() {
    // Runs when the check box changes: it reads isChecked() and writes it into
    // viewModel.dialogVisible, dropping the change if the view model or that LiveData is null.
    // executeBindings feeds dialogVisible back into both setChecked and the password visibility,
    // so ticking the box changes both through the view model.
    @Override
    public void onChange() {
      // Inverse of viewModel.dialogVisible
      boolean __androidDatabindingVersion27 = checkBox.isChecked();
      // viewModel
      com.dordedor.zigzag.presentation.ui.re_auth.ReAuthenticationViewModel viewModel = ReAuthBinding.this.mViewModel;
      // viewModel.dialogVisible
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDialogVisible = null;
      // viewModel != null
      boolean androidxDatabindingViewDataBindingSafeUnboxViewModelGetLoginInputText = false;
      // viewModel.dialogVisible != null
      boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDialogVisible = false;


      // True only when a view model is attached; without one the check-box change is not stored
      // anywhere.
      androidxDatabindingViewDataBindingSafeUnboxViewModelGetLoginInputText = (viewModel) != (null);
      if (androidxDatabindingViewDataBindingSafeUnboxViewModelGetLoginInputText) {



        viewModelDialogVisible = viewModel.getDialogVisible();

        androidxDatabindingViewDataBindingSafeUnboxViewModelDialogVisible = (viewModelDialogVisible) != (null);
        if (androidxDatabindingViewDataBindingSafeUnboxViewModelDialogVisible) {




          // When the binding is observing dialogVisible, this write comes back through
          // onChangeVmDialogVisible, sets bit 0x4 and re-applies the same state to the check box
          // and the password field.
          viewModelDialogVisible.setValue((__androidDatabindingVersion27));
        }
      }
    }
  };
  private InverseBindingListener emailTextInputlistener = new InverseBindingListener() {
    // Runs on each text change of passwordInput, where executeBindings installs it through
    // setTextWatcher. It copies the field's current text into viewModel.emailInput and skips the
    // write when the view model or that LiveData is null.
    @Override
    public void onChange() {
      // Inverse of viewModel.emailInput
      // viewModel
      com.dordedor.zigzag.presentation.ui.re_auth.ReAuthenticationViewModel viewModel = ReAuthBinding.this.mViewModel;
      // viewModel.emailInput
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailInput = null;
      // viewModel != null
      boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEmailInput = false;
      // TextViewBindingAdapter.getTextString(passwordInput)
      java.lang.String androidxDatabindingAdaptersTextViewBindingAdapterGetTextString = null;


      // The text is read before the null check, so it is fetched even when no view model is there
      // to receive it.
      androidxDatabindingAdaptersTextViewBindingAdapterGetTextString = TextViewBindingAdapter.getTextString(passwordInput);

      androidxDatabindingViewDataBindingSafeUnboxViewModelEmailInput = (viewModel) != (null);
      if (androidxDatabindingViewDataBindingSafeUnboxViewModelEmailInput) {



        viewModelEmailInput = viewModel.getEmailInput();

        if (viewModelEmailInput != null) {


          // The written value returns through local field 4 (bit 0x10) and is set on passwordInput
          // again; TextViewBindingAdapter.setText skips unchanged text, which keeps this from
          // looping.
          viewModelEmailInput.setValue(androidxDatabindingAdaptersTextViewBindingAdapterGetTextString);
        }
      }
    }
  };

  // bits 0x1-0x20: observed live data fields, 0x40: viewModel, 0x80: one-time bindings
  private long mDirtyFlags = 0xffffffffffffffffL;

  // Constructor
  public ReAuthBinding(@androidx.annotation.Nullable DataBindingComponent component, @androidx.annotation.NonNull View root) {
    // Resolves all 21 view slots with mapBindings, using sViewsWithIds for slots 13 to 20, then
    // hands the array to the private constructor.
    this(component, root, ReAuthBinding.mapBindings(component, root, 21, sIncludes, sViewsWithIds));
  }
  // Main Constructor
  private ReAuthBinding(DataBindingComponent component, View root,
       java.lang.Object[] bindings) {
    // Passes 6 as the local field count, matching LiveData slots 0 to 5 in onFieldChange and
    // updateLiveDataRegistration. Each array index is cast to the view type the parent field
    // expects, so the indices must stay aligned with the layout.
    super(component, root, 6
         , (com.pelribex.design.z_components.button.normal.tertiary.normal.ZButtonTertiaryLarge) bindings[8]
         , (com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryLarge) bindings[6]
         , (com.pelribex.design.z_components.button.normal.tertiary.normal.ZButtonTertiaryLarge) bindings[9]
         , (com.pelribex.design.z_components.button.normal.tertiary.normal.ZButtonTertiaryLarge) bindings[10]
         , (com.pelribex.design.z_components.button.normal.tertiary.normal.ZButtonTertiaryLarge) bindings[7]
         , (com.pelribex.design.z_components.button.normal.tertiary.normal.ZButtonTertiaryLarge) bindings[11]
         , (android.widget.CheckBox) bindings[4]
         , (com.pelribex.design.ks_components.divider.KSDivider) bindings[19]
         , (com.pelribex.design.ks_components.divider.KSDivider) bindings[17]
         , (com.dordedor.zigzag.ui.widgets.text.AutofillEditText) bindings[3]
         , (android.widget.ImageView) bindings[14]
         , (android.widget.LinearLayout) bindings[16]
         , (com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView) bindings[12]
         , (android.widget.Space) bindings[20]
         , (androidx.appcompat.widget.Toolbar) bindings[13]
         , (android.widget.TextView) bindings[5]
         , (android.widget.TextView) bindings[18]
         , (android.widget.TextView) bindings[15]
         , (android.widget.TextView) bindings[1]
         );
    // Clearing the tags removes the markers mapBindings used to locate these views, leaving the
    // tags free for other use.
    this.firstTertiaryButton.setTag(null);
    this.primaryButton.setTag(null);
    this.secondTertiaryButton.setTag(null);
    this.thirdTertiaryButton.setTag(null);
    this.fourthTertiaryButton.setTag(null);
    this.fifthTertiaryButton.setTag(null);
    this.checkBox.setTag(null);
    this.passwordInput.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.loaderView.setTag(null);
    this.titleText.setTag(null);
    this.helperText.setTag(null);
    // Attaches this binding to the root view so it can later be looked up from that view.
    setRootTag(root);
    // Doing this last means the first executeBindings runs the one-time 0x80 block and, because
    // 0x80 is part of every per-field mask, also reads every LiveData.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites instead of OR-ing: pending bits are replaced by 0x80 alone, which already
      // selects every block in executeBindings because each mask includes 0x80.
      mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending; with no included layouts there are no child bindings to ask
      // as well.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // 90 is the variable id this layout uses for viewModel; any other id returns false, so the
    // caller can tell the variable does not belong here.
    if (90 == variableId) {
      setViewModel((com.dordedor.zigzag.presentation.ui.re_auth.ReAuthenticationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.ui.re_auth.ReAuthenticationViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x40 is part of every per-field mask from 0xc1 to 0xe0, so a new view model causes all
      // six LiveData to be re-read and re-registered on the next pass.
      mDirtyFlags |= 0x40L;
    }
    // Tells anything observing this binding as an Observable that the viewModel property changed.
    notifyPropertyChanged(90);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration, and each case casts to the
    // LiveData type registered there; slot numbers here and in executeBindings must match, and
    // unknown slots return false.
    switch (localFieldId) {
      case 0 : {
        return onChangeVmSignupValidationResultLoginState((MediatorLiveData) object, fieldId);
      }
      case 1 : {
        return onChangeVmLoadingValue((LiveData) object, fieldId);
      }
      case 2 : {
        return onChangeVmDialogVisible((MutableLiveData) object, fieldId);
      }
      case 3 : {
        return onChangeVmCheckedHolderVmEnabledMediatorChecked((MediatorLiveData) object, fieldId);
      }
      case 4 : {
        return onChangeVmPasswordInput((MutableLiveData) object, fieldId);
      }
      case 5 : {
        return onChangeVmEmailAddress((LiveData) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeVmSignupValidationResultLoginState(MediatorLiveData<SignupValidationResult> object, int fieldId) {
    // fieldId 0 means the whole value changed; the bit is recorded, and returning true lets the
    // base class schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmLoadingValue(LiveData<java.lang.Boolean> object, int fieldId) {
    // Same pattern for slot 1, and for the slots below, each owning the next bit up to 0x20 for
    // slot 5.
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmDialogVisible(MutableLiveData<java.lang.Boolean> object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmCheckedHolderVmEnabledMediatorChecked(MediatorLiveData<java.lang.Boolean> object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmPasswordInput(MutableLiveData<java.lang.String> object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmEmailAddress(LiveData<java.lang.String> object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh bits
    // and triggers another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // viewModel
    ReAuthenticationViewModel viewModel = mViewModel;
    // safeUnbox(viewModel.dialogVisible) for the password input
    boolean vmDialogVisiblePassword = false;
    // safeUnbox(viewModel.dialogVisible) for the check box
    boolean vmDialogVisibleChecked = false;
    // viewModel.emailAddress value
    java.lang.String vmEmailAddressValue = null;
    // viewModel.emailInput value
    java.lang.String vmEmailInputValue = null;
    // viewModel.signupValidationResult value
    SignupValidationResult vmSignupValidationResultValue = null;
    // viewModel.isLoading value
    java.lang.Boolean vmIsLoadingValue = null;
    // safeUnbox(viewModel.primaryButtonEnabled)
    boolean vmPrimaryButtonEnabled = false;

    // Example: when only emailAddress changed, dirtyFlags is 0x20. Since 0x20 & 0xe0 is non-zero,
    // only the emailAddress block runs and only mboundView2 is updated; every other block and view
    // update is skipped.
    if ((dirtyFlags & 0xffL) != 0) {
      if ((dirtyFlags & 0xc1L) != 0) {
        // viewModel.uiState
        MediatorLiveData<SignupValidationResult> vmSignupValidationResult = null;
        if (viewModel != null) {
          vmSignupValidationResult = viewModel.getUiState();
        }
        // Moves the slot 0 observer onto the current LiveData, dropping any observer on a previous
        // view model's instance; passing null only removes it.
        updateLiveDataRegistration(0, vmSignupValidationResult);
        if (vmSignupValidationResult != null) {
          vmSignupValidationResultValue = vmSignupValidationResult.getValue();
        }
      }
      if ((dirtyFlags & 0xc2L) != 0) {
        // viewModel.isLoading
        LiveData<java.lang.Boolean> vmIsLoading = null;
        if (viewModel != null) {
          vmIsLoading = viewModel.isLoading();
        }
        updateLiveDataRegistration(1, vmIsLoading);
        if (vmIsLoading != null) {
          vmIsLoadingValue = vmIsLoading.getValue();
        }
      }
      if ((dirtyFlags & 0xc4L) != 0) {
        // viewModel.dialogVisible
        MutableLiveData<java.lang.Boolean> vmDialogVisible = null;
        if (viewModel != null) {
          vmDialogVisible = viewModel.getDialogVisible();
        }
        updateLiveDataRegistration(2, vmDialogVisible);
        java.lang.Boolean vmDialogVisibleValue = null;
        if (vmDialogVisible != null) {
          vmDialogVisibleValue = vmDialogVisible.getValue();
        }
        // One dialogVisible value, with null treated as false by safeUnbox, feeds both the check
        // box and the password visibility.
        vmDialogVisiblePassword = ViewDataBinding.safeUnbox(vmDialogVisibleValue);
        vmDialogVisibleChecked = ViewDataBinding.safeUnbox(vmDialogVisibleValue);
      }
      if ((dirtyFlags & 0xc8L) != 0) {
        // viewModel.submitEnabled
        MediatorLiveData<java.lang.Boolean> vmPrimaryButtonEnabledData = null;
        if (viewModel != null) {
          vmPrimaryButtonEnabledData = viewModel.getSubmitEnabled();
        }
        updateLiveDataRegistration(3, vmPrimaryButtonEnabledData);
        // A missing view model, LiveData or value leaves the primary button disabled, because
        // safeUnbox(null) gives false.
        vmPrimaryButtonEnabled = ViewDataBinding.safeUnbox(vmPrimaryButtonEnabledData != null ? vmPrimaryButtonEnabledData.getValue() : null);
      }
      if ((dirtyFlags & 0xd0L) != 0) {
        // viewModel.emailInput
        MutableLiveData<java.lang.String> vmEmailInput = null;
        if (viewModel != null) {
          vmEmailInput = viewModel.getEmailInput();
        }
        updateLiveDataRegistration(4, vmEmailInput);
        if (vmEmailInput != null) {
          vmEmailInputValue = vmEmailInput.getValue();
        }
      }
      if ((dirtyFlags & 0xe0L) != 0) {
        // viewModel.emailAddress
        LiveData<java.lang.String> vmEmailAddress = null;
        if (viewModel != null) {
          vmEmailAddress = viewModel.getEmailAddress();
        }
        updateLiveDataRegistration(5, vmEmailAddress);
        if (vmEmailAddress != null) {
          vmEmailAddressValue = vmEmailAddress.getValue();
        }
      }
    }
    // Runs only on the first pass or after invalidateAll. It labels the five tertiary buttons by
    // formatting re_auth_sns_title with a provider name string, sets helperText, and attaches the
    // two inverse listeners, which are not re-attached on ordinary LiveData changes.
    if ((dirtyFlags & 0x80L) != 0) {
        TextViewBindingAdapter.setText(this.firstTertiaryButton, String.format(this.firstTertiaryButton.getResources().getString(com.dordedor.zigzag.R.string.re_auth_sns_title), this.firstTertiaryButton.getResources().getString(com.dordedor.zigzag.R.string.apple)));
        TextViewBindingAdapter.setText(this.secondTertiaryButton, String.format(this.secondTertiaryButton.getResources().getString(com.dordedor.zigzag.R.string.re_auth_sns_title), this.secondTertiaryButton.getResources().getString(com.dordedor.zigzag.R.string.facebook)));
        TextViewBindingAdapter.setText(this.thirdTertiaryButton, String.format(this.thirdTertiaryButton.getResources().getString(com.dordedor.zigzag.R.string.re_auth_sns_title), this.thirdTertiaryButton.getResources().getString(com.dordedor.zigzag.R.string.google)));
        TextViewBindingAdapter.setText(this.fourthTertiaryButton, String.format(this.fourthTertiaryButton.getResources().getString(com.dordedor.zigzag.R.string.re_auth_sns_title), this.fourthTertiaryButton.getResources().getString(com.dordedor.zigzag.R.string.kakao)));
        TextViewBindingAdapter.setText(this.fifthTertiaryButton, String.format(this.fifthTertiaryButton.getResources().getString(com.dordedor.zigzag.R.string.re_auth_sns_title), this.fifthTertiaryButton.getResources().getString(com.dordedor.zigzag.R.string.toss)));
        CompoundButtonBindingAdapter.setListeners(this.checkBox, null, autoLoginInputlistener);
        TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, emailTextInputlistener);
        // Html.fromHtml turns markup in the re_auth_title string into styled text for helperText.
        TextViewBindingAdapter.setText(this.helperText, Html.fromHtml(this.helperText.getResources().getString(com.dordedor.zigzag.R.string.re_auth_title)));
    }
    if ((dirtyFlags & 0xc8L) != 0) {
        this.primaryButton.setEnabled(vmPrimaryButtonEnabled);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
        CompoundButtonBindingAdapter.setChecked(this.checkBox, vmDialogVisibleChecked);
        PasswordVisibilityBindingKt.bindIsVisiblePassword(this.passwordInput, vmDialogVisiblePassword);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
        // passwordInput shows viewModel.emailInput, the same LiveData that emailTextInputlistener
        // writes from this field.
        TextViewBindingAdapter.setText(this.passwordInput, vmEmailInputValue);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
        // The validation result drives both the input's state and titleText's error display; the
        // two trailing arguments are passed as null.
        LoginInputBindings.bindEditTextState(this.passwordInput, vmSignupValidationResultValue, null, null);
        LoginInputBindings.bindEditTextErrorState(this.titleText, vmSignupValidationResultValue);
    }
    if ((dirtyFlags & 0xe0L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, vmEmailAddressValue);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
        // The loader follows viewModel.isLoading; the boxed value, possibly null, is handed to
        // bindLoading as is.
        BindingAdapterFunctions.bindLoading(this.loaderView, vmIsLoadingValue);
    }
  }
}
