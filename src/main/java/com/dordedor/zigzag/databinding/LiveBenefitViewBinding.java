/*
 * Binds the live benefit child layout to a DDPLiveBenefitChildViewModel and exposes no view fields
 * of its own. Each inflate overload ends in inflateInternal with this layout's id. Both bind
 * overloads wrap a view tree that is already inflated from it.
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
import com.dordedor.zigzag.presentation.ui.ddp.child.live_benefit.DDPLiveBenefitChildViewModel;

public abstract class LiveBenefitViewBinding extends ViewDataBinding {
  @Bindable
  protected DDPLiveBenefitChildViewModel mModel;

  protected LiveBenefitViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract here, so a subclass decides how the model is kept and pushed into the views.
   */
  public abstract void setModel(@Nullable DDPLiveBenefitChildViewModel model);

  @Nullable
  public DDPLiveBenefitChildViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static LiveBenefitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component comes from DataBindingUtil's default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveBenefitViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like passing a null root and false attach, so the view comes back with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveBenefitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the view is added to root. Either way, a non-null root supplies
    // layout parameters.
    return ViewDataBinding.<LiveBenefitViewBinding>inflateInternal(inflater, R.layout.ddp_child_live_benefit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LiveBenefitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveBenefitViewBinding>inflateInternal(inflater, R.layout.ddp_child_live_benefit, null, false, component);
  }

  public static LiveBenefitViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveBenefitViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from ddp_child_live_benefit.
    return (LiveBenefitViewBinding)bind(component, view, R.layout.ddp_child_live_benefit);
  }
}
