/*
 * Binding base for one attachment item in the review list: a thumbnail image and a delete button,
 * plus @Bindable listener and presenter fields. The concrete binding implements the two abstract
 * setters, and each getter returns the stored value, which is null until set. Static inflate and
 * bind overloads reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.review_list_item_attachment_item, and the shorter ones fill in the default binding
 * component.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.review.list.attachment.ReviewAttachmentItemUiModel;

public abstract class ReviewListItemAttachmentItemBinding extends ViewDataBinding {

    @Bindable
    protected ActionMediator listener;
    /**
     * Holds a ReviewAttachmentItemUiModel under the name presenter; setPresenter and getPresenter
     * use the same type.
     */
    @Bindable
    protected ReviewAttachmentItemUiModel presenter;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final ImageView deleteButton;

    /**
     * Receives the two views found by the concrete binding and keeps them final for the binding's
     * lifetime.
     */
    protected ReviewListItemAttachmentItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView thumbnail, ImageView deleteButton) {
        super(bindingComponent, root, localFieldCount);
        this.thumbnail = thumbnail;
        this.deleteButton = deleteButton;
    }

    public abstract void setListener(@Nullable ActionMediator listener);

    public abstract void setPresenter(@Nullable ReviewAttachmentItemUiModel presenter);

    @Nullable
    public ActionMediator getListener() {
        return this.listener;
    }

    @Nullable
    public ReviewAttachmentItemUiModel getPresenter() {
        return this.presenter;
    }

    @NonNull
    public static ReviewListItemAttachmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReviewListItemAttachmentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReviewListItemAttachmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root with attachToRoot false is used only to build layout parameters, and
        // attaching the view is left to the caller.
        return (ReviewListItemAttachmentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.review_list_item_attachment_item, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ReviewListItemAttachmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ReviewListItemAttachmentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.review_list_item_attachment_item, null, false, bindingComponent);
    }

    public static ReviewListItemAttachmentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReviewListItemAttachmentItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view from this layout without inflating; the cast relies on the layout
        // id selecting this binding type.
        return (ReviewListItemAttachmentItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.review_list_item_attachment_item);
    }
}
