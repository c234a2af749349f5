/*
 * Binds the image item of the short-form carousel: an image, a horizontal product card and a
 * title, plus one bindable DDPShortFormCarouselImageUIModel. An instance comes from inflate or
 * bind. Overloads that omit the component argument supply DataBindingUtil's default component to
 * the deprecated overloads. Those overloads use ddp_component_short_form_carousel_image_item. The
 * abstract setter takes the model, and getCarouselModel returns the protected field, which is null
 * until assigned.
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
import com.dordedor.zigzag.presentation.ui.ddp.component.short_form_carousel.DDPShortFormCarouselImageUIModel;
import com.pelribex.design.z_components.product.list.ZProductCardHorizontal;

public abstract class ShortFormCarouselImageItemBinding extends ViewDataBinding {
  @Bindable
  protected DDPShortFormCarouselImageUIModel carouselModel;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ZProductCardHorizontal productCard;

  @NonNull
  public final TextView title;

  /**
   * The three views come in already located in the inflated hierarchy and become final fields;
   * _localFieldCount passes unchanged to ViewDataBinding.
   */
  protected ShortFormCarouselImageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, ZProductCardHorizontal productCard, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.productCard = productCard;
    this.title = title;
  }

  /**
   * A concrete subclass decides how the model reaches the image, card and title.
   */
  public abstract void setCarouselModel(@Nullable DDPShortFormCarouselImageUIModel carouselModel);

  @Nullable
  public DDPShortFormCarouselImageUIModel getCarouselModel() {
    return carouselModel;
  }

  @NonNull
  public static ShortFormCarouselImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShortFormCarouselImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the item is detached and its top element's layout_
    // attributes are ignored until a parent supplies parameters.
    return ViewDataBinding.<ShortFormCarouselImageItemBinding>inflateInternal(inflater, R.layout.ddp_component_short_form_carousel_image_item, null, false, component);
  }

  @NonNull
  public static ShortFormCarouselImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShortFormCarouselImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the item joins root at once; when it is false, root only shapes
    // the layout parameters.
    return ViewDataBinding.<ShortFormCarouselImageItemBinding>inflateInternal(inflater, R.layout.ddp_component_short_form_carousel_image_item, root, attachToRoot, component);
  }

  public static ShortFormCarouselImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShortFormCarouselImageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast takes for granted that the view came from
    // ddp_component_short_form_carousel_image_item.
    return (ShortFormCarouselImageItemBinding)bind(component, view, R.layout.ddp_component_short_form_carousel_image_item);
  }
}
