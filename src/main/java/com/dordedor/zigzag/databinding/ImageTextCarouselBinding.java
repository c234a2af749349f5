/*
 * Gives typed access to the image-and-text carousel layout: a list view, top and bottom spacers, a
 * nested header binding and a custom carousel view, plus one model for the layout's expressions.
 * Inflate builds the view tree and bind wraps an existing one; both resolve to the same layout
 * resource and use the default binding component when none is passed. The model is set through the
 * abstract setCarouselModel, which a concrete subclass implements, and getCarouselModel returns
 * whatever was last stored.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.component.image_text_carousel.DDPImageTextCarouselView;
import com.dordedor.zigzag.presentation.ui.ddp.component.image_text_carousel.DdpImageTextCarouselViewModel;

public abstract class ImageTextCarouselBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView carouselList;

  @NonNull
  public final Space topSpacer;

  @NonNull
  public final Space bottomSpacer;

  /**
   * Exposed as its own binding rather than as a view, so the header's views and variables are
   * reached through this nested object.
   */
  @NonNull
  public final DdpHeaderChildBinding headerView;

  @NonNull
  public final DDPImageTextCarouselView carouselView;

  /**
   * The only bindable value here; it stays null until setCarouselModel runs.
   */
  @Bindable
  protected DdpImageTextCarouselViewModel mCarouselModel;

  /**
   * The header binding arrives already built, so this constructor only stores references and
   * inflates nothing itself.
   */
  protected ImageTextCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView carouselList, Space topSpacer, Space bottomSpacer, DdpHeaderChildBinding headerView,
      DDPImageTextCarouselView carouselView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselList = carouselList;
    this.topSpacer = topSpacer;
    this.bottomSpacer = bottomSpacer;
    this.headerView = headerView;
    this.carouselView = carouselView;
  }

  public abstract void setCarouselModel(@Nullable DdpImageTextCarouselViewModel carouselModel);

  @Nullable
  public DdpImageTextCarouselViewModel getCarouselModel() {
    return mCarouselModel;
  }

  @NonNull
  public static ImageTextCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageTextCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ImageTextCarouselBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ddp_component_image_text_carousel, null, false, component);
  }

  @NonNull
  public static ImageTextCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageTextCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return (ImageTextCarouselBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ddp_component_image_text_carousel, root, attachToRoot, component);
  }

  public static ImageTextCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageTextCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImageTextCarouselBinding)bind(component, view, R.layout.ddp_component_image_text_carousel);
  }
}
