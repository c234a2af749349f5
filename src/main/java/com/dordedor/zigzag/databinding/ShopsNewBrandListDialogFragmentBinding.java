/*
 * Declares the binding for the shops_new_brand_list_dialog_fragment layout. It exposes the
 * layout's ImageView, RecyclerView and Toolbar as final fields and holds one bindable
 * NewBrandListViewModel. A subclass maps those three views from the inflated layout and hands them
 * to the constructor, then implements setBrand to store the model and schedule updates. Callers
 * get an instance through bind on an existing view or through inflate with a LayoutInflater, then
 * reach the views through the fields.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.shops.ranking.new_brand.NewBrandListViewModel;

public abstract class ShopsNewBrandListDialogFragmentBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned, so each field refers to a view of this
   * binding's root for the binding's whole life.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected NewBrandListViewModel brand;

  /**
   * The views arrive as image, recycler, toolbar, and a subclass must pass them in that order to
   * fill the matching fields.
   */
  protected ShopsNewBrandListDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public static ShopsNewBrandListDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopsNewBrandListDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ShopsNewBrandListDialogFragmentBinding)bind(component, view, R.layout.shops_new_brand_list_dialog_fragment);
  }

  @NonNull
  public static ShopsNewBrandListDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShopsNewBrandListDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopsNewBrandListDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the parent for layout params, and attachToRoot set to true also adds the
    // inflated view to it.
    return (ShopsNewBrandListDialogFragmentBinding)inflateInternal(inflater, R.layout.shops_new_brand_list_dialog_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShopsNewBrandListDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the dialog code must place the returned root
    // itself.
    return (ShopsNewBrandListDialogFragmentBinding)inflateInternal(inflater, R.layout.shops_new_brand_list_dialog_fragment, null, false, component);
  }

  @Nullable
  public NewBrandListViewModel getBrand() {
    return brand;
  }

  public abstract void setBrand(@Nullable NewBrandListViewModel brand);
}
