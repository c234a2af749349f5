/*
 * Binding for the talk_lounge_upload_image_carousel_item layout. It exposes no view fields and
 * holds two bindable variables: a click handler and the UI model of one upload image. Callers
 * inflate or bind through the static factories and then set both variables. The setters are
 * abstract, so the concrete subclass the factories return stores the values and updates the views,
 * while the getters return the stored fields.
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

import com.dordedor.zigzag.databinding.ItemClickHandler;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.TalkLoungeUploadItemModel;

public abstract class UploadImageCarouselItemBinding extends ViewDataBinding {
  /**
   * The click handler last stored by setItemViewModel. It is null until set.
   */
  @Bindable
  protected ItemClickHandler itemViewModel;

  /**
   * The image model last stored by setImageModel. It is null until set.
   */
  @Bindable
  protected TalkLoungeUploadItemModel.TalkLoungeUploadImageUIModel imageModel;

  /**
   * No views are passed, so the layout's views are reachable only through getRoot().
   */
  protected UploadImageCarouselItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The parameter is named viewModel, but it is the value getItemViewModel returns. Null is
   * allowed and clears it.
   */
  public abstract void setItemViewModel(@Nullable ItemClickHandler viewModel);

  @Nullable
  public ItemClickHandler getItemViewModel() {
    return itemViewModel;
  }

  /**
   * Setting the model does not affect the click handler. The two variables are set independently.
   */
  public abstract void setImageModel(
      @Nullable TalkLoungeUploadItemModel.TalkLoungeUploadImageUIModel imageModel);

  @Nullable
  public TalkLoungeUploadItemModel.TalkLoungeUploadImageUIModel getImageModel() {
    return imageModel;
  }

  @NonNull
  public static UploadImageCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UploadImageCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UploadImageCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every factory in this class points at R.layout.talk_lounge_upload_image_carousel_item.
    return ViewDataBinding.<UploadImageCarouselItemBinding>inflateInternal(inflater, R.layout.talk_lounge_upload_image_carousel_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UploadImageCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UploadImageCarouselItemBinding>inflateInternal(inflater, R.layout.talk_lounge_upload_image_carousel_item, null, false, component);
  }

  public static UploadImageCarouselItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UploadImageCarouselItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from that layout without inflating it again.
    return (UploadImageCarouselItemBinding)bind(component, view, R.layout.talk_lounge_upload_image_carousel_item);
  }
}
