/*
 * Binds the empty-result item of a review list to a click handler and an EmptyFilter model. It
 * exposes the icon, the message text and the container that lays them out. The two bindable fields
 * are written only through abstract setters that the concrete binding implements, and each getter
 * returns the stored value, null until set. The overloads that take no component use
 * DataBindingUtil's default and delegate to the deprecated ones. Those reach ViewDataBinding with
 * the empty-filter layout id.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ReviewListItem;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ReviewEmptyFilterBinding extends ViewDataBinding {

    /**
     * Nullable and set independently of emptyModel, so either may be missing when the other is
     * present.
     */
    @androidx.databinding.Bindable
    protected ItemClickHandler option;
    /**
     * The model for the empty state. It stays null until setEmptyModel runs.
     */
    @androidx.databinding.Bindable
    protected ReviewListItem.EmptyFilter emptyModel;
    @androidx.annotation.NonNull
    public final ImageView icon;
    @androidx.annotation.NonNull
    public final ConstraintLayout container;
    /**
     * Exposed as a field so code can read or change the shown message directly, outside of layout
     * expressions.
     */
    @androidx.annotation.NonNull
    public final TextView messageText;

    protected ReviewEmptyFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , ConstraintLayout container
        , TextView messageText
        ) {
        // _localFieldCount goes to ViewDataBinding unchanged; the three views are stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.messageText = messageText;
    }

    @androidx.annotation.NonNull
    public static ReviewEmptyFilterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @androidx.annotation.NonNull
    public static ReviewEmptyFilterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // With a null parent, the container's own layout attributes are not resolved against any
        // parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.review_list_item_empty_filter, null, false, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static ReviewEmptyFilterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @androidx.annotation.NonNull
    public static ReviewEmptyFilterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // Inside a RecyclerView adapter, pass false for attachToRoot, since the list attaches item
        // views itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.review_list_item_empty_filter, root, attachToRoot, bindingComponent);
    }

    public static ReviewEmptyFilterBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReviewEmptyFilterBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Expects the root of a view inflated from review_list_item_empty_filter, since the lookup
        // is keyed by that id.
        return (ReviewEmptyFilterBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.review_list_item_empty_filter);
    }
    /**
     * Implemented by the concrete binding; null is accepted.
     */
    public abstract void setOption(@androidx.annotation.Nullable ItemClickHandler a);

    @androidx.annotation.Nullable
    public ItemClickHandler getOption() {
        return option;
    }
    /**
     * Implemented by the concrete binding; null is accepted and leaves the model unset.
     */
    public abstract void setEmptyModel(@androidx.annotation.Nullable ReviewListItem.EmptyFilter a);

    @androidx.annotation.Nullable
    public ReviewListItem.EmptyFilter getEmptyModel() {
        return emptyModel;
    }
}
