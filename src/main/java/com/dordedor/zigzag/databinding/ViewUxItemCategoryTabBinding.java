/*
 * Binds the category tab row layout: a small text-tab filter list, a scrollable medium tab bar,
 * top and bottom dividers, and two bindable variables, an action target and a category filter
 * model. The views come in through the constructor from the concrete subclass, and data goes in
 * through setItem and setCategory, whose implementations there decide how each value reaches the
 * views. Every static inflate and bind overload resolves to the view_ux_item_category_tab layout.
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
import com.dordedor.zigzag.presentation.model.CategoryFilterTabUIModel;
import com.dordedor.zigzag.presentation.ui.common.recycler_view.text_tab.ZTextTabFilterRecyclerViewSmall;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;
import com.pelribex.design.z_components.tab.text.scrollable.ZTextTabScrollableMedium;

public abstract class ViewUxItemCategoryTabBinding extends ViewDataBinding {
  @NonNull
  public final ZTextTabFilterRecyclerViewSmall filterList;

  @NonNull
  public final ZTextTabScrollableMedium tabs;

  @NonNull
  public final ZDividerHorizontal1 topDivider;

  @NonNull
  public final ZDividerHorizontal1 bottomDivider;

  /**
   * Both variables start as null; each getter returns its field as is.
   */
  @Bindable
  protected ActionMediator item;

  @Bindable
  protected CategoryFilterTabUIModel category;

  /**
   * Takes four ready views; both dividers have the same type, so only the argument order tells the
   * top divider from the bottom one.
   */
  protected ViewUxItemCategoryTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZTextTabFilterRecyclerViewSmall filterList, ZTextTabScrollableMedium tabs,
      ZDividerHorizontal1 topDivider, ZDividerHorizontal1 bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterList = filterList;
    this.tabs = tabs;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  public abstract void setItem(@Nullable ActionMediator item);

  @Nullable
  public ActionMediator getItem() {
    return item;
  }

  /**
   * Abstract here, so the concrete subclass defines what setting the category does to the views.
   */
  public abstract void setCategory(@Nullable CategoryFilterTabUIModel category);

  @Nullable
  public CategoryFilterTabUIModel getCategory() {
    return category;
  }

  /**
   * Delegates to the deprecated two-argument overload with the default component, so the root is
   * returned without a parent.
   */
  @NonNull
  public static ViewUxItemCategoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUxItemCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUxItemCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewUxItemCategoryTabBinding)inflateInternal(inflater, R.layout.view_ux_item_category_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewUxItemCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewUxItemCategoryTabBinding)inflateInternal(inflater, R.layout.view_ux_item_category_tab, null, false, component);
  }

  public static ViewUxItemCategoryTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a view_ux_item_category_tab layout for the cast to this type to
   * hold.
   */
  @Deprecated
  public static ViewUxItemCategoryTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewUxItemCategoryTabBinding)bind(component, view, R.layout.view_ux_item_category_tab);
  }
}
