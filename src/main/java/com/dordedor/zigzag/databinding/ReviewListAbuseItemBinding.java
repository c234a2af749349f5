/*
 * Typed binding for review_list_abuse_item that carries one bindable
 * ReviewListItem.AbuseFooterItem and exposes no view fields. The static bind and inflate overloads
 * all resolve through ViewDataBinding with R.layout.review_list_abuse_item, using
 * DataBindingUtil's default component when none is supplied. A concrete subclass stores the item
 * and updates the layout through the abstract setter.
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
import com.dordedor.zigzag.presentation.model.ReviewListItem;

public abstract class ReviewListAbuseItemBinding extends ViewDataBinding {

    @Bindable
    protected ReviewListItem.AbuseFooterItem abuseItem;

    /**
     * No view references are passed in. Only the binding component, the root and the
     * observed-field count reach the superclass.
     */
    protected ReviewListAbuseItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setAbuseItem(@Nullable ReviewListItem.AbuseFooterItem abuseItem);

    @Nullable
    public ReviewListItem.AbuseFooterItem getAbuseItem() {
        return abuseItem;
    }

    public static ReviewListAbuseItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReviewListAbuseItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from review_list_abuse_item for the cast to this binding type to
        // hold.
        return (ReviewListAbuseItemBinding)ViewDataBinding.bind(component, view, R.layout.review_list_abuse_item);
    }

    @NonNull
    public static ReviewListAbuseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReviewListAbuseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReviewListAbuseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ReviewListAbuseItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.review_list_abuse_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ReviewListAbuseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is unattached.
        return (ReviewListAbuseItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.review_list_abuse_item, (ViewGroup)null, false, component);
    }
}
