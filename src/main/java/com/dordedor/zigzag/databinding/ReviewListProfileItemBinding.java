/*
 * Connects the review list profile row layout to typed references for its avatar, badge, spacer,
 * name and date views, plus two bindable variables: a click handler named profile and a
 * ReviewListItem.ReviewProfileItem. The static inflate and bind methods build the binding from
 * review_list_profile_item. Callers then supply data through setProfile and setReviewItem, which
 * the concrete subclass implements, and the getters return the last stored values.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.presentation.model.ReviewListItem;
import com.pelribex.design.ks_components.image.KSCircleImageView;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ReviewListProfileItemBinding extends ViewDataBinding {
  @NonNull
  public final KSCircleImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  /**
   * A Space takes up layout room and draws nothing; it is kept here only as a reference.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView dateText;

  /**
   * profile and reviewItem start as null, since the constructor leaves them unset.
   */
  @Bindable
  protected ItemClickHandler profile;

  @Bindable
  protected ReviewListItem.ReviewProfileItem reviewItem;

  /**
   * Copies the five views into their final fields; the two bindable variables are not touched
   * here.
   */
  protected ReviewListProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KSCircleImageView avatarImage, ImageView badgeImage, Space spacer, TextView nameText,
      TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.spacer = spacer;
    this.nameText = nameText;
    this.dateText = dateText;
  }

  public abstract void setProfile(@Nullable ItemClickHandler profile);

  /**
   * Null is accepted, and the concrete subclass decides how the views respond to it.
   */
  public abstract void setReviewItem(@Nullable ReviewListItem.ReviewProfileItem reviewItem);

  @Nullable
  public ItemClickHandler getProfile() {
    return profile;
  }

  @Nullable
  public ReviewListItem.ReviewProfileItem getReviewItem() {
    return reviewItem;
  }

  @NonNull
  public static ReviewListProfileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so the caller only chooses the parent and
    // whether to attach to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewListProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReviewListProfileItemBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.review_list_profile_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewListProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewListProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the row root is returned detached, ready
    // for a container such as a list to add it.
    return ViewDataBinding.<ReviewListProfileItemBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.review_list_profile_item, null, false, component);
  }

  public static ReviewListProfileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewListProfileItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a review_list_profile_item layout.
    return (ReviewListProfileItemBinding)bind(component, view, com.dordedor.zigzag.R.layout.review_list_profile_item);
  }
}
