/*
 * Abstract data binding for the shop_ranking_department_tab_item layout, which exposes no views.
 * It only holds two bindable variables, a click handler and a department item. The inflate and
 * bind overloads create or wrap the view tree for this layout id, defaulting the component to
 * DataBindingUtil.getDefaultComponent(). Each variable has an abstract setter for the subclass and
 * a getter that returns the protected field.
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

import com.dordedor.zigzag.databinding.ItemClickHandler;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.shops.ranking.widget.ShopRankingDepartmentItem;

public abstract class ShopRankingDepartmentTabItemBinding extends ViewDataBinding {
  /**
   * Bindable so layout expressions can use the handler; stays null until setDepartmentTab is
   * called.
   */
  @Bindable
  protected ItemClickHandler departmentTab;

  /**
   * Holds the item data for the layout's expressions; null until setRankingWidget assigns it.
   */
  @Bindable
  protected ShopRankingDepartmentItem rankingWidget;

  /**
   * Takes no view arguments because this layout has no view with an id that the binding exposes.
   */
  protected ShopRankingDepartmentTabItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Each setter is abstract so the subclass can mark its own dirty bit and rebind.
   */
  public abstract void setDepartmentTab(@Nullable ItemClickHandler departmentTab);

  @Nullable
  public ItemClickHandler getDepartmentTab() {
    return departmentTab;
  }

  public abstract void setRankingWidget(@Nullable ShopRankingDepartmentItem rankingWidget);

  @Nullable
  public ShopRankingDepartmentItem getRankingWidget() {
    return rankingWidget;
  }

  @NonNull
  public static ShopRankingDepartmentTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopRankingDepartmentTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root that the caller must attach.
    return ViewDataBinding.<ShopRankingDepartmentTabItemBinding>inflateInternal(inflater, R.layout.shop_ranking_department_tab_item, null, false, component);
  }

  @NonNull
  public static ShopRankingDepartmentTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopRankingDepartmentTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopRankingDepartmentTabItemBinding>inflateInternal(inflater, R.layout.shop_ranking_department_tab_item, root, attachToRoot, component);
  }

  public static ShopRankingDepartmentTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopRankingDepartmentTabItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding built from the view's tags, and the result is cast to this
    // type.
    return (ShopRankingDepartmentTabItemBinding)bind(component, view, R.layout.shop_ranking_department_tab_item);
  }
}
