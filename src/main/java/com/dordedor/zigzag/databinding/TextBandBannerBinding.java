/*
 * Declares the views and bindable view model for a text band banner, made of one image and one
 * text view. A concrete subclass supplies setViewModel and the code that binds the model to the
 * views. The static inflate and bind helpers all go to the ddp_component_text_band_banner layout;
 * the short forms use the default binding component.
 */
package com.dordedor.zigzag.databinding;

import com.dordedor.zigzag.R;

public abstract class TextBandBannerBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Returned as-is by getViewModel and written only by the subclass's setViewModel; it is null
   * until set.
   */
  @androidx.databinding.Bindable
  protected com.dordedor.zigzag.presentation.ui.ddp.component.text_band_banner.TextBandBannerViewModel mViewModel;
  // views
  @androidx.annotation.NonNull
  public final android.widget.ImageView bannerImage;
  @androidx.annotation.NonNull
  public final android.widget.TextView bannerText;

  /**
   * Subclasses pass the image and text views found in the inflated layout, in that order.
   */
  protected TextBandBannerBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
    , android.widget.ImageView bannerImage, android.widget.TextView bannerText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.bannerText = bannerText;
  }
  public abstract void setViewModel(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.ui.ddp.component.text_band_banner.TextBandBannerViewModel ViewModel);
  @androidx.annotation.Nullable
  public com.dordedor.zigzag.presentation.ui.ddp.component.text_band_banner.TextBandBannerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates into root, attaching only when attachToRoot is true, and binds with the default
   * component.
   */
  @androidx.annotation.NonNull
  public static TextBandBannerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @androidx.annotation.NonNull
  public static TextBandBannerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * The overloads that take an explicit component are deprecated; both inflate
   * ddp_component_text_band_banner and cast the result to this type.
   */
  @androidx.annotation.NonNull
  @Deprecated
  public static TextBandBannerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    return (TextBandBannerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.ddp_component_text_band_banner, root, attachToRoot, bindingComponent);
  }
  @androidx.annotation.NonNull
  @Deprecated
  public static TextBandBannerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
    return (TextBandBannerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.ddp_component_text_band_banner, null, false, bindingComponent);
  }
  /**
   * Binds a view that is already inflated from ddp_component_text_band_banner, using the default
   * component.
   */
  public static TextBandBannerBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static TextBandBannerBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
    return (TextBandBannerBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.ddp_component_text_band_banner);
  }
}
