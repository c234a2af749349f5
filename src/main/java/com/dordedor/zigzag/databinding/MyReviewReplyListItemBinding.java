/*
 * Declares the binding type for the my_review_reply_list_item layout. It holds the row's root,
 * thumbnail, five texts and a vertical divider, plus two bindable variables, viewData and
 * reviewItem. A concrete subclass supplies the views through the protected constructor and
 * implements both abstract setters, and the getters return whatever those setters stored. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id and casts the result to this type.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.MyReviewListItemUIModel;
import com.pelribex.design.z_components.divider.ZDividerVertical1;

public abstract class MyReviewReplyListItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final TextView likeCountText;
    @NonNull
    public final ZDividerVertical1 divider;
    // variables
    @Bindable
    protected ActionMediator viewData;
    @Bindable
    protected MyReviewListItemUIModel.MyReviewReplyUIModel reviewItem;

    protected MyReviewReplyListItemBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout
        , ImageView thumbnail
        , TextView titleText
        , TextView contentText
        , TextView dateText
        , TextView ratingText
        , TextView likeCountText
        , ZDividerVertical1 divider
        ) {
        // localFieldCount goes to ViewDataBinding, which sizes the slots it keeps for observed
        // fields. Each view is then stored exactly as passed.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.contentText = contentText;
        this.dateText = dateText;
        this.ratingText = ratingText;
        this.likeCountText = likeCountText;
        this.divider = divider;
    }

    /**
     * The concrete binding implements this and writes the protected field that getViewData
     * returns.
     */
    public abstract void setViewData(@Nullable ActionMediator viewData);
    @Nullable
    public ActionMediator getViewData() {
        return viewData;
    }

    /**
     * Also left to the concrete binding; getReviewItem reads the same protected field back.
     */
    public abstract void setReviewItem(@Nullable MyReviewListItemUIModel.MyReviewReplyUIModel reviewItem);
    @Nullable
    public MyReviewListItemUIModel.MyReviewReplyUIModel getReviewItem() {
        return reviewItem;
    }

    @NonNull
    public static MyReviewReplyListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and, through the two-argument overload, inflates with no
        // parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyReviewReplyListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyReviewReplyListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // With attachToRoot true the row is added to root. With false, root only supplies layout
        // parameters, and it may be null.
        return (MyReviewReplyListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.my_review_reply_list_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MyReviewReplyListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates with no parent and without attaching, whatever component is given.
        return (MyReviewReplyListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.my_review_reply_list_item, null, false, component);
    }

    public static MyReviewReplyListItemBinding bind(@NonNull View view) {
        // The view should be the root of a my_review_reply_list_item layout, since bind looks the
        // binding up under that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyReviewReplyListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (MyReviewReplyListItemBinding)ViewDataBinding.bind(component, view, R.layout.my_review_reply_list_item);
    }
}
