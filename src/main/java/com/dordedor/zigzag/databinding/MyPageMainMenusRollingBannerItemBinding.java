/*
 * Wraps the my_page_main_menus_rolling_banner_item layout. It exposes a single TextView and has no
 * bindable variables, so content is set on text directly. Instances come from the static
 * inflateStandalone, inflate and bind methods, which pass this layout's id to ViewDataBinding and
 * cast the result. The shorter overloads supply DataBindingUtil's default component and delegate
 * to the deprecated ones.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class MyPageMainMenusRollingBannerItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned.
   */
  @NonNull
  public final TextView text;

  protected MyPageMainMenusRollingBannerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  /**
   * Uses a null parent with attachToRoot false, so the caller places the returned root itself.
   */
  @NonNull
  public static MyPageMainMenusRollingBannerItemBinding inflateStandalone(
      @NonNull LayoutInflater inflater) {
    return inflateStandalone(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyPageMainMenusRollingBannerItemBinding inflateStandalone(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (MyPageMainMenusRollingBannerItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.my_page_main_menus_rolling_banner_item, null, false, component);
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static MyPageMainMenusRollingBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyPageMainMenusRollingBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MyPageMainMenusRollingBannerItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.my_page_main_menus_rolling_banner_item, root, attachToRoot, component);
  }

  /**
   * Expects the root view of this layout; the result is cast to this binding type.
   */
  public static MyPageMainMenusRollingBannerItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyPageMainMenusRollingBannerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MyPageMainMenusRollingBannerItemBinding) ViewDataBinding.bind(component, view,
        R.layout.my_page_main_menus_rolling_banner_item);
  }
}
