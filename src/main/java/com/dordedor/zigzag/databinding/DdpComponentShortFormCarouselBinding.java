/*
 * Abstract data binding for the ddp_component_short_form_carousel layout, exposing a carousel
 * view, a recycler view, top and bottom spacers, a nested header binding and a bindable carousel
 * view model. The static inflate overloads create a new view tree through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view that already exists.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). The
 * subclass implements setViewModel, while getViewModel reads the protected field.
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
import com.dordedor.zigzag.presentation.ui.ddp.component.short_form_carousel.DDPShortFormCarouselComponentViewModel;
import com.dordedor.zigzag.presentation.ui.ddp.component.short_form_carousel.DDPShortFormCarouselView;

public abstract class DdpComponentShortFormCarouselBinding extends ViewDataBinding {
  @NonNull
  public final DDPShortFormCarouselView carousel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final Space spaceBottom;

  /**
   * The header is an included layout with its own binding object rather than a plain view, so its
   * variables are set through that binding.
   */
  @NonNull
  public final DdpHeaderChildBinding header;

  /**
   * Bindable so layout expressions can reach it; null until setViewModel runs.
   */
  @Bindable
  protected DDPShortFormCarouselComponentViewModel viewModel;

  /**
   * The subclass passes in the views and the header binding it resolved from the layout;
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected DdpComponentShortFormCarouselBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DDPShortFormCarouselView carousel, RecyclerView recyclerView,
      Space spaceTop, Space spaceBottom, DdpHeaderChildBinding header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carousel = carousel;
    this.recyclerView = recyclerView;
    this.spaceTop = spaceTop;
    this.spaceBottom = spaceBottom;
    this.header = header;
  }

  public abstract void setViewModel(@Nullable DDPShortFormCarouselComponentViewModel viewModel);

  @Nullable
  public DDPShortFormCarouselComponentViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DdpComponentShortFormCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdpComponentShortFormCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller decides where the root view
    // goes.
    return ViewDataBinding.<DdpComponentShortFormCarouselBinding>inflateInternal(inflater, R.layout.ddp_component_short_form_carousel, null, false, component);
  }

  @NonNull
  public static DdpComponentShortFormCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdpComponentShortFormCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root at once; the binding is
    // returned in either case.
    return ViewDataBinding.<DdpComponentShortFormCarouselBinding>inflateInternal(inflater, R.layout.ddp_component_short_form_carousel, root, attachToRoot, component);
  }

  public static DdpComponentShortFormCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpComponentShortFormCarouselBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks which binding is built from the view's tags, and the result is cast to
    // this type.
    return (DdpComponentShortFormCarouselBinding)bind(component, view, R.layout.ddp_component_short_form_carousel);
  }
}
