/*
 * Static inflate and bind factories create or attach the binding for the lowest_price_clp_activity
 * layout. Each overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component, and those call into ViewDataBinding with the layout id.
 * Subclasses supply the two view fields through the constructor and implement setVm, which writes
 * mVm for getVm to return.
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

/**
 * Binding for lowest_price_clp_activity: the toolbar and the container of the landing page's content
 * fragment, with the page's view model as vm.
 */
public abstract class LowestPriceClpActivityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.fragment.app.FragmentContainerView fragmentContainer;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @Bindable
  protected com.dordedor.zigzag.presentation.ui.category_landing_page.expandable_clp.ExpandableClpViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register;
   * LowestPriceClpActivityBindingImpl passes zero.
   */
  protected LowestPriceClpActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.fragment.app.FragmentContainerView fragmentContainer, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable com.dordedor.zigzag.presentation.ui.category_landing_page.expandable_clp.ExpandableClpViewModel vm);

  @Nullable
  public com.dordedor.zigzag.presentation.ui.category_landing_page.expandable_clp.ExpandableClpViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LowestPriceClpActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: when true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LowestPriceClpActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LowestPriceClpActivityBinding>inflateInternal(inflater, R.layout.lowest_price_clp_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LowestPriceClpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LowestPriceClpActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout is inflated detached.
    return ViewDataBinding.<LowestPriceClpActivityBinding>inflateInternal(inflater, R.layout.lowest_price_clp_activity, null, false, component);
  }

  public static LowestPriceClpActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LowestPriceClpActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from lowest_price_clp_activity.
    return (LowestPriceClpActivityBinding)bind(component, view, R.layout.lowest_price_clp_activity);
  }
}
