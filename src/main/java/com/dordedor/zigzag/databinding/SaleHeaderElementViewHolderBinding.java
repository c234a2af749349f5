/*
 * Binds a SaleListItem.HeaderItem to the sale_header_element_view_holder layout and exposes its
 * Button and title TextView as final fields. After inflate or bind, the header item is set through
 * the abstract setSaleHeaderItem, and getSaleHeaderItem only returns the protected field. Each
 * inflate and bind overload ends in the base class with that layout id, using the default binding
 * component unless one is passed.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.SaleListItem;

public abstract class SaleHeaderElementViewHolderBinding extends ViewDataBinding {
  /**
   * Null until a header item is stored, since the field has no initial value.
   */
  @Bindable
  protected SaleListItem.HeaderItem saleHeaderItem;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView titleText;

  protected SaleHeaderElementViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = titleText;
  }

  public abstract void setSaleHeaderItem(@Nullable SaleListItem.HeaderItem saleHeaderItem);

  @Nullable
  public SaleListItem.HeaderItem getSaleHeaderItem() {
    return saleHeaderItem;
  }

  @NonNull
  public static SaleHeaderElementViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SaleHeaderElementViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a RecyclerView adapter creates this view, attachToRoot must be false, since the
    // RecyclerView adds the view itself and a view with a parent cannot be added twice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SaleHeaderElementViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the layout maps to this binding class; any other mapping fails at runtime
    // with ClassCastException.
    return (SaleHeaderElementViewHolderBinding)inflateInternal(inflater, R.layout.sale_header_element_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SaleHeaderElementViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SaleHeaderElementViewHolderBinding)inflateInternal(inflater, R.layout.sale_header_element_view_holder, null, false, component);
  }

  public static SaleHeaderElementViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SaleHeaderElementViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SaleHeaderElementViewHolderBinding)bind(component, view, R.layout.sale_header_element_view_holder);
  }
}
