/*
 * Exposes the views of the image banner component layout and one bindable ImageBannerItem. bind
 * wraps an already inflated tree, and inflate creates a new one; every path ends in a base class
 * helper with R.layout.ddp_component_image_banner. The caller then supplies state through
 * setImageBannerState. The two Space views, catalogCarouselImageView and imageBannerView are final
 * and set once in the constructor.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.presentation.view.catalog_carousel_image.CatalogCarouselImageView;
import com.dordedor.zigzag.presentation.ui.ddp.component.image_banner.DDPImageBannerView;
import com.dordedor.zigzag.presentation.ui.ddp.component.image_banner.ImageBannerItem;

public abstract class DdpImageBannerBinding extends ViewDataBinding {
  @NonNull
  public final Space leftSpace;

  @NonNull
  public final Space rightSpace;

  @NonNull
  public final CatalogCarouselImageView catalogCarouselImageView;

  @NonNull
  public final DDPImageBannerView imageBannerView;

  /**
   * Read back by the getter. It holds null until the subclass setter has stored a value.
   */
  @Bindable
  protected ImageBannerItem imageBannerState;

  /**
   * The two Space parameters share a type, so swapping them compiles but binds each field to the
   * other view.
   */
  protected DdpImageBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  Space leftSpace, Space rightSpace,
                                  CatalogCarouselImageView catalogCarouselImageView,
                                  DDPImageBannerView imageBannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftSpace = leftSpace;
    this.rightSpace = rightSpace;
    this.catalogCarouselImageView = catalogCarouselImageView;
    this.imageBannerView = imageBannerView;
  }

  @Nullable
  public ImageBannerItem getImageBannerState() {
    return imageBannerState;
  }

  /**
   * Null is permitted by the annotation; how the views react to it is up to the subclass.
   */
  public abstract void setImageBannerState(@Nullable ImageBannerItem imageBannerState);

  public static DdpImageBannerBinding bind(@NonNull View view) {
    // Delegates with the default component, so the two-argument overload is reached in every case.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  public static DdpImageBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (DdpImageBannerBinding)bind(component, view, R.layout.ddp_component_image_banner);
  }

  @NonNull
  public static DdpImageBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpImageBannerBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @NonNull
  public static DdpImageBannerBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot,
                                              @Nullable Object component) {
    return (DdpImageBannerBinding)inflateInternal(inflater, R.layout.ddp_component_image_banner, root, attachToRoot, component);
  }

  @Deprecated()
  @NonNull
  public static DdpImageBannerBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
    // Behaves like the three-argument inflate with a null parent and no attachment. Layout
    // parameters on the root element of the XML are therefore not applied until the view is added
    // to a parent.
    return (DdpImageBannerBinding)inflateInternal(inflater, R.layout.ddp_component_image_banner, null, false, component);
  }
}
