/*
 * Abstract binding for the signup_completion_fragment layout, holding a Lottie animation, the root
 * ConstraintLayout and two text views as final fields with no bindable variables. The inflate and
 * bind overloads without a component use DataBindingUtil's default component and cast the result
 * to this type.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dordedor.zigzag.R;

public abstract class SignupCompletionFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView lottieAnimation;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descriptionText;
    protected SignupCompletionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LottieAnimationView lottieAnimation, ConstraintLayout rootLayout, TextView titleText, TextView descriptionText
        ) {
        // _localFieldCount goes straight to ViewDataBinding; the four views are stored in
        // constructor order.
        super(_bindingComponent, _root, _localFieldCount);
        this.lottieAnimation = lottieAnimation;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }
    @NonNull
    public static SignupCompletionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SignupCompletionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SignupCompletionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // With attachToRoot true, the inflated view is added to root.
        return (SignupCompletionFragmentBinding)inflateInternal(inflater, R.layout.signup_completion_fragment, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    @Deprecated
    public static SignupCompletionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // No parent is given, so the view is returned unattached.
        return (SignupCompletionFragmentBinding)inflateInternal(inflater, R.layout.signup_completion_fragment, null, false, _bindingComponent);
    }
    public static SignupCompletionFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SignupCompletionFragmentBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Wraps a view already inflated from signup_completion_fragment rather than inflating a
        // new one.
        return (SignupCompletionFragmentBinding)bind(_bindingComponent, view, R.layout.signup_completion_fragment);
    }
}
