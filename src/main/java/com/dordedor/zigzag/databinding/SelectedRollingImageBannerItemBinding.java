/*
 * Binds a single ImageView from the selected rolling image banner item layout to a
 * RollingImageBannerItem.SelectedUIModel. The model enters through the abstract setBannerItem and
 * is read back with getBannerItem. The inflate overloads without a component argument supply
 * DataBindingUtil's default component, and every path resolves the same layout resource.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner.RollingImageBannerItem;

public abstract class SelectedRollingImageBannerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Holds the model last given to setBannerItem, or null before the first call.
   */
  @Bindable
  protected RollingImageBannerItem.SelectedUIModel bannerItem;

  protected SelectedRollingImageBannerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setBannerItem(
      @Nullable RollingImageBannerItem.SelectedUIModel bannerItem);

  @Nullable
  public RollingImageBannerItem.SelectedUIModel getBannerItem() {
    return bannerItem;
  }

  @NonNull
  public static SelectedRollingImageBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the deprecated two-argument overload, which inflates with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectedRollingImageBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectedRollingImageBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflater adds the new view to root; with a
    // null root nothing is attached, whatever the flag says.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ddp_component_selected_rolling_image_banner_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SelectedRollingImageBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ddp_component_selected_rolling_image_banner_item, null, false, component);
  }

  public static SelectedRollingImageBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectedRollingImageBannerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reads an existing view hierarchy; the cast holds only if the view comes from
    // ddp_component_selected_rolling_image_banner_item.
    return (SelectedRollingImageBannerItemBinding)ViewDataBinding.bind(component, view, R.layout.ddp_component_selected_rolling_image_banner_item);
  }
}
