/*
 * Declares the binding type for the brand chip product group layout, holding two bindable
 * variables, the group model and an action handler, whose setters a concrete subclass implements.
 * Every inflate overload ends in inflateInternal with the same layout resource, and bind attaches
 * to a view already inflated from it, so callers get a typed handle without touching the resource
 * id.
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

import actions.ActionMediator;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.BrandChipProductGroupUIModelImpl;

public abstract class BrandChipProductGroupBinding extends ViewDataBinding {
  @Bindable
  protected BrandChipProductGroupUIModelImpl item;

  @Bindable
  protected ActionMediator clickHandler;

  protected BrandChipProductGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BrandChipProductGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrandChipProductGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrandChipProductGroupBinding>inflateInternal(inflater, R.layout.view_ux_brand_chip_product_group, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * view hierarchy itself.
   */
  @NonNull
  public static BrandChipProductGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrandChipProductGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BrandChipProductGroupBinding>inflateInternal(inflater, R.layout.view_ux_brand_chip_product_group, null, false, component);
  }

  /**
   * Fills in the default binding component; the view is expected to be the root of this layout.
   */
  public static BrandChipProductGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrandChipProductGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (BrandChipProductGroupBinding)bind(component, view, R.layout.view_ux_brand_chip_product_group);
  }

  /**
   * Abstract; how a new value reaches the views is left to the concrete binding, while getItem
   * only returns the stored field.
   */
  public abstract void setItem(@Nullable BrandChipProductGroupUIModelImpl item);

  @Nullable
  public BrandChipProductGroupUIModelImpl getItem() {
    return item;
  }

  public abstract void setClickHandler(@Nullable ActionMediator clickHandler);

  @Nullable
  public ActionMediator getClickHandler() {
    return clickHandler;
  }
}
