/*
 * Declares the views of the chip-button-and-product-list group layout: the group view, a chip
 * RecyclerView, a product RecyclerView, a spacer, a title, and two included skeleton bindings for
 * the cards and the title. It exposes two bindable variables, a carousel view model and an item
 * click handler, whose setters a subclass implements, while the getters return the stored fields.
 * The static inflate and bind methods create or attach the binding for
 * view_ux_item_chip_button_and_product_list_group_state.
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
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.CarouselViewModel;
import com.dordedor.zigzag.presentation.ui.component.ChipButtonAndProductListGroupView;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ViewUxItemChipGroupStateBinding extends ViewDataBinding {
  @NonNull
  public final ChipButtonAndProductListGroupView chipGroup;

  @NonNull
  public final RecyclerView chipRecycler;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CarouselSkeletonCardsBinding carouselSkeletonCards;

  @NonNull
  public final LazyCarouselSkeletonTitleBinding carouselSkeletonTitle;

  @NonNull
  public final RecyclerView productRecycler;

  @Bindable
  protected CarouselViewModel mModel;

  @Bindable
  protected ItemClickHandler mListener;

  /**
   * The two skeleton parameters are bindings of included layouts, not views; their roots sit
   * inside this layout.
   */
  protected ViewUxItemChipGroupStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipButtonAndProductListGroupView chipGroup, RecyclerView chipRecycler, Space spacer,
      TextView titleText, CarouselSkeletonCardsBinding carouselSkeletonCards,
      LazyCarouselSkeletonTitleBinding carouselSkeletonTitle, RecyclerView productRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
    this.chipRecycler = chipRecycler;
    this.spacer = spacer;
    this.titleText = titleText;
    this.carouselSkeletonCards = carouselSkeletonCards;
    this.carouselSkeletonTitle = carouselSkeletonTitle;
    this.productRecycler = productRecycler;
  }

  public abstract void setModel(@Nullable CarouselViewModel model);

  @Nullable
  public CarouselViewModel getModel() {
    // Returns mModel, so it reflects a set only if the subclass stores the value there.
    return mModel;
  }

  public abstract void setListener(@Nullable ItemClickHandler listener);

  @Nullable
  public ItemClickHandler getListener() {
    return mListener;
  }

  @NonNull
  public static ViewUxItemChipGroupStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUxItemChipGroupStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUxItemChipGroupStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with this layout id, which inflates the layout
    // under the given parent and builds its binding.
    return ViewDataBinding.<ViewUxItemChipGroupStateBinding>inflateInternal(inflater, R.layout.view_ux_item_chip_button_and_product_list_group_state, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewUxItemChipGroupStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewUxItemChipGroupStateBinding>inflateInternal(inflater, R.layout.view_ux_item_chip_button_and_product_list_group_state, null, false, component);
  }

  public static ViewUxItemChipGroupStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUxItemChipGroupStateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view comes from this layout.
    return (ViewUxItemChipGroupStateBinding)bind(component, view, R.layout.view_ux_item_chip_button_and_product_list_group_state);
  }
}
