/*
 * Binds the store custom category list layout to a StoreCustomCategoryGroupUIModel and exposes no
 * individual views. Every inflate overload ends in inflateInternal with
 * view_ux_store_custom_category_list. Both bind overloads wrap a root that is already inflated
 * from it. The model is reached only through setModel and getModel.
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
import com.dordedor.zigzag.presentation.model.StoreCustomCategoryGroupUIModel;

public abstract class StoreCustomCategoryListBinding extends ViewDataBinding {
  @Bindable
  protected StoreCustomCategoryGroupUIModel mModel;

  /**
   * With no view fields, the constructor only hands the component, root and field count to
   * ViewDataBinding.
   */
  protected StoreCustomCategoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract here, so a subclass decides how the group model is stored and applied.
   */
  public abstract void setModel(@Nullable StoreCustomCategoryGroupUIModel model);

  @Nullable
  public StoreCustomCategoryGroupUIModel getModel() {
    return mModel;
  }

  @NonNull
  public static StoreCustomCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component is the default one, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreCustomCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreCustomCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters. attachToRoot true also adds the view to root.
    return ViewDataBinding.<StoreCustomCategoryListBinding>inflateInternal(inflater, R.layout.view_ux_store_custom_category_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StoreCustomCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attach is false, so the view is returned with no parent.
    return ViewDataBinding.<StoreCustomCategoryListBinding>inflateInternal(inflater, R.layout.view_ux_store_custom_category_list, null, false, component);
  }

  public static StoreCustomCategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreCustomCategoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only when the view is the root of view_ux_store_custom_category_list, since the
    // result is cast to this type.
    return (StoreCustomCategoryListBinding)bind(component, view, R.layout.view_ux_store_custom_category_list);
  }
}
