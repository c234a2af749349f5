/*
 * Gives direct, non-null access to the views of the view_highlight_banner layout: title, subtitle
 * and description texts, an image, two InfiniteLottieView animations and a BorderAnimationView. It
 * declares no bindable variables, so callers fill each view through the public fields. Instances
 * come from inflate, which creates new views, or from bind, which wraps an existing view tree;
 * each short overload passes DataBindingUtil.getDefaultComponent() on to the deprecated long
 * overload, which calls the base class.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.presentation.view.BorderAnimationView;
import com.dordedor.zigzag.ui.widgets.image.InfiniteLottieView;

public abstract class HighlightBannerBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final InfiniteLottieView lottieFirst;

  @NonNull
  public final InfiniteLottieView lottieSecond;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final BorderAnimationView borderView;

  /**
   * Fields are assigned once here and are final; the two InfiniteLottieView arguments share a
   * type, so their order decides which field gets which animation view.
   */
  protected HighlightBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ImageView imageView, InfiniteLottieView lottieFirst,
      InfiniteLottieView lottieSecond, TextView descriptionView, TextView subtitleView,
      BorderAnimationView borderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.imageView = imageView;
    this.lottieFirst = lottieFirst;
    this.lottieSecond = lottieSecond;
    this.descriptionView = descriptionView;
    this.subtitleView = subtitleView;
    this.borderView = borderView;
  }

  public static HighlightBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HighlightBannerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when the view comes from view_highlight_banner; a view from another
    // layout is not of this binding type.
    return (HighlightBannerBinding)bind(bindingComponent, view, R.layout.view_highlight_banner);
  }

  @NonNull
  public static HighlightBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HighlightBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated views are added to root; when it is false, root only
    // supplies layout params for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HighlightBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (HighlightBannerBinding)inflateInternal(inflater, R.layout.view_highlight_banner, root, attachToRoot, bindingComponent);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HighlightBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Behaves like the four-argument overload with a null root and attachToRoot false, so the
    // banner is created detached and its root XML layout params are not applied.
    return (HighlightBannerBinding)inflateInternal(inflater, R.layout.view_highlight_banner, null, false, bindingComponent);
  }
}
