/*
 * Binds the filter item layout of a product card group to a DDPProductCardGroupFilterItemUIModel,
 * exposing its check box, image and text views as final fields. Callers get an instance from one
 * of the inflate overloads, or from bind on a view that is already inflated. Each overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource. Once it
 * is created, the caller hands the model to the abstract setFilterItem, which a concrete subclass
 * implements, and reads it back with getFilterItem.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.DDPProductCardGroupFilterItemUIModel;
import com.pelribex.design.z_components.control.check.normal.ZCheckBoxSmall;

public abstract class ProductCardGroupFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final ZCheckBoxSmall checkBox;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Holds the last model passed to setFilterItem; it is null until that call, so getFilterItem
   * returns null before the first bind.
   */
  @Bindable
  protected DDPProductCardGroupFilterItemUIModel filterItem;

  protected ProductCardGroupFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZCheckBoxSmall checkBox, AppCompatImageView imageView, AppCompatTextView textView) {
    // The local field count goes straight to the ViewDataBinding base class, which sizes its
    // tracking of observed sources by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.imageView = imageView;
    this.textView = textView;
  }

  public abstract void setFilterItem(@Nullable DDPProductCardGroupFilterItemUIModel filterItem);

  @Nullable
  public DDPProductCardGroupFilterItemUIModel getFilterItem() {
    return filterItem;
  }

  @NonNull
  public static ProductCardGroupFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component registered through DataBindingUtil, which may be null if none was
    // set; the returned view has no parent, so its root carries no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductCardGroupFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductCardGroupFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ddp_component_product_card_group_filter_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProductCardGroupFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ddp_component_product_card_group_filter_item, null, false, component);
  }

  public static ProductCardGroupFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductCardGroupFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProductCardGroupFilterItemBinding)ViewDataBinding.bind(component, view, R.layout.ddp_component_product_card_group_filter_item);
  }
}
