/*
 * Gives typed access to the view_ux_item_product_list_grid_group layout: a CirclePaginationView, a
 * count TextView and a RecyclerView. It declares no bindable variables, so a caller inflates or
 * binds it and then drives the three views directly through their public final fields.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.ui.widgets.CirclePaginationView;

public abstract class ProductListGridGroupBinding extends ViewDataBinding {
  @NonNull
  public final CirclePaginationView paginationView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The base class receives the local field count while this class keeps only the three view
   * references, fixed for the binding's life.
   */
  protected ProductListGridGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CirclePaginationView paginationView, TextView countText, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paginationView = paginationView;
    this.countText = countText;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ProductListGridGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with DataBindingUtil's default component; that overload
    // inflates a parentless hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductListGridGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductListGridGroupBinding>inflateInternal(inflater, R.layout.view_ux_item_product_list_grid_group, null, false, component);
  }

  @NonNull
  public static ProductListGridGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent supplied, the root's layout_ attributes are resolved against it; attachToRoot
    // decides whether the root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductListGridGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductListGridGroupBinding>inflateInternal(inflater, R.layout.view_ux_item_product_list_grid_group, root, attachToRoot, component);
  }

  public static ProductListGridGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductListGridGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of inflating a new one, then narrows
    // the result to this type.
    return (ProductListGridGroupBinding)bind(component, view, R.layout.view_ux_item_product_list_grid_group);
  }
}
