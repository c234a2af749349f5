/*
 * Declares the binding for a vertical upcoming-calendar item: public references to the layout's
 * barrier, image, two spaces, divider and seven text views, plus a bindable
 * CalendarUpcomingVerticalItem. A concrete subclass implements setItem and moves the item into the
 * views; this class only stores the views and offers factory methods. Every inflate and bind
 * overload ends in inflateInternal or bind with the
 * ddp_component_selected_calendar_list_upcoming_vertical_item layout, using the default
 * DataBindingComponent when none is given.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.presentation.ui.ddp.component.calender.upcoming.CalendarUpcomingVerticalItem;

public abstract class DdpSelectedCalendarUpcomingVerticalItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Space firstSpace;

  @NonNull
  public final Space secondSpace;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final TextView sixthTextView;

  @NonNull
  public final TextView seventhTextView;

  /**
   * Written by the subclass's setItem and returned by getItem; null until an item is set.
   */
  @Bindable
  protected CalendarUpcomingVerticalItem item;

  /**
   * Views arrive already resolved and are stored in the order given; _localFieldCount tells the
   * base class how many observable fields the subclass tracks.
   */
  protected DdpSelectedCalendarUpcomingVerticalItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ImageView imageView, Space firstSpace,
      Space secondSpace, TextView firstTextView, TextView secondTextView, TextView thirdTextView,
      View divider, TextView fourthTextView, TextView fifthTextView, TextView sixthTextView,
      TextView seventhTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.imageView = imageView;
    this.firstSpace = firstSpace;
    this.secondSpace = secondSpace;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.divider = divider;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.seventhTextView = seventhTextView;
  }

  /**
   * Left to the concrete subclass, which decides how the item reaches the views.
   */
  public abstract void setItem(@Nullable CalendarUpcomingVerticalItem item);

  @Nullable
  public CalendarUpcomingVerticalItem getItem() {
    return item;
  }

  @NonNull
  public static DdpSelectedCalendarUpcomingVerticalItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpSelectedCalendarUpcomingVerticalItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller must place the returned view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DdpSelectedCalendarUpcomingVerticalItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // All inflation overloads end here; the component may be null, as annotated.
    return ViewDataBinding.<DdpSelectedCalendarUpcomingVerticalItemBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.ddp_component_selected_calendar_list_upcoming_vertical_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DdpSelectedCalendarUpcomingVerticalItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DdpSelectedCalendarUpcomingVerticalItemBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.ddp_component_selected_calendar_list_upcoming_vertical_item, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as one held by a list item holder; the
   * default component is used.
   */
  public static DdpSelectedCalendarUpcomingVerticalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpSelectedCalendarUpcomingVerticalItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (DdpSelectedCalendarUpcomingVerticalItemBinding)bind(component, view, com.dordedor.zigzag.R.layout.ddp_component_selected_calendar_list_upcoming_vertical_item);
  }
}
