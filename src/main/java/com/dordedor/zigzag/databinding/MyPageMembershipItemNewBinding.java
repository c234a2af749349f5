/*
 * Exposes the eleven views of the my_page_membership_item_new layout as final fields and carries
 * three bindable variables: userModel of type ItemClickHandler, membershipModel, and status of
 * type ResultCallback. bind wraps an existing view tree and inflate builds a new one. Both end in
 * the ViewDataBinding helpers with the fixed layout id, and the non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent(). Variables are written through abstract setters that a
 * concrete subclass implements and are read back through plain getters, so reads only see what
 * that subclass stores.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.presentation.model.MyPageItem;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class MyPageMembershipItemNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final TextView benefitText;

  @NonNull
  public final ZDividerHorizontal1 divider;

  /**
   * Protected so a subclass setter can store into it; it stays null until a value is stored, and
   * getUserModel returns it unchanged.
   */
  @Bindable
  protected ItemClickHandler userModel;

  /**
   * Typed as the member class MyPageItem.MembershipItem, so setMembershipModel rejects other
   * MyPageItem types at compile time.
   */
  @Bindable
  protected MyPageItem.MembershipItem membershipModel;

  @Bindable
  protected ResultCallback status;

  protected MyPageMembershipItemNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ConstraintLayout contentLayout,
      ImageView iconImage, LottieAnimationView animationView, TextView titleText,
      TextView subtitleText, TextView priceText, TextView descriptionText, TextView badgeText,
      TextView benefitText, ZDividerHorizontal1 divider) {
    // The superclass constructor runs before any view field is assigned, receiving the count of
    // observable fields it has to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.animationView = animationView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.descriptionText = descriptionText;
    this.badgeText = badgeText;
    this.benefitText = benefitText;
    this.divider = divider;
  }

  public static MyPageMembershipItemNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static MyPageMembershipItemNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casting relies on the layout id mapping to this binding type; a null component is permitted.
    return (MyPageMembershipItemNewBinding)bind(component, view, R.layout.my_page_membership_item_new);
  }

  @NonNull
  public static MyPageMembershipItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyPageMembershipItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static MyPageMembershipItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; either way root, if not null,
    // supplies layout parameters.
    return (MyPageMembershipItemNewBinding)inflateInternal(inflater, R.layout.my_page_membership_item_new, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static MyPageMembershipItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view to a container
    // itself.
    return (MyPageMembershipItemNewBinding)inflateInternal(inflater, R.layout.my_page_membership_item_new, null, false, component);
  }

  /**
   * Abstract, so storing the handler and refreshing the views depend on the subclass; getUserModel
   * sees only what it writes.
   */
  public abstract void setUserModel(@Nullable ItemClickHandler userModel);

  @Nullable
  public ItemClickHandler getUserModel() {
    return userModel;
  }

  public abstract void setMembershipModel(@Nullable MyPageItem.MembershipItem membershipModel);

  @Nullable
  public MyPageItem.MembershipItem getMembershipModel() {
    return membershipModel;
  }

  /**
   * Same contract as the other setters: null is allowed, and getStatus returns whatever the
   * subclass last stored.
   */
  public abstract void setStatus(@Nullable ResultCallback status);

  @Nullable
  public ResultCallback getStatus() {
    return status;
  }
}
