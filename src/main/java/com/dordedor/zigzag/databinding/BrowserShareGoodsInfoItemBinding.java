/*
 * Holds the views and the bindable model for the browser_share_goods_info_item layout. The image,
 * card and info text views are exposed as final fields, and a GoodsInfoUiModel is kept for a
 * concrete subclass to assign through setModel. Callers get an instance from the static inflate or
 * bind factories. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that same layout resource, and the result is cast to this type.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.BrowserShareUiModel;

/**
 * 정보 아이템
 * @see com.dordedor.zigzag.presentation.model.BrowserShareUiModel.GoodsInfoUiModel
 */
public abstract class BrowserShareGoodsInfoItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView infoText;

    /**
     * Protected and bindable, but never written in this class, so its value is whatever the
     * concrete setModel stores.
     */
    @Bindable
    protected BrowserShareUiModel.GoodsInfoUiModel mModel;

    /**
     * The subclass passes in view references it has already mapped from the layout;
     * _localFieldCount goes unchanged to ViewDataBinding.
     */
    protected BrowserShareGoodsInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, CardView cardView, TextView infoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.cardView = cardView;
        this.infoText = infoText;
    }

    public abstract void setModel(@Nullable BrowserShareUiModel.GoodsInfoUiModel model);

    @Nullable
    public BrowserShareUiModel.GoodsInfoUiModel getModel() {
        return mModel;
    }

    @NonNull
    public static BrowserShareGoodsInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BrowserShareGoodsInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BrowserShareGoodsInfoItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.browser_share_goods_info_item, root, attachToRoot, component);
    }
    @NonNull
    public static BrowserShareGoodsInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BrowserShareGoodsInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (BrowserShareGoodsInfoItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.browser_share_goods_info_item, null, false, component);
    }
    /**
     * Wraps an already inflated view; browser_share_goods_info_item is the layout id passed along,
     * so the view is expected to be that layout's root.
     */
    public static BrowserShareGoodsInfoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BrowserShareGoodsInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (BrowserShareGoodsInfoItemBinding) ViewDataBinding.bind(component, view, R.layout.browser_share_goods_info_item);
    }
}
