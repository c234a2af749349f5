/*
 * Declares the binding for the ddp_item_live_calendar_tab_item layout, which exposes one title
 * TextView and one bindable DDPLiveCalendarTabItemUiModel. A subclass implements setItem and fills
 * the protected field that getItem returns. The static inflate and bind overloads build the
 * binding from a LayoutInflater or an existing view, using DataBindingUtil's default component
 * when none is passed.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.child.item.live_calendar_tab.DDPLiveCalendarTabItemUiModel;

public abstract class LiveCalendarTabItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  /**
   * Null until setItem is called; getItem returns whatever the subclass stored here.
   */
  @Bindable
  protected DDPLiveCalendarTabItemUiModel item;

  protected LiveCalendarTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setItem(@Nullable DDPLiveCalendarTabItemUiModel item);

  @Nullable
  public DDPLiveCalendarTabItemUiModel getItem() {
    return item;
  }

  @NonNull
  public static LiveCalendarTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveCalendarTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is returned detached.
    return ViewDataBinding.<LiveCalendarTabItemBinding>inflateInternal(inflater, R.layout.ddp_item_live_calendar_tab_item, null, false, component);
  }

  @NonNull
  public static LiveCalendarTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveCalendarTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<LiveCalendarTabItemBinding>inflateInternal(inflater, R.layout.ddp_item_live_calendar_tab_item, root, attachToRoot, component);
  }

  public static LiveCalendarTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveCalendarTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to build for the view, and the result is cast to this
    // type.
    return (LiveCalendarTabItemBinding)bind(component, view, R.layout.ddp_item_live_calendar_tab_item);
  }
}
