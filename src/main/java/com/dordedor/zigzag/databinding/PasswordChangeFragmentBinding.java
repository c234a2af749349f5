/*
 * Declares the binding type for the password_change_fragment layout. It holds a submit button,
 * three AutofillEditText inputs, three frames, a spacer and seven texts, plus two bindable
 * variables, viewData and passwordViewModel. A concrete subclass passes every view to the
 * protected constructor and implements both setters, and the getters return what those setters
 * stored. Six more final fields are second names for views already held, and they are set once in
 * the constructor. All static inflate and bind overloads go through ViewDataBinding with
 * R.layout.password_change_fragment and cast the result to this type.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.login.password.PasswordChangeViewModel;
import com.dordedor.zigzag.ui.widgets.text.AutofillEditText;
import com.pelribex.design.z_components.button.normal.secondary.normal.ZButtonSecondaryLarge;

public abstract class PasswordChangeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ZButtonSecondaryLarge submitButton;
    @NonNull
    public final AutofillEditText newPasswordInput;
    @NonNull
    public final AutofillEditText confirmPasswordInput;
    @NonNull
    public final AutofillEditText currentPasswordInput;
    @NonNull
    public final FrameLayout currentPasswordFrame;
    @NonNull
    public final FrameLayout newPasswordFrame;
    @NonNull
    public final FrameLayout confirmPasswordFrame;
    @NonNull
    public final Space spacer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView currentPasswordLabel;
    @NonNull
    public final TextView newPasswordLabel;
    @NonNull
    public final TextView confirmPasswordLabel;
    @NonNull
    public final TextView helpText;
    @NonNull
    public final TextView errorText;

    /*
     * The section titles and error texts under the names the concrete binding reads; each is the
     * same view object as the field named beside it.
     */
    @NonNull
    public final TextView newPasswordError; // descriptionText

    /**
     * Holds the same object as currentPasswordLabel, so text or visibility set through
     * newPasswordTitle appears on that label.
     */
    @NonNull
    public final TextView newPasswordTitle; // currentPasswordLabel

    @NonNull
    public final TextView confirmPasswordError; // newPasswordLabel

    @NonNull
    public final TextView confirmPasswordTitle; // confirmPasswordLabel

    @NonNull
    public final TextView currentPasswordError; // helpText

    @NonNull
    public final TextView currentPasswordTitle; // errorText
    // variables
    @Bindable
    protected ActionMediator viewData;
    @Bindable
    protected PasswordChangeViewModel passwordViewModel;

    protected PasswordChangeFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , ZButtonSecondaryLarge submitButton
        , AutofillEditText newPasswordInput
        , AutofillEditText confirmPasswordInput
        , AutofillEditText currentPasswordInput
        , FrameLayout currentPasswordFrame
        , FrameLayout newPasswordFrame
        , FrameLayout confirmPasswordFrame
        , Space spacer
        , TextView titleText
        , TextView descriptionText
        , TextView currentPasswordLabel
        , TextView newPasswordLabel
        , TextView confirmPasswordLabel
        , TextView helpText
        , TextView errorText
        ) {
        // localFieldCount goes to ViewDataBinding, which sizes its slots for observed fields.
        // After that, each view is stored once in a final field.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.newPasswordInput = newPasswordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.currentPasswordInput = currentPasswordInput;
        this.currentPasswordFrame = currentPasswordFrame;
        this.newPasswordFrame = newPasswordFrame;
        this.confirmPasswordFrame = confirmPasswordFrame;
        this.spacer = spacer;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.currentPasswordLabel = currentPasswordLabel;
        this.newPasswordLabel = newPasswordLabel;
        this.confirmPasswordLabel = confirmPasswordLabel;
        this.helpText = helpText;
        this.errorText = errorText;
        // Each alias copies a constructor parameter, not a field, so the order of these six lines
        // does not matter. The pairing is fixed here: for example, newPasswordError and
        // descriptionText are one view, so hiding one hides the other.
        this.newPasswordError = descriptionText;
        this.newPasswordTitle = currentPasswordLabel;
        this.confirmPasswordError = newPasswordLabel;
        this.confirmPasswordTitle = confirmPasswordLabel;
        this.currentPasswordError = helpText;
        this.currentPasswordTitle = errorText;
    }

    /**
     * The concrete binding implements this and writes the protected field that getViewData
     * returns.
     */
    public abstract void setViewData(@Nullable ActionMediator viewData);
    @Nullable
    public ActionMediator getViewData() {
        return viewData;
    }

    /**
     * Also implemented by the concrete binding; getPasswordViewModel reads back the field it
     * writes.
     */
    public abstract void setPasswordViewModel(@Nullable PasswordChangeViewModel passwordViewModel);
    @Nullable
    public PasswordChangeViewModel getPasswordViewModel() {
        return passwordViewModel;
    }

    @NonNull
    public static PasswordChangeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and, through the two-argument overload, inflates with no
        // parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PasswordChangeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PasswordChangeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters, and it may be null.
        return (PasswordChangeFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.password_change_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PasswordChangeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates with no parent and without attaching, whatever component is given.
        return (PasswordChangeFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.password_change_fragment, null, false, component);
    }

    public static PasswordChangeFragmentBinding bind(@NonNull View view) {
        // The view should be the root of a password_change_fragment layout, since bind looks the
        // binding up under that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PasswordChangeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding registered for this layout id is this type or a subclass of
        // it.
        return (PasswordChangeFragmentBinding)ViewDataBinding.bind(component, view, R.layout.password_change_fragment);
    }
}
