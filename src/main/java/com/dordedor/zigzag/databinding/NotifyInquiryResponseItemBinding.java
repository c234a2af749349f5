/*
 * Gives typed access to R.layout.my_page_notify_inquiry_response_item, holding an ImageView icon
 * and a TextView label as final fields. Two bindable variables go with it: notice, an
 * ItemClickHandler, and response, a MyPageItem.NotifyInquiryResponseItem. inflate builds the
 * layout and bind wraps a view already inflated from it. Both use DataBindingUtil's default
 * binding component when none is passed. Callers then provide both variables through setNotice and
 * setResponse.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.MyPageItem.NotifyInquiryResponseItem;

public abstract class NotifyInquiryResponseItemBinding extends ViewDataBinding {

  /**
   * The handler and the item are stored separately. Each stays null until its own setter runs, and
   * the getters return the fields as they are.
   */
  @androidx.databinding.Bindable
  protected ItemClickHandler notice;

  @androidx.databinding.Bindable
  protected NotifyInquiryResponseItem response;

  @androidx.annotation.NonNull
  public final ImageView icon;

  @androidx.annotation.NonNull
  public final TextView label;

  /**
   * Only the icon and label are kept; _localFieldCount passes straight to ViewDataBinding.
   */
  protected NotifyInquiryResponseItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }

  @androidx.annotation.NonNull
  public static NotifyInquiryResponseItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static NotifyInquiryResponseItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component. With attachToRoot false, a non-null root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static NotifyInquiryResponseItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.my_page_notify_inquiry_response_item, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static NotifyInquiryResponseItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.my_page_notify_inquiry_response_item, null, false, bindingComponent);
  }

  public static NotifyInquiryResponseItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotifyInquiryResponseItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The cast assumes the view came from my_page_notify_inquiry_response_item, the layout id used
    // by every inflate overload here.
    return (NotifyInquiryResponseItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.my_page_notify_inquiry_response_item);
  }

  @androidx.annotation.Nullable
  public ItemClickHandler getNotice() {
    return notice;
  }

  @androidx.annotation.Nullable
  public NotifyInquiryResponseItem getResponse() {
    return response;
  }

  public abstract void setNotice(@androidx.annotation.Nullable ItemClickHandler notice);

  public abstract void setResponse(@androidx.annotation.Nullable NotifyInquiryResponseItem response);
}
