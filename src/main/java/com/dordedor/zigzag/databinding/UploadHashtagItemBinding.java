/*
 * Gives typed access to the epick_upload_hashtag_item layout. It exposes no view fields, only two
 * bindable variables: an ItemClickHandler stored as hashtag and a HashtagUIModel stored as
 * hashtagSection. The getters read the protected fields directly, and the setters are abstract, so
 * a generated subclass must store each value. The static inflate and bind overloads create or wrap
 * the binding, filling in DataBindingUtil's default component when none is given.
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
import com.dordedor.zigzag.presentation.model.UploadHashtagUIModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class UploadHashtagItemBinding extends ViewDataBinding {
  /**
   * Stays null until setHashtag is called; getHashtag returns it with no default.
   */
  @Bindable
  protected ItemClickHandler hashtag;

  /**
   * Stays null until setHashtagSection is called; the getter returns it as stored.
   */
  @Bindable
  protected UploadHashtagUIModel.HashtagUIModel hashtagSection;

  /**
   * No views are stored here; _localFieldCount only passes through to ViewDataBinding.
   */
  protected UploadHashtagItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static UploadHashtagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UploadHashtagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the inflated hierarchy
    // is not added to it.
    return ViewDataBinding.<UploadHashtagItemBinding>inflateInternal(inflater, R.layout.epick_upload_hashtag_item, root, attachToRoot, component);
  }

  @NonNull
  public static UploadHashtagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UploadHashtagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false.
    return ViewDataBinding.<UploadHashtagItemBinding>inflateInternal(inflater, R.layout.epick_upload_hashtag_item, null, false, component);
  }

  public static UploadHashtagItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UploadHashtagItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class by this layout id, so the cast holds only for a
    // view inflated from epick_upload_hashtag_item.
    return (UploadHashtagItemBinding)bind(component, view, R.layout.epick_upload_hashtag_item);
  }

  @Nullable
  public ItemClickHandler getHashtag() {
    return hashtag;
  }

  public abstract void setHashtag(@Nullable ItemClickHandler hashtag);

  @Nullable
  public UploadHashtagUIModel.HashtagUIModel getHashtagSection() {
    return hashtagSection;
  }

  public abstract void setHashtagSection(@Nullable UploadHashtagUIModel.HashtagUIModel hashtagSection);
}
