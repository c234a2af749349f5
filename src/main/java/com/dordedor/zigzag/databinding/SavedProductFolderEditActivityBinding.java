/*
 * Gives typed access to the views of the saved_product_folder_edit_activity layout (app bar,
 * toolbar, divider, product RecyclerView, loader and two medium empty views) and to one
 * SavedProductFolderEditViewModel variable. inflate and bind both resolve
 * R.layout.saved_product_folder_edit_activity through ViewDataBinding and cast the result. The
 * view model is then assigned through setEditModel, implemented by the concrete subclass, and read
 * back through getEditModel.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.saved.product.folder.edit.SavedProductFolderEditViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.google.android.material.appbar.AppBarLayout;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class SavedProductFolderEditActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * emptyView and errorView share the type ZEmptyViewMedium, so swapping them compiles without
   * complaint; choose by field name.
   */
  @NonNull
  public final ZEmptyViewMedium emptyView;

  @NonNull
  public final ZEmptyViewMedium errorView;

  @NonNull
  public final PinkMiniLoaderView loader;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View divider;

  @Bindable
  protected SavedProductFolderEditViewModel editModel;

  protected SavedProductFolderEditActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ZEmptyViewMedium emptyView,
      ZEmptyViewMedium errorView, PinkMiniLoaderView loader, RecyclerView productList,
      Toolbar toolbar, View divider) {
    // super must precede the assignments. It receives the component, root and observed-field
    // count; then the seven view references are fixed in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.loader = loader;
    this.productList = productList;
    this.toolbar = toolbar;
    this.divider = divider;
  }

  public abstract void setEditModel(@Nullable SavedProductFolderEditViewModel editModel);

  @Nullable
  public SavedProductFolderEditViewModel getEditModel() {
    return editModel;
  }

  @NonNull
  public static SavedProductFolderEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component, null unless registered, and with no parent; the caller
    // decides where the returned root view is placed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SavedProductFolderEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SavedProductFolderEditActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.saved_product_folder_edit_activity, null, false, component);
  }

  @NonNull
  public static SavedProductFolderEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SavedProductFolderEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A non-null parent lends its layout parameters to the root; attachToParent true also adds the
    // root to parent.
    return (SavedProductFolderEditActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.saved_product_folder_edit_activity, parent, attachToParent, component);
  }

  public static SavedProductFolderEditActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SavedProductFolderEditActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SavedProductFolderEditActivityBinding) ViewDataBinding.bind(component, view, R.layout.saved_product_folder_edit_activity);
  }
}
