/*
 * Exposes the views of the ddp_component_calendar_catalog_list layout (a tertiary gray button,
 * title, subtitle and description texts, two spacers, a divider, a ViewPager2) plus the binding of
 * an included skeleton layout, and carries one bindable CalendarCatalogItem. A caller first gets
 * an instance from inflateLayout or bindLayout, then passes the item through setCalendar.
 * setCalendar is abstract, while getCalendar only returns the protected field, so the getter
 * reports null until a setter implementation stores a value. Factory overloads with no component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.component.calender.CalendarCatalogItem;
import com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGrayMedium;

public abstract class CalendarCatalogListBinding extends ViewDataBinding {
  @NonNull
  public final ZButtonTertiaryGrayMedium button;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Space spacerTop;

  @NonNull
  public final Space spacerBottom;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  /**
   * Typed as a binding, not a View: the skeleton's own views are reached through this nested
   * object's fields.
   */
  @NonNull
  public final DdpComponentCalendarCatalogListSkeletonBinding list;

  /**
   * The paging widget; its adapter and pages are not configured by this class.
   */
  @NonNull
  public final ViewPager2 pager;

  @Bindable
  protected CalendarCatalogItem calendar;

  protected CalendarCatalogListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZButtonTertiaryGrayMedium button, ConstraintLayout container, View divider,
      LinearLayout contentLayout, Space spacerTop, Space spacerBottom, TextView titleText,
      TextView subtitleText, TextView descriptionText, DdpComponentCalendarCatalogListSkeletonBinding list,
      ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.container = container;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.spacerTop = spacerTop;
    this.spacerBottom = spacerBottom;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.list = list;
    this.pager = pager;
  }

  /**
   * Abstract, so the concrete binding decides how the item reaches the views; the annotation
   * allows null.
   */
  public abstract void setCalendar(@Nullable CalendarCatalogItem calendar);

  @Nullable
  public CalendarCatalogItem getCalendar() {
    // Returns the stored field, so a call before any setCalendar yields null.
    return calendar;
  }

  @NonNull
  public static CalendarCatalogListBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with root null and attachToRoot false, so the new root view is left
    // without a parent and its layout_* attributes unresolved.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CalendarCatalogListBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters; when true, the inflated
    // views are added to it.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarCatalogListBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Marked @Deprecated, yet the non-deprecated overloads above still route through it.
    return (CalendarCatalogListBinding)inflateInternal(inflater, R.layout.ddp_component_calendar_catalog_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static CalendarCatalogListBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (CalendarCatalogListBinding)inflateInternal(inflater, R.layout.ddp_component_calendar_catalog_list, null, false, bindingComponent);
  }

  public static CalendarCatalogListBinding bindLayout(@NonNull View view) {
    // Wraps an existing view tree inflated from this layout instead of creating views.
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarCatalogListBinding bindLayout(@NonNull View view,
      @Nullable Object bindingComponent) {
    // bind looks up the binding for the view with this layout id; the result is cast to this
    // class.
    return (CalendarCatalogListBinding)bind(bindingComponent, view, R.layout.ddp_component_calendar_catalog_list);
  }
}
