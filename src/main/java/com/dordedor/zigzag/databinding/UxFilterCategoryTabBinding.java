/*
 * Abstract binding for the ux_filter_category_tab layout, exposing titleView and two bindable
 * variables, category and filter. The static inflate and bind factories all resolve to
 * R.layout.ux_filter_category_tab, and the shorter overloads supply
 * DataBindingUtil.getDefaultComponent(). Setters are abstract, so storing a value and rebinding
 * are left to the concrete subclass, while the getters return the protected fields.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.domain.model.Filter;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class UxFilterCategoryTabBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleView;

  @Bindable
  protected ItemClickHandler category;

  @Bindable
  protected Filter filter;

  protected UxFilterCategoryTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView) {
    // titleView is the only view exposed; it is fixed once the base constructor has run.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  @NonNull
  public static UxFilterCategoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller attaches the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UxFilterCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UxFilterCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with this layout's id.
    return ViewDataBinding.<UxFilterCategoryTabBinding>inflateInternal(inflater, R.layout.ux_filter_category_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UxFilterCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UxFilterCategoryTabBinding>inflateInternal(inflater, R.layout.ux_filter_category_tab, null, false, component);
  }

  public static UxFilterCategoryTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UxFilterCategoryTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout and casts the binding to this type.
    return (UxFilterCategoryTabBinding)bind(component, view, R.layout.ux_filter_category_tab);
  }

  /**
   * Abstract, so how a new category reaches titleView is decided by the implementing class.
   */
  public abstract void setCategory(@Nullable ItemClickHandler category);

  @Nullable
  public ItemClickHandler getCategory() {
    // Returns the field as last assigned, null if no setter has stored a value.
    return category;
  }

  /**
   * Abstract like setCategory; the implementing class decides whether and when the views are
   * refreshed.
   */
  public abstract void setFilter(@Nullable Filter filter);

  @Nullable
  public Filter getFilter() {
    // Reads the protected field directly; no rebind or check happens here.
    return filter;
  }
}
