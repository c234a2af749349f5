/*
 * Gives typed access to the best_review_list_item_photo_item layout: the card, image and thumbnail
 * views, plus two bindable variables, an ActionMediator named option and a photo UI model. An
 * instance comes from inflate, which builds a new view tree, or from bind, which wraps a root that
 * is already inflated. Every overload reaches ViewDataBinding with the same layout id and uses the
 * default component unless one is passed. The views are fixed at construction, while the variables
 * change through abstract setters and are read back through plain getters.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ReviewPhotoListItem;

public abstract class BestReviewListItemPhotoItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView thumbnail;

  @Bindable
  protected ActionMediator option;

  @Bindable
  protected ReviewPhotoListItem.BestReviewPhotoListUIModel photo;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, which uses it to size its tracking of
   * observable variables.
   */
  protected BestReviewListItemPhotoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, ImageView image, ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.image = image;
    this.thumbnail = thumbnail;
  }

  /**
   * Abstract, so storing option and refreshing the views happens in a subclass; getOption returns
   * null until a value is stored.
   */
  public abstract void setOption(@Nullable ActionMediator option);

  @Nullable
  public ActionMediator getOption() {
    return option;
  }

  public abstract void setPhoto(@Nullable ReviewPhotoListItem.BestReviewPhotoListUIModel photo);

  @Nullable
  public ReviewPhotoListItem.BestReviewPhotoListUIModel getPhoto() {
    return photo;
  }

  @NonNull
  public static BestReviewListItemPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the two-argument overload, so the tree is built with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BestReviewListItemPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BestReviewListItemPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BestReviewListItemPhotoItemBinding>inflateInternal(inflater, R.layout.best_review_list_item_photo_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BestReviewListItemPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BestReviewListItemPhotoItemBinding>inflateInternal(inflater, R.layout.best_review_list_item_photo_item, null, false, component);
  }

  public static BestReviewListItemPhotoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BestReviewListItemPhotoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (BestReviewListItemPhotoItemBinding)bind(component, view, R.layout.best_review_list_item_photo_item);
  }
}
