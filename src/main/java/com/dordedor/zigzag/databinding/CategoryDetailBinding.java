/*
 * Abstract binding for the view_ux_item_category_detail layout. It holds the layout's image view,
 * table layout and divider, plus two bindable variables: a click handler and a
 * CategoryDetailUIModel. A concrete subclass implements the setters that schedule binding. The
 * static inflate and bind methods create or attach a binding for that layout, using
 * DataBindingUtil's default component unless one is given.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.CategoryDetailUIModel;

public abstract class CategoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final View divider;

  /**
   * Read through getCategory and written only by the subclass's setCategory.
   */
  @Bindable
  protected ItemClickHandler category;

  @Bindable
  protected CategoryDetailUIModel categoryItem;

  /**
   * _localFieldCount is the number of observer slots the subclass uses; it is passed straight to
   * ViewDataBinding.
   */
  protected CategoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TableLayout tableLayout, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.tableLayout = tableLayout;
    this.divider = divider;
  }

  public abstract void setCategory(@Nullable ItemClickHandler category);

  @Nullable
  public ItemClickHandler getCategory() {
    return category;
  }

  public abstract void setCategoryItem(@Nullable CategoryDetailUIModel categoryItem);

  @Nullable
  public CategoryDetailUIModel getCategoryItem() {
    return categoryItem;
  }

  @NonNull
  public static CategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null root and attachToRoot false, the inflated view has no parent, so the layout_
    // attributes on its root are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CategoryDetailBinding>inflateInternal(inflater, R.layout.view_ux_item_category_detail, null, false, component);
  }

  @NonNull
  public static CategoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryDetailBinding>inflateInternal(inflater, R.layout.view_ux_item_category_detail, root, attachToRoot, component);
  }

  public static CategoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_ux_item_category_detail.
    return (CategoryDetailBinding)bind(component, view, R.layout.view_ux_item_category_detail);
  }
}
