/*
 * Gives typed access to R.layout.view_pdp_component_image_banner_item: one ImageView field and two
 * bindable variables, a PDPImageBannerUIModel banner and a ResultCallback content. inflate builds
 * the layout and bind wraps a view already inflated from it. Each falls back to DataBindingUtil's
 * default binding component. The caller supplies the variables through setBanner and setContent.
 * They are held in separate fields, so either can be set or left null on its own.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.presentation.ui.pdp.component.banners.PDPImageBannerGroupUIModel.PDPImageBannerUIModel;

public abstract class ImageBannerItemBinding extends ViewDataBinding {

  /**
   * Null until setBanner stores a model; getBanner returns this field directly.
   */
  @androidx.databinding.Bindable
  protected PDPImageBannerUIModel banner;

  /**
   * Kept apart from banner, with its own setter and getter. It is null until setContent assigns
   * it.
   */
  @androidx.databinding.Bindable
  protected ResultCallback content;

  @androidx.annotation.NonNull
  public final ImageView image;

  /**
   * Only the ImageView is kept as a field; _localFieldCount passes straight through to
   * ViewDataBinding.
   */
  protected ImageBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @androidx.annotation.NonNull
  public static ImageBannerItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ImageBannerItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. attachToRoot decides whether the tree is added to root
    // or root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ImageBannerItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_pdp_component_image_banner_item, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ImageBannerItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Null parent and attachToRoot false: the returned root view is detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_pdp_component_image_banner_item, null, false, bindingComponent);
  }

  public static ImageBannerItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageBannerItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (ImageBannerItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_pdp_component_image_banner_item);
  }

  @androidx.annotation.Nullable
  public PDPImageBannerUIModel getBanner() {
    return banner;
  }

  @androidx.annotation.Nullable
  public ResultCallback getContent() {
    return content;
  }

  public abstract void setBanner(@androidx.annotation.Nullable PDPImageBannerUIModel banner);

  public abstract void setContent(@androidx.annotation.Nullable ResultCallback content);
}
