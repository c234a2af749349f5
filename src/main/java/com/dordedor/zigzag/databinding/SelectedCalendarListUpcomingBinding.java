/*
 * Binds the upcoming-calendar list component layout: a horizontal divider, a container, a title, a
 * page indicator and a ViewPager2. These views are paired with one bindable value, a
 * SelectedCalendarListComponent. The inflate and bind overloads without a component argument
 * forward DataBindingUtil's default component to the deprecated overloads. Those overloads inflate
 * or bind ddp_component_selected_calendar_list_upcoming. The model goes in through the abstract
 * setter, and getCalendarModel returns the protected field, which is null until assigned.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.component.calender.upcoming.SelectedCalendarListComponent;
import com.dordedor.zigzag.presentation.ui.ddp.component.calender.upcoming.SelectedViewpagerIndicatorView;
import com.pelribex.design.z_components.divider.ZDividerHorizontal8;

public abstract class SelectedCalendarListUpcomingBinding extends ViewDataBinding {
  @Bindable
  protected SelectedCalendarListComponent calendarModel;

  @NonNull
  public final ZDividerHorizontal8 divider;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SelectedViewpagerIndicatorView indicator;

  /**
   * ViewPager2 shows no pages until an adapter is assigned to it, so holding this reference alone
   * displays nothing.
   */
  @NonNull
  public final ViewPager2 pager;

  /**
   * The five views come in already located in the inflated hierarchy and become final fields;
   * _localFieldCount passes unchanged to ViewDataBinding.
   */
  protected SelectedCalendarListUpcomingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZDividerHorizontal8 divider, LinearLayout container, TextView titleText,
      SelectedViewpagerIndicatorView indicator, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.container = container;
    this.titleText = titleText;
    this.indicator = indicator;
    this.pager = pager;
  }

  /**
   * A concrete subclass decides how a new calendar model reaches the views; null is permitted by
   * the annotation.
   */
  public abstract void setCalendarModel(@Nullable SelectedCalendarListComponent calendarModel);

  @Nullable
  public SelectedCalendarListComponent getCalendarModel() {
    return calendarModel;
  }

  @NonNull
  public static SelectedCalendarListUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectedCalendarListUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the component is not attached and its top element's
    // layout_ attributes are ignored.
    return ViewDataBinding.<SelectedCalendarListUpcomingBinding>inflateInternal(inflater, R.layout.ddp_component_selected_calendar_list_upcoming, null, false, component);
  }

  @NonNull
  public static SelectedCalendarListUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectedCalendarListUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the result is added to root immediately; otherwise root only
    // shapes the layout parameters.
    return ViewDataBinding.<SelectedCalendarListUpcomingBinding>inflateInternal(inflater, R.layout.ddp_component_selected_calendar_list_upcoming, root, attachToRoot, component);
  }

  public static SelectedCalendarListUpcomingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectedCalendarListUpcomingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast takes for granted that the view came from
    // ddp_component_selected_calendar_list_upcoming.
    return (SelectedCalendarListUpcomingBinding)bind(component, view, R.layout.ddp_component_selected_calendar_list_upcoming);
  }
}
