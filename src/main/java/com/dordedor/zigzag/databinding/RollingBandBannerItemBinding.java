/*
 * Declares the binding type for one rolling band banner item. It holds an image view and a label
 * view, plus two bindable variables (a banner UI model and an ATF result callback) whose setters
 * are left to a subclass. Every static bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with the same layout id, and the shorter forms fill in DataBindingUtil's default
 * component.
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
import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.presentation.ui.ddp.component.rolling_band_banner.RollingBandBannerUiModel;

public abstract class RollingBandBannerItemBinding extends ViewDataBinding {

    /**
     * Written only through the abstract setters, and the getters below return them unchanged. Both
     * are null until set.
     */
    @Bindable
    protected RollingBandBannerUiModel rollingBandBanner;

    @Bindable
    protected ResultCallback atfItem;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView label;

    /**
     * localFieldCount goes to the superclass as the number of observed fields. The two views come
     * from the mapped layout and are stored exactly as passed.
     */
    protected RollingBandBannerItemBinding(Object obj, View view, int localFieldCount, ImageView imageView, TextView textView) {
        super(obj, view, localFieldCount);
        this.image = imageView;
        this.label = textView;
    }

    public static RollingBandBannerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RollingBandBannerItemBinding bind(@NonNull View view, @Nullable Object obj) {
        // Binds a view already inflated from the banner item layout and casts the resulting
        // binding to this type.
        return (RollingBandBannerItemBinding) ViewDataBinding.bind(obj, view, R.layout.ddp_component_rolling_band_banner_item);
    }

    @NonNull
    public static RollingBandBannerItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RollingBandBannerItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RollingBandBannerItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (RollingBandBannerItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ddp_component_rolling_band_banner_item, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @NonNull
    public static RollingBandBannerItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With no parent, the root gets no container layout parameters and stays detached until
        // the caller adds it.
        return (RollingBandBannerItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ddp_component_rolling_band_banner_item, null, false, obj);
    }

    @Nullable
    public RollingBandBannerUiModel getRollingBandBanner() {
        return this.rollingBandBanner;
    }

    @Nullable
    public ResultCallback getAtfItem() {
        return this.atfItem;
    }

    public abstract void setAtfItem(@Nullable ResultCallback resultCallback);

    public abstract void setRollingBandBanner(@Nullable RollingBandBannerUiModel rollingBandBannerUiModel);
}
