/*
 * Binds the ddp_child_live_alarm_banner layout to a DDPLiveAlarmBannerChildViewModel. The static
 * inflate and bind methods all resolve to ViewDataBinding with that layout id, and setViewModel,
 * left to a concrete subclass, supplies the model that the layout reads. No view fields are
 * exposed, so callers reach the views only through getRoot or the model.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.child.live_alarm_banner.DDPLiveAlarmBannerChildViewModel;

public abstract class LiveAlarmBannerBinding2 extends ViewDataBinding {
  /**
   * Backing state for getViewModel; it is null by default until a model is stored.
   */
  @Bindable
  protected DDPLiveAlarmBannerChildViewModel viewModel;

  protected LiveAlarmBannerBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public DDPLiveAlarmBannerChildViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable DDPLiveAlarmBannerChildViewModel viewModel);

  @NonNull
  public static LiveAlarmBannerBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveAlarmBannerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component. Both non-deprecated
    // inflate paths therefore end in an inflateInternal call with this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveAlarmBannerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ddp_child_live_alarm_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LiveAlarmBannerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ddp_child_live_alarm_banner, null, false, component);
  }

  public static LiveAlarmBannerBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveAlarmBannerBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast gives the result this class's type for the ddp_child_live_alarm_banner layout.
    return (LiveAlarmBannerBinding2)ViewDataBinding.bind(component, view, R.layout.ddp_child_live_alarm_banner);
  }
}
