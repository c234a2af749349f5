/*
 * Holds two bound variables for R.layout.view_ux_item_store_home_category_list_type, an
 * ItemClickHandler named item and a StoreCategoryListTypeUiModel named listType, and exposes no
 * view fields. The inflate overloads create the view tree and bind wraps an already inflated root.
 * Each passes this layout id to ViewDataBinding. The getters read the protected fields, and
 * changes go through abstract setters a subclass implements.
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
import com.dordedor.zigzag.presentation.model.StoreCategoryListTypeUiModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ViewUxItemStoreHomeCategoryListTypeBinding extends ViewDataBinding {
  /**
   * Both fields are null until set, so getItem and getListType may return null, as their
   * annotations allow.
   */
  @Bindable
  protected ItemClickHandler item;

  @Bindable
  protected StoreCategoryListTypeUiModel listType;

  /**
   * Takes no view arguments and forwards all three to ViewDataBinding.
   */
  protected ViewUxItemStoreHomeCategoryListTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so a subclass decides what setting does. This class only reads the field back in
   * getItem.
   */
  public abstract void setItem(@Nullable ItemClickHandler item);

  @Nullable
  public ItemClickHandler getItem() {
    return item;
  }

  public abstract void setListType(@Nullable StoreCategoryListTypeUiModel listType);

  @Nullable
  public StoreCategoryListTypeUiModel getListType() {
    return listType;
  }

  @NonNull
  public static ViewUxItemStoreHomeCategoryListTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless
    // DataBindingUtil.setDefaultComponent registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUxItemStoreHomeCategoryListTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewUxItemStoreHomeCategoryListTypeBinding>inflateInternal(inflater, R.layout.view_ux_item_store_home_category_list_type, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUxItemStoreHomeCategoryListTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUxItemStoreHomeCategoryListTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add getRoot() to its container.
    return ViewDataBinding.<ViewUxItemStoreHomeCategoryListTypeBinding>inflateInternal(inflater, R.layout.view_ux_item_store_home_category_list_type, null, false, component);
  }

  public static ViewUxItemStoreHomeCategoryListTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUxItemStoreHomeCategoryListTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base-class result to this type. view should be the root of a
    // view_ux_item_store_home_category_list_type layout.
    return (ViewUxItemStoreHomeCategoryListTypeBinding)bind(component, view, R.layout.view_ux_item_store_home_category_list_type);
  }
}
