/*
 * Binds or inflates the review_product_option_header_divider_item layout. That layout has no
 * exposed child views but takes one bindable variable, an OptionHeaderDividerUIModel nested in
 * ProductOptionUIModel. Each static overload ends in ViewDataBinding.bind or inflateInternal with
 * that layout id, filling in DataBindingUtil.getDefaultComponent() when no component is passed.
 * setOption is abstract, so the concrete subclass decides how the model reaches the layout, while
 * getOption just returns mOption.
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
import com.dordedor.zigzag.presentation.model.ProductOptionUIModel;

public abstract class ProductOptionHeaderDividerBinding extends ViewDataBinding {
  /**
   * Null until assigned. getOption returns it unchanged, so callers must handle a missing option.
   */
  @Bindable
  protected ProductOptionUIModel.OptionHeaderDividerUIModel mOption;

  protected ProductOptionHeaderDividerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ProductOptionHeaderDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductOptionHeaderDividerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Meant for a view inflated from review_product_option_header_divider_item. The binding
    // returned for that layout is cast to this type.
    return (ProductOptionHeaderDividerBinding)bind(component, view, R.layout.review_product_option_header_divider_item);
  }

  @NonNull
  public static ProductOptionHeaderDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductOptionHeaderDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument deprecated overload, so changing that overload's layout id
    // changes this one too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductOptionHeaderDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ProductOptionHeaderDividerBinding)inflateInternal(inflater, R.layout.review_product_option_header_divider_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProductOptionHeaderDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ProductOptionHeaderDividerBinding)inflateInternal(inflater, R.layout.review_product_option_header_divider_item, null, false, component);
  }

  public abstract void setOption(@Nullable ProductOptionUIModel.OptionHeaderDividerUIModel option);

  @Nullable
  public ProductOptionUIModel.OptionHeaderDividerUIModel getOption() {
    return mOption;
  }
}
