/*
 * Offers only the inflate and bind entry points for the ddp_item_live_calendar_tab_fake layout. It
 * exposes no view fields and no variables, so callers can only create or wrap that layout and read
 * getRoot(). Each overload without a component passes DataBindingUtil.getDefaultComponent() on to
 * the overload that takes one.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class LiveCalendarTabFakeBinding extends ViewDataBinding {
  /**
   * _localFieldCount is forwarded unchanged to the library.
   */
  protected LiveCalendarTabFakeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @androidx.annotation.NonNull
  public static LiveCalendarTabFakeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static LiveCalendarTabFakeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // If root is not null it supplies layout params. The view is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LiveCalendarTabFakeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ddp_item_live_calendar_tab_fake, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LiveCalendarTabFakeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ddp_item_live_calendar_tab_fake, null, false, component);
  }

  public static LiveCalendarTabFakeBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveCalendarTabFakeBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast relies on the library returning the binding registered for this layout id.
    return (LiveCalendarTabFakeBinding)ViewDataBinding.bind(component, view, R.layout.ddp_item_live_calendar_tab_fake);
  }
}
