/*
 * Binds the review_list_item_content_header layout to one bindable value, a
 * ReviewContentHeaderUIModel, and exposes no child view fields. Inflate overloads build the view
 * tree from that layout, and bind wraps a tree that already exists. Each path that takes no
 * component supplies DataBindingUtil's default component and forwards. setViewModel, implemented
 * in a subclass, is the only way data is handed in, and getViewModel returns what is stored in the
 * field.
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
import com.dordedor.zigzag.presentation.model.ReviewListItem.ReviewContentHeaderUIModel;

public abstract class ReviewListItemContentHeaderBinding extends ViewDataBinding {

    /**
     * The view-model slot holds the header's UI model itself rather than a click handler. It stays
     * null until assigned.
     */
    @Bindable
    protected ReviewContentHeaderUIModel mViewModel;

    /**
     * Only the base-class setup is needed, because this layout exposes no named child views.
     */
    protected ReviewListItemContentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ReviewContentHeaderUIModel viewModel);

    @Nullable
    public ReviewContentHeaderUIModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ReviewListItemContentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReviewListItemContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated header is added to root. When it is false, root
        // only supplies layout parameters and the caller attaches the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReviewListItemContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot,
                                                             @Nullable Object component) {
        // Both inflate methods that take a component name review_list_item_content_header, and
        // bind below uses it too, so all three must agree.
        return ViewDataBinding.<ReviewListItemContentHeaderBinding>inflateInternal(inflater, R.layout.review_list_item_content_header, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ReviewListItemContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        return ViewDataBinding.<ReviewListItemContentHeaderBinding>inflateInternal(inflater, R.layout.review_list_item_content_header, null, false, component);
    }

    public static ReviewListItemContentHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReviewListItemContentHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // No inflation happens here. view must already be the root of
        // review_list_item_content_header for the cast to succeed.
        return (ReviewListItemContentHeaderBinding)ViewDataBinding.bind(component, view, R.layout.review_list_item_content_header);
    }
}
