/*
 * Binds the view_ux_store_home_custom_category layout, giving typed access to one ImageView icon
 * and two bindable variables. categoryItem holds an ActionMediator and category holds a
 * StoreCustomCategoryUiModel. Each is set through its own abstract setter and read back through a
 * getter that returns the stored field. A caller inflates or binds the layout, then sets both
 * variables, in either order.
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

import actions.ActionMediator;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.StoreCustomCategoryUiModel;

public abstract class UxStoreHomeCustomCategoryBinding extends ViewDataBinding {
  /**
   * The only view kept as a field; other views in the layout are reached from getRoot().
   */
  @NonNull
  public final ImageView icon;

  /**
   * Stored as given; what it triggers depends on the ActionMediator passed in.
   */
  @Bindable
  protected ActionMediator categoryItem;

  /**
   * Independent of categoryItem; expressions that read it see null until setCategory stores a
   * model.
   */
  @Bindable
  protected StoreCustomCategoryUiModel category;

  protected UxStoreHomeCustomCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public abstract void setCategoryItem(@Nullable ActionMediator categoryItem);

  @Nullable
  public ActionMediator getCategoryItem() {
    return categoryItem;
  }

  public abstract void setCategory(@Nullable StoreCustomCategoryUiModel category);

  @Nullable
  public StoreCustomCategoryUiModel getCategory() {
    return category;
  }

  @NonNull
  public static UxStoreHomeCustomCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UxStoreHomeCustomCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UxStoreHomeCustomCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_store_home_custom_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UxStoreHomeCustomCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a parentless tree: root is null and attachToRoot is false, so the caller attaches
    // the returned view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_store_home_custom_category, null, false, component);
  }

  public static UxStoreHomeCustomCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UxStoreHomeCustomCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Does not inflate; the cast is valid only when the view came from the custom category layout.
    return (UxStoreHomeCustomCategoryBinding)ViewDataBinding.bind(component, view, R.layout.view_ux_store_home_custom_category);
  }
}
