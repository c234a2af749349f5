/*
 * Defines the typed handle for one profile image cell. The subclass constructor fills the two
 * exposed views, only the subclass setters write the item and handler fields, and the getters read
 * those fields back. Every static factory ends in ViewDataBinding.inflateInternal or the base bind
 * with the fixed review_profile_image_item layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

import com.dordedor.zigzag.presentation.model.ReviewProfileImageItem;

/**
 * Binding for review_profile_image_item, one cell of the profile image grid: its image (or icon) and
 * the frame of the selected cell. Variables: item (the cell) and handler (told of a tap on the cell).
 */
public abstract class ReviewProfileImageItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final android.view.View vSelected;

  /**
   * Stays null until setItem runs, and getItem returns it as it is.
   */
  @Bindable
  protected ReviewProfileImageItem mItem;

  @Bindable
  protected actions.ActionMediator mHandler;

  /**
   * The local field count tells the base class how many observable slots to keep; the
   * implementation passes 0 because nothing here is observed.
   */
  protected ReviewProfileImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivImage, android.view.View vSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.vSelected = vSelected;
  }

  public abstract void setItem(@Nullable ReviewProfileImageItem item);

  @Nullable
  public ReviewProfileImageItem getItem() {
    return mItem;
  }

  public abstract void setHandler(@Nullable actions.ActionMediator handler);

  @Nullable
  public actions.ActionMediator getHandler() {
    return mHandler;
  }

  @NonNull
  public static ReviewProfileImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated cell is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewProfileImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReviewProfileImageItemBinding>inflateInternal(inflater, R.layout.review_profile_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewProfileImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewProfileImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the caller must attach the returned root itself.
    return ViewDataBinding.<ReviewProfileImageItemBinding>inflateInternal(inflater, R.layout.review_profile_image_item, null, false, component);
  }

  public static ReviewProfileImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewProfileImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of review_profile_image_item; the base-typed result is narrowed to
    // this class.
    return (ReviewProfileImageItemBinding)bind(component, view, R.layout.review_profile_image_item);
  }
}
