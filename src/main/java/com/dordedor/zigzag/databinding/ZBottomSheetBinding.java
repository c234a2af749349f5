/*
 * Holds the views of the z_bottom_sheet layout: a LottieAnimationView, a FrameLayout container,
 * three ImageViews (top, middle, bottom), two LinearLayouts, and a title and a subtitle TextView.
 * It declares no bindable variables, so any content is set on these views through the public final
 * fields. A binding is created by inflating the layout or by wrapping its existing root. Overloads
 * without a component pass DataBindingUtil's default component to the ones that call
 * ViewDataBinding and cast the result.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dordedor.zigzag.R;

public abstract class ZBottomSheetBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final LottieAnimationView lottieView;
    /**
     * Typed as FrameLayout, so child views can be added to it through the ViewGroup methods.
     */
    @androidx.annotation.NonNull
    public final FrameLayout container;
    @androidx.annotation.NonNull
    public final ImageView topImage;
    @androidx.annotation.NonNull
    public final ImageView middleImage;
    @androidx.annotation.NonNull
    public final ImageView bottomImage;
    @androidx.annotation.NonNull
    public final LinearLayout topLayout;
    @androidx.annotation.NonNull
    public final LinearLayout bottomLayout;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final TextView subtitleText;

    /**
     * The nine view arguments are stored one to one in final fields, in the listed order, so the
     * references never change after construction.
     */
    protected ZBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView lottieView, FrameLayout container, ImageView topImage, ImageView middleImage,
            ImageView bottomImage, LinearLayout topLayout, LinearLayout bottomLayout, TextView titleText,
            TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lottieView = lottieView;
        this.container = container;
        this.topImage = topImage;
        this.middleImage = middleImage;
        this.bottomImage = bottomImage;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static ZBottomSheetBinding bind(@androidx.annotation.NonNull View view) {
        // The default component may be null when none has been registered.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ZBottomSheetBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // view must be the root of z_bottom_sheet, since ViewDataBinding picks the binding by that
        // layout id before the cast.
        return (ZBottomSheetBinding) ViewDataBinding.bind(component, view, R.layout.z_bottom_sheet);
    }

    @androidx.annotation.NonNull
    public static ZBottomSheetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ZBottomSheetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Only adds the default component; the parent and attach flag pass through as given.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ZBottomSheetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        // When attachToParent is true the inflated root is added to viewGroup, and the binding for
        // it is returned in either case.
        return (ZBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.z_bottom_sheet, viewGroup, attachToParent, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ZBottomSheetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // With no parent and no attach, the root comes back detached and without layout parameters
        // from its XML attributes.
        return (ZBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.z_bottom_sheet, null, false, component);
    }
}
