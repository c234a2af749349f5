/*
 * Declares the binding for the ddp_component_selected_product_card_item layout, exposing its
 * ZProductCardVertical view and one bindable SelectedProductCardComponent. All static bind and
 * inflate methods end in ViewDataBinding's bind or inflateInternal with that layout id. The
 * non-deprecated overloads fill in DataBindingUtil's default component. setProduct is abstract, so
 * the concrete binding for the layout decides how the product reaches the card and when the views
 * refresh.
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
import com.pelribex.design.z_components.product.gallery.ZProductCardVertical;
import cardmodel.SelectedProductCardComponent;

public abstract class DdpComponentSelectedProductCardItemBinding extends ViewDataBinding {
  @NonNull
  public final ZProductCardVertical productCard;

  @Bindable
  protected SelectedProductCardComponent product;

  /**
   * productCard is the view the subclass maps from the layout, and _localFieldCount is the number
   * of observable fields that subclass watches.
   */
  protected DdpComponentSelectedProductCardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZProductCardVertical productCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productCard = productCard;
  }

  public static DdpComponentSelectedProductCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpComponentSelectedProductCardItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on this layout id mapping to a subclass of this type.
    return (DdpComponentSelectedProductCardItemBinding)bind(component, view, R.layout.ddp_component_selected_product_card_item);
  }

  @NonNull
  public static DdpComponentSelectedProductCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpComponentSelectedProductCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdpComponentSelectedProductCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DdpComponentSelectedProductCardItemBinding)inflateInternal(inflater, R.layout.ddp_component_selected_product_card_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DdpComponentSelectedProductCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view itself.
    return (DdpComponentSelectedProductCardItemBinding)inflateInternal(inflater, R.layout.ddp_component_selected_product_card_item, null, false, component);
  }

  @Nullable
  public SelectedProductCardComponent getProduct() {
    return product;
  }

  public abstract void setProduct(@Nullable SelectedProductCardComponent product);
}
