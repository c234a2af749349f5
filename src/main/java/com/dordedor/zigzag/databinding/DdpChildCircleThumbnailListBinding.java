/*
 * Gives typed access to the ddp_child_circle_thumbnail_list layout through the AndroidX data
 * binding library, with one bindable CircleThumbnailListComponent variable. Every static factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The short
 * forms pass DataBindingUtil.getDefaultComponent() as the binding component. Callers inflate or
 * bind first, then hand the component to setCircleThumbnailItem, which a concrete subclass
 * implements. getCircleThumbnailItem reads the stored field back.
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
import com.dordedor.zigzag.presentation.ui.ddp.child.circle_thumbnail_list.CircleThumbnailListComponent;

public abstract class DdpChildCircleThumbnailListBinding extends ViewDataBinding {
  @Bindable
  protected CircleThumbnailListComponent circleThumbnailItem;

  protected DdpChildCircleThumbnailListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCircleThumbnailItem(@Nullable
      CircleThumbnailListComponent circleThumbnailItem);

  @Nullable
  public CircleThumbnailListComponent getCircleThumbnailItem() {
    return circleThumbnailItem;
  }

  @NonNull
  public static DdpChildCircleThumbnailListBinding inflateView(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout params from a parent until it is
    // added somewhere.
    return inflateViewWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpChildCircleThumbnailListBinding inflateViewInGroup(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup view_group, boolean attachToParent) {
    return inflateViewInGroupWith(inflater, view_group, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdpChildCircleThumbnailListBinding inflateViewInGroupWith(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup view_group, boolean attachToParent,
      @Nullable Object _bindingComponent) {
    return (DdpChildCircleThumbnailListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ddp_child_circle_thumbnail_list, view_group, attachToParent, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DdpChildCircleThumbnailListBinding inflateViewWith(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    return (DdpChildCircleThumbnailListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ddp_child_circle_thumbnail_list, null, false, _bindingComponent);
  }

  public static DdpChildCircleThumbnailListBinding bindView(@NonNull View view) {
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpChildCircleThumbnailListBinding bindViewWith(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (DdpChildCircleThumbnailListBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.ddp_child_circle_thumbnail_list);
  }
}
