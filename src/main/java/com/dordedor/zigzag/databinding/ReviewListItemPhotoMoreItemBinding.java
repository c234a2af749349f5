/*
 * Gives typed access to the photoImage and moreText views of the review_list_item_photo_more_item
 * layout. It carries two bindable variables: a click handler and a ReviewPhotoListMoreUIModel
 * named detail. The static bind and inflate overloads pass
 * R.layout.review_list_item_photo_more_item to ViewDataBinding's bind or inflateInternal. They use
 * DataBindingUtil's default component when none is given. Values go in through setItem and
 * setDetail. The getters return the protected fields, which stay null until assigned.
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
import com.dordedor.zigzag.presentation.model.ReviewPhotoListItem;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ReviewListItemPhotoMoreItemBinding extends ViewDataBinding {
  /**
   * Image view of the item; stored once by the constructor and never reassigned.
   */
  @NonNull
  public final ImageView photoImage;

  /**
   * Text view shown with the photo, also set once by the constructor.
   */
  @NonNull
  public final TextView moreText;

  @Bindable
  protected ItemClickHandler item;

  /**
   * Model nested in ReviewPhotoListItem that the layout sees as detail.
   */
  @Bindable
  protected ReviewPhotoListItem.ReviewPhotoListMoreUIModel detail;

  /**
   * Java requires super to run first; the two views are then stored as given.
   */
  protected ReviewListItemPhotoMoreItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView photoImage, TextView moreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoImage = photoImage;
    this.moreText = moreText;
  }

  /**
   * DataBindingUtil's default component may be null; the component overload accepts that.
   */
  public static ReviewListItemPhotoMoreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link ReviewListItemPhotoMoreItemBinding#bind(android.view.View)}
   */
  @Deprecated
  public static ReviewListItemPhotoMoreItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from R.layout.review_list_item_photo_more_item.
    return (ReviewListItemPhotoMoreItemBinding) bind(component, view, R.layout.review_list_item_photo_more_item);
  }

  @NonNull
  public static ReviewListItemPhotoMoreItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewListItemPhotoMoreItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root supplies layout parameters; attachToRoot decides whether the view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link ReviewListItemPhotoMoreItemBinding#inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ReviewListItemPhotoMoreItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ReviewListItemPhotoMoreItemBinding) inflateInternal(inflater, R.layout.review_list_item_photo_more_item, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link ReviewListItemPhotoMoreItemBinding#inflate(android.view.LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ReviewListItemPhotoMoreItemBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root is detached.
    return (ReviewListItemPhotoMoreItemBinding) inflateInternal(inflater, R.layout.review_list_item_photo_more_item, null, false, component);
  }

  @Nullable
  public ItemClickHandler getItem() {
    // May return null before setItem has stored a handler.
    return item;
  }

  @Nullable
  public ReviewPhotoListItem.ReviewPhotoListMoreUIModel getDetail() {
    // May return null before setDetail has stored a model.
    return detail;
  }

  /**
   * Abstract, so a concrete subclass decides how the handler reaches the field and the views.
   */
  public abstract void setItem(@Nullable ItemClickHandler item);

  public abstract void setDetail(
      @Nullable ReviewPhotoListItem.ReviewPhotoListMoreUIModel detail);
}
