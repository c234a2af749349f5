/*
 * Abstract binding for view_ux_item_image_banner_and_list, whose one exposed view is a custom
 * image banner and list view. Two bindable variables, a click handler and the banner's UI model,
 * are stored here for the getters, while the subclass implements their setters. Instances come
 * from the static inflate overloads or from bind on an existing view of that layout. Overloads
 * without a component use DataBindingUtil's default.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ImageBannerAndListUIModel;
import com.dordedor.zigzag.presentation.ui.image_banner.UxImageBannerAndListView;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class UxItemImageBannerAndListBinding extends ViewDataBinding {
  /**
   * Both bindable fields are null until their setters run. The getters return them as stored,
   * without reading the views.
   */
  @androidx.databinding.Bindable
  protected ItemClickHandler componentModel;

  @androidx.databinding.Bindable
  protected ImageBannerAndListUIModel imageBannerModel;

  @androidx.annotation.NonNull
  public final UxImageBannerAndListView banner;

  /**
   * The subclass finds the banner view and it is stored as final, so the same view stays in place
   * for the life of the binding.
   */
  protected UxItemImageBannerAndListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UxImageBannerAndListView banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @androidx.annotation.Nullable
  public ItemClickHandler getComponentModel() {
    return componentModel;
  }

  public abstract void setComponentModel(
      @androidx.annotation.Nullable ItemClickHandler componentModel);

  @androidx.annotation.Nullable
  public ImageBannerAndListUIModel getImageBannerModel() {
    return imageBannerModel;
  }

  public abstract void setImageBannerModel(
      @androidx.annotation.Nullable ImageBannerAndListUIModel imageBannerModel);

  @androidx.annotation.NonNull
  public static UxItemImageBannerAndListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static UxItemImageBannerAndListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static UxItemImageBannerAndListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object binderComponent) {
    // The cast matches because the layout id passed here is this class's own layout.
    return (UxItemImageBannerAndListBinding)inflateInternal(inflater, R.layout.view_ux_item_image_banner_and_list, root, attachToRoot, binderComponent);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static UxItemImageBannerAndListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object binderComponent) {
    return (UxItemImageBannerAndListBinding)inflateInternal(inflater, R.layout.view_ux_item_image_banner_and_list, null, false, binderComponent);
  }

  public static UxItemImageBannerAndListBinding bind(@androidx.annotation.NonNull View view) {
    // Wraps an already inflated view rather than creating one, so a caller that inflated the
    // layout elsewhere can still bind it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UxItemImageBannerAndListBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object binderComponent) {
    return (UxItemImageBannerAndListBinding)bind(binderComponent, view, R.layout.view_ux_item_image_banner_and_list);
  }
}
