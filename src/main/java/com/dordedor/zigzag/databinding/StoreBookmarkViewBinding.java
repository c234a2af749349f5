/*
 * Declares the binding type for the store_bookmark_view layout: a ConstraintLayout root, a
 * bookmark ImageButton and a title TextView, plus four bindable variables (click handler,
 * ShopUiModel item, selected position and bookmarked flag). The inflate and bind helpers delegate
 * to ViewDataBinding with R.layout.store_bookmark_view and cast the result to this type. Each
 * variable has a getter that returns the stored field and an abstract setter.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ShopUiModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class StoreBookmarkViewBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageButton bookmarkButton;
    @NonNull
    public final TextView titleView;
    @Bindable
    protected ItemClickHandler mClickHandler;
    @Bindable
    protected ShopUiModel mItem;
    /**
     * Boxed Integer and Boolean, so getSelectedPosition and getBookmarked can return null;
     * unboxing either without a check throws NullPointerException.
     */
    @Bindable
    protected Integer mSelectedPosition;
    @Bindable
    protected Boolean mBookmarked;

    protected StoreBookmarkViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, ImageButton bookmarkButton, TextView titleView) {
        // _localFieldCount tells ViewDataBinding how many observed fields to track for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.bookmarkButton = bookmarkButton;
        this.titleView = titleView;
    }

    @NonNull
    public static StoreBookmarkViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoreBookmarkViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreBookmarkViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated views are added to root; with false, root only
        // supplies layout parameters.
        return (StoreBookmarkViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.store_bookmark_view, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static StoreBookmarkViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent, so the root view's XML layout parameters are not applied until it is added to
        // a parent.
        return (StoreBookmarkViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.store_bookmark_view, null, false, component);
    }

    public static StoreBookmarkViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreBookmarkViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for view using R.layout.store_bookmark_view; the cast assumes view
        // is the root of that layout.
        return (StoreBookmarkViewBinding) ViewDataBinding.bind(component, view, R.layout.store_bookmark_view);
    }

    @Nullable
    public ItemClickHandler getClickHandler() {
        return mClickHandler;
    }

    public abstract void setClickHandler(@Nullable ItemClickHandler clickHandler);

    @Nullable
    public ShopUiModel getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable ShopUiModel item);

    @Nullable
    public Integer getSelectedPosition() {
        return mSelectedPosition;
    }

    public abstract void setSelectedPosition(@Nullable Integer selectedPosition);

    @Nullable
    public Boolean getBookmarked() {
        return mBookmarked;
    }

    public abstract void setBookmarked(@Nullable Boolean bookmarked);
}
