/*
 * Binds a UserAccountFormViewModel to a profile edit form with two editable fields, several
 * labels, a submit button, a loader and an error view. Thirteen LiveData values of the view model
 * are observed through local field slots 0 to 12; a change sets that slot's bit in mDirtyFlags,
 * and executeBindings re-reads and applies only the values whose bits are set. Typed text flows
 * back through the two InverseBindingListener fields into fullNameField and mobileTelField. Clicks
 * and the editor action on the second field reach onClickAt and onTextViewAt, which call
 * updateUserName or refresh on the current view model.
 */
package com.dordedor.zigzag.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.generated.callback.ClickCallback;
import com.dordedor.zigzag.generated.callback.TextViewCallback;
import com.dordedor.zigzag.presentation.ErrorType;
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions;
import com.dordedor.zigzag.presentation.ui.profile.UserAccountFormViewModel;
import com.dordedor.zigzag.presentation.util.TextBinder;
import com.dordedor.zigzag.presentation.util.TextViewExtKtKt;

/**
 * Bits of mDirtyFlags: 0x1 to 0x1000 are slots 0 to 12 in onFieldChange order, 0x2000 is a new
 * profile and 0x4000 a full rebind; each value's mask is 0x6000 plus its own bit, so a new profile
 * or a full rebind re-reads everything.
 */
