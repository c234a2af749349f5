/*
 * Keeps the logo, photo, title and subtitle views of the share Instagram layout as final fields
 * and declares no bindable variables, so the class has no setters. The inflate overloads create
 * the layout, and bind wraps an existing view. The short overloads supply the default component to
 * the deprecated ones.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordedor.zigzag.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ShareInstagramLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * logo and photo are both ImageView, and subtitle comes before title. Positional order alone
   * maps each argument to its field.
   */
  protected ShareInstagramLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logo, ImageView photo, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.photo = photo;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static ShareInstagramLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareInstagramLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params, and the caller must attach
    // the root view.
    return ViewDataBinding.<ShareInstagramLayoutBinding>inflateInternal(inflater, R.layout.share_instagram_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ShareInstagramLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareInstagramLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the root view detached for the caller to place or render.
    return ViewDataBinding.<ShareInstagramLayoutBinding>inflateInternal(inflater, R.layout.share_instagram_layout, null, false, component);
  }

  public static ShareInstagramLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareInstagramLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from the share Instagram layout.
    return (ShareInstagramLayoutBinding)bind(component, view, R.layout.share_instagram_layout);
  }
}
