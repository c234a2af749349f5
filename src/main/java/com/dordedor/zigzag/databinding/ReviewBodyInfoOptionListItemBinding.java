/*
 * Holds the views and variables for the review_list_item_body_info_option_list layout. A single
 * ReviewBodyInfoOptionListView is exposed as optionList, and two bindable variables are kept: a
 * BodyInfoOptionListItem model and an ItemClickHandler. Both are written only through the abstract
 * setters, so a concrete subclass decides how each change reaches the view. Instances come from
 * the static inflate and bind factories, which all pass the same layout resource to
 * ViewDataBinding and cast the result.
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

import com.dordedor.zigzag.databinding.ItemClickHandler;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ReviewListItem;
import com.dordedor.zigzag.presentation.ui.review.list.bodyinfo.ReviewBodyInfoOptionListView;

/**
 * 체형과 옵션 정보가 있는 리스트 바인딩
 * @see ReviewBodyInfoOptionListView
 * @see ReviewListItem.BodyInfoOptionListItem
 */
public abstract class ReviewBodyInfoOptionListItemBinding extends ViewDataBinding {
    @NonNull
    public final ReviewBodyInfoOptionListView optionList;

    /**
     * Read back through getOptionModel; this class never assigns it, so it holds what
     * setOptionModel last stored, or null.
     */
    @Bindable
    protected ReviewListItem.BodyInfoOptionListItem mOptionModel;
    /**
     * Kept apart from the model, so the handler and the list data can be replaced independently of
     * each other.
     */
    @Bindable
    protected ItemClickHandler mClickHandler;

    /**
     * Only one view is mapped; the remaining layout content is reached through optionList.
     */
    protected ReviewBodyInfoOptionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ReviewBodyInfoOptionListView optionList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionList = optionList;
    }

    /**
     * Both setters are abstract, so any rebinding after a change depends on the subclass.
     */
    public abstract void setOptionModel(@Nullable ReviewListItem.BodyInfoOptionListItem optionModel);

    @Nullable
    public ReviewListItem.BodyInfoOptionListItem getOptionModel() {
        return mOptionModel;
    }

    public abstract void setClickHandler(@Nullable ItemClickHandler clickHandler);

    @Nullable
    public ItemClickHandler getClickHandler() {
        return mClickHandler;
    }

    @NonNull
    public static ReviewBodyInfoOptionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ReviewBodyInfoOptionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ReviewBodyInfoOptionListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.review_list_item_body_info_option_list, root, attachToRoot, component);
    }
    @NonNull
    public static ReviewBodyInfoOptionListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ReviewBodyInfoOptionListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ReviewBodyInfoOptionListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.review_list_item_body_info_option_list, null, false, component);
    }
    /**
     * Binds an existing view with the default component; the view should be the root of
     * review_list_item_body_info_option_list, since that is the layout id used.
     */
    public static ReviewBodyInfoOptionListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReviewBodyInfoOptionListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ReviewBodyInfoOptionListItemBinding) ViewDataBinding.bind(component, view, R.layout.review_list_item_body_info_option_list);
    }
}
