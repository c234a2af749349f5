/*
 * Describes the epick_folder_item layout as an abstract binding type. It exposes the title
 * TextView and two bindable variables, a listener and a view model, which concrete subclasses must
 * set. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and the shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.EPickFolderUIModel;

public abstract class EpickFolderItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    @Bindable
    protected ActionMediator listener;

    @Bindable
    protected EPickFolderUIModel viewModel;

    /**
     * The superclass records the root view and the local field count before the title view handed
     * over by the concrete subclass is stored.
     */
    protected EpickFolderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    /**
     * Concrete subclasses supply the setters. The getters read the protected fields directly, so
     * they return whatever a setter last stored, or null if no setter has run.
     */
    public abstract void setListener(@Nullable ActionMediator listener);

    @Nullable
    public ActionMediator getListener() {
        return listener;
    }

    public abstract void setViewModel(@Nullable EPickFolderUIModel viewModel);

    @Nullable
    public EPickFolderUIModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static EpickFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The overloads without a component pass the default component, so every inflate path ends
        // in the component-taking variant.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EpickFolderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated view stays detached, and the
        // caller must add it to a hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.epick_folder_item, null, false, component);
    }

    @NonNull
    public static EpickFolderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EpickFolderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.epick_folder_item, root, attachToRoot, component);
    }

    public static EpickFolderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EpickFolderItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding returned for this layout id being of this type.
        return (EpickFolderItemBinding)ViewDataBinding.bind(component, view, R.layout.epick_folder_item);
    }

}
