/*
 * Holds typed references to five views of one inflated layout and one bindable view-model slot. It
 * is created only through static factories that either inflate that layout or attach to a view
 * already inflated from it. Each overload without a component argument fetches the default
 * component from DataBindingUtil and forwards it to the deprecated overload that takes one. Every
 * path therefore ends in inflateInternal or bind with the same layout id.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.component.image_carousel.DDPImageCarouselComponentViewModel;
import com.dordedor.zigzag.presentation.ui.ddp.component.image_carousel.DDPImageCarouselView;

public abstract class DdpComponentImageCarouselBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final Space bottomSpace;

  /**
   * This is the binding of an included child layout, not a plain view, so the child's own views
   * are reached through this object.
   */
  @NonNull
  public final DdpHeaderChildBinding indicator;

  @NonNull
  public final DDPImageCarouselView imageCarousel;

  /**
   * This stays null until the concrete subclass's setter stores a value, because nothing in this
   * class assigns it; getCarouselItem only reads it back.
   */
  @Bindable
  protected DDPImageCarouselComponentViewModel carouselItem;

  protected DdpComponentImageCarouselBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView imageList, Space topSpace, Space bottomSpace,
      DdpHeaderChildBinding indicator, DDPImageCarouselView imageCarousel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageList = imageList;
    this.topSpace = topSpace;
    this.bottomSpace = bottomSpace;
    this.indicator = indicator;
    this.imageCarousel = imageCarousel;
  }

  public abstract void setCarouselItem(@Nullable DDPImageCarouselComponentViewModel carouselItem);

  @Nullable
  public DDPImageCarouselComponentViewModel getCarouselItem() {
    return carouselItem;
  }

  @NonNull
  public static DdpComponentImageCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpComponentImageCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DdpComponentImageCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's root is passed to the inflater, so the inflated root gets LayoutParams from its
    // XML attributes; with attachToRoot true it is also added to root.
    return ViewDataBinding.<DdpComponentImageCarouselBinding>inflateInternal(inflater, R.layout.ddp_component_image_carousel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DdpComponentImageCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DdpComponentImageCarouselBinding>inflateInternal(inflater, R.layout.ddp_component_image_carousel, null, false, component);
  }

  public static DdpComponentImageCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpComponentImageCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    // Nothing is inflated here; the cast assumes view is the root of this same layout, and the
    // binding wraps that existing hierarchy.
    return (DdpComponentImageCarouselBinding)bind(component, view, R.layout.ddp_component_image_carousel);
  }
}
