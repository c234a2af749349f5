/*
 * Abstract binding for the view_item_footer_error layout, holding an ActionMediator and a
 * FooterErrorModel as bindable variables. Each static bind and inflate overload ends in a library
 * call with that layout id and casts the result to this type. When no component is given,
 * DataBindingUtil's default component is filled in. The concrete subclass supplies the setters.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.FooterErrorModel;

public abstract class FooterErrorBinding3 extends ViewDataBinding {

    /**
     * Both variables start null and are returned as-is by the getters; they change only through
     * the subclass's setters.
     */
    @Bindable
    protected ActionMediator errorState;
    @Bindable
    protected FooterErrorModel errorItem;

    protected FooterErrorBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Delegates to the two-argument overload with DataBindingUtil's default component.
     */
    public static FooterErrorBinding3 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FooterErrorBinding3 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view should be the root of a view_item_footer_error layout, so that the library
        // returns a binding the cast accepts.
        return (FooterErrorBinding3) bind(bindingComponent, view, R.layout.view_item_footer_error);
    }

    @NonNull
    public static FooterErrorBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FooterErrorBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FooterErrorBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates view_item_footer_error under root; attachToRoot decides whether the inflated
        // view is also added to that parent.
        return (FooterErrorBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_footer_error, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FooterErrorBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and false, the inflated view comes back unattached and without layout
        // params from a parent.
        return (FooterErrorBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.view_item_footer_error, null, false, bindingComponent);
    }

    @Nullable
    public ActionMediator getErrorState() {
        return errorState;
    }

    @Nullable
    public FooterErrorModel getErrorItem() {
        return errorItem;
    }

    /**
     * Abstract, so how a new value reaches the views is up to the concrete binding.
     */
    public abstract void setErrorState(@Nullable ActionMediator errorState);

    public abstract void setErrorItem(@Nullable FooterErrorModel errorItem);

}
