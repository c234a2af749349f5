/*
 * Gives typed access to the views of the product_detail_color_chip_bottom_sheet_dialog layout and
 * to the ColorChipBottomSheetViewModel bound to it, on top of the AndroidX data binding base
 * class. The views are a divider, two images, an options RecyclerView and three text views. An
 * instance is made by an inflate overload or attached to an existing view with bind. The overloads
 * without a component argument supply DataBindingUtil's default component and forward to the
 * deprecated ones, which pass the layout id to the base class. The model is set through the
 * abstract setViewModel, which a concrete subclass implements.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.pdp.color_chip.ColorChipBottomSheetViewModel;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;

public abstract class ProductDetailColorChipBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ZDividerHorizontal1 divider;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final RecyclerView listOptions;

  @NonNull
  public final TextView tvBottomSheetCount;

  @NonNull
  public final TextView tvBottomSheetTitle;

  @NonNull
  public final TextView tvBottomSheetTotalCount;

  @Bindable
  protected ColorChipBottomSheetViewModel mViewModel;

  /**
   * The seven views arrive already resolved from the inflated layout; _localFieldCount is the
   * number of observable fields the base class tracks.
   */
  protected ProductDetailColorChipBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZDividerHorizontal1 divider, ImageView firstImage,
      ImageView secondImage, RecyclerView listOptions, TextView tvBottomSheetCount,
      TextView tvBottomSheetTitle, TextView tvBottomSheetTotalCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.listOptions = listOptions;
    this.tvBottomSheetCount = tvBottomSheetCount;
    this.tvBottomSheetTitle = tvBottomSheetTitle;
    this.tvBottomSheetTotalCount = tvBottomSheetTotalCount;
  }

  public abstract void setViewModel(@Nullable ColorChipBottomSheetViewModel viewModel);

  @Nullable
  public ColorChipBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProductDetailColorChipBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductDetailColorChipBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductDetailColorChipBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view to a parent.
    return ViewDataBinding.<ProductDetailColorChipBottomSheetBinding>inflateInternal(inflater, R.layout.product_detail_color_chip_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProductDetailColorChipBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductDetailColorChipBottomSheetBinding>inflateInternal(inflater, R.layout.product_detail_color_chip_bottom_sheet_dialog, null, false, component);
  }

  public static ProductDetailColorChipBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductDetailColorChipBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from the bottom sheet layout instead of inflating a new one.
    return (ProductDetailColorChipBottomSheetBinding)bind(component, view, R.layout.product_detail_color_chip_bottom_sheet_dialog);
  }
}
