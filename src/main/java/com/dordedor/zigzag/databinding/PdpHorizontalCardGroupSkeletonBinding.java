/*
 * An abstract binding for a skeleton layout of a horizontal card group, exposing no views or
 * variables, only factory methods. Each inflate overload ends in inflateInternal with the same
 * layout resource, and each bind overload ends in the framework's bind with that resource.
 * Overloads that take no component pass DataBindingUtil's default component, so every path funnels
 * into the two deprecated overloads.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class PdpHorizontalCardGroupSkeletonBinding extends ViewDataBinding {
  protected PdpHorizontalCardGroupSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count goes straight to ViewDataBinding and tells it how many observed fields
    // the concrete subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PdpHorizontalCardGroupSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PdpHorizontalCardGroupSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is left unattached and gets no
    // layout params from a parent.
    return ViewDataBinding.<PdpHorizontalCardGroupSkeletonBinding>inflateInternal(inflater, R.layout.view_pdp_horizontal_card_group_skeleton, null, false, component);
  }

  @NonNull
  public static PdpHorizontalCardGroupSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PdpHorizontalCardGroupSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is added to root as it is inflated.
    return ViewDataBinding.<PdpHorizontalCardGroupSkeletonBinding>inflateInternal(inflater, R.layout.view_pdp_horizontal_card_group_skeleton, root, attachToRoot, component);
  }

  /**
   * Unlike inflate, this binds a view that is already inflated from this layout rather than
   * creating a new one.
   */
  public static PdpHorizontalCardGroupSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdpHorizontalCardGroupSkeletonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PdpHorizontalCardGroupSkeletonBinding)bind(component, view, R.layout.view_pdp_horizontal_card_group_skeleton);
  }
}
