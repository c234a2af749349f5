/*
 * Holds a thumbnail ImageView and a label TextView from the
 * epick_upload_hashtag_auto_complete_item layout, plus two bindable variables: a hashtag UI model
 * and an ActionMediator. A subclass implements the setters. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the short forms fill in
 * DataBindingUtil's default component. bind wraps a view that was already inflated from the
 * layout.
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
import com.dordedor.zigzag.presentation.model.EPickUploadHashtagAutoCompleteUiModel;

import actions.ActionMediator;

public abstract class EpickUploadHashtagAutoCompleteItemBinding extends ViewDataBinding {
  /**
   * The two child views are fixed at construction and are declared non-null, so callers can use
   * them without a null check.
   */
  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView label;

  /**
   * Only the subclass setter writes this field, so getModel returns the last value set, or null
   * before any set.
   */
  @Bindable
  protected EPickUploadHashtagAutoCompleteUiModel model;

  @Bindable
  protected ActionMediator item;

  /**
   * Hands the component, root view and count of observed local fields to ViewDataBinding, then
   * keeps the views the subclass located.
   */
  protected EpickUploadHashtagAutoCompleteItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView thumbnail, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.label = label;
  }

  public abstract void setModel(@Nullable EPickUploadHashtagAutoCompleteUiModel model);

  @Nullable
  public EPickUploadHashtagAutoCompleteUiModel getModel() {
    return model;
  }

  public abstract void setItem(@Nullable ActionMediator item);

  @Nullable
  public ActionMediator getItem() {
    return item;
  }

  /**
   * This form has no parent and does not attach, and it goes through the component overload using
   * the default component.
   */
  @NonNull
  public static EpickUploadHashtagAutoCompleteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout params, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static EpickUploadHashtagAutoCompleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpickUploadHashtagAutoCompleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpickUploadHashtagAutoCompleteItemBinding>inflateInternal(inflater, R.layout.epick_upload_hashtag_auto_complete_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EpickUploadHashtagAutoCompleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EpickUploadHashtagAutoCompleteItemBinding>inflateInternal(inflater, R.layout.epick_upload_hashtag_auto_complete_item, null, false, component);
  }

  public static EpickUploadHashtagAutoCompleteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpickUploadHashtagAutoCompleteItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for this layout id through ViewDataBinding.bind and casts the result to
    // this type.
    return (EpickUploadHashtagAutoCompleteItemBinding)bind(component, view, R.layout.epick_upload_hashtag_auto_complete_item);
  }
}
