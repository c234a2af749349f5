/*
 * Declares the view references and bindable state for a live-benefit banner item: one banner
 * image, one icon and five text views, plus a banner model and a result callback. A concrete
 * subclass supplies the setters that store these values and bind them to the views. The static
 * inflate and bind helpers all go to the ddp_item_live_benefit_banner_item layout, and the short
 * forms use the default binding component.
 */
package com.dordedor.zigzag.databinding;

import com.dordedor.zigzag.R;

public abstract class LiveBenefitBannerItemBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Read by getLiveBenefitItem and written only by the subclass's setLiveBenefitItem; it is null
   * until that setter runs.
   */
  @androidx.databinding.Bindable
  protected com.dordedor.zigzag.presentation.ui.ddp.child.item.live_benefit.LiveBenefitItem.BannerUIModel mLiveBenefitItem;
  /**
   * The result callback used by the item, returned as-is by getAtfItem and null until setAtfItem
   * runs.
   */
  @androidx.databinding.Bindable
  protected com.dordedor.zigzag.atf.ResultCallback mAtfItem;
  // views
  @androidx.annotation.NonNull
  public final android.widget.TextView badgeText;
  @androidx.annotation.NonNull
  public final android.widget.ImageView bannerIcon;
  @androidx.annotation.NonNull
  public final android.widget.ImageView bannerImage;
  @androidx.annotation.NonNull
  public final android.widget.TextView discountText;
  @androidx.annotation.NonNull
  public final android.widget.TextView priceText;
  @androidx.annotation.NonNull
  public final android.widget.TextView subtitleText;
  @androidx.annotation.NonNull
  public final android.widget.TextView titleText;

  /**
   * Subclasses pass the views already found in the inflated layout; the order of parameters here
   * differs from the order of the fields, so callers must match each name.
   */
  protected LiveBenefitBannerItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
    , android.widget.ImageView bannerImage, android.widget.ImageView bannerIcon, android.widget.TextView titleText
    , android.widget.TextView subtitleText, android.widget.TextView priceText
    , android.widget.TextView discountText, android.widget.TextView badgeText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeText = badgeText;
    this.bannerIcon = bannerIcon;
    this.bannerImage = bannerImage;
    this.discountText = discountText;
    this.priceText = priceText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
  /**
   * Implementations are expected to store the model in mLiveBenefitItem and schedule a rebind.
   */
  public abstract void setLiveBenefitItem(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.ui.ddp.child.item.live_benefit.LiveBenefitItem.BannerUIModel LiveBenefitItem);
  @androidx.annotation.Nullable
  public com.dordedor.zigzag.presentation.ui.ddp.child.item.live_benefit.LiveBenefitItem.BannerUIModel getLiveBenefitItem() {
    return mLiveBenefitItem;
  }
  public abstract void setAtfItem(@androidx.annotation.Nullable com.dordedor.zigzag.atf.ResultCallback AtfItem);
  @androidx.annotation.Nullable
  public com.dordedor.zigzag.atf.ResultCallback getAtfItem() {
    return mAtfItem;
  }

  /**
   * Inflates the layout into root, attaching it only when attachToRoot is true, and binds with the
   * default component.
   */
  @androidx.annotation.NonNull
  public static LiveBenefitBannerItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @androidx.annotation.NonNull
  public static LiveBenefitBannerItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * The explicit component overload is deprecated; the cast holds only if the layout resource maps
   * to this binding type.
   */
  @androidx.annotation.NonNull
  @Deprecated
  public static LiveBenefitBannerItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    return (LiveBenefitBannerItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.ddp_item_live_benefit_banner_item, root, attachToRoot, bindingComponent);
  }
  @androidx.annotation.NonNull
  @Deprecated
  public static LiveBenefitBannerItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
    return (LiveBenefitBannerItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.ddp_item_live_benefit_banner_item, null, false, bindingComponent);
  }
  /**
   * Binds a view that is already inflated from ddp_item_live_benefit_banner_item, using the
   * default component.
   */
  public static LiveBenefitBannerItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static LiveBenefitBannerItemBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
    return (LiveBenefitBannerItemBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.ddp_item_live_benefit_banner_item);
  }
}