public class ProfileEditFormBinding extends UserAccountFormBinding  implements TextViewCallback.Handler, ClickCallback.Handler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The toolbar is found by id and lands at index 12 of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 12);
    }
    // listeners
    private InverseBindingListener firstTextWatcher = new InverseBindingListener() {
        // Runs when editTextFirst's text changes and copies it into fullNameField, doing nothing
        // while profile or that LiveData is null. The write makes slot 2 fire, so executeBindings
        // calls TextViewBindingAdapter.setText with the same text, which that adapter skips when
        // the contents are equal, so the edit does not loop back into the field.
        @Override
        public void onChange() {
            // Inverse of viewModel.fullNameField
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextFirst);
            // profile is read on each change, so this watcher, attached only once, follows a view
            // model replaced later by setProfile.
            com.dordedor.zigzag.presentation.ui.profile.UserAccountFormViewModel viewModel = profile;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelFirstText = viewModel.getFullNameField();
                if (viewModelFirstText != null) {
                    viewModelFirstText.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same as firstTextWatcher, for editTextSecond and viewModel.mobileTelField.
     */
    private InverseBindingListener secondTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileTelField
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextSecond);
            com.dordedor.zigzag.presentation.ui.profile.UserAccountFormViewModel viewModel = profile;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelSecondText = viewModel.getMobileTelField();
                if (viewModelSecondText != null) {
                    viewModelSecondText.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Starts as all ones until the constructor's invalidateAll sets it to 0x4000.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    /**
     * Editor-action callback for editTextSecond; it is created as a TextViewCallback with sourceId
     * 1 and ends in onTextViewAt.
     */
    @Nullable
    private final com.dordedor.zigzag.presentation.util.TextBinder mCallback191;
    /**
     * Click callback with sourceId 2, attached to submitButton.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback194;
    /**
     * Click callback with sourceId 3, handed to the error view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback195;

    public ProfileEditFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen views, indices 0 to 12, are collected here and cast by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ProfileEditFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of local field slots, matching cases 0 to 12 of onFieldChange.
        super(bindingComponent, root, 13
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (com.pelribex.design.z_components.emptyview.ZEmptyViewMedium) bindings[11]
            , (com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView) bindings[10]
            , (com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryLarge) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.editTextFirst.setTag(null);
        this.editTextSecond.setTag(null);
        this.emptyView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.loaderView.setTag(null);
        this.submitButton.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback191 = new com.dordedor.zigzag.generated.callback.TextViewCallback(this, 1);
        // Each click callback carries the sourceId that onClickAt switches on: 2 here for the
        // submit button, 3 below for the error view.
        mCallback194 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 2);
        mCallback195 = new com.dordedor.zigzag.generated.callback.ClickCallback(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4000 is in every mask executeBindings tests.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including changes not yet bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 90 is handled; it sets profile, and any other id returns false.
        if (90 == variableId) {
            setProfile((com.dordedor.zigzag.presentation.ui.profile.UserAccountFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProfile(@Nullable com.dordedor.zigzag.presentation.ui.profile.UserAccountFormViewModel Profile) {
        // Bit 0x2000 makes the next pass re-read all thirteen LiveData values from the new view
        // model and re-register each slot to it.
        this.profile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type the matching updateLiveDataRegistration call passed; true
        // tells ViewDataBinding to request a rebind, and unknown slots give false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmailText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFirstText((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSecondText((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFirstHint((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelOverlayVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelNotice((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelContentVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelSecondHint((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelSubmitEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ErrorType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.LiveData<java.lang.String> ViewModelName, int fieldId) {
        // Only fieldId 0, the whole-value change of a LiveData, marks bit 0x1; other ids report no
        // change. The twelve handlers below follow the same pattern with bits 0x2 to 0x1000.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEmailText(androidx.lifecycle.LiveData<java.lang.String> ViewModelEmailText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelFirstText(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelFirstText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSecondText(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelSecondText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelFirstHint(androidx.lifecycle.LiveData<java.lang.String> ViewModelFirstHint, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelOverlayVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelOverlayVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelNotice(androidx.lifecycle.LiveData<java.lang.String> ViewModelNotice, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelDescription, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelContentVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContentVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSecondHint(androidx.lifecycle.LiveData<java.lang.String> ViewModelSecondHint, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSubmitEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSubmitEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.dordedor.zigzag.presentation.ErrorType> ViewModelState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are taken and cleared under the lock, so a change during this pass sets new bits
        // and leads to another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With profile null, every read below yields null or false, so the views get empty text,
        // null visibility values and a disabled submit button.
        UserAccountFormViewModel viewModel = profile;
        ErrorType viewModelStateValue = null;
        boolean viewModelStateNotNull = false;
        java.lang.String viewModelNoticeValue = null;
        java.lang.Boolean viewModelLoadingValue = null;
        java.lang.Boolean viewModelOverlayVisibleValue = null;
        java.lang.String viewModelFirstHintValue = null;
        java.lang.String viewModelSecondTextValue = null;
        java.lang.String viewModelFirstTextValue = null;
        java.lang.String viewModelEmailTextValue = null;
        java.lang.Boolean viewModelContentVisibleValue = null;
        java.lang.String viewModelNameValue = null;
        java.lang.String viewModelSecondHintValue = null;
        boolean viewModelSubmitEnabledValue = false;
        java.lang.String viewModelDescriptionValue = null;
        if ((dirtyFlags & 0x7fffL) != 0) {
                // Example: a nameLabel change sets only 0x1, which passes 0x6001 and no other read
                // mask, so only textView4 gets new text.
                if ((dirtyFlags & 0x6001L) != 0) {
                        // read viewModel.nameLabel
                        LiveData<java.lang.String> viewModelName = viewModel != null ? viewModel.getNameLabel() : null;
                        // Re-registering slot 0 to the current LiveData keeps later changes
                        // flowing into onChangeViewModelName after the view model is swapped; each
                        // read below does the same for its slot.
                        updateLiveDataRegistration(0, viewModelName);
                        viewModelNameValue = viewModelName != null ? viewModelName.getValue() : null;
                }
                if ((dirtyFlags & 0x6002L) != 0) {
                        // read viewModel.phoneLabel
                        LiveData<java.lang.String> viewModelEmailText = viewModel != null ? viewModel.getPhoneLabel() : null;
                        // Slot 1 holds phoneLabel; its value goes to textView3.
                        updateLiveDataRegistration(1, viewModelEmailText);
                        viewModelEmailTextValue = viewModelEmailText != null ? viewModelEmailText.getValue() : null;
                }
                if ((dirtyFlags & 0x6004L) != 0) {
                        // read viewModel.fullNameField
                        MediatorLiveData<java.lang.String> viewModelFirstText = viewModel != null ? viewModel.getFullNameField() : null;
                        updateLiveDataRegistration(2, viewModelFirstText);
                        viewModelFirstTextValue = viewModelFirstText != null ? viewModelFirstText.getValue() : null;
                }
                if ((dirtyFlags & 0x6008L) != 0) {
                        // read viewModel.mobileTelField
                        MediatorLiveData<java.lang.String> viewModelSecondText = viewModel != null ? viewModel.getMobileTelField() : null;
                        updateLiveDataRegistration(3, viewModelSecondText);
                        viewModelSecondTextValue = viewModelSecondText != null ? viewModelSecondText.getValue() : null;
                }
                if ((dirtyFlags & 0x6010L) != 0) {
                        // read viewModel.nameHint
                        LiveData<java.lang.String> viewModelFirstHint = viewModel != null ? viewModel.getNameHint() : null;
                        updateLiveDataRegistration(4, viewModelFirstHint);
                        viewModelFirstHintValue = viewModelFirstHint != null ? viewModelFirstHint.getValue() : null;
                }
                if ((dirtyFlags & 0x6020L) != 0) {
                        // read viewModel.retryable
                        LiveData<java.lang.Boolean> viewModelOverlayVisible = viewModel != null ? viewModel.getRetryable() : null;
                        // Slot 5 holds retryable, which decides whether textView2 is visible.
                        updateLiveDataRegistration(5, viewModelOverlayVisible);
                        viewModelOverlayVisibleValue = viewModelOverlayVisible != null ? viewModelOverlayVisible.getValue() : null;
                }
                if ((dirtyFlags & 0x6040L) != 0) {
                        // read viewModel.isLoading
                        LiveData<java.lang.Boolean> viewModelLoading = viewModel != null ? viewModel.isLoading() : null;
                        updateLiveDataRegistration(6, viewModelLoading);
                        viewModelLoadingValue = viewModelLoading != null ? viewModelLoading.getValue() : null;
                }
                if ((dirtyFlags & 0x6080L) != 0) {
                        // read viewModel.noticeText
                        LiveData<java.lang.String> viewModelNotice = viewModel != null ? viewModel.getNoticeText() : null;
                        updateLiveDataRegistration(7, viewModelNotice);
                        viewModelNoticeValue = viewModelNotice != null ? viewModelNotice.getValue() : null;
                }
                if ((dirtyFlags & 0x6100L) != 0) {
                        // read viewModel.subText
                        LiveData<java.lang.String> viewModelDescription = viewModel != null ? viewModel.getSubText() : null;
                        updateLiveDataRegistration(8, viewModelDescription);
                        viewModelDescriptionValue = viewModelDescription != null ? viewModelDescription.getValue() : null;
                }
                if ((dirtyFlags & 0x6200L) != 0) {
                        // read viewModel.notRetryable
                        LiveData<java.lang.Boolean> viewModelContentVisible = viewModel != null ? viewModel.getNotRetryable() : null;
                        // Slot 9 holds notRetryable, which decides whether the scroll container
                        // mboundView1 is visible.
                        updateLiveDataRegistration(9, viewModelContentVisible);
                        viewModelContentVisibleValue = viewModelContentVisible != null ? viewModelContentVisible.getValue() : null;
                }
                if ((dirtyFlags & 0x6400L) != 0) {
                        // read viewModel.phoneHint
                        LiveData<java.lang.String> viewModelSecondHint = viewModel != null ? viewModel.getPhoneHint() : null;
                        updateLiveDataRegistration(10, viewModelSecondHint);
                        viewModelSecondHintValue = viewModelSecondHint != null ? viewModelSecondHint.getValue() : null;
                }
                if ((dirtyFlags & 0x6800L) != 0) {
                        // read viewModel.submittable
                        LiveData<java.lang.Boolean> viewModelSubmitEnabled = viewModel != null ? viewModel.getSubmittable() : null;
                        updateLiveDataRegistration(11, viewModelSubmitEnabled);
                        // safeUnbox turns a missing value into false, so the submit button stays
                        // disabled until submittable holds true.
                        viewModelSubmitEnabledValue = safeUnbox(viewModelSubmitEnabled != null ? viewModelSubmitEnabled.getValue() : null);
                }
                if ((dirtyFlags & 0x7000L) != 0) {
                        // read viewModel.errorType
                        LiveData<ErrorType> viewModelState = viewModel != null ? viewModel.getErrorType() : null;
                        updateLiveDataRegistration(12, viewModelState);
                        viewModelStateValue = viewModelState != null ? viewModelState.getValue() : null;
                        // The error view is shown whenever errorType holds any value and hidden
                        // while it is null.
                        viewModelStateNotNull = viewModelStateValue != null;
                }
        }
        // Runs only on the first pass or after invalidateAll. It enables both edit texts,
        // attaches the watchers and the text binder, and wires submit. Later passes skip this
        // block but keep these listeners.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.editTextFirst.setEnabled(true);
            // The first three listener arguments are null; firstTextWatcher is passed as the
            // inverse listener fired on text changes.
            TextViewBindingAdapter.setTextWatcher(this.editTextFirst, null, null, null, firstTextWatcher);
            this.editTextSecond.setEnabled(true);
            // The keyboard action on editTextSecond runs onTextViewAt, which calls updateUserName,
            // the same call the submit button makes.
            TextViewExtKtKt.setOnSimpleEditorAction(this.editTextSecond, this.mCallback191);
            TextViewBindingAdapter.setTextWatcher(this.editTextSecond, null, null, null, secondTextWatcher);
            this.submitButton.setOnClickListener(this.mCallback194);
        }
        // Hint and text have separate masks, so a hint change (0x10) does not rewrite the text the
        // user is typing.
        if ((dirtyFlags & 0x6010L) != 0) {
            this.editTextFirst.setHint(viewModelFirstHintValue);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            // Because the adapter skips equal contents, this write-back after firstTextWatcher
            // updates fullNameField leaves the field untouched.
            TextViewBindingAdapter.setText(this.editTextFirst, viewModelFirstTextValue);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            this.editTextSecond.setHint(viewModelSecondHintValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            TextViewBindingAdapter.setText(this.editTextSecond, viewModelSecondTextValue);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            BindingAdapterFunctions.setVisible(this.emptyView, viewModelStateNotNull);
            // The retry callback is passed on every state change; a click reaches viewModel.refresh
            // through sourceId 3.
            BindingAdapterFunctions.setEmptyViewState(this.emptyView, viewModelStateValue, this.mCallback195, true);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            BindingAdapterFunctions.setVisible(this.mboundView1, viewModelContentVisibleValue);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            BindingAdapterFunctions.setVisible(this.loaderView, viewModelLoadingValue);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            // Submit is clickable only while submittable holds true.
            this.submitButton.setEnabled(viewModelSubmitEnabledValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            TextViewBindingAdapter.setText(this.textView1, viewModelNoticeValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            BindingAdapterFunctions.setVisible(this.textView2, viewModelOverlayVisibleValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            TextViewBindingAdapter.setText(this.textView3, viewModelEmailTextValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            TextViewBindingAdapter.setText(this.textView4, viewModelNameValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            TextViewBindingAdapter.setText(this.textView5, viewModelDescriptionValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onTextViewAt(int sourceId , android.widget.TextView callbackArg_0) {
        // sourceId and the view are ignored, since this binding creates one text callback; profile
        // is read at call time and the call is dropped while it is null.
        com.dordedor.zigzag.presentation.ui.profile.UserAccountFormViewModel viewModel = profile;
        if (viewModel != null) {
            viewModel.updateUserName();
        }
    }
    /**
     * profile is read at click time, so listeners attached once in the 0x4000 block reach the
     * current view model; sourceId 2 is the submit button, 3 the error view, and any other id does
     * nothing.
     */
    @Override
    public final void onClickAt(int sourceId , android.view.View callbackArg_0) {
        com.dordedor.zigzag.presentation.ui.profile.UserAccountFormViewModel viewModel = profile;
        boolean viewModelJavaLangObjectNull = false;
        switch(sourceId) {
            case 2: {
                viewModel = profile;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.updateUserName
                    viewModel.updateUserName();
                }
                break;
            }
            case 3: {
                viewModel = profile;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.refresh
                    viewModel.refresh();
                }
                break;
            }
        }
    }
}
