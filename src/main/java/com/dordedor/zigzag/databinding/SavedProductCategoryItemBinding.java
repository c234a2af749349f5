/*
 * Binds the saved_product_category_item layout, whose only exposed view is a ZChipTab, to a
 * SavedProductCategoryUIModel and an ItemClickHandler. Every inflate and bind overload reaches
 * ViewDataBinding with R.layout.saved_product_category_item and casts the result. The two
 * variables are set through abstract setters the concrete subclass implements, and the getters
 * return the stored fields.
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
import com.dordedor.zigzag.presentation.model.SavedProductCategoryUIModel;
import com.pelribex.design.z_components.button.chip.ZChipTab;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class SavedProductCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ZChipTab categoryTab;

  @Bindable
  protected SavedProductCategoryUIModel productModel;

  @Bindable
  protected ItemClickHandler itemHandler;

  protected SavedProductCategoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZChipTab categoryTab) {
    // super runs first with component, root and observed-field count; then the chip tab reference
    // is fixed in a final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryTab = categoryTab;
  }

  public abstract void setProductModel(@Nullable SavedProductCategoryUIModel productModel);

  @Nullable
  public SavedProductCategoryUIModel getProductModel() {
    return productModel;
  }

  public abstract void setItemHandler(@Nullable ItemClickHandler itemHandler);

  @Nullable
  public ItemClickHandler getItemHandler() {
    return itemHandler;
  }

  @NonNull
  public static SavedProductCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, null unless registered, and no parent, so the root's layout_
    // attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SavedProductCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SavedProductCategoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.saved_product_category_item, null, false, component);
  }

  @NonNull
  public static SavedProductCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SavedProductCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Pass attachToParent false for views their container adds itself, such as RecyclerView items;
    // true adds the root to parent here.
    return (SavedProductCategoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.saved_product_category_item, parent, attachToParent, component);
  }

  public static SavedProductCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SavedProductCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SavedProductCategoryItemBinding) ViewDataBinding.bind(component, view, R.layout.saved_product_category_item);
  }
}
