/*
 * Gives typed access to R.layout.lens_guide_activity: a ZButtonPrimaryLarge, four ImageViews, a
 * Toolbar and three TextViews, all held as final fields. It has no bindable variables. An instance
 * is built by inflate or wraps an existing view through bind. Overloads without a binding
 * component use DataBindingUtil's default. Content reaches the views only through these fields,
 * since the class declares no variables or setters.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryLarge;

public abstract class LensGuideActivityBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final ZButtonPrimaryLarge largeButton;

  @androidx.annotation.NonNull
  public final ImageView leftIcon;

  @androidx.annotation.NonNull
  public final ImageView rightIcon;

  @androidx.annotation.NonNull
  public final ImageView topIcon;

  @androidx.annotation.NonNull
  public final ImageView bottomIcon;

  @androidx.annotation.NonNull
  public final Toolbar toolbar;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final TextView descriptionText;

  /**
   * The nine view references are assigned only here, so each field stays the same non-null view.
   * Parameter order matters: the four ImageViews go, in order, to leftIcon, rightIcon, topIcon and
   * bottomIcon.
   */
  protected LensGuideActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZButtonPrimaryLarge largeButton, ImageView leftIcon, ImageView rightIcon, ImageView topIcon,
      ImageView bottomIcon, Toolbar toolbar, TextView titleText, TextView subtitleText,
      TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.largeButton = largeButton;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.topIcon = topIcon;
    this.bottomIcon = bottomIcon;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
  }

  @androidx.annotation.NonNull
  public static LensGuideActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Detached inflation: the two-argument overload passes a null parent and attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static LensGuideActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static LensGuideActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Every inflate overload ends here or in the sibling call with lens_guide_activity, so each
    // produces the same view tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lens_guide_activity, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static LensGuideActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lens_guide_activity, null, false, bindingComponent);
  }

  public static LensGuideActivityBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LensGuideActivityBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Wraps a view already inflated from lens_guide_activity; the result is cast to this class.
    return (LensGuideActivityBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.lens_guide_activity);
  }
}
