/*
 * Binds the view_pdp_color_swatch_card layout, exposing an image, a name text and a divider as
 * final fields. It carries two layout variables: the swatch item being shown and the carousel view
 * model. Static factories inflate or wrap the layout, all ending in one ViewDataBinding call with
 * the layout id. Callers then set the item and the view model through abstract setters, and the
 * getters return what was stored.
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

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.pdp.component.color_swatch_carousel.PDPColorSwatchCarouselViewModel;
import com.dordedor.zigzag.presentation.ui.pdp.component.color_swatch_carousel.PDPColorSwatchItemUIModel;

public abstract class ViewPdpColorSwatchCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final View divider;

  /**
   * The per-card data, of type PDPColorSwatchItemUIModel; it is null until setColorSwatchItem is
   * called.
   */
  @Bindable
  protected PDPColorSwatchItemUIModel colorSwatchItem;

  /**
   * Holds a reference to the carousel view model rather than copied data, so the object passed to
   * the setter is the one the getter returns.
   */
  @Bindable
  protected PDPColorSwatchCarouselViewModel colorSwatchOption;

  /**
   * Three views are passed and stored, in the order image, name, divider, after the super call has
   * recorded the component, root and local field count.
   */
  protected ViewPdpColorSwatchCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, TextView name, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
    this.divider = divider;
  }

  public abstract void setColorSwatchItem(@Nullable PDPColorSwatchItemUIModel colorSwatchItem);

  @Nullable
  public PDPColorSwatchItemUIModel getColorSwatchItem() {
    return colorSwatchItem;
  }

  public abstract void setColorSwatchOption(@Nullable PDPColorSwatchCarouselViewModel colorSwatchOption);

  @Nullable
  public PDPColorSwatchCarouselViewModel getColorSwatchOption() {
    return colorSwatchOption;
  }

  @NonNull
  public static ViewPdpColorSwatchCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPdpColorSwatchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_pdp_color_swatch_card, null, false, component);
  }

  @NonNull
  public static ViewPdpColorSwatchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPdpColorSwatchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_pdp_color_swatch_card, root, attachToRoot, component);
  }

  public static ViewPdpColorSwatchCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPdpColorSwatchCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result to this layout's class.
    return (ViewPdpColorSwatchCardBinding)bind(component, view, R.layout.view_pdp_color_swatch_card);
  }
}
