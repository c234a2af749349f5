/*
 * Holds the views and the model for the review_like_result_item layout: a like icon, a like count
 * text and a result text. A bindable ReviewLikeResultUIModel is kept for the concrete subclass to
 * set through setLikeResult. The static inflate and bind factories all resolve to the same layout
 * resource through ViewDataBinding and cast the result to this type.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ReviewLikeResultUIModel;

/**
 * 좋아요 결과 아이템 바인딩
 * @see ReviewLikeResultUIModel
 */
public abstract class ReviewLikeResultItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView likeIcon;
    @NonNull
    public final TextView likeCount;
    @NonNull
    public final TextView resultText;

    /**
     * Bindable but never assigned here; getLikeResult returns whatever setLikeResult stored, or
     * null before the first call.
     */
    @Bindable
    protected ReviewLikeResultUIModel mLikeResult;

    /**
     * The three views arrive already mapped from the layout; this constructor only stores them.
     */
    protected ReviewLikeResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView likeIcon, TextView likeCount, TextView resultText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.likeIcon = likeIcon;
        this.likeCount = likeCount;
        this.resultText = resultText;
    }

    /**
     * Abstract, so how a new result reaches likeCount and resultText is left to the subclass.
     */
    public abstract void setLikeResult(@Nullable ReviewLikeResultUIModel likeResult);

    @Nullable
    public ReviewLikeResultUIModel getLikeResult() {
        return mLikeResult;
    }

    @NonNull
    public static ReviewLikeResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ReviewLikeResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ReviewLikeResultItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.review_like_result_item, root, attachToRoot, component);
    }
    @NonNull
    public static ReviewLikeResultItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ReviewLikeResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ReviewLikeResultItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.review_like_result_item, null, false, component);
    }
    /**
     * Wraps an existing view under the default component; the layout id passed is
     * review_like_result_item, so the view should be that layout's root.
     */
    public static ReviewLikeResultItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReviewLikeResultItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ReviewLikeResultItemBinding) ViewDataBinding.bind(component, view, R.layout.review_like_result_item);
    }
}
