/*
 * Declares the views of the reply profile layout (profile and circle images, a verified icon, two
 * text badges and a name text) and three bindable variables: the reply item and the profile and
 * reply click listeners. Subclasses implement the setters and decide how values reach the views;
 * the getters here only return the stored fields. The static inflate and bind methods tie
 * instances to review_detail_reply_profile_layout and pass the default binding component unless
 * one is given.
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
import com.pelribex.design.z_components.badge.text.ZTextBadgeMedium;

public abstract class ReviewDetailReplyProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final KSCircleImageView circleProfileImage;

  @NonNull
  public final ImageView verifiedImage;

  @NonNull
  public final ZTextBadgeMedium levelBadge;

  @NonNull
  public final ZTextBadgeMedium countBadge;

  @NonNull
  public final TextView nameText;

  /**
   * Protected so that a subclass setter can store the value; getItem reads it back.
   */
  @Bindable
  protected ReviewDetailUIModel.ReplyDisplayItem mItem;

  @Bindable
  protected View.OnClickListener mProfileClickListener;

  @Bindable
  protected View.OnClickListener mReplyClickListener;

  /**
   * Receives views the subclass has already found. _localFieldCount is the number of observable
   * slots the subclass will use.
   */
  protected ReviewDetailReplyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView profileImage, KSCircleImageView circleProfileImage, ImageView verifiedImage,
      ZTextBadgeMedium levelBadge, ZTextBadgeMedium countBadge, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileImage = profileImage;
    this.circleProfileImage = circleProfileImage;
    this.verifiedImage = verifiedImage;
    this.levelBadge = levelBadge;
    this.countBadge = countBadge;
    this.nameText = nameText;
  }

  public abstract void setItem(@Nullable ReviewDetailUIModel.ReplyDisplayItem item);

  @Nullable
  public ReviewDetailUIModel.ReplyDisplayItem getItem() {
    return mItem;
  }

  public abstract void setProfileClickListener(@Nullable View.OnClickListener profileClickListener);

  @Nullable
  public View.OnClickListener getProfileClickListener() {
    return mProfileClickListener;
  }

  public abstract void setReplyClickListener(@Nullable View.OnClickListener replyClickListener);

  @Nullable
  public View.OnClickListener getReplyClickListener() {
    return mReplyClickListener;
  }

  @NonNull
  public static ReviewDetailReplyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewDetailReplyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root element's layout params are not
    // resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewDetailReplyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; inflateInternal inflates the layout and builds the
    // matching binding for it.
    return ViewDataBinding.<ReviewDetailReplyProfileBinding>inflateInternal(inflater, R.layout.review_detail_reply_profile_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReviewDetailReplyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-aware overload, with a null parent and attachToRoot false.
    return ViewDataBinding.<ReviewDetailReplyProfileBinding>inflateInternal(inflater, R.layout.review_detail_reply_profile_layout, null, false, component);
  }

  public static ReviewDetailReplyProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewDetailReplyProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that is already inflated; the cast holds when that view's layout is
    // review_detail_reply_profile_layout.
    return (ReviewDetailReplyProfileBinding)bind(component, view, R.layout.review_detail_reply_profile_layout);
  }
}
