/*
 * Binds the sale recommend carousel component. It holds an empty view, a RecyclerView, a divider,
 * title and subtitle texts, and a SaleRecommendCarouselView. It carries two bindable values, a
 * SaleRecommendCarouselItem and a ResultCallback, each set by its own abstract setter and read
 * back by a getter. Static factories inflate sale_component_recommend_carousel or bind an existing
 * root through ViewDataBinding, with DataBindingUtil's default component unless another is
 * supplied.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.presentation.ui.sale.component.SaleRecommendCarouselItem;
import com.dordedor.zigzag.presentation.ui.sale.component.SaleRecommendCarouselView;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class SaleRecommendCarouselBinding extends ViewDataBinding {
  /**
   * A separate view from recyclerView. Both are held here so the caller can tell them apart, and
   * this class shows or hides neither.
   */
  @NonNull
  public final ZEmptyViewMedium emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final SaleRecommendCarouselView carouselView;

  /**
   * Written only by setCarouselItem, which a subclass implements. It is null until the first call.
   */
  @Bindable
  protected SaleRecommendCarouselItem mCarouselItem;

  /**
   * Stored separately from mCarouselItem. Setting one value neither clears nor replaces the other.
   */
  @Bindable
  protected ResultCallback mAtfData;

  /**
   * Protected. The views are found in the inflated tree before this runs, and each is assigned
   * once to a final field.
   */
  protected SaleRecommendCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZEmptyViewMedium emptyView, RecyclerView recyclerView, View divider, TextView titleText,
      TextView subtitleText, SaleRecommendCarouselView carouselView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.carouselView = carouselView;
  }

  /**
   * Abstract. The concrete binding decides how the item reaches the views. Null is permitted.
   */
  public abstract void setCarouselItem(@Nullable SaleRecommendCarouselItem carouselItem);

  @Nullable
  public SaleRecommendCarouselItem getCarouselItem() {
    return mCarouselItem;
  }

  /**
   * Independent of setCarouselItem. The two setters can be called in either order, and each only
   * stores its own value.
   */
  public abstract void setAtfData(@Nullable ResultCallback atfData);

  @Nullable
  public ResultCallback getAtfData() {
    return mAtfData;
  }

  @NonNull
  public static SaleRecommendCarouselBinding inflateView(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component and inflates with a null parent and no
    // attachment.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SaleRecommendCarouselBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout params. With true, the root is added
    // to parent immediately.
    return inflateViewAttached(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SaleRecommendCarouselBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout R.layout.sale_component_recommend_carousel is fixed here and in the other inflate
    // overload.
    return ViewDataBinding.<SaleRecommendCarouselBinding>inflateInternal(inflater, R.layout.sale_component_recommend_carousel, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static SaleRecommendCarouselBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SaleRecommendCarouselBinding>inflateInternal(inflater, R.layout.sale_component_recommend_carousel, null, false, component);
  }

  public static SaleRecommendCarouselBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SaleRecommendCarouselBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of sale_component_recommend_carousel, bound with the
    // given component.
    return (SaleRecommendCarouselBinding)bind(component, view, R.layout.sale_component_recommend_carousel);
  }
}
