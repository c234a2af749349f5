/*
 * Abstract base for the review-reply list screen binding. It holds the four views that subclasses
 * pass in and the two bindable values that subclass setters store. Static inflate and bind methods
 * create a concrete binding for the my_review_reply_list_fragment layout through ViewDataBinding,
 * with the default binding component unless one is given.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class MyReviewReplyListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final DotLoaderView loaderView;
    @NonNull
    public final ZEmptyViewMedium emptyView;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Written by the subclass's setLoading and read back through getLoading.
     */
    @Bindable
    protected androidx.lifecycle.LiveData<java.lang.Boolean> mLoading;
    @Bindable
    protected com.dordedor.zigzag.presentation.ui.review.my_review.reply.MyReviewReplyListViewModel mReplyModel;

    protected MyReviewReplyListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DotLoaderView loaderView, ZEmptyViewMedium emptyView, ImageButton backButton,
        RecyclerView recyclerView) {
        // The local field count comes from the subclass and sets how many observables it can
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.loaderView = loaderView;
        this.emptyView = emptyView;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
    }

    /**
     * Subclasses store the value in mLoading and schedule a rebind.
     */
    public abstract void setLoading(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> loading);

    @Nullable
    public androidx.lifecycle.LiveData<java.lang.Boolean> getLoading() {
        return mLoading;
    }

    public abstract void setReplyModel(@Nullable com.dordedor.zigzag.presentation.ui.review.my_review.reply.MyReviewReplyListViewModel replyModel);

    @Nullable
    public com.dordedor.zigzag.presentation.ui.review.my_review.reply.MyReviewReplyListViewModel getReplyModel() {
        return mReplyModel;
    }

    @NonNull
    public static MyReviewReplyListFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil and otherwise behaves like the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyReviewReplyListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MyReviewReplyListFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return ViewDataBinding.<MyReviewReplyListFragmentBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.my_review_reply_list_fragment, null, false, component);
    }
    @Deprecated
    @NonNull
    public static MyReviewReplyListFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyReviewReplyListFragmentBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.my_review_reply_list_fragment, root, attachToRoot, component);
    }
    public static MyReviewReplyListFragmentBinding bind(@NonNull View view) {
        // Binds an already inflated view, which must come from my_review_reply_list_fragment for
        // the cast in the overload below to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MyReviewReplyListFragmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (MyReviewReplyListFragmentBinding)bind(component, view, com.dordedor.zigzag.R.layout.my_review_reply_list_fragment);
    }
}
