/*
 * Holds the carousel indicator item's single ImageView and two bindable values: a click handler
 * and an item model. Callers get an instance by inflating
 * R.layout.epick_upload_image_carousel_indicator_item or by binding a view already inflated from
 * it, and both routes go through ViewDataBinding. A concrete subclass implements setHandler and
 * setItem, which write mHandler and mItem for the getters to return.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.PickUploadImageListItem;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class EpickUploadImageCarouselIndicatorItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView indicatorImage;
    // variables
    @Bindable
    protected ItemClickHandler mHandler;
    @Bindable
    protected PickUploadImageListItem.EPickUploadImageUIModel mItem;
    /**
     * Returns the last value stored by setItem, or null if none has been set yet.
     */
    @Nullable
    public PickUploadImageListItem.EPickUploadImageUIModel getItem() {
         return mItem;
    }
    protected EpickUploadImageCarouselIndicatorItemBinding(Object bindingComponent, View root
        , int localFieldCount
        , ImageView indicatorImage
        ) {
        super(bindingComponent, root, localFieldCount);
        this.indicatorImage = indicatorImage;
    }
    @Nullable
    public ItemClickHandler getHandler() {
         return mHandler;
    }
    /**
     * Both setters are abstract, so the concrete binding decides how a new handler or item marks
     * views for rebinding; callers should use them rather than writing the fields.
     */
    public abstract void setHandler(@Nullable ItemClickHandler Handler);
    public abstract void setItem(@Nullable PickUploadImageListItem.EPickUploadImageUIModel Item);

    /**
     * The one-argument and three-argument inflate overloads pass in
     * DataBindingUtil.getDefaultComponent() and forward to the overloads that take an explicit
     * component.
     */
    @NonNull
    public static EpickUploadImageCarouselIndicatorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EpickUploadImageCarouselIndicatorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EpickUploadImageCarouselIndicatorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters, as with LayoutInflater.
        return ViewDataBinding.inflateInternal(inflater, R.layout.epick_upload_image_carousel_indicator_item, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static EpickUploadImageCarouselIndicatorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the layout root's layout_ attributes have no container to resolve
        // against; the root-taking overload avoids this for list rows.
        return ViewDataBinding.inflateInternal(inflater, R.layout.epick_upload_image_carousel_indicator_item, null, false, bindingComponent);
    }
    public static EpickUploadImageCarouselIndicatorItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EpickUploadImageCarouselIndicatorItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view is the root of this same layout.
        return (EpickUploadImageCarouselIndicatorItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.epick_upload_image_carousel_indicator_item);
    }
}
