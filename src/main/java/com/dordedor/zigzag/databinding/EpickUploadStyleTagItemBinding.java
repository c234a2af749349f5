/*
 * Declares the typed binding for a style-tag row, which keeps no view references and holds two
 * bindable values: the tag UI model and an ActionMediator. Its inflate and bind factories all
 * target epick_upload_style_tag_item. The setters are abstract, so storing a value and scheduling
 * a rebind happen in the concrete subclass.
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

import actions.ActionMediator;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.EPickUploadStyleTagUiModel;

public abstract class EpickUploadStyleTagItemBinding extends ViewDataBinding {
  /**
   * The tag's display model; getStyleTagModel returns it and it stays null until a subclass setter
   * stores one.
   */
  @Bindable
  protected EPickUploadStyleTagUiModel mStyleTagModel;

  /**
   * The mediator bound as styleTagItem; it is held alongside the model, and getStyleTagItem
   * returns it as is.
   */
  @Bindable
  protected ActionMediator mStyleTagItem;

  /**
   * No view fields exist for this layout, so only the component, root and local field count go up
   * to ViewDataBinding.
   */
  protected EpickUploadStyleTagItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setStyleTagModel(@Nullable EPickUploadStyleTagUiModel styleTagModel);

  @Nullable
  public EPickUploadStyleTagUiModel getStyleTagModel() {
    return mStyleTagModel;
  }

  public abstract void setStyleTagItem(@Nullable ActionMediator styleTagItem);

  @Nullable
  public ActionMediator getStyleTagItem() {
    return mStyleTagItem;
  }

  @NonNull
  public static EpickUploadStyleTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when the caller does not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EpickUploadStyleTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the row is created detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpickUploadStyleTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EpickUploadStyleTagItemBinding>inflateInternal(inflater, R.layout.epick_upload_style_tag_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static EpickUploadStyleTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this or the overload above, both fixed to the style-tag layout
    // id.
    return ViewDataBinding.<EpickUploadStyleTagItemBinding>inflateInternal(inflater, R.layout.epick_upload_style_tag_item, root, attachToRoot, component);
  }

  public static EpickUploadStyleTagItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpickUploadStyleTagItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id passed to bind determines the binding type that comes
    // back.
    return (EpickUploadStyleTagItemBinding)bind(component, view, R.layout.epick_upload_style_tag_item);
  }
}
