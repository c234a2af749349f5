/*
 * Holds the view reference and two bindable variables for the new_store_home_category_item layout:
 * a category TextView, an ActionMediator model and a Filter. The setters are abstract, so a
 * concrete subclass decides how setting model or filter updates the view, while the getters here
 * only return the stored fields. The static inflate and bind overloads mirror each other: those
 * without a component pass the default one, and all of them use the same layout id.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.domain.model.Filter;

public abstract class StoreHomeCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryTextView;

  @Bindable
  protected ActionMediator mModel;

  @Bindable
  protected Filter mFilter;

  protected StoreHomeCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryTextView = categoryTextView;
  }

  public abstract void setModel(@Nullable ActionMediator model);

  @Nullable
  public ActionMediator getModel() {
    return mModel;
  }

  public abstract void setFilter(@Nullable Filter filter);

  @Nullable
  public Filter getFilter() {
    return mFilter;
  }

  @NonNull
  public static StoreHomeCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the item is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreHomeCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreHomeCategoryItemBinding>inflateInternal(inflater, R.layout.new_store_home_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static StoreHomeCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreHomeCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives an item view that has no parent, ready for a caller to add it.
    return ViewDataBinding.<StoreHomeCategoryItemBinding>inflateInternal(inflater, R.layout.new_store_home_category_item, null, false, component);
  }

  public static StoreHomeCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreHomeCategoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id; the cast assumes view is the root of
    // new_store_home_category_item.
    return (StoreHomeCategoryItemBinding)bind(component, view, R.layout.new_store_home_category_item);
  }
}
