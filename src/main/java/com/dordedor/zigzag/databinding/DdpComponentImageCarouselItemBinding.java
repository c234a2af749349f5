/*
 * Binds the ddp_component_image_carousel_item layout to a single ImageCarouselUiModel. No view
 * fields are exposed, so outside code reaches the layout only through getRoot() and the
 * carouselItem variable. Every inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.ddp_component_image_carousel_item and a cast to this type.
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
import com.dordedor.zigzag.presentation.ui.ddp.component.image_carousel.ImageCarouselUiModel;

public abstract class DdpComponentImageCarouselItemBinding extends ViewDataBinding {
  @Bindable
  protected ImageCarouselUiModel carouselItem;

  protected DdpComponentImageCarouselItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Takes no view arguments, matching the absence of view fields in this class.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract: the concrete subclass supplies how the model is stored and applied. getCarouselItem
   * reads the protected field, which starts as null.
   */
  public abstract void setCarouselItem(@Nullable ImageCarouselUiModel carouselItem);

  @Nullable
  public ImageCarouselUiModel getCarouselItem() {
    return carouselItem;
  }

  @NonNull
  public static DdpComponentImageCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component, null unless one was registered, then inflates with no parent
    // and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdpComponentImageCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DdpComponentImageCarouselItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ddp_component_image_carousel_item, null, false, component);
  }

  @NonNull
  public static DdpComponentImageCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdpComponentImageCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A non-null parent with attachToParent false only lends its layout parameters to the root;
    // true also adds the root to parent.
    return (DdpComponentImageCarouselItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ddp_component_image_carousel_item, parent, attachToParent, component);
  }

  public static DdpComponentImageCarouselItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpComponentImageCarouselItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DdpComponentImageCarouselItemBinding) ViewDataBinding.bind(component, view, R.layout.ddp_component_image_carousel_item);
  }
}
