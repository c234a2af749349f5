/*
 * Connects the view_ux_live_benefit_banner_ended_item layout to a binding object. It exposes two
 * ImageViews and five TextViews from that layout. It carries three bindable values: an
 * ItemClickHandler, a UxLiveEndedBannerItemViewModel called benefitGroup, and a ResultCallback
 * called atfModel. Each value has its own abstract setter and a getter over a protected field, so
 * they can be set in any order and any can stay null. The view fields are final and fixed in the
 * constructor. The shorter bind and inflate overloads pass the default component to the longer
 * ones.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ViewUxLiveBenefitBannerEndedItemBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Final and non-null. All seven view fields are assigned only in the constructor.
   */
  @androidx.annotation.NonNull
  public final ImageView thumbnail;

  @androidx.annotation.NonNull
  public final ImageView badge;

  /**
   * The five TextView fields come in this order: titleText, subtitleText, dateText, priceText,
   * statusText. The constructor follows the same order.
   */
  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final TextView dateText;

  @androidx.annotation.NonNull
  public final TextView priceText;

  @androidx.annotation.NonNull
  public final TextView statusText;

  @androidx.databinding.Bindable
  protected ItemClickHandler viewModel;

  /**
   * Set on its own through setBenefitGroup, independent of the other two values.
   */
  @androidx.databinding.Bindable
  protected com.dordedor.zigzag.presentation.model.live_benefit_group.UxLiveEndedBannerItemViewModel benefitGroup;

  /**
   * A third bindable value. It stays null unless setAtfModel is called.
   */
  @androidx.databinding.Bindable
  protected com.dordedor.zigzag.atf.ResultCallback atfModel;

  /**
   * Takes seven views after the base arguments. Swapping two arguments of the same type, such as
   * two TextViews, would compile but wire the wrong fields.
   */
  protected ViewUxLiveBenefitBannerEndedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView thumbnail, ImageView badge, TextView titleText,
      TextView subtitleText, TextView dateText, TextView priceText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.badge = badge;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.priceText = priceText;
    this.statusText = statusText;
  }

  public static ViewUxLiveBenefitBannerEndedItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUxLiveBenefitBannerEndedItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Fails unless the view was inflated from view_ux_live_benefit_banner_ended_item, because the
    // layout id chooses the binding.
    return (ViewUxLiveBenefitBannerEndedItemBinding)bind(component, view, com.dordedor.zigzag.R.layout.view_ux_live_benefit_banner_ended_item);
  }

  @androidx.annotation.NonNull
  public static ViewUxLiveBenefitBannerEndedItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ViewUxLiveBenefitBannerEndedItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null, and it is forwarded unchanged.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ViewUxLiveBenefitBannerEndedItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // attachToRoot true adds the inflated view to root. False with a root keeps it detached but
    // lets root set layout params.
    return (ViewUxLiveBenefitBannerEndedItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dordedor.zigzag.R.layout.view_ux_live_benefit_banner_ended_item, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ViewUxLiveBenefitBannerEndedItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Inflates with no parent and false, so root layout_ attributes are dropped.
    return (ViewUxLiveBenefitBannerEndedItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dordedor.zigzag.R.layout.view_ux_live_benefit_banner_ended_item, null, false, component);
  }

  /**
   * Abstract setter that accepts null.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable ItemClickHandler viewModel);

  @androidx.annotation.Nullable
  public ItemClickHandler getViewModel() {
    return viewModel;
  }

  /**
   * A concrete subclass implements this method.
   */
  public abstract void setBenefitGroup(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.model.live_benefit_group.UxLiveEndedBannerItemViewModel benefitGroup);

  @androidx.annotation.Nullable
  public com.dordedor.zigzag.presentation.model.live_benefit_group.UxLiveEndedBannerItemViewModel getBenefitGroup() {
    return benefitGroup;
  }

  /**
   * The last of the three abstract setters. Null is allowed.
   */
  public abstract void setAtfModel(@androidx.annotation.Nullable com.dordedor.zigzag.atf.ResultCallback atfModel);

  @androidx.annotation.Nullable
  public com.dordedor.zigzag.atf.ResultCallback getAtfModel() {
    return atfModel;
  }
}
