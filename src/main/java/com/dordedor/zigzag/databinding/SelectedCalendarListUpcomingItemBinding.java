/*
 * Gives typed access to the five views of ddp_component_selected_calendar_list_upcoming_item,
 * which are one image and four text views. It also holds one bindable CalendarUpcomingListItem.
 * The constructor stores each view in a final field once the base class is set up. The abstract
 * setViewModel lets the implementing subclass store and apply the item, and getViewModel returns
 * whatever was last stored. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, while bind wraps a view that already exists. Overloads without
 * a component argument use DataBindingUtil's default one.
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

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.component.calender.upcoming.CalendarUpcomingListItem;

public abstract class SelectedCalendarListUpcomingItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView countText;

  @Bindable
  protected CalendarUpcomingListItem viewModel;

  protected SelectedCalendarListUpcomingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, TextView title, TextView subtitle, TextView dateText,
      TextView countText) {
    // _localFieldCount sizes the set of observable fields the base class watches for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.dateText = dateText;
    // The four TextView arguments share one type, so they must arrive in the declared order. A
    // swapped call would still compile but would fill the wrong text views.
    this.countText = countText;
  }

  public abstract void setViewModel(@Nullable CalendarUpcomingListItem viewModel);

  @Nullable
  public CalendarUpcomingListItem getViewModel() {
    return viewModel;
  }

  @NonNull
  public static SelectedCalendarListUpcomingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component. That component
    // is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectedCalendarListUpcomingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectedCalendarListUpcomingItemBinding>inflateInternal(inflater, R.layout.ddp_component_selected_calendar_list_upcoming_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectedCalendarListUpcomingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectedCalendarListUpcomingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the attaching form called with a null root and attachToRoot false.
    return ViewDataBinding.<SelectedCalendarListUpcomingItemBinding>inflateInternal(inflater, R.layout.ddp_component_selected_calendar_list_upcoming_item, null, false, component);
  }

  public static SelectedCalendarListUpcomingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectedCalendarListUpcomingItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have come from this layout, because the result is cast to this type.
    return (SelectedCalendarListUpcomingItemBinding)bind(component, view, R.layout.ddp_component_selected_calendar_list_upcoming_item);
  }
}
