/*
 * Wraps R.layout.view_item_default_circle_thumbnail_list. It exposes one FrameLayout as
 * thumbnailContainer and carries one bindable
 * CircleThumbnailListView.CircleThumbnailItem.DefaultUiModel. inflate creates the views, and bind
 * attaches to a view already inflated from that layout. Overloads without a binding component use
 * DataBindingUtil's default. The model is then supplied through setCircleThumbnail and read back
 * with getCircleThumbnail.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.child.circle_thumbnail_list.CircleThumbnailListView;

public abstract class DefaultCircleThumbnailListItemBinding extends ViewDataBinding {

  /**
   * Stays null until setCircleThumbnail assigns it. getCircleThumbnail returns it as is, so the
   * setter implementation must write this field.
   */
  @androidx.databinding.Bindable
  protected CircleThumbnailListView.CircleThumbnailItem.DefaultUiModel circleThumbnail;

  @androidx.annotation.NonNull
  public final FrameLayout thumbnailContainer;

  /**
   * thumbnailContainer is the only view the layout exposes by field.
   */
  protected DefaultCircleThumbnailListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor parameter is named rootLayout but is stored as thumbnailContainer, so the
    // FrameLayout is reachable only under the field name.
    this.thumbnailContainer = rootLayout;
  }

  @androidx.annotation.NonNull
  public static DefaultCircleThumbnailListItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DefaultCircleThumbnailListItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default binding component. root receives the
    // new tree only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static DefaultCircleThumbnailListItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_default_circle_thumbnail_list, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static DefaultCircleThumbnailListItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_default_circle_thumbnail_list, null, false, bindingComponent);
  }

  public static DefaultCircleThumbnailListItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DefaultCircleThumbnailListItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from
    // view_item_default_circle_thumbnail_list, the layout id passed here.
    return (DefaultCircleThumbnailListItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_item_default_circle_thumbnail_list);
  }

  @androidx.annotation.Nullable
  public CircleThumbnailListView.CircleThumbnailItem.DefaultUiModel getCircleThumbnail() {
    return circleThumbnail;
  }

  public abstract void setCircleThumbnail(
      @androidx.annotation.Nullable CircleThumbnailListView.CircleThumbnailItem.DefaultUiModel circleThumbnail);
}
