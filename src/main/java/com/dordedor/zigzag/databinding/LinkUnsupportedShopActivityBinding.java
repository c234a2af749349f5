/*
 * Holds typed references to the views of the link_unsupported_shop_activity layout and creates
 * them in one of two ways: bind wraps a view tree that already exists, while inflate builds a new
 * one from the layout. Every overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. That twin passes the
 * fixed layout id to the ViewDataBinding helpers and casts the result. No bindable variables are
 * declared, so the binding only exposes views.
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
import com.dordedor.zigzag.presentation.ui.common.clipboard.CodeCopyBar;
import com.pelribex.design.z_components.button.normal.secondary.gray.ZButtonSecondaryGrayLarge;

public abstract class LinkUnsupportedShopActivityBinding extends ViewDataBinding {
  @NonNull
  public final CodeCopyBar codeCopyBar;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final ZButtonSecondaryGrayLarge actionButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView iconImage;

  /**
   * Typed as OrderDetailToolbarBinding instead of a View, so the views it covers are reached
   * through that object rather than directly from this class.
   */
  @NonNull
  public final OrderDetailToolbarBinding unsupportedContent;

  protected LinkUnsupportedShopActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CodeCopyBar codeCopyBar, TextView linkText,
      ZButtonSecondaryGrayLarge actionButton, TextView descriptionText, ImageView iconImage,
      OrderDetailToolbarBinding unsupportedContent) {
    // The superclass must be set up first; _localFieldCount tells ViewDataBinding how many
    // observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.codeCopyBar = codeCopyBar;
    this.linkText = linkText;
    this.actionButton = actionButton;
    this.descriptionText = descriptionText;
    this.iconImage = iconImage;
    this.unsupportedContent = unsupportedContent;
  }

  public static LinkUnsupportedShopActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static LinkUnsupportedShopActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id matching this binding type; component may be null.
    return (LinkUnsupportedShopActivityBinding)bind(component, view, R.layout.link_unsupported_shop_activity);
  }

  @NonNull
  public static LinkUnsupportedShopActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LinkUnsupportedShopActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LinkUnsupportedShopActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters; with true the inflated
    // view is also added to it.
    return (LinkUnsupportedShopActivityBinding)inflateInternal(inflater, R.layout.link_unsupported_shop_activity, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LinkUnsupportedShopActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters declared on the layout's root element are not
    // applied until the view is placed in a container.
    return (LinkUnsupportedShopActivityBinding)inflateInternal(inflater, R.layout.link_unsupported_shop_activity, null, false, component);
  }
}
