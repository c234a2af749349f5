/*
 * Connects the ddp_child_wide_product_card layout to a DDPWideProductCardComponent and a
 * ResultCallback, and exposes four of the layout's views as final fields. Callers inflate or bind
 * through the static factories, then supply both variables through their abstract setters. The
 * concrete subclass resolves the views and passes them into the constructor, so the fields are
 * fixed for the binding's lifetime.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.presentation.ui.ddp.component.image_banner_vertical.DDPWideProductCardComponent;
import com.pelribex.design.z_components.product.list.ZProductCardHorizontal;

public abstract class DdpChildWideProductCardBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier, which positions views against the farthest edge of its referenced
   * views rather than against a single view.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ZProductCardHorizontal productCard;

  @NonNull
  public final ConstraintLayout cardLayout;

  @Bindable
  protected DDPWideProductCardComponent mBanner;

  @Bindable
  protected ResultCallback mAtfItem;

  /**
   * The view arguments must be in the declared order, because each is stored into the field of the
   * same position. Swapping two arguments of the same type would silently bind the wrong view.
   */
  protected DdpChildWideProductCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ImageButton closeButton,
      ZProductCardHorizontal productCard, ConstraintLayout cardLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.closeButton = closeButton;
    this.productCard = productCard;
    this.cardLayout = cardLayout;
  }

  /**
   * Implemented by the concrete subclass. A null banner is allowed by the annotation.
   */
  public abstract void setBanner(@Nullable DDPWideProductCardComponent banner);

  @Nullable
  public DDPWideProductCardComponent getBanner() {
    return mBanner;
  }

  /**
   * Stored separately from the banner, so the two setters can be called in either order.
   */
  public abstract void setAtfItem(@Nullable ResultCallback atfItem);

  @Nullable
  public ResultCallback getAtfItem() {
    return mAtfItem;
  }

  @NonNull
  public static DdpChildWideProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpChildWideProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdpChildWideProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next method, always with the
    // ddp_child_wide_product_card layout id.
    return ViewDataBinding.<DdpChildWideProductCardBinding>inflateInternal(inflater, R.layout.ddp_child_wide_product_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DdpChildWideProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DdpChildWideProductCardBinding>inflateInternal(inflater, R.layout.ddp_child_wide_product_card, null, false, component);
  }

  public static DdpChildWideProductCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpChildWideProductCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if view was inflated from ddp_child_wide_product_card. Otherwise the
    // binding lookup fails with an exception.
    return (DdpChildWideProductCardBinding)bind(component, view, R.layout.ddp_child_wide_product_card);
  }
}
