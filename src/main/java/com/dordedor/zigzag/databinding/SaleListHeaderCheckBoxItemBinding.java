/*
 * Binds the sale_list_header_check_box_item layout, holding its ZCheckBoxSmall, thumbnail
 * ImageView and title TextView. It also holds two bindable variables: an ActionMediator named
 * header and a SaleListItem.SaleListHeaderItem named headerItem. Static overloads inflate the
 * layout or attach to an existing view, all ending in ViewDataBinding.inflateInternal or the
 * protected bind, with DataBindingUtil's default component when none is given. The caller then
 * sets both variables through the abstract setters.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.SaleListItem;
import com.pelribex.design.z_components.control.check.normal.ZCheckBoxSmall;

public abstract class SaleListHeaderCheckBoxItemBinding extends ViewDataBinding {
  @NonNull
  public final ZCheckBoxSmall checkBox;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  /**
   * Starts null and is returned as-is by getHeader; the same holds for headerItem and
   * getHeaderItem.
   */
  @Bindable
  protected ActionMediator header;

  @Bindable
  protected SaleListItem.SaleListHeaderItem headerItem;

  /**
   * checkBox, thumbnail and title are stored exactly as passed; each is declared non-null and
   * final.
   */
  protected SaleListHeaderCheckBoxItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZCheckBoxSmall checkBox, ImageView thumbnail, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  public abstract void setHeader(@Nullable ActionMediator header);

  @Nullable
  public ActionMediator getHeader() {
    return header;
  }

  /**
   * Null is accepted; a concrete subclass implements how the item reaches the layout.
   */
  public abstract void setHeaderItem(@Nullable SaleListItem.SaleListHeaderItem headerItem);

  @Nullable
  public SaleListItem.SaleListHeaderItem getHeaderItem() {
    return headerItem;
  }

  @NonNull
  public static SaleListHeaderCheckBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, so no parent's layout
    // params are applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SaleListHeaderCheckBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the layout is added to root; with false, root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SaleListHeaderCheckBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SaleListHeaderCheckBoxItemBinding>inflateInternal(inflater, R.layout.sale_list_header_check_box_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SaleListHeaderCheckBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SaleListHeaderCheckBoxItemBinding>inflateInternal(inflater, R.layout.sale_list_header_check_box_item, null, false, component);
  }

  public static SaleListHeaderCheckBoxItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SaleListHeaderCheckBoxItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from sale_list_header_check_box_item.
    return (SaleListHeaderCheckBoxItemBinding)bind(component, view, R.layout.sale_list_header_check_box_item);
  }
}
