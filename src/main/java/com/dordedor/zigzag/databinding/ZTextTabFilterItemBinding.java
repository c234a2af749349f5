/*
 * Gives typed access to the z_text_tab_filter_item layout, which holds a single ZTextTabItem. It
 * also holds two bindable variables, an ActionMediator named selectedOption and a Filter. The tab
 * view is fixed at construction, and the variables are set later through abstract setters and read
 * through plain getters. The inflate and bind overloads all use this one layout id, and the
 * default component is used when none is passed.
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

public abstract class ZTextTabFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final ZTextTabItem tabItem;

  /**
   * Called selectedOption in this binding rather than option, so callers must use
   * setSelectedOption and getSelectedOption.
   */
  @Bindable
  protected ActionMediator selectedOption;

  @Bindable
  protected Filter filter;

  /**
   * The layout's only view is passed in here and kept in a final field.
   */
  protected ZTextTabFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZTextTabItem tabItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabItem = tabItem;
  }

  public abstract void setSelectedOption(@Nullable ActionMediator selectedOption);

  @Nullable
  public ActionMediator getSelectedOption() {
    return selectedOption;
  }

  /**
   * Abstract; getFilter returns null until a Filter has been stored.
   */
  public abstract void setFilter(@Nullable Filter filter);

  @Nullable
  public Filter getFilter() {
    return filter;
  }

  @NonNull
  public static ZTextTabFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZTextTabFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZTextTabFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZTextTabFilterItemBinding>inflateInternal(inflater, R.layout.z_text_tab_filter_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ZTextTabFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the tree detached; the caller must place getRoot() in a
    // container.
    return ViewDataBinding.<ZTextTabFilterItemBinding>inflateInternal(inflater, R.layout.z_text_tab_filter_item, null, false, component);
  }

  public static ZTextTabFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZTextTabFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tab view instead of inflating one. The cast assumes view is this layout's
    // root.
    return (ZTextTabFilterItemBinding)bind(component, view, R.layout.z_text_tab_filter_item);
  }
}
