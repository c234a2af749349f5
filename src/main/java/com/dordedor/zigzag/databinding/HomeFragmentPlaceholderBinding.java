/*
 * Abstract binding for the home_fragment_placeholder layout that holds its blur view, frame
 * layout, content view and divider as public final fields. Every static inflate and bind factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.home_fragment_placeholder, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.util.blur.HomeCrossfadeBlurView;

public abstract class HomeFragmentPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final HomeCrossfadeBlurView blurView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final View contentView;

  @NonNull
  public final View dividerView;

  protected HomeFragmentPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HomeCrossfadeBlurView blurView, FrameLayout frameLayout, View contentView,
      View dividerView) {
    // The base class gets the component, root and number of observed local fields first; the four
    // views are then fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.frameLayout = frameLayout;
    this.contentView = contentView;
    this.dividerView = dividerView;
  }

  @NonNull
  public static HomeFragmentPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, which inflates with no parent and attachToRoot false,
    // so the returned root is not added to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFragmentPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; root may be null, and attachToRoot decides whether the
    // inflated view joins it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call, which passes this layout's resource id so the
    // matching concrete binding is built.
    return ViewDataBinding.<HomeFragmentPlaceholderBinding>inflateInternal(inflater, R.layout.home_fragment_placeholder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeFragmentPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentPlaceholderBinding>inflateInternal(inflater, R.layout.home_fragment_placeholder, null, false, component);
  }

  public static HomeFragmentPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentPlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view of this layout instead of inflating a new one; the cast
    // assumes the result is this layout's binding.
    return (HomeFragmentPlaceholderBinding)bind(component, view, R.layout.home_fragment_placeholder);
  }
}
