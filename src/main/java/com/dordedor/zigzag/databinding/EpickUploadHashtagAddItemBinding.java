/*
 * Declares the bound data for the epick_upload_hashtag_add_item layout: a click handler and an
 * AddHashtagItem, both nullable. Callers set them through abstract setters that a subclass
 * implements and read them back through the getters. inflate and bind create or wrap the view tree
 * and forward to ViewDataBinding, using DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.UploadHashtagUIModel.AddHashtagItem;

public abstract class EpickUploadHashtagAddItemBinding extends ViewDataBinding {
  @androidx.databinding.Bindable
  protected ItemClickHandler listener;

  @androidx.databinding.Bindable
  protected AddHashtagItem item;

  protected EpickUploadHashtagAddItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by a subclass. Null is accepted, as the annotation allows.
   */
  public abstract void setListener(@androidx.annotation.Nullable ItemClickHandler listener);

  @androidx.annotation.Nullable
  public ItemClickHandler getListener() {
    // Returns the field as stored, so it reflects the last setListener call, or null before any
    // call.
    return listener;
  }

  public abstract void setItem(@androidx.annotation.Nullable AddHashtagItem item);

  @androidx.annotation.Nullable
  public AddHashtagItem getItem() {
    // Returns the last value given to setItem, or null if none has been set.
    return item;
  }

  @androidx.annotation.NonNull
  public static EpickUploadHashtagAddItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static EpickUploadHashtagAddItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static EpickUploadHashtagAddItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // No view fields are exposed here, so callers reach the views only through the variables and
    // getRoot().
    return ViewDataBinding.inflateInternal(inflater, R.layout.epick_upload_hashtag_add_item, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static EpickUploadHashtagAddItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.epick_upload_hashtag_add_item, null, false, component);
  }

  public static EpickUploadHashtagAddItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpickUploadHashtagAddItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (EpickUploadHashtagAddItemBinding)ViewDataBinding.bind(component, view, R.layout.epick_upload_hashtag_add_item);
  }
}
