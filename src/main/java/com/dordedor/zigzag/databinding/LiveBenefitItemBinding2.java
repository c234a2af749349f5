/*
 * Declares the abstract data binding for the ddp_item_live_benefit layout, with a single
 * DDPLiveBenefitItemViewModel variable named item. The inflate overloads differ only in parent and
 * attach handling, and the bind overloads wrap a view that already exists. Each overload defaults
 * the component to DataBindingUtil.getDefaultComponent() and reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. setItem is left abstract for the
 * concrete binding, and getItem returns whatever that setter last stored.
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
import com.dordedor.zigzag.presentation.ui.ddp.child.item.live_benefit.DDPLiveBenefitItemViewModel;

public abstract class LiveBenefitItemBinding2 extends ViewDataBinding {
  @Bindable
  protected DDPLiveBenefitItemViewModel item;

  protected LiveBenefitItemBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LiveBenefitItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveBenefitItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root right away; pass false inside adapters that attach
    // rows themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveBenefitItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LiveBenefitItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.ddp_item_live_benefit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LiveBenefitItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LiveBenefitItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.ddp_item_live_benefit, null, false, component);
  }

  public static LiveBenefitItemBinding2 bind(@NonNull View view) {
    // Wraps an already inflated ddp_item_live_benefit view instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveBenefitItemBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (LiveBenefitItemBinding2) ViewDataBinding.bind(component, view, R.layout.ddp_item_live_benefit);
  }

  @Nullable
  public DDPLiveBenefitItemViewModel getItem() {
    // Returns null until setItem is called, and again after a null has been set.
    return item;
  }

  public abstract void setItem(@Nullable DDPLiveBenefitItemViewModel item);
}
