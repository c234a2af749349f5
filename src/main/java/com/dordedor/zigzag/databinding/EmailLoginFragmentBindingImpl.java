/*
 * Keeps a single-field email form in sync with its view model in both directions. Three LiveData
 * sources from the view model are observed in local field slots 0 to 2: the next-button enabled
 * state, the email validation result and the email text. Each change marks its own dirty bit, and
 * executeBindings rereads and redraws only the views whose mask matches. Edits in the text field
 * flow back through textAttrChanged into the email LiveData. Editor actions and focus changes
 * reach onTextViewAt and onBooleanChangedAt, which call into the view model.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EmailLoginFragmentBindingImpl extends SocialSignupFormFragmentBinding implements com.dordedor.zigzag.generated.callback.BooleanCallback.Handler, com.dordedor.zigzag.generated.callback.TextViewCallback.Handler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no binding expressions fill slots 5 to 8. Slots 1 to 4 (the two
        // TextViews, the text field and the button) are the views with expressions, and they are
        // found by their binding tags instead.
        sViewsWithIds.put(com.dordedor.zigzag.R.id.appBarLayout, 5);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.toolbar, 6);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.tvTitle, 7);
        sViewsWithIds.put(com.dordedor.zigzag.R.id.vgEmailSectionTitle, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    // listeners
    @Nullable
    private final com.dordedor.zigzag.presentation.util.BooleanCallback clickCallback;
    /**
     * This field and clickCallback are built once in the constructor, with source ids 1 and 2.
     * They are attached to the text field only when the full-invalidate bit 0x10 is set.
     */
    @Nullable
    private final com.dordedor.zigzag.presentation.util.TextBinder checkedChangeCallback;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener textAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the field's current text with EditTextBindingAdapters.getEditText and stores it in
        // the email LiveData. It does nothing when there is no view model or getEmail() returns
        // null. Because slot 2 observes that LiveData, the setValue sets bit 0x4, and the next
        // pass writes the value back through setEditTextText.
        @Override
        public void onChange() {
            // Inverse of viewModel.getEmail()
            //         is viewModel.getEmail().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dordedor.zigzag.presentation.binding.EditTextBindingAdapters.getEditText(textField);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dordedor.zigzag.presentation.ui.login.social.SocialSignupFormViewModel viewModel = EmailLoginFragmentBindingImpl.this.viewModel;
            // viewModel.getEmail()
            androidx.lifecycle.MutableLiveData viewModelEmail = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                if (viewModelEmail != null) {
                    // read viewModel.getEmail().setValue((java.lang.String) callbackArg_0)
                    viewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bit 0x1 stands for the enabled LiveData, 0x2 for the validation LiveData, 0x4 for the email
     * LiveData, 0x8 for a new view model and 0x10 for a full invalidate. Starting with every bit
     * set keeps hasPendingBindings true until the constructor's invalidateAll replaces the value
     * with 0x10.
     */
    private long mDirtyFlags = -1L;

    public EmailLoginFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The nine slots hold the root, the four tagged views and the four views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EmailLoginFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves local field slots 0 to 2 for the LiveData registrations made in
        // executeBindings.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.pelribex.design.z_components.button.normal.secondary.normal.ZButtonSecondaryLarge) bindings[4]
            , (com.pelribex.design.legacy.ui.textfield.ZTextFieldBasicTypeMedium) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            );
        // Drops the tags that mapBindings matched on to find slots 1 to 4 and the root.
        this.button.setTag(null);
        this.textField.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new com.dordedor.zigzag.generated.callback.BooleanCallback(this, 2);
        checkedChangeCallback = new com.dordedor.zigzag.generated.callback.TextViewCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set here, but every mask in executeBindings includes that bit, so
                // the first pass binds all the values and attaches the listeners.
                mDirtyFlags = 0x10L;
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
        // 90 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false and leaves the binding unchanged.
        if (90 == variableId) {
            setViewModel((com.dordedor.zigzag.presentation.ui.login.social.SocialSignupFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dordedor.zigzag.presentation.ui.login.social.SocialSignupFormViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 is part of every view-model mask (0x19, 0x1c and 0x1a) but is not 0x10. A new
            // view model therefore rebinds all three values without attaching the listeners again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(90);
        // Schedules executeBindings; until it runs, the views still show values from the previous
        // view model.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateLiveDataRegistration. Each handler sets
        // its bit and returns true, which leads to a rebind, only when fieldId is 0, meaning the
        // LiveData's value changed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabledLiveData((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelStateLiveData((androidx.lifecycle.MediatorLiveData<com.dordedor.zigzag.presentation.ui.login.SignupValidationResult>) object, fieldId);
            case 2 :
                return onChangeViewModelEmailLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnabledLiveData(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelEnabledLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateLiveData(androidx.lifecycle.MediatorLiveData<com.dordedor.zigzag.presentation.ui.login.SignupValidationResult> ViewModelStateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.getNextEnabled()
        androidx.lifecycle.LiveData viewModelEnabledLiveData = null;
        // viewModel.getNextEnabled().getValue()
        java.lang.Boolean viewModelEnabledGetValue = null;
        // ViewDataBinding.safeUnbox(viewModel.getNextEnabled().getValue())
        boolean viewModelEnabledUnboxed = false;
        // viewModel.getEmail().getValue()
        java.lang.String viewModelEmailGetValue = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getEmailValidation()
        androidx.lifecycle.LiveData viewModelStateLiveData = null;
        // viewModel.getEmailValidation() != null
        boolean viewModelStateLiveDataGetValueJavaLangObjectNull = false;
        // viewModel.getEmailValidation().getValue()
        com.dordedor.zigzag.presentation.ui.login.SignupValidationResult viewModelStateLiveDataGetValue = null;
        // viewModel
        com.dordedor.zigzag.presentation.ui.login.social.SocialSignupFormViewModel viewModel = this.viewModel;
        // viewModel.getEmail()
        androidx.lifecycle.MutableLiveData viewModelEmailLiveData = null;
        // viewModel.getEmail() != null
        boolean viewModelEmailGetValueJavaLangObjectNull = false;

        // Mask 0x19 covers a full invalidate, a new view model and a change in the enabled
        // LiveData. For example, if only the email LiveData changed, dirtyFlags is 0x4. Then 0x4 &
        // 0x19 and 0x4 & 0x1a are both 0, so only the 0x1c blocks run and only the text field is
        // touched.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getNextEnabled()
                    viewModelEnabledLiveData = viewModel.getNextEnabled();
                }
                // Registering on each pass keeps slot 0 observing the current view model's
                // LiveData. A null argument, when there is no view model, drops the old observer.
                updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<?>) viewModelEnabledLiveData);


                if (viewModelEnabledLiveData != null) {
                    // read viewModel.getNextEnabled().getValue()
                    viewModelEnabledGetValue = (java.lang.Boolean) viewModelEnabledLiveData.getValue();
                }
                // read ViewDataBinding.safeUnbox(viewModel.getNextEnabled().getValue())
                viewModelEnabledUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {



                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.getEmail()
                    viewModelEmailLiveData = viewModel.getEmail();
                }
                // Observing slot 2 is what lets the text field follow later email changes,
                // including the ones written by textAttrChanged.
                updateLiveDataRegistration(2, (androidx.lifecycle.LiveData<?>) viewModelEmailLiveData);


                // read viewModel.getEmail() != null
                viewModelEmailGetValueJavaLangObjectNull = (viewModelEmailLiveData) != (null);
                if (viewModelEmailGetValueJavaLangObjectNull) {


                    // read viewModel.getEmail().getValue()
                    viewModelEmailGetValue = (java.lang.String) viewModelEmailLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getEmailValidation()
                    viewModelStateLiveData = viewModel.getEmailValidation();
                }
                updateLiveDataRegistration(1, (androidx.lifecycle.LiveData<?>) viewModelStateLiveData);


                // read viewModel.getEmailValidation() != null
                viewModelStateLiveDataGetValueJavaLangObjectNull = (viewModelStateLiveData) != (null);
                if (viewModelStateLiveDataGetValueJavaLangObjectNull) {


                    // read viewModel.getEmailValidation().getValue()
                    viewModelStateLiveDataGetValue = (com.dordedor.zigzag.presentation.ui.login.SignupValidationResult) viewModelStateLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.button.setEnabled(viewModelEnabledUnboxed);
        }
        // The listeners are attached only on the full-invalidate bit. This is enough because
        // textAttrChanged and both callback handlers read this.viewModel when the event fires, so
        // they follow any later view model.
        if ((dirtyFlags & 0x10L) != 0) {

            com.dordedor.zigzag.presentation.binding.EditTextBindingAdapters.setSimpleEditorAction(this.textField, checkedChangeCallback);
            com.dordedor.zigzag.presentation.binding.EditTextBindingAdapters.setSimpleFocusChange(this.textField, clickCallback);
            com.dordedor.zigzag.presentation.binding.EditTextBindingAdapters.setTextAttrChangedListener(this.textField, textAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.dordedor.zigzag.presentation.binding.EditTextBindingAdapters.setEditTextText(this.textField, viewModelEmailGetValue);
        }
        // Both helpers receive the same validation result, which is null when there is no view
        // model or no value has been set.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.dordedor.zigzag.presentation.ui.login.LoginInputBindings.bindEditTextErrorState(this.textView1, viewModelStateLiveDataGetValue);
            com.dordedor.zigzag.presentation.ui.login.LoginInputBindings.bindEditTextTitleState(this.textView2, viewModelStateLiveDataGetValue);
        }
    }
    // callback impls
    @Override
    public final void onBooleanChangedAt(int sourceId , boolean checked) {
        // localize variables for thread safety
        // viewModel
        com.dordedor.zigzag.presentation.ui.login.social.SocialSignupFormViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The boolean comes from the listener registered through setSimpleFocusChange. A true
        // value does nothing, and nothing at all happens without a view model.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // only react once the field has lost focus
            if (!(checked)) {


                viewModel.setEmailStateIdle();
            }
        }
    }
    @Override
    public final void onTextViewAt(int sourceId , android.widget.TextView callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dordedor.zigzag.presentation.ui.login.social.SocialSignupFormViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reached through the editor-action listener registered by setSimpleEditorAction. The
        // TextView argument is ignored, and onSubmit is called only when a view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onSubmit();
        }
    }
}
