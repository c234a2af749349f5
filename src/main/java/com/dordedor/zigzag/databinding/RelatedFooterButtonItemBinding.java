/*
 * Base binding for R.layout.related_footer_button_item, with two bindable variables: an
 * ItemClickHandler and a RelatedFooterUIModel.ButtonUIModel. It holds no view fields. The static
 * bind and inflate overloads resolve or inflate that layout with a binding component and cast the
 * result to this type. A concrete subclass implements the setters.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.RelatedFooterUIModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class RelatedFooterButtonItemBinding extends ViewDataBinding {
  @androidx.databinding.Bindable
  protected ItemClickHandler eventHandler;

  @androidx.databinding.Bindable
  protected RelatedFooterUIModel.ButtonUIModel buttonUiModel;

  /**
   * No view references are taken, so the layout's views are reached only through getRoot or the
   * subclass.
   */
  protected RelatedFooterButtonItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Delegates with DataBindingUtil's default component, so callers need not pass one.
   */
  public static RelatedFooterButtonItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RelatedFooterButtonItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RelatedFooterButtonItemBinding)bind(component, view, R.layout.related_footer_button_item);
  }

  @NonNull
  public static RelatedFooterButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RelatedFooterButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RelatedFooterButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated layout is added to root only when attachToRoot is true. When it is false, root
    // only supplies layout params.
    return (RelatedFooterButtonItemBinding)inflateInternal(inflater, R.layout.related_footer_button_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RelatedFooterButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a binding whose root has no parent, so the caller must add it to a container.
    return (RelatedFooterButtonItemBinding)inflateInternal(inflater, R.layout.related_footer_button_item, null, false, component);
  }

  /**
   * Returns the last stored value, which is null until something assigns the field.
   */
  @Nullable
  public ItemClickHandler getEventHandler() {
    return eventHandler;
  }

  @Nullable
  public RelatedFooterUIModel.ButtonUIModel getButtonUiModel() {
    return buttonUiModel;
  }

  /**
   * Abstract, so each concrete subclass decides how a new value reaches the views.
   */
  public abstract void setEventHandler(@Nullable ItemClickHandler eventHandler);

  public abstract void setButtonUiModel(@Nullable RelatedFooterUIModel.ButtonUIModel buttonUiModel);
}
