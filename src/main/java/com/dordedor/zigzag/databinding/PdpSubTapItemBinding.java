/*
 * Declares the abstract binding for the product page sub-tab item layout. It exposes a circle
 * thumbnail, a title text view and a subtitle text view, plus two bindable variables: a LiveData
 * selected flag and a tab ui model. Subclasses implement both setters, and the getters return the
 * stored fields. Each static factory without a component argument forwards to its deprecated
 * overload with DataBindingUtil's default component, ending in a ViewDataBinding call with
 * R.layout.pdp_sub_tap_item.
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
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.PdpTabUiModel;

public abstract class PdpSubTapItemBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final com.pelribex.design.ks_components.image.KSCircleImageView thumbnail;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subTitleText;
    // variables
    @Bindable
    protected LiveData<Boolean> mSelectedFlag;
    @Bindable
    protected PdpTabUiModel mUiModel;

    /**
     * Views arrive already located by the subclass; the field count goes to ViewDataBinding to
     * size its observer slots.
     */
    protected PdpSubTapItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pelribex.design.ks_components.image.KSCircleImageView thumbnail
        , android.widget.TextView titleText
        , android.widget.TextView subTitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.subTitleText = subTitleText;
    }
    /**
     * The variable is the LiveData object itself, so getSelectedFlag returns that object and not
     * its current Boolean; a caller reading getValue may still get null.
     */
    public abstract void setSelectedFlag(@Nullable LiveData<Boolean> selectedFlag);
    @Nullable
    public LiveData<Boolean> getSelectedFlag() {
        return mSelectedFlag;
    }
    /**
     * Abstract; storing into mUiModel and scheduling a rebind is the subclass's job, and
     * getUiModel returns null until then.
     */
    public abstract void setUiModel(@Nullable PdpTabUiModel uiModel);
    @Nullable
    public PdpTabUiModel getUiModel() {
        return mUiModel;
    }
    @NonNull
    public static PdpSubTapItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PdpSubTapItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (PdpSubTapItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pdp_sub_tap_item, null, false,
                bindingComponent);
    }

    @NonNull
    public static PdpSubTapItemBinding inflateWithAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return inflateWithAttach(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PdpSubTapItemBinding inflateWithAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object bindingComponent) {
        return (PdpSubTapItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pdp_sub_tap_item, parent,
                attachToParent, bindingComponent);
    }

    /**
     * Wraps a view already inflated from pdp_sub_tap_item rather than inflating a new one.
     */
    public static PdpSubTapItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PdpSubTapItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (PdpSubTapItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.pdp_sub_tap_item);
    }

}
