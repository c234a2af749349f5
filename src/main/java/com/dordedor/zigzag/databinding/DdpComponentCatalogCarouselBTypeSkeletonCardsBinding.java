/*
 * Exposes four placeholder views of the ddp_component_catalog_carousel_b_type_skeleton_cards
 * layout, together with a bindable LiveData<Boolean> loading flag. Layout expressions can read
 * loadingState. Because it is a LiveData, the binding follows its changes only after a lifecycle
 * owner has been given through ViewDataBinding.setLifecycleOwner. Instances come from the inflate
 * overloads, or from bind on a view built from the same layout.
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
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.R;

public abstract class DdpComponentCatalogCarouselBTypeSkeletonCardsBinding extends ViewDataBinding {
  /**
   * The four skeleton fields are typed as plain View, so only View-level properties such as
   * visibility or alpha can be set without a cast.
   */
  @NonNull
  public final View skeletonOne;

  @NonNull
  public final View skeletonTwo;

  @NonNull
  public final View skeletonThree;

  @NonNull
  public final View skeletonFour;

  /**
   * Holds the LiveData itself, not its current value. A null field means there is no loading
   * source, and the Boolean inside can still be null before any value is set.
   */
  @Bindable
  protected LiveData<Boolean> loadingState;

  protected DdpComponentCatalogCarouselBTypeSkeletonCardsBinding(Object _bindingComponent,
      View _root, int _localFieldCount, View skeletonOne, View skeletonTwo, View skeletonThree,
      View skeletonFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skeletonOne = skeletonOne;
    this.skeletonTwo = skeletonTwo;
    this.skeletonThree = skeletonThree;
    this.skeletonFour = skeletonFour;
  }

  /**
   * A concrete subclass implements this; passing a different LiveData replaces the source the
   * layout reads from.
   */
  public abstract void setLoadingState(@Nullable LiveData<Boolean> loadingState);

  @Nullable
  public LiveData<Boolean> getLoadingState() {
    // Hands back the same LiveData instance that was stored, so callers observing it share the
    // source with the layout.
    return loadingState;
  }

  @NonNull
  public static DdpComponentCatalogCarouselBTypeSkeletonCardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpComponentCatalogCarouselBTypeSkeletonCardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DdpComponentCatalogCarouselBTypeSkeletonCardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id appears in all three library calls of this class. They must stay equal, or
    // bind would cast a binding made for another layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ddp_component_catalog_carousel_b_type_skeleton_cards, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DdpComponentCatalogCarouselBTypeSkeletonCardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ddp_component_catalog_carousel_b_type_skeleton_cards, null, false, component);
  }

  public static DdpComponentCatalogCarouselBTypeSkeletonCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpComponentCatalogCarouselBTypeSkeletonCardsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a tree that is already inflated; the cast depends on that tree coming from the same
    // skeleton cards layout.
    return (DdpComponentCatalogCarouselBTypeSkeletonCardsBinding)ViewDataBinding.bind(component, view, R.layout.ddp_component_catalog_carousel_b_type_skeleton_cards);
  }
}
