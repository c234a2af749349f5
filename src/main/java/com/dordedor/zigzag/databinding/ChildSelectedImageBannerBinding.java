/*
 * Gives typed access to the two images and two labels of the ddp_child_selected_image_banner
 * layout and carries one bindable DDPImageBannerVerticalComponent. A caller gets an instance from
 * an inflate overload, which builds a new view tree, or from bind, which wraps a tree already
 * inflated from that layout. Every overload ends in ViewDataBinding with the same layout id. The
 * banner item goes in through setBannerItem, which a concrete subclass must implement, and comes
 * back out through getBannerItem.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.component.image_banner_vertical.DDPImageBannerVerticalComponent;

public abstract class ChildSelectedImageBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @Bindable
  protected DDPImageBannerVerticalComponent bannerItem;

  /**
   * Receives views already found in the inflated tree and stores each once. _localFieldCount goes
   * to ViewDataBinding, which sizes its table of observed local fields from it.
   */
  protected ChildSelectedImageBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView firstImage, ImageView secondImage, TextView firstLabel,
      TextView secondLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }

  public abstract void setBannerItem(@Nullable DDPImageBannerVerticalComponent bannerItem);

  @Nullable
  public DDPImageBannerVerticalComponent getBannerItem() {
    // Returns the stored reference as is, with no lookup, so it is null until an item has been
    // stored.
    return bannerItem;
  }

  @NonNull
  public static ChildSelectedImageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root has no parent and no layout params from one until
    // the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChildSelectedImageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChildSelectedImageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ddp_child_selected_image_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChildSelectedImageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ddp_child_selected_image_banner, null, false, component);
  }

  public static ChildSelectedImageBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChildSelectedImageBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // bind inflates nothing; the cast holds only when the view came from this layout id.
    return (ChildSelectedImageBannerBinding)ViewDataBinding.bind(component, view, R.layout.ddp_child_selected_image_banner);
  }
}
