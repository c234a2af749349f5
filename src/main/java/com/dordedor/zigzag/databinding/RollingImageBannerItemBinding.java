/*
 * Backs one item of the ddp_component_rolling_image_banner_item layout. It keeps final references
 * to the image, spacer and three text views, plus three bindable inputs: a selected flag, a
 * DefaultUIModel banner item and a ResultCallback. Each input has an abstract setter that a
 * concrete subclass supplies and a plain getter over a protected field. Inflation and binding
 * share one layout id and fall back to DataBindingUtil's default component when the caller gives
 * none.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner.RollingImageBannerItem;

public abstract class RollingImageBannerItemBinding extends ViewDataBinding {
  /**
   * A boxed Boolean, so it has three states: true, false, and null before setSelected is called or
   * when null is passed.
   */
  @Bindable
  protected Boolean selected;

  @NonNull
  public final ImageView image;

  @Bindable
  protected RollingImageBannerItem.DefaultUIModel bannerItem;

  /**
   * Holds whatever ResultCallback was last set; null until setAtfItem is called.
   */
  @Bindable
  protected ResultCallback atfItem;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView caption;

  protected RollingImageBannerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, Space spacer, TextView title, TextView subtitle,
      TextView caption) {
    // The views arrive in image, spacer, title, subtitle, caption order. Title, subtitle and
    // caption all share the TextView type, so a caller that swaps them would still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.spacer = spacer;
    this.title = title;
    this.subtitle = subtitle;
    this.caption = caption;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return selected;
  }

  public abstract void setBannerItem(@Nullable RollingImageBannerItem.DefaultUIModel bannerItem);

  @Nullable
  public RollingImageBannerItem.DefaultUIModel getBannerItem() {
    return bannerItem;
  }

  public abstract void setAtfItem(@Nullable ResultCallback atfItem);

  @Nullable
  public ResultCallback getAtfItem() {
    return atfItem;
  }

  @NonNull
  public static RollingImageBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated component overload with the default component, which in turn
    // inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RollingImageBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RollingImageBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RollingImageBannerItemBinding>inflateInternal(inflater, R.layout.ddp_component_rolling_image_banner_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RollingImageBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RollingImageBannerItemBinding>inflateInternal(inflater, R.layout.ddp_component_rolling_image_banner_item, null, false, component);
  }

  public static RollingImageBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RollingImageBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RollingImageBannerItemBinding)bind(component, view, R.layout.ddp_component_rolling_image_banner_item);
  }
}
