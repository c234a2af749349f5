/*
 * Declares the binding for the review_detail_reply_child_deleted_item layout, which holds no view
 * fields and one bindable item of type ReviewDetailUIModel.ReplyChildDeletedUIModel. A concrete
 * subclass implements setItem, getItem returns the stored field, and the static inflate and bind
 * methods create or attach the binding for this layout.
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
import com.dordedor.zigzag.presentation.model.ReviewDetailUIModel;

public abstract class ReviewDetailReplyChildDeletedItemBinding extends ViewDataBinding {

    /**
     * getItem returns this field as stored, null until something assigns it.
     */
    @Bindable
    protected ReviewDetailUIModel.ReplyChildDeletedUIModel item;

    /**
     * No views are passed, so the views in this layout can be reached only through the root or
     * through the bound item.
     */
    protected ReviewDetailReplyChildDeletedItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass implements the setter, so how a new item reaches the views depends on that
     * class.
     */
    public abstract void setItem(@Nullable ReviewDetailUIModel.ReplyChildDeletedUIModel item);

    @Nullable
    public ReviewDetailUIModel.ReplyChildDeletedUIModel getItem() {
        return item;
    }

    @NonNull
    public static ReviewDetailReplyChildDeletedItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls through to the component overload, which inflates with no parent and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReviewDetailReplyChildDeletedItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReviewDetailReplyChildDeletedItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast expects the binding that inflateInternal creates for this layout id to extend
        // this class.
        return ((ReviewDetailReplyChildDeletedItemBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.review_detail_reply_child_deleted_item, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    public static ReviewDetailReplyChildDeletedItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable Object component) {
        return ((ReviewDetailReplyChildDeletedItemBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.review_detail_reply_child_deleted_item, null, false, component));
    }

    /**
     * Attaches to a view already inflated from review_detail_reply_child_deleted_item, using the
     * default binding component.
     */
    public static ReviewDetailReplyChildDeletedItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReviewDetailReplyChildDeletedItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The protected ViewDataBinding.bind is given the layout id, so the view is bound as this
        // layout.
        return ((ReviewDetailReplyChildDeletedItemBinding)bind(component, view, R.layout.review_detail_reply_child_deleted_item));
    }
}
