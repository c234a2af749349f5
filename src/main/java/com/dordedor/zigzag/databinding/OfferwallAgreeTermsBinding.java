/*
 * Holds the agree button of the offerwall terms layout and gives static ways to obtain that
 * binding. Each way ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.offerwall_agree_dialog_terms_view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. The class exposes no
 * variables, so callers only read agreeButton.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class OfferwallAgreeTermsBinding extends ViewDataBinding {

    @NonNull
    public final Button agreeButton;

    protected OfferwallAgreeTermsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button agreeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeButton = agreeButton;
    }

    @NonNull
    public static OfferwallAgreeTermsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OfferwallAgreeTermsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (OfferwallAgreeTermsBinding)inflateInternal(inflater, R.layout.offerwall_agree_dialog_terms_view, root, attachToRoot, component);
    }

    @NonNull
    public static OfferwallAgreeTermsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OfferwallAgreeTermsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // There is no parent and attachToRoot is false, so the caller must place binding.getRoot()
        // into a view hierarchy itself.
        return (OfferwallAgreeTermsBinding)inflateInternal(inflater, R.layout.offerwall_agree_dialog_terms_view, null, false, component);
    }

    public static OfferwallAgreeTermsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OfferwallAgreeTermsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast expects view to be the root of an inflated offerwall_agree_dialog_terms_view
        // layout.
        return (OfferwallAgreeTermsBinding)bind(component, view, R.layout.offerwall_agree_dialog_terms_view);
    }
}
