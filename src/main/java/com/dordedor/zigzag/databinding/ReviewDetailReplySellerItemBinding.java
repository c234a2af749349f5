/*
 * Abstract binding for the seller-reply item layout; it holds seven views and one bindable reply
 * model. A generated subclass implements setItem and the binding pass. The static inflate and bind
 * methods create or attach an instance for review_detail_reply_seller_item through the
 * data-binding runtime.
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
import com.dordedor.zigzag.presentation.model.ReviewDetailUIModel;
import com.pelribex.design.ks_components.image.KSCircleImageView;
import com.pelribex.design.z_components.badge.text.ZTextBadgeSmall;

public abstract class ReviewDetailReplySellerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final KSCircleImageView circleImageView;

  @NonNull
  public final ZTextBadgeSmall badge;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  /**
   * Protected so that the subclass's setItem can store into it. getItem returns the stored value,
   * which is null until something is set.
   */
  @Bindable
  protected ReviewDetailUIModel.ReplySellerUIModel item;

  /**
   * The subclass passes in the views it found. _localFieldCount is the number of observable slots
   * the runtime tracks for this binding.
   */
  protected ReviewDetailReplySellerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, KSCircleImageView circleImageView,
      ZTextBadgeSmall badge, TextView firstText, TextView secondText, TextView thirdText,
      TextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.circleImageView = circleImageView;
    this.badge = badge;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  public abstract void setItem(@Nullable ReviewDetailUIModel.ReplySellerUIModel item);

  @Nullable
  public ReviewDetailUIModel.ReplySellerUIModel getItem() {
    return item;
  }

  @NonNull
  public static ReviewDetailReplySellerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewDetailReplySellerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewDetailReplySellerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed by the
    // generic argument.
    return ViewDataBinding.<ReviewDetailReplySellerItemBinding>inflateInternal(inflater, R.layout.review_detail_reply_seller_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReviewDetailReplySellerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives back a detached view whose layout params do not
    // come from any parent.
    return ViewDataBinding.<ReviewDetailReplySellerItemBinding>inflateInternal(inflater, R.layout.review_detail_reply_seller_item, null, false, component);
  }

  public static ReviewDetailReplySellerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewDetailReplySellerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout. The cast relies on the runtime returning
    // this layout's binding class for that layout id.
    return (ReviewDetailReplySellerItemBinding)bind(component, view, R.layout.review_detail_reply_seller_item);
  }
}
