/*
 * Binds the review_detail_reply_child_load_previous_item layout, a row holding an ImageView, a
 * PinkMiniLoaderView and a TextView. It also holds a bindable click handler and a
 * ReplyChildLoadPreviousUIModel. Overloads without a component pass DataBindingUtil's default
 * component to the @Deprecated forms. Those forms inflate through inflateInternal or wrap an
 * existing view through the base bind, both with this layout id. The bindable values are read
 * through plain getters and assigned through abstract setters that a subclass implements.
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
import com.dordedor.zigzag.presentation.model.ReviewDetailUIModel.ReplyChildLoadPreviousUIModel;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ReviewReplyLoadPreviousItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Held only as a reference to the layout's loader; nothing in this class shows or hides it.
   */
  @NonNull
  public final PinkMiniLoaderView loaderView;

  @NonNull
  public final TextView textView;

  @Bindable
  protected ItemClickHandler handler;

  @Bindable
  protected ReplyChildLoadPreviousUIModel viewModel;

  /**
   * Receives the three views already looked up from the layout; the base constructor runs first,
   * then each final field is assigned once.
   */
  protected ReviewReplyLoadPreviousItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, PinkMiniLoaderView loaderView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.loaderView = loaderView;
    this.textView = textView;
  }

  @NonNull
  public static ReviewReplyLoadPreviousItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the returned root view is not yet
    // part of any hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewReplyLoadPreviousItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewReplyLoadPreviousItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root the inflated view takes its layout params from root, and attachToRoot
    // true also adds it there.
    return ViewDataBinding.<ReviewReplyLoadPreviousItemBinding>inflateInternal(inflater, R.layout.review_detail_reply_child_load_previous_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReviewReplyLoadPreviousItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReviewReplyLoadPreviousItemBinding>inflateInternal(inflater, R.layout.review_detail_reply_child_load_previous_item, null, false, component);
  }

  public static ReviewReplyLoadPreviousItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewReplyLoadPreviousItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from review_detail_reply_child_load_previous_item,
    // the layout id the base bind is given.
    return (ReviewReplyLoadPreviousItemBinding)bind(component, view, R.layout.review_detail_reply_child_load_previous_item);
  }

  @Nullable
  public ItemClickHandler getHandler() {
    return handler;
  }

  /**
   * Abstract, so how the handler is stored and applied is left to the implementing subclass;
   * getHandler only returns the field.
   */
  public abstract void setHandler(
      @Nullable ItemClickHandler handler);

  @Nullable
  public ReplyChildLoadPreviousUIModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable ReplyChildLoadPreviousUIModel viewModel);
}
