/*
 * Holds the views of the ddp_component_multiline_ranking_carousel layout (two carousel views, top
 * and bottom spacers and a small empty view) together with one
 * DDPMultilineCarouselComponentViewModel variable. inflate and bind resolve the same layout id
 * through ViewDataBinding and cast the result. The model then reaches the layout through
 * setRankingModel, whose body the concrete subclass supplies, and getRankingModel returns the
 * field as stored.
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

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.presentation.view.multiline_carousel.MultilineCarouselView;
import com.dordedor.zigzag.presentation.ui.ddp.component.best_items.DDPMultilineCarouselComponentViewModel;
import com.dordedor.zigzag.presentation.ui.ddp.component.best_items.DDPMultilineCarouselView;
import com.pelribex.design.z_components.emptyview.ZEmptyViewSmall;

public abstract class DdpComponentMultilineRankingCarouselBinding extends ViewDataBinding {
  /**
   * Two carousel fields share this layout: carousel is a MultilineCarouselView and rankingCarousel
   * is a DDPMultilineCarouselView. Check the type when choosing which one to drive.
   */
  @NonNull
  public final MultilineCarouselView carousel;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final ZEmptyViewSmall emptyView;

  @NonNull
  public final DDPMultilineCarouselView rankingCarousel;

  @Bindable
  protected DDPMultilineCarouselComponentViewModel rankingModel;

  protected DdpComponentMultilineRankingCarouselBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MultilineCarouselView carousel, Space topSpace, Space bottomSpace,
      ZEmptyViewSmall emptyView, DDPMultilineCarouselView rankingCarousel) {
    // super runs first with the component, root and observed-field count; the five view references
    // are then stored in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.carousel = carousel;
    this.topSpace = topSpace;
    this.bottomSpace = bottomSpace;
    this.emptyView = emptyView;
    this.rankingCarousel = rankingCarousel;
  }

  public abstract void setRankingModel(@Nullable DDPMultilineCarouselComponentViewModel rankingModel);

  @Nullable
  public DDPMultilineCarouselComponentViewModel getRankingModel() {
    return rankingModel;
  }

  @NonNull
  public static DdpComponentMultilineRankingCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdpComponentMultilineRankingCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's layout_ attributes are ignored, so use an overload with a
    // parent when the container's sizing matters.
    return (DdpComponentMultilineRankingCarouselBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ddp_component_multiline_ranking_carousel, null, false, component);
  }

  @NonNull
  public static DdpComponentMultilineRankingCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdpComponentMultilineRankingCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (DdpComponentMultilineRankingCarouselBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ddp_component_multiline_ranking_carousel, parent, attachToParent, component);
  }

  public static DdpComponentMultilineRankingCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpComponentMultilineRankingCarouselBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DdpComponentMultilineRankingCarouselBinding) ViewDataBinding.bind(component, view, R.layout.ddp_component_multiline_ranking_carousel);
  }
}
