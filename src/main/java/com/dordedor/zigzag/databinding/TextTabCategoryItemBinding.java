/*
 * Inflates or binds z_text_tab_category_item and keeps its one ZTextTabItem. It has two bindable
 * variables, an ActionMediator handler and a domain Filter, each with an abstract setter and a
 * getter that returns the protected field. The inflate and bind overloads fill in
 * DataBindingUtil.getDefaultComponent() and pass the fixed layout id to ViewDataBinding.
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

import actions.ActionMediator;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.domain.model.Filter;
import com.pelribex.design.z_components.tab.text.ZTextTabItem;

public abstract class TextTabCategoryItemBinding extends ViewDataBinding {
  /**
   * This is the only view reference kept; other views, if any, must be found through getRoot().
   */
  @NonNull
  public final ZTextTabItem tabItem;

  @Bindable
  protected ActionMediator handler;

  /**
   * The bindable variable holds a domain model, not a view model; it stays null until setFilter
   * stores one.
   */
  @Bindable
  protected Filter filter;

  protected TextTabCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZTextTabItem tabItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabItem = tabItem;
  }

  public abstract void setHandler(@Nullable ActionMediator handler);

  @Nullable
  public ActionMediator getHandler() {
    return handler;
  }

  /**
   * The method is abstract; null is allowed.
   */
  public abstract void setFilter(@Nullable Filter filter);

  @Nullable
  public Filter getFilter() {
    // This returns the last filter the subclass stored, or null.
    return filter;
  }

  @NonNull
  public static TextTabCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextTabCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The four-argument form does the work, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextTabCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path uses this one layout id.
    return ViewDataBinding.<TextTabCategoryItemBinding>inflateInternal(inflater, R.layout.z_text_tab_category_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TextTabCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TextTabCategoryItemBinding>inflateInternal(inflater, R.layout.z_text_tab_category_item, null, false, component);
  }

  public static TextTabCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextTabCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of z_text_tab_category_item.
    return (TextTabCategoryItemBinding)bind(component, view, R.layout.z_text_tab_category_item);
  }
}
