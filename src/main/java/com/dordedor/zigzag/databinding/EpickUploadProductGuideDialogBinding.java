/*
 * Gives typed access to the epick_upload_product_guide_dialog_fragment layout: five views exposed
 * as final fields and one bound variable, an EPickUploadViewModel. The protected constructor
 * receives the views from a subclass and stores them. setViewModel is abstract, so the subclass
 * also writes the viewModel field that getViewModel reads. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id, and the shorter ones
 * fill in DataBindingUtil.getDefaultComponent().
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.epick.upload.EPickUploadViewModel;
import com.dordedor.zigzag.ui.widgets.image.InfiniteLottieView;
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryLarge;
import com.pelribex.design.z_components.control.check.normal.ZCheckBoxSmall;

public abstract class EpickUploadProductGuideDialogBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final InfiniteLottieView lottieView;
    @androidx.annotation.NonNull
    public final ZButtonPrimaryLarge confirmButton;
    @androidx.annotation.NonNull
    public final ZCheckBoxSmall checkBox;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final TextView descriptionText;
    /**
     * Null until the subclass's setViewModel stores a value.
     */
    @androidx.databinding.Bindable
    protected EPickUploadViewModel viewModel;

    /**
     * The views arrive in the order lottieView, confirmButton, checkBox, titleText,
     * descriptionText, and a subclass must pass them in this order.
     */
    protected EpickUploadProductGuideDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , InfiniteLottieView lottieView, ZButtonPrimaryLarge confirmButton, ZCheckBoxSmall checkBox,
        TextView titleText, TextView descriptionText) {
        // Runs before the view fields are assigned, as Java requires the super call to come first.
        super(_bindingComponent, _root, _localFieldCount);
        this.lottieView = lottieView;
        this.confirmButton = confirmButton;
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }
    public abstract void setViewModel(@androidx.annotation.Nullable EPickUploadViewModel viewModel);

    @androidx.annotation.Nullable
    public EPickUploadViewModel getViewModel() {
        return viewModel;
    }
    @androidx.annotation.NonNull
    public static EpickUploadProductGuideDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, via the two-argument overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static EpickUploadProductGuideDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
                                                               boolean attachToRoot) {
        // Adds only the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static EpickUploadProductGuideDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
                                                               boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.epick_upload_product_guide_dialog_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static EpickUploadProductGuideDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Same layout id as the other overload, with a null root and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.epick_upload_product_guide_dialog_fragment, null, false, component);
    }

    public static EpickUploadProductGuideDialogBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EpickUploadProductGuideDialogBinding bind(@androidx.annotation.NonNull View view,
                                                            @androidx.annotation.Nullable Object component) {
        // Returns the binding for a view already inflated from this layout, cast to this type.
        return (EpickUploadProductGuideDialogBinding)ViewDataBinding.bind(component, view, R.layout.epick_upload_product_guide_dialog_fragment);
    }
}
