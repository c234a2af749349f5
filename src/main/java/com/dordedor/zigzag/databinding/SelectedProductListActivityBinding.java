/*
 * Binds the selected_product_list_activity layout: app bar, toolbar, title and count text, a small
 * empty view and one product RecyclerView. It holds one bindable SelectedProductListViewModel that
 * the layout reads. The value is stored by an abstract setter that a concrete subclass implements.
 * An instance comes from inflate, for example as an activity's content, or from bind on an
 * existing view. Both paths use R.layout.selected_product_list_activity.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.selected.SelectedProductListViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.pelribex.design.z_components.emptyview.ZEmptyViewSmall;

public abstract class SelectedProductListActivityBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it cannot be swapped after
   * creation.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * ZEmptyViewSmall from the layout; whether it or productList shows is up to the layout's
   * expressions or the caller, not to this class.
   */
  @NonNull
  public final ZEmptyViewSmall emptyView;

  /**
   * Needs an adapter and layout manager from the caller; the binding supplies only the view.
   */
  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  /**
   * State read by the layout; null until setSelectedProductState is called, so expressions that
   * use it must tolerate null.
   */
  @Bindable
  protected SelectedProductListViewModel selectedProductState;

  /**
   * Stores six view references after the superclass constructor, in parameter order.
   */
  protected SelectedProductListActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ZEmptyViewSmall emptyView,
      RecyclerView productList, Toolbar toolbar, TextView titleText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.emptyView = emptyView;
    this.productList = productList;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.countText = countText;
  }

  /**
   * Abstract; a concrete subclass decides how the new state reaches the title, count and list
   * views.
   */
  public abstract void setSelectedProductState(
      @Nullable SelectedProductListViewModel selectedProductState);

  @Nullable
  public SelectedProductListViewModel getSelectedProductState() {
    return selectedProductState;
  }

  @NonNull
  public static SelectedProductListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and, through the two-argument overload, inflates with no parent,
    // which suits setting an activity's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectedProductListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectedProductListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this activity layout by id; the type parameter fixes the return type without a cast
    // here.
    return ViewDataBinding.<SelectedProductListActivityBinding>inflateInternal(inflater, R.layout.selected_product_list_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SelectedProductListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectedProductListActivityBinding>inflateInternal(inflater, R.layout.selected_product_list_activity, null, false, component);
  }

  public static SelectedProductListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectedProductListActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of bind for this layout id; a view from another layout does not fit this
    // binding type.
    return (SelectedProductListActivityBinding)bind(component, view, R.layout.selected_product_list_activity);
  }
}
