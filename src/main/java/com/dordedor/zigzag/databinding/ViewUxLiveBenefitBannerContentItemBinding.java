/*
 * Binds the live benefit banner content item layout and exposes eight of its views, including two
 * images, a title, a subtitle and a benefit list view. It also has two bindable values, presenter
 * and liveBenefit. A caller obtains an instance through the static inflate or bind methods, then
 * sets both values through the abstract setters so the layout's expressions can use them. Each
 * short overload passes DataBindingUtil's default component to a @Deprecated overload, which calls
 * ViewDataBinding with this layout's id. All view fields are final and set in the constructor in
 * parameter order.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.live_benefit_group.UxLiveContentBannerItemViewModel;
import com.dordedor.zigzag.presentation.ui.ddp.component.live_teasing_group.benefit.DDPLiveTeasingBenefitListView;

public abstract class ViewUxLiveBenefitBannerContentItemBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier. It takes its position from the edges of the views it references,
   * so it moves when those views change size or visibility.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * A ConstraintLayout exposed for direct access, final and fixed for the life of the binding.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * A FrameLayout exposed by reference. Its children are not exposed here.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  /**
   * The custom benefit list view comes from the live teasing component package and is exposed
   * typed, without a cast.
   */
  @NonNull
  public final DDPLiveTeasingBenefitListView benefitListView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @Bindable
  protected ActionMediator presenter;

  /**
   * The banner item view model. It stays null until setLiveBenefit is called.
   */
  @Bindable
  protected UxLiveContentBannerItemViewModel liveBenefit;

  protected ViewUxLiveBenefitBannerContentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ConstraintLayout layout, FrameLayout frameLayout,
      ImageView firstImage, ImageView secondImage, DDPLiveTeasingBenefitListView benefitListView,
      TextView titleText, TextView subtitleText) {
    // Initialises ViewDataBinding before any of the eight view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.layout = layout;
    this.frameLayout = frameLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.benefitListView = benefitListView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setPresenter(@Nullable ActionMediator presenter);

  @Nullable
  public ActionMediator getPresenter() {
    return presenter;
  }

  /**
   * Abstract. A subclass stores the model and updates the title, subtitle, images or benefit list
   * as the layout's expressions demand.
   */
  public abstract void setLiveBenefit(@Nullable UxLiveContentBannerItemViewModel liveBenefit);

  @Nullable
  public UxLiveContentBannerItemViewModel getLiveBenefit() {
    return liveBenefit;
  }

  @NonNull
  public static ViewUxLiveBenefitBannerContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUxLiveBenefitBannerContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent, so the root element's layout parameters are not applied until the
    // view is added somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_live_benefit_banner_content_item, null, false, _bindingComponent);
  }

  @NonNull
  public static ViewUxLiveBenefitBannerContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUxLiveBenefitBannerContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Forwards root and attachToRoot unchanged. With attachToRoot true and a non-null root, the
    // view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_live_benefit_banner_content_item, root, attachToRoot, _bindingComponent);
  }

  public static ViewUxLiveBenefitBannerContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUxLiveBenefitBannerContentItemBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast holds only for a view inflated from the live benefit banner layout.
    return (ViewUxLiveBenefitBannerContentItemBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.view_ux_live_benefit_banner_content_item);
  }
}
