/*
 * Declares the binding for the ddp_component_selected_mds_pick_product_card_item layout, which
 * exposes a single vertical product card view and one bindable SelectedProductCardComponent item.
 * Every bind and inflate overload ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal
 * with that layout id, and the shorter forms supply DataBindingUtil's default component. setItem
 * is abstract, so how the item reaches productCard is left to a concrete subclass, and getItem
 * returns the stored value, which is null before any set.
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
import cardmodel.SelectedProductCardComponent;
import com.pelribex.design.z_components.product.gallery.ZProductCardVertical;

public abstract class SelectedMdsProductCardItemBinding extends ViewDataBinding {
  @Bindable
  protected SelectedProductCardComponent item;

  @NonNull
  public final ZProductCardVertical productCard;

  /**
   * Takes the product card found in the inflated hierarchy. _localFieldCount sizes the
   * observed-field slots inside ViewDataBinding.
   */
  protected SelectedMdsProductCardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZProductCardVertical productCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productCard = productCard;
  }

  public static SelectedMdsProductCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectedMdsProductCardItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SelectedMdsProductCardItemBinding) ViewDataBinding.bind(component, view, R.layout.ddp_component_selected_mds_pick_product_card_item);
  }

  @NonNull
  public static SelectedMdsProductCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectedMdsProductCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to the given parent, and with a null
    // parent nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectedMdsProductCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SelectedMdsProductCardItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ddp_component_selected_mds_pick_product_card_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SelectedMdsProductCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Used by the one-argument inflate: there is no parent and no attach, so the caller must add
    // the returned root to a container.
    return (SelectedMdsProductCardItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ddp_component_selected_mds_pick_product_card_item, null, false, component);
  }

  public abstract void setItem(@Nullable SelectedProductCardComponent item);

  @Nullable
  public SelectedProductCardComponent getItem() {
    return item;
  }
}
