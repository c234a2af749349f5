/*
 * Wraps the tier_badges_container layout, exposing its single RecyclerView and no bindable
 * variables. It is created through inflate or bind, with DataBindingUtil's default component used
 * when none is given.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;

public abstract class TierBadgesContainerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected TierBadgesContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The one view reference; there is nothing else to bind.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static TierBadgesContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TierBadgesContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TierBadgesContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.tier_badges_container and returns the binding typed as this class.
    return ViewDataBinding.<TierBadgesContainerBinding>inflateInternal(inflater, R.layout.tier_badges_container, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TierBadgesContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns the view tree detached.
    return ViewDataBinding.<TierBadgesContainerBinding>inflateInternal(inflater, R.layout.tier_badges_container, null, false, component);
  }

  public static TierBadgesContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TierBadgesContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the tier_badges_container layout id and casts the result to this
    // class.
    return (TierBadgesContainerBinding)bind(component, view, R.layout.tier_badges_container);
  }
}
