/*
 * Binds or inflates the view_zigzin_tooltip layout and gives typed access to its ConstraintLayout
 * container, a left and a right ImageView icon, and a TextView message. It declares no bindable
 * variables, so it carries no model or click state of its own. Every static overload ends in
 * ViewDataBinding.bind or inflateInternal with that layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class ZigzinTooltipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView message;

  protected ZigzinTooltipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView leftIcon, ImageView rightIcon, TextView message) {
    // leftIcon and rightIcon share the type ImageView, so swapping those two arguments compiles
    // yet puts each field on the other icon.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.message = message;
  }

  public static ZigzinTooltipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZigzinTooltipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ZigzinTooltipBinding)bind(component, view, R.layout.view_zigzin_tooltip);
  }

  @NonNull
  public static ZigzinTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the deprecated component overload with a null root, so the tooltip view comes
    // back with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZigzinTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZigzinTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ZigzinTooltipBinding)inflateInternal(inflater, R.layout.view_zigzin_tooltip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ZigzinTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ZigzinTooltipBinding)inflateInternal(inflater, R.layout.view_zigzin_tooltip, null, false, component);
  }
}
