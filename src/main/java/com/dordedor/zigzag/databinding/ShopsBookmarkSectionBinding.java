/*
 * Declares the binding for the shops_bookmark_collection_shop_section layout, which exposes no
 * view references, only two bindable values: an ActionMediator viewModel and a
 * ShopSectionItemModel item. Each bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with that layout id, and the shorter forms supply DataBindingUtil's default
 * component. Both setters are abstract and left to a concrete subclass, and the getters return the
 * stored fields, which are null until set.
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
import com.dordedor.zigzag.presentation.model.CollectionItemModel;
import actions.ActionMediator;

public abstract class ShopsBookmarkSectionBinding extends ViewDataBinding {
  @Bindable
  protected ActionMediator viewModel;

  @Bindable
  protected CollectionItemModel.ShopSectionItemModel item;

  /**
   * Only the root view and the observed-field count are passed on, because the class holds no
   * child view fields.
   */
  protected ShopsBookmarkSectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ShopsBookmarkSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopsBookmarkSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ShopsBookmarkSectionBinding) ViewDataBinding.bind(component, view, R.layout.shops_bookmark_collection_shop_section);
  }

  @NonNull
  public static ShopsBookmarkSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShopsBookmarkSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopsBookmarkSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ShopsBookmarkSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.shops_bookmark_collection_shop_section, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShopsBookmarkSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must attach the returned root.
    return (ShopsBookmarkSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.shops_bookmark_collection_shop_section, null, false, component);
  }

  public abstract void setViewModel(@Nullable ActionMediator viewModel);

  public abstract void setItem(@Nullable CollectionItemModel.ShopSectionItemModel item);

  @Nullable
  public ActionMediator getViewModel() {
    return viewModel;
  }

  @Nullable
  public CollectionItemModel.ShopSectionItemModel getItem() {
    return item;
  }
}
