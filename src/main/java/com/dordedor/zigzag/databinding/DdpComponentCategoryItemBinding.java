/*
 * Binds the ddp_component_category_item layout to one CategoryItem.MenuUiModel and exposes no view
 * fields, so what the item shows is driven through setItem rather than through direct view access.
 * A caller gets an instance from inflateLayout, which creates the views, or from bindLayout, which
 * wraps existing ones, then sets the item. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.dordedor.zigzag.presentation.ui.ddp.component.category.CategoryItem;

public abstract class DdpComponentCategoryItemBinding extends ViewDataBinding {
  /**
   * The type is CategoryItem.MenuUiModel, so other kinds of CategoryItem cannot be bound here.
   */
  @Bindable
  protected CategoryItem.MenuUiModel item;

  /**
   * Takes no view arguments because the class holds no view references; only the component, root
   * and observed-field count reach ViewDataBinding.
   */
  protected DdpComponentCategoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; a null item is allowed by the annotation.
   */
  public abstract void setItem(@Nullable CategoryItem.MenuUiModel item);

  @Nullable
  public CategoryItem.MenuUiModel getItem() {
    // Null until setItem has stored a value.
    return item;
  }

  @NonNull
  public static DdpComponentCategoryItemBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null root and attachToRoot false, so the new root view has no
    // parent.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpComponentCategoryItemBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the views are added to root; when false, root only supplies layout
    // parameters.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DdpComponentCategoryItemBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The result of inflateInternal is cast to this class because the resource id is this class's
    // layout.
    return (DdpComponentCategoryItemBinding)inflateInternal(inflater, R.layout.ddp_component_category_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DdpComponentCategoryItemBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DdpComponentCategoryItemBinding)inflateInternal(inflater, R.layout.ddp_component_category_item, null, false, bindingComponent);
  }

  public static DdpComponentCategoryItemBinding bindLayout(@NonNull View view) {
    // Use it when the views were already inflated from ddp_component_category_item.
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpComponentCategoryItemBinding bindLayout(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (DdpComponentCategoryItemBinding)bind(bindingComponent, view, R.layout.ddp_component_category_item);
  }
}
