/*
 * Binds the saved_shop_header_item layout. It exposes a title TextView, two Buttons and a divider
 * view, and holds three variables: an ActionMediator, a BookmarkListType and a
 * SavedShopHeaderUiModel. Each variable has its own protected field and abstract setter, so
 * callers can set them in any order. Each getter returns only what the subclass last stored, or
 * null if nothing was stored. All static factories pass this layout's id to ViewDataBinding,
 * either to inflate the layout or to wrap a view that is already inflated.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;

import com.dordedor.zigzag.R;

public abstract class SavedShopHeaderItemBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView titleView;

    /**
     * Exposed as a plain Button, so code can change its text or listener directly after binding.
     */
    @androidx.annotation.NonNull
    public final Button leftButton;

    @androidx.annotation.NonNull
    public final Button rightButton;

    /**
     * Typed as a plain View, since only its basic View behaviour is exposed.
     */
    @androidx.annotation.NonNull
    public final View divider;

    /**
     * Null until setViewData stores a value. It is independent of detail and header.
     */
    @androidx.databinding.Bindable
    protected ActionMediator viewData;

    /**
     * Holds a BookmarkListType value, or null until setDetail stores one.
     */
    @androidx.databinding.Bindable
    protected com.dordedor.zigzag.presentation.ui.shops.bookmark.saved_shop_list_detail.BookmarkListType detail;

    /**
     * Null until setHeader stores a model, and getHeader returns it as stored.
     */
    @androidx.databinding.Bindable
    protected com.dordedor.zigzag.presentation.model.SavedShopListItem.SavedShopHeaderUiModel header;

    /**
     * The four views arrive in field order. The two Buttons share a type, so swapping them would
     * still compile but would wire each button to the wrong field.
     */
    protected SavedShopHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleView, Button leftButton, Button rightButton, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.divider = divider;
    }

    /**
     * Abstract, so the subclass stores the value and schedules a refresh. A null value is
     * accepted.
     */
    public abstract void setViewData(@androidx.annotation.Nullable ActionMediator viewData);

    @androidx.annotation.Nullable
    public ActionMediator getViewData() {
        return viewData;
    }

    /**
     * Accepts null, and setting it leaves the other two variables unchanged.
     */
    public abstract void setDetail(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.ui.shops.bookmark.saved_shop_list_detail.BookmarkListType detail);

    @androidx.annotation.Nullable
    public com.dordedor.zigzag.presentation.ui.shops.bookmark.saved_shop_list_detail.BookmarkListType getDetail() {
        return detail;
    }

    /**
     * Accepts null. The subclass writes the header field that getHeader reads.
     */
    public abstract void setHeader(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.model.SavedShopListItem.SavedShopHeaderUiModel header);

    @androidx.annotation.Nullable
    public com.dordedor.zigzag.presentation.model.SavedShopListItem.SavedShopHeaderUiModel getHeader() {
        return header;
    }

    public static SavedShopHeaderItemBinding bind(@androidx.annotation.NonNull View view) {
        // Wraps a view that was inflated from this layout elsewhere, using the default
        // DataBindingComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SavedShopHeaderItemBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The cast narrows the ViewDataBinding that the base bind returns.
        return (SavedShopHeaderItemBinding)bind(component, view, R.layout.saved_shop_header_item);
    }

    @androidx.annotation.NonNull
    public static SavedShopHeaderItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater drops the root's XML layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static SavedShopHeaderItemBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // A parent supplies layout parameters. When attachToParent is true, the root is also added
        // to the parent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SavedShopHeaderItemBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
        boolean attachToParent, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates the layout and builds the binding together.
        return (SavedShopHeaderItemBinding)inflateInternal(inflater, R.layout.saved_shop_header_item,
            parent, attachToParent, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SavedShopHeaderItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        return (SavedShopHeaderItemBinding)inflateInternal(inflater, R.layout.saved_shop_header_item,
            null, false, component);
    }
}
