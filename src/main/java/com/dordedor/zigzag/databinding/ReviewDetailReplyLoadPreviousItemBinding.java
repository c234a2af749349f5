/*
 * Exposes the image, loader and text views of review_detail_reply_load_previous_item. It also
 * stores a load-previous reply model and an ActionMediator as layout variables. Subclasses
 * implement the abstract setters, while getModel and getListener return the protected fields. The
 * inflate overloads all reach ViewDataBinding.inflateInternal with this layout, and bind attaches
 * to an existing view of it. The default component is used unless the caller passes one.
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
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;

import actions.ActionMediator;

public abstract class ReviewDetailReplyLoadPreviousItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mImage;

  /**
   * Typed as PinkMiniLoaderView, so its own methods are callable without a cast.
   */
  @NonNull
  public final PinkMiniLoaderView mLoader;

  @NonNull
  public final TextView mText;

  /**
   * Null until setModel stores a value; getModel returns the last stored model.
   */
  @Bindable
  protected ReviewDetailUIModel.ReplyLoadPreviousUIModel mModel;

  @Bindable
  protected ActionMediator mListener;

  /**
   * The subclass finds the three views and passes them in, and they are held in final fields for
   * the binding's lifetime.
   */
  protected ReviewDetailReplyLoadPreviousItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView mImage, PinkMiniLoaderView mLoader, TextView mText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mImage = mImage;
    this.mLoader = mLoader;
    this.mText = mText;
  }

  /**
   * Abstract, so the concrete binding controls writing the model and scheduling a rebind; null is
   * allowed.
   */
  public abstract void setModel(@Nullable ReviewDetailUIModel.ReplyLoadPreviousUIModel model);

  @Nullable
  public ReviewDetailUIModel.ReplyLoadPreviousUIModel getModel() {
    return mModel;
  }

  public abstract void setListener(@Nullable ActionMediator listener);

  @Nullable
  public ActionMediator getListener() {
    return mListener;
  }

  @NonNull
  public static ReviewDetailReplyLoadPreviousItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component to the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewDetailReplyLoadPreviousItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ReviewDetailReplyLoadPreviousItemBinding>inflateInternal(inflater, R.layout.review_detail_reply_load_previous_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewDetailReplyLoadPreviousItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewDetailReplyLoadPreviousItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: null root and attachToRoot false, so the caller adds the root view to a
    // parent.
    return ViewDataBinding.<ReviewDetailReplyLoadPreviousItemBinding>inflateInternal(inflater, R.layout.review_detail_reply_load_previous_item, null, false, component);
  }

  public static ReviewDetailReplyLoadPreviousItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewDetailReplyLoadPreviousItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id chooses the binding created for the view, and the shared result is cast back
    // to this type.
    return (ReviewDetailReplyLoadPreviousItemBinding)bind(component, view, R.layout.review_detail_reply_load_previous_item);
  }
}
