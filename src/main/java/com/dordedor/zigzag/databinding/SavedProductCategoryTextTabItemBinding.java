/*
 * Gives typed access to the single text view of the saved product category text tab item layout,
 * with static factories that inflate that layout or wrap a root already inflated from it. It
 * declares no bindable values, so it has no setters or getters beyond the view field. Every
 * factory passes R.layout.view_saved_product_category_text_tab_item to the base class, and the
 * overloads without a component use DataBindingUtil's default one.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class SavedProductCategoryTextTabItemBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView textView;

  /**
   * Only stores textView; _localFieldCount goes to the base class unchanged.
   */
  protected SavedProductCategoryTextTabItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public static SavedProductCategoryTextTabItemBinding bind(@androidx.annotation.NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SavedProductCategoryTextTabItemBinding bind(@androidx.annotation.NonNull View root,
      @androidx.annotation.Nullable Object component) {
    return (SavedProductCategoryTextTabItemBinding)bind(component, root, R.layout.view_saved_product_category_text_tab_item);
  }

  @androidx.annotation.NonNull
  public static SavedProductCategoryTextTabItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Ends in the deprecated overload with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static SavedProductCategoryTextTabItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is also added to root; with false, root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SavedProductCategoryTextTabItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return inflateInternal(inflater, R.layout.view_saved_product_category_text_tab_item, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SavedProductCategoryTextTabItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return inflateInternal(inflater, R.layout.view_saved_product_category_text_tab_item, null, false, component);
  }
}
