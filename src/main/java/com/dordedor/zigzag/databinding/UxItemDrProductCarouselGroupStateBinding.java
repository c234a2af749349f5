/*
 * Abstract binding for the view_ux_item_dr_product_carousel_group_state layout. It holds a
 * DRProductCarouselGroupView, two nested bindings for included layouts and the bindable item, and
 * its static factories inflate the layout or bind a view that already exists. Subclasses provide
 * setItem, while getItem returns the stored field.
 */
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
import com.dordedor.zigzag.presentation.model.DRProductCarouselGroupUIModel;

public abstract class UxItemDrProductCarouselGroupStateBinding extends ViewDataBinding {
  @Bindable
  protected DRProductCarouselGroupUIModel item;

  @NonNull
  public final DRProductCarouselGroupView carouselGroup;

  /**
   * This is a nested binding, not a view; its own getRoot gives the included view.
   */
  @NonNull
  public final CarouselSkeletonCardsBinding carouselInfo;

  @NonNull
  public final LazyCarouselSkeletonTitleBinding carouselFooter;

  /**
   * The view and the two nested bindings are created before this constructor runs and are handed
   * in; the field count goes on to ViewDataBinding.
   */
  protected UxItemDrProductCarouselGroupStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DRProductCarouselGroupView carouselGroup,
      CarouselSkeletonCardsBinding carouselInfo, LazyCarouselSkeletonTitleBinding carouselFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselGroup = carouselGroup;
    this.carouselInfo = carouselInfo;
    this.carouselFooter = carouselFooter;
  }

  public abstract void setItem(@Nullable DRProductCarouselGroupUIModel item);

  @Nullable
  public DRProductCarouselGroupUIModel getItem() {
    return item;
  }

  @NonNull
  public static UxItemDrProductCarouselGroupStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UxItemDrProductCarouselGroupStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the root's layout params are ignored.
    return ViewDataBinding.<UxItemDrProductCarouselGroupStateBinding>inflateInternal(inflater, R.layout.view_ux_item_dr_product_carousel_group_state, null, false, component);
  }

  @NonNull
  public static UxItemDrProductCarouselGroupStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UxItemDrProductCarouselGroupStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params, and attachToRoot decides whether the root is added to it.
    return ViewDataBinding.<UxItemDrProductCarouselGroupStateBinding>inflateInternal(inflater, R.layout.view_ux_item_dr_product_carousel_group_state, root, attachToRoot, component);
  }

  public static UxItemDrProductCarouselGroupStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UxItemDrProductCarouselGroupStateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of this layout; the binding that comes back is cast to
    // this type.
    return (UxItemDrProductCarouselGroupStateBinding)bind(component, view, R.layout.view_ux_item_dr_product_carousel_group_state);
  }
}
