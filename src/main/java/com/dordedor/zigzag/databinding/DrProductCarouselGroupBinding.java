package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.presentation.view.product_carousel_group.DRProductCarouselGroupView;
import com.dordedor.zigzag.presentation.model.SelectableGroupUIModel;

/**
 * Wraps a single carousel group view bound to a selectable group model. The model is null until
 * set.
 */
public abstract class DrProductCarouselGroupBinding extends ViewDataBinding {
  @NonNull
  public final DRProductCarouselGroupView carouselGroup;

  @Bindable
  protected SelectableGroupUIModel carousel;

  protected DrProductCarouselGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DRProductCarouselGroupView carouselGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselGroup = carouselGroup;
  }

  @Nullable
  public SelectableGroupUIModel getCarousel() {
    return carousel;
  }

  /**
   * Null is accepted. The view updates only on the next binding pass.
   */
  public abstract void setCarousel(@Nullable SelectableGroupUIModel carousel);

  @NonNull
  public static DrProductCarouselGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DrProductCarouselGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrProductCarouselGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and may be null.
    return ViewDataBinding.<DrProductCarouselGroupBinding>inflateInternal(inflater, R.layout.view_ux_item_dr_product_carousel_group, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DrProductCarouselGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DrProductCarouselGroupBinding>inflateInternal(inflater, R.layout.view_ux_item_dr_product_carousel_group, null, false, component);
  }

  /**
   * The view must be the root of a view inflated from view_ux_item_dr_product_carousel_group.
   */
  public static DrProductCarouselGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrProductCarouselGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (DrProductCarouselGroupBinding)bind(component, view, R.layout.view_ux_item_dr_product_carousel_group);
  }
}
