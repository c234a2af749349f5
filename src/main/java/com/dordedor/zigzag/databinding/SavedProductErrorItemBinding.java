/*
 * Wraps the saved_product_error_item layout with no typed child views and two bindable values: a
 * BodyErrorUiModel and an ItemClickHandler. Because the class keeps no view fields, callers can
 * reach the layout only through the ViewDataBinding root. Data arrives through the abstract
 * setters, which the concrete subclass implements. Each factory passes the
 * saved_product_error_item layout id and, unless given, the default component to ViewDataBinding.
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
import com.dordedor.zigzag.presentation.model.SavedProductUiModel.ErrorUiModel.BodyErrorUiModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class SavedProductErrorItemBinding extends ViewDataBinding {
  /**
   * Read back unchanged by getSavedProduct; it is null until assigned.
   */
  @Bindable
  protected BodyErrorUiModel mSavedProduct;

  @Bindable
  protected ItemClickHandler mItem;

  /**
   * No view parameters are taken, so only the base arguments are forwarded.
   */
  protected SavedProductErrorItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; the concrete subclass decides how the error model, or null, is shown.
   */
  public abstract void setSavedProduct(@Nullable BodyErrorUiModel savedProduct);

  @Nullable
  public BodyErrorUiModel getSavedProduct() {
    return mSavedProduct;
  }

  public abstract void setItem(@Nullable ItemClickHandler item);

  @Nullable
  public ItemClickHandler getItem() {
    return mItem;
  }

  @NonNull
  public static SavedProductErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated item is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SavedProductErrorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, so the caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SavedProductErrorItemBinding bind(@NonNull View view) {
    // The view must come from saved_product_error_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SavedProductErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SavedProductErrorItemBinding)ViewDataBinding.<SavedProductErrorItemBinding>inflateInternal(inflater, R.layout.saved_product_error_item, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SavedProductErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SavedProductErrorItemBinding)ViewDataBinding.<SavedProductErrorItemBinding>inflateInternal(inflater, R.layout.saved_product_error_item, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SavedProductErrorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Three arguments select the inherited ViewDataBinding.bind(Object, View, int).
    return (SavedProductErrorItemBinding)ViewDataBinding.<SavedProductErrorItemBinding>bind(component, view, R.layout.saved_product_error_item);
  }
}
