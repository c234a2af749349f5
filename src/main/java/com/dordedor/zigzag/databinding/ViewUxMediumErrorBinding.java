/*
 * Binds the view_ux_item_medium_error layout, which exposes no view fields and carries two
 * bindable variables, a click handler and a MediumErrorUIModel. The static bind and inflate
 * overloads send that layout id to ViewDataBinding, with DataBindingUtil's default component
 * filling in when none is given. The concrete subclass from the library implements both abstract
 * setters, and the getters return the protected fields.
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

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.MediumErrorUIModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ViewUxMediumErrorBinding extends ViewDataBinding {
    /**
     * Despite its name, errorItem holds the ItemClickHandler, not the error model; null until
     * setErrorItem runs.
     */
    @Bindable
    protected ItemClickHandler errorItem;
    /**
     * The MediumErrorUIModel variable lives under the plain name item; null before setItem is
     * first called.
     */
    @Bindable
    protected MediumErrorUIModel item;

    /**
     * No view references are passed, only the root view and the field count.
     */
    protected ViewUxMediumErrorBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    /**
     * The view must be the root of view_ux_item_medium_error; the default component is used.
     */
    public static ViewUxMediumErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewUxMediumErrorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewUxMediumErrorBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_ux_item_medium_error);
    }

    /**
     * Inflates without a parent, so the root is detached and its layout_ attributes are ignored.
     */
    @NonNull
    public static ViewUxMediumErrorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent true the root is added to viewGroup; with false viewGroup only supplies
     * layout params.
     */
    @NonNull
    public static ViewUxMediumErrorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewUxMediumErrorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ViewUxMediumErrorBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_ux_item_medium_error, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * Same as the four-argument form with a null parent and no attachment.
     */
    @Deprecated
    @NonNull
    public static ViewUxMediumErrorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        return (ViewUxMediumErrorBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_ux_item_medium_error, null, false, bindingComponent);
    }

    @Nullable
    public ItemClickHandler getErrorItem() {
        return this.errorItem;
    }

    @Nullable
    public MediumErrorUIModel getItem() {
        return this.item;
    }

    /**
     * Takes the click handler, matching the errorItem field's ItemClickHandler type.
     */
    public abstract void setErrorItem(@Nullable ItemClickHandler itemClickHandler);

    /**
     * Takes the error model; the concrete subclass decides how it reaches the views.
     */
    public abstract void setItem(@Nullable MediumErrorUIModel mediumErrorUIModel);
}
