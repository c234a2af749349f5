/*
 * Abstract binding base for the store_home_image_banner_item layout, whose only exposed view is a
 * StoreHomeImageBannerItemView. The inflate and bind overloads supply the default
 * DataBindingComponent when none is given and delegate to ViewDataBinding with this layout id.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.store_home.new_store_home.image_banner.StoreHomeImageBannerItemView;

public abstract class StoreHomeImageBannerItemBinding extends ViewDataBinding {
  @NonNull
  public final StoreHomeImageBannerItemView banner;

  /**
   * The banner view is found by the subclass constructor and only stored here.
   */
  protected StoreHomeImageBannerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StoreHomeImageBannerItemView banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static StoreHomeImageBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and the overload that inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreHomeImageBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreHomeImageBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<StoreHomeImageBannerItemBinding>inflateInternal(inflater, R.layout.store_home_image_banner_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StoreHomeImageBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root view detached.
    return ViewDataBinding.<StoreHomeImageBannerItemBinding>inflateInternal(inflater, R.layout.store_home_image_banner_item, null, false, component);
  }

  public static StoreHomeImageBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreHomeImageBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from this layout; the lookup by layout id makes the cast
    // hold.
    return (StoreHomeImageBannerItemBinding)bind(component, view, R.layout.store_home_image_banner_item);
  }
}
