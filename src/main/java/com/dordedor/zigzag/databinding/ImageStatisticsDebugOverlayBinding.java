/*
 * Holds the grid, image, spacer and statistics text views of
 * R.layout.image_statistics_debug_overlay, together with one bindable ScreenImageUsage item. The
 * abstract setItem is left to the concrete subclass. getItem returns whatever the protected item
 * field holds, which is null before any assignment. Instances come from the inflate overloads,
 * which all reach ViewDataBinding.inflateInternal with that layout, or from bind on an existing
 * view.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.obdeno.model.ScreenImageUsage;

import com.dordedor.zigzag.R;

public abstract class ImageStatisticsDebugOverlayBinding extends ViewDataBinding {
  @NonNull
  public final GridLayout grid;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView statsText;

  @Bindable
  protected ScreenImageUsage item;

  protected ImageStatisticsDebugOverlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GridLayout grid, ImageView image, Space spacer, TextView statsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grid = grid;
    this.image = image;
    this.spacer = spacer;
    this.statsText = statsText;
  }

  @Nullable
  public ScreenImageUsage getItem() {
    return item;
  }

  /**
   * Implemented by the concrete subclass. The annotation allows null, so a caller may clear the
   * item.
   */
  public abstract void setItem(@Nullable ScreenImageUsage item);

  @NonNull
  public static ImageStatisticsDebugOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageStatisticsDebugOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageStatisticsDebugOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component. The non-deprecated ones pass
    // DataBindingUtil.getDefaultComponent() instead and end up here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.image_statistics_debug_overlay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ImageStatisticsDebugOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.image_statistics_debug_overlay, null, false, component);
  }

  public static ImageStatisticsDebugOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageStatisticsDebugOverlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from image_statistics_debug_overlay; a binding of
    // another type fails with ClassCastException.
    return (ImageStatisticsDebugOverlayBinding)bind(component, view, R.layout.image_statistics_debug_overlay);
  }
}
