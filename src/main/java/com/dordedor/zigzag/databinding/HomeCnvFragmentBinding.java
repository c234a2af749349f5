/*
 * Binds R.layout.home_cnv_fragment and exposes two of its views as final fields: a
 * FragmentContainerView for hosting a fragment and a plain View held as tbShadow. The constructor
 * fixes both references once. The static inflate and bind overloads reach inflateInternal or the
 * base bind with this layout id, and the shorter overloads supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dordedor.zigzag.R;

public abstract class HomeCnvFragmentBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @androidx.annotation.NonNull
  public final View tbShadow;

  protected HomeCnvFragmentBinding(Object __binding, android.view.View __root, int __localFieldCount,
      FragmentContainerView fragmentContainer, View dividerView) {
    super(__binding, __root, __localFieldCount);
    // Both fields are final, so this constructor is the only place they can be set.
    this.fragmentContainer = fragmentContainer;
    this.tbShadow = dividerView;
  }

  @androidx.annotation.NonNull
  public static HomeCnvFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static HomeCnvFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched on each call and then passed to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static HomeCnvFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (HomeCnvFragmentBinding)inflateInternal(inflater, R.layout.home_cnv_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static HomeCnvFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent with attachToRoot false means the caller attaches the returned root view.
    return (HomeCnvFragmentBinding)inflateInternal(inflater, R.layout.home_cnv_fragment, null, false, component);
  }

  public static HomeCnvFragmentBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCnvFragmentBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes the base bind returned a binding for home_cnv_fragment.
    return (HomeCnvFragmentBinding)bind(component, view, R.layout.home_cnv_fragment);
  }
}
