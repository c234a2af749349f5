/*
 * Binds the z_text_tab_filter_item_with_line layout, giving typed access to one ZTextTabItem and
 * two bindable variables. selection holds an ActionMediator and filter holds a domain Filter. Each
 * has an abstract setter for a concrete subclass to implement and a getter returning the stored
 * field. Inflate overloads build the tree and bind overloads wrap an existing one, all with the
 * same layout id.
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

public abstract class ZTextTabFilterItemWithLineBinding extends ViewDataBinding {
  /**
   * Typed as ZTextTabItem, so callers reach tab-specific behaviour through that type without a
   * cast.
   */
  @NonNull
  public final ZTextTabItem tabItem;

  /**
   * Stored as given, and independent of filter; either can be null while the other is set.
   */
  @Bindable
  protected ActionMediator selection;

  /**
   * Holds the domain Filter shown by this tab; null until setFilter stores one.
   */
  @Bindable
  protected Filter filter;

  protected ZTextTabFilterItemWithLineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZTextTabItem tabItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabItem = tabItem;
  }

  public abstract void setSelection(@Nullable ActionMediator selection);

  @Nullable
  public ActionMediator getSelection() {
    return selection;
  }

  public abstract void setFilter(@Nullable Filter filter);

  @Nullable
  public Filter getFilter() {
    return filter;
  }

  @NonNull
  public static ZTextTabFilterItemWithLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZTextTabFilterItemWithLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the tab view takes its layout params from root
    // without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZTextTabFilterItemWithLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.z_text_tab_filter_item_with_line, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ZTextTabFilterItemWithLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.z_text_tab_filter_item_with_line, null, false, component);
  }

  public static ZTextTabFilterItemWithLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZTextTabFilterItemWithLineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing tree; the cast depends on the view coming from the tab filter item layout.
    return (ZTextTabFilterItemWithLineBinding)ViewDataBinding.bind(component, view, R.layout.z_text_tab_filter_item_with_line);
  }
}
