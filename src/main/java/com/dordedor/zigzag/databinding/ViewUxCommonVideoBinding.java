/*
 * Wraps the view_ux_common_video layout and exposes a thumbnail image, a cover image and an
 * ExoPlayer PlayerView as final fields. It has no bindable variables, so callers inflate or bind
 * it and then control the player and images themselves. The static overloads differ only in
 * whether a parent and a binding component are supplied.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class ViewUxCommonVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final PlayerView player;

  /**
   * The child views arrive already resolved from the concrete subclass and stay fixed for the
   * lifetime of this binding.
   */
  protected ViewUxCommonVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnail, ImageView cover, PlayerView player) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.cover = cover;
    this.player = player;
  }

  @NonNull
  public static ViewUxCommonVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A parent passed with attachToRoot false still gives the root layout parameters, without adding
   * the root to the parent.
   */
  @NonNull
  public static ViewUxCommonVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUxCommonVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewUxCommonVideoBinding)inflateInternal(inflater, R.layout.view_ux_common_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewUxCommonVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewUxCommonVideoBinding)inflateInternal(inflater, R.layout.view_ux_common_video, null, false, component);
  }

  public static ViewUxCommonVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a view_ux_common_video layout for the returned binding to be of
   * this type.
   */
  @Deprecated
  public static ViewUxCommonVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewUxCommonVideoBinding)bind(component, view, R.layout.view_ux_common_video);
  }
}
