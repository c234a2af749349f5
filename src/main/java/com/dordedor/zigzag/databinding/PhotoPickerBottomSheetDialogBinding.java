/*
 * Declares the binding for the photo picker bottom sheet layout and exposes its thumbnail image,
 * title, subtitle, action text and divider as final view references. It has no bindable variables,
 * so the concrete binding only supplies these views to the constructor. Instances come from the
 * inflate overloads or bind. These resolve through ViewDataBinding with the
 * photo_picker_bottom_sheet_dialog layout, and use the default DataBindingComponent when none is
 * passed.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

public abstract class PhotoPickerBottomSheetDialogBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.ImageView thumbnailImage;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    @androidx.annotation.NonNull
    public final android.widget.TextView subtitleText;
    @androidx.annotation.NonNull
    public final android.widget.TextView actionText;
    /**
     * Typed as a plain View, so only generic View operations are available on the divider.
     */
    @androidx.annotation.NonNull
    public final View divider;
    protected PhotoPickerBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView thumbnailImage
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView actionText
        , View divider
        ) {
        // The base constructor receives only the root and the local field count, and the view
        // references are assigned after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnailImage = thumbnailImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.divider = divider;
    }

    @androidx.annotation.NonNull
    public static PhotoPickerBottomSheetDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Delegates with no parent, so the sheet's root gets no parent layout params and is not
        // attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static PhotoPickerBottomSheetDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the caller's parent and attach flag through and adds the default
        // DataBindingComponent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static PhotoPickerBottomSheetDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding created for it, and the type
        // argument casts that binding to this type.
        return androidx.databinding.ViewDataBinding.<PhotoPickerBottomSheetDialogBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.photo_picker_bottom_sheet_dialog, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static PhotoPickerBottomSheetDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<PhotoPickerBottomSheetDialogBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.photo_picker_bottom_sheet_dialog, null, false, bindingComponent);
    }
    public static PhotoPickerBottomSheetDialogBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // The view must be the root of an inflated photo_picker_bottom_sheet_dialog layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PhotoPickerBottomSheetDialogBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (PhotoPickerBottomSheetDialogBinding)bind(bindingComponent, view, com.dordedor.zigzag.R.layout.photo_picker_bottom_sheet_dialog);
    }
}
