/*
 * Gives typed access to the epick_upload_product_carousel_item layout, which has one bindable
 * variable, the EPickUploadProductUIModel held in carouselItem, and no view fields.
 * getCarouselItem returns the stored value, while setCarouselItem is abstract and left to a
 * generated subclass. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view. Each overload
 * falls back to DataBindingUtil's default component when none is passed.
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

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ProductCarouselUIModel;

public abstract class UploadProductCarouselItemBinding extends ViewDataBinding {
  /**
   * Stays null until setCarouselItem is called; getCarouselItem returns it with no default.
   */
  @Bindable
  protected ProductCarouselUIModel.EPickUploadProductUIModel carouselItem;

  protected UploadProductCarouselItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static UploadProductCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UploadProductCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root the view gets no parent layout parameters; attachToRoot only matters when a
    // root is given.
    return ViewDataBinding.<UploadProductCarouselItemBinding>inflateInternal(inflater, R.layout.epick_upload_product_carousel_item, root, attachToRoot, component);
  }

  @NonNull
  public static UploadProductCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UploadProductCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false.
    return ViewDataBinding.<UploadProductCarouselItemBinding>inflateInternal(inflater, R.layout.epick_upload_product_carousel_item, null, false, component);
  }

  public static UploadProductCarouselItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UploadProductCarouselItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class by this layout id, so the cast holds only for a
    // view inflated from epick_upload_product_carousel_item.
    return (UploadProductCarouselItemBinding)bind(component, view, R.layout.epick_upload_product_carousel_item);
  }

  @Nullable
  public ProductCarouselUIModel.EPickUploadProductUIModel getCarouselItem() {
    return carouselItem;
  }

  public abstract void setCarouselItem(
      @Nullable ProductCarouselUIModel.EPickUploadProductUIModel carouselItem);
}
