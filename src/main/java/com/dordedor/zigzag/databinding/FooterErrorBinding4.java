/*
 * Connects the footer error layout to code by holding its action button, its message text and two
 * bindable properties: a click listener and an error message string. Callers get an instance from
 * inflate, which creates the view tree, or from bind, which wraps a tree that already exists. Both
 * paths end in ViewDataBinding with the view_footer_error layout id and cast the result to this
 * class. The message and listener are written through abstract setters that a subclass implements,
 * and the getters return the protected fields that subclasses write.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGraySmall;

public abstract class FooterErrorBinding4 extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ZButtonTertiaryGraySmall actionButton;

    @androidx.annotation.NonNull
    public final TextView messageText;

    /**
     * Bindable, so a change to it can be signalled to the binding; it stays null until a subclass
     * stores a listener.
     */
    @androidx.databinding.Bindable
    protected View.OnClickListener clickListener;

    /**
     * Bindable like the listener and set on its own; either property may be null while the other
     * is set.
     */
    @androidx.databinding.Bindable
    protected String errorMessage;

    /**
     * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
     * fields; the two views are stored exactly as the subclass passes them.
     */
    protected FooterErrorBinding4(Object _bindingComponent, View _root, int _localFieldCount, TextView messageText,
                                  ZButtonTertiaryGraySmall actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.actionButton = actionButton;
    }

    public abstract void setClickListener(@androidx.annotation.Nullable View.OnClickListener clickListener);

    public abstract void setErrorMessage(@androidx.annotation.Nullable String errorMessage);

    @androidx.annotation.Nullable
    public String getErrorMessage() {
        return errorMessage;
    }

    @androidx.annotation.Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Fills in the default component and calls the four-argument overload. When attachToRoot is
     * true the new view is added to root; root still supplies layout parameters even when it is
     * not attached.
     */
    @androidx.annotation.NonNull
    public static FooterErrorBinding4 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
                                              boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FooterErrorBinding4 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passes no parent, so the returned root is attached nowhere and gets no parent layout
        // parameters.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FooterErrorBinding4 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
                                              boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast throws ClassCastException if the layout's binding is of another class.
        return ((FooterErrorBinding4)(ViewDataBinding.inflateInternal(inflater, com.dordedor.zigzag.R.layout.view_footer_error, root, attachToRoot, component)));
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FooterErrorBinding4 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ((FooterErrorBinding4)(ViewDataBinding.inflateInternal(inflater, com.dordedor.zigzag.R.layout.view_footer_error, null, false, component)));
    }

    /**
     * view must be the root of a view_footer_error layout, because the binding is looked up by
     * that layout id.
     */
    public static FooterErrorBinding4 bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FooterErrorBinding4 bind(@androidx.annotation.NonNull View view,
                                           @androidx.annotation.Nullable Object component) {
        return ((FooterErrorBinding4)(ViewDataBinding.bind(component, view, com.dordedor.zigzag.R.layout.view_footer_error)));
    }
}
