/*
 * Wraps the ddp_component_aligned_promotion_banner_item layout. Callers get an instance from
 * inflate or bind, and each of those goes through ViewDataBinding with that one layout id. They
 * then hand a DDPAlignedPromotionBannerItemUiModel to setViewModel so the layout's expressions can
 * read it. The image, lottieView and title fields give direct access to views in the layout. The
 * viewModel field is the state shared by the setter, which a concrete subclass implements, and
 * getViewModel.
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
import com.dordedor.zigzag.presentation.ui.ddp.component.aligned_promotion_banner.DDPAlignedPromotionBannerItemUiModel;
import com.dordedor.zigzag.ui.widgets.image.InfiniteLottieView;

public abstract class AlignedPromotionBannerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final InfiniteLottieView lottieView;

  @NonNull
  public final TextView title;

  @Bindable
  protected DDPAlignedPromotionBannerItemUiModel viewModel;

  protected AlignedPromotionBannerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, InfiniteLottieView lottieView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.lottieView = lottieView;
    this.title = title;
  }

  @Nullable
  public DDPAlignedPromotionBannerItemUiModel getViewModel() {
    return viewModel;
  }

  /**
   * A concrete subclass supplies the body. The annotation allows null, and getViewModel only
   * returns whatever this field holds.
   */
  public abstract void setViewModel(@Nullable DDPAlignedPromotionBannerItemUiModel viewModel);

  @NonNull
  public static AlignedPromotionBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the library's default binding component. The two-argument overload it calls inflates
    // with no parent, so the view comes back detached and the root element's XML layout params are
    // not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlignedPromotionBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlignedPromotionBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ddp_component_aligned_promotion_banner_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AlignedPromotionBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ddp_component_aligned_promotion_banner_item, null, false, component);
  }

  public static AlignedPromotionBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlignedPromotionBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlignedPromotionBannerItemBinding)ViewDataBinding.bind(component, view, R.layout.ddp_component_aligned_promotion_banner_item);
  }
}
