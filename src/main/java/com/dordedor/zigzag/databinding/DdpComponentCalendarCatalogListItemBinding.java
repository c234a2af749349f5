/*
 * Connects the ddp_component_calendar_catalog_list_item layout to one
 * DDPCalendarCatalogListItemUIModel and exposes its views under two sets of field names. The
 * constructor receives six views and stores five of them a second time under alias fields, so
 * eleven fields refer to six objects. Callers inflate or bind through the static factories, then
 * push the model with setCalendarItem.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.component.calender.DDPCalendarCatalogListItemUIModel;

public abstract class DdpComponentCalendarCatalogListItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout itemLayout;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final TextView itemPrice;

  /**
   * A plain View rather than a TextView or ImageView. The vDimmed alias below refers to this same
   * object.
   */
  @NonNull
  public final View itemDivider;

  /**
   * The views by their layout names (@id/flBanner, @id/vDimmed): the same views as itemLayout,
   * itemImage, itemDivider, itemPrice (the title text) and itemTitle (the description text).
   */
  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final View vDimmed;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDescription;

  /**
   * Starts as null. Layout expressions that read it see null until setCalendarItem runs.
   */
  @Bindable
  protected DDPCalendarCatalogListItemUIModel mCalendarItem;

  /**
   * itemDate is the one constructor view that gets no alias field.
   */
  protected DdpComponentCalendarCatalogListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout itemLayout, ImageView itemImage, TextView itemTitle,
      TextView itemDate, TextView itemPrice, View itemDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
    this.itemDate = itemDate;
    this.itemPrice = itemPrice;
    this.itemDivider = itemDivider;
    // The aliases are assigned from the constructor parameters, so changing the parameter order
    // moves both a field and its alias. Any call on an alias, such as setText or setVisibility,
    // acts on the same view as its counterpart.
    this.flBanner = itemLayout;
    this.ivBanner = itemImage;
    this.vDimmed = itemDivider;
    // Note the crossing: tvTitle is the price view and tvDescription is the title view. For
    // example, tvTitle.setText(...) changes what itemPrice shows.
    this.tvTitle = itemPrice;
    this.tvDescription = itemTitle;
  }

  /**
   * Implemented by the concrete subclass. Null is accepted.
   */
  public abstract void setCalendarItem(@Nullable DDPCalendarCatalogListItemUIModel calendarItem);

  @Nullable
  public DDPCalendarCatalogListItemUIModel getCalendarItem() {
    return mCalendarItem;
  }

  @NonNull
  public static DdpComponentCalendarCatalogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpComponentCalendarCatalogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdpComponentCalendarCatalogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload yields this layout.
    return ViewDataBinding.<DdpComponentCalendarCatalogListItemBinding>inflateInternal(inflater, R.layout.ddp_component_calendar_catalog_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DdpComponentCalendarCatalogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false. The root gets no parent layout params until it
    // is added to a parent.
    return ViewDataBinding.<DdpComponentCalendarCatalogListItemBinding>inflateInternal(inflater, R.layout.ddp_component_calendar_catalog_list_item, null, false, component);
  }

  public static DdpComponentCalendarCatalogListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpComponentCalendarCatalogListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds only for a view inflated from ddp_component_calendar_catalog_list_item. Otherwise
    // the lookup fails with an exception.
    return (DdpComponentCalendarCatalogListItemBinding)bind(component, view, R.layout.ddp_component_calendar_catalog_list_item);
  }
}
