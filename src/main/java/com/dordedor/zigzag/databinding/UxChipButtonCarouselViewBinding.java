/*
 * Typed holder for the chip button carousel layout, exposing its tertiary gray button and its chip
 * product group view, plus factories to inflate that layout or bind an existing view to it.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.presentation.view.BrandChipProductGroupView;
import com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGrayMedium;

public abstract class UxChipButtonCarouselViewBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the inflated tree, like chipProductGroupView below.
   */
  @NonNull
  public final ZButtonTertiaryGrayMedium button;

  @NonNull
  public final BrandChipProductGroupView chipProductGroupView;

  /**
   * The super call records the root and the number of observable local fields; the two views are
   * only stored.
   */
  protected UxChipButtonCarouselViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZButtonTertiaryGrayMedium button,
      BrandChipProductGroupView chipProductGroupView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.chipProductGroupView = chipProductGroupView;
  }

  @NonNull
  public static UxChipButtonCarouselViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so every inflate call reaches inflateInternal
    // through one overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UxChipButtonCarouselViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UxChipButtonCarouselViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_ux_chip_button_carousel_content; with attachToRoot false, the caller must add
    // the root to a parent.
    return ViewDataBinding.<UxChipButtonCarouselViewBinding>inflateInternal(inflater, R.layout.view_ux_chip_button_carousel_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UxChipButtonCarouselViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout attributes are not applied until it is added to a
    // container.
    return ViewDataBinding.<UxChipButtonCarouselViewBinding>inflateInternal(inflater, R.layout.view_ux_chip_button_carousel_content, null, false, component);
  }

  public static UxChipButtonCarouselViewBinding bind(@NonNull View view) {
    // Uses the default component to bind a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UxChipButtonCarouselViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the carousel content layout.
    return (UxChipButtonCarouselViewBinding)bind(component, view, R.layout.view_ux_chip_button_carousel_content);
  }
}
