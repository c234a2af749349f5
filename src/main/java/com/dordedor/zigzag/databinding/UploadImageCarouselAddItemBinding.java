/*
 * Declares an image view, a label and two bindable variables for the add-image item of the upload
 * carousel, plus static factories for R.layout.talk_lounge_upload_image_carousel_add_item. A
 * concrete subclass must implement setUploadItem and setClickListener; the getters return the
 * protected fields those setters write. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the component overloads, which call
 * inflateInternal or bind.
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
import com.dordedor.zigzag.presentation.model.TalkLoungeUploadItemModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class UploadImageCarouselAddItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView labelText;

  @Bindable
  protected TalkLoungeUploadItemModel.TalkLoungeUploadAddImageUIModel uploadItem;

  /**
   * The last handler passed to setClickListener; it may be null.
   */
  @Bindable
  protected ItemClickHandler clickListener;

  /**
   * A subclass passes in the views it collected, and they are kept as final public fields.
   */
  protected UploadImageCarouselAddItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.labelText = labelText;
  }

  public abstract void setUploadItem(@Nullable TalkLoungeUploadItemModel.TalkLoungeUploadAddImageUIModel uploadItem);

  @Nullable
  public TalkLoungeUploadItemModel.TalkLoungeUploadAddImageUIModel getUploadItem() {
    return uploadItem;
  }

  public abstract void setClickListener(@Nullable ItemClickHandler clickListener);

  @Nullable
  public ItemClickHandler getClickListener() {
    return clickListener;
  }

  @NonNull
  public static UploadImageCarouselAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UploadImageCarouselAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UploadImageCarouselAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root only when attachToRoot is true and returns the typed binding.
    return ViewDataBinding.<UploadImageCarouselAddItemBinding>inflateInternal(inflater, R.layout.talk_lounge_upload_image_carousel_add_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UploadImageCarouselAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UploadImageCarouselAddItemBinding>inflateInternal(inflater, R.layout.talk_lounge_upload_image_carousel_add_item, null, false, component);
  }

  public static UploadImageCarouselAddItemBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UploadImageCarouselAddItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of the talk_lounge_upload_image_carousel_add_item layout.
    return (UploadImageCarouselAddItemBinding)bind(component, view, R.layout.talk_lounge_upload_image_carousel_add_item);
  }
}
