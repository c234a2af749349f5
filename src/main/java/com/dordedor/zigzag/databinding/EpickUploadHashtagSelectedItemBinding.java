/*
 * Gives typed access to the epick_upload_hashtag_selected_item layout and its two bound variables,
 * an ActionMediator listener and an EPickUploadHashtagSelectedUIModel. The non-deprecated inflate
 * and bind factories add DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads. Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * layout id. The setters are abstract, so a subclass writes the protected fields and the getters
 * only read them back.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.EPickUploadHashtagSelectedUIModel;

public abstract class EpickUploadHashtagSelectedItemBinding extends ViewDataBinding {
    /**
     * Null until the subclass's setListener stores a value; getListener returns it unchanged.
     */
    @androidx.databinding.Bindable
    protected ActionMediator listener;
    /**
     * Follows the same rule through setHashtagItem and getHashtagItem.
     */
    @androidx.databinding.Bindable
    protected EPickUploadHashtagSelectedUIModel hashtagItem;

    /**
     * Passes everything to ViewDataBinding; this class holds no view references of its own.
     */
    protected EpickUploadHashtagSelectedItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setListener(@androidx.annotation.Nullable ActionMediator listener);

    @androidx.annotation.Nullable
    public ActionMediator getListener() {
        return listener;
    }
    public abstract void setHashtagItem(@androidx.annotation.Nullable EPickUploadHashtagSelectedUIModel hashtagItem);

    @androidx.annotation.Nullable
    public EPickUploadHashtagSelectedUIModel getHashtagItem() {
        return hashtagItem;
    }
    @androidx.annotation.NonNull
    public static EpickUploadHashtagSelectedItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Goes through the (inflater, component) overload, so the layout is inflated with no
        // parent and is not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static EpickUploadHashtagSelectedItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
                                                                boolean attachToRoot) {
        // With attachToRoot false, root still supplies layout params for the inflated root view,
        // but the view is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static EpickUploadHashtagSelectedItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
                                                                boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.epick_upload_hashtag_selected_item, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static EpickUploadHashtagSelectedItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Null root and false attach: the caller must add getRoot() to a parent itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.epick_upload_hashtag_selected_item, null, false, component);
    }

    public static EpickUploadHashtagSelectedItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EpickUploadHashtagSelectedItemBinding bind(@androidx.annotation.NonNull View view,
                                                             @androidx.annotation.Nullable Object component) {
        // The cast narrows the result of ViewDataBinding.bind, which looks the binding up by this
        // layout id.
        return (EpickUploadHashtagSelectedItemBinding)ViewDataBinding.bind(component, view, R.layout.epick_upload_hashtag_selected_item);
    }
}
