/*
 * Gives typed access to the image, loader and list views of the
 * review_product_group_filter_bottom_sheet layout. It declares no bindable variables, so it only
 * locates views. Callers obtain it by inflating the layout or binding an existing tree, and every
 * path goes through ViewDataBinding with that layout id.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;

public abstract class ReviewProductGroupFilterBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final PinkMiniLoaderView loaderView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the three views after the base class records the component, root and observed field
   * count; all three fields are final.
   */
  protected ReviewProductGroupFilterBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, PinkMiniLoaderView loaderView,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.loaderView = loaderView;
    this.recyclerView = recyclerView;
  }

  public static ReviewProductGroupFilterBottomSheetBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewProductGroupFilterBottomSheetBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Only a view inflated from this layout produces a binding of this type, so other views break
    // the cast.
    return (ReviewProductGroupFilterBottomSheetBinding)ViewDataBinding.bind(component, view, R.layout.review_product_group_filter_bottom_sheet);
  }

  @NonNull
  public static ReviewProductGroupFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which stays null unless one has been registered.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewProductGroupFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewProductGroupFilterBottomSheetBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout with the given parent and attach flag, then casts the binding built for
    // that layout id.
    return (ReviewProductGroupFilterBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.review_product_group_filter_bottom_sheet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReviewProductGroupFilterBottomSheetBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and a false attach flag, the tree is built on its own and its root layout
    // parameters are not resolved against a parent.
    return (ReviewProductGroupFilterBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.review_product_group_filter_bottom_sheet, null, false, component);
  }
}
