/*
 * Declares the views of the view_style_carousel_more layout (a thumbnail image, a spacer and a
 * count text) with three nullable bindable inputs: an ItemClickHandler, a CarouselMoreUIModel and
 * an Integer count. Each input has a getter here and an abstract setter that a subclass
 * implements. The static inflate and bind methods create or attach the binding through
 * ViewDataBinding using this layout's id. Overloads without a component use DataBindingUtil's
 * default component.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ListItemUIModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ViewStyleCarouselMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView countText;

  /**
   * Holds an ItemClickHandler under the name thumbnail; it is set only through setThumbnail.
   */
  @Bindable
  protected ItemClickHandler thumbnail;

  @Bindable
  protected ListItemUIModel.CarouselMoreUIModel style;

  /**
   * Boxed, so it can be null until setCount is called.
   */
  @Bindable
  protected Integer count;

  /**
   * The three views are stored as passed, and the slot count goes to ViewDataBinding.
   */
  protected ViewStyleCarouselMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnailImage, Space spacer, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnailImage = thumbnailImage;
    this.spacer = spacer;
    this.countText = countText;
  }

  public abstract void setThumbnail(@Nullable ItemClickHandler thumbnail);

  @Nullable
  public ItemClickHandler getThumbnail() {
    return thumbnail;
  }

  public abstract void setStyle(@Nullable ListItemUIModel.CarouselMoreUIModel style);

  @Nullable
  public ListItemUIModel.CarouselMoreUIModel getStyle() {
    return style;
  }

  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public Integer getCount() {
    return count;
  }

  /**
   * Attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static ViewStyleCarouselMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStyleCarouselMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewStyleCarouselMoreBinding>inflateInternal(inflater, R.layout.view_style_carousel_more, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, through the overload that passes null and
   * false.
   */
  @NonNull
  public static ViewStyleCarouselMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStyleCarouselMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewStyleCarouselMoreBinding>inflateInternal(inflater, R.layout.view_style_carousel_more, null, false, component);
  }

  /**
   * Wraps a view already built from view_style_carousel_more.
   */
  public static ViewStyleCarouselMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStyleCarouselMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewStyleCarouselMoreBinding)bind(component, view, R.layout.view_style_carousel_more);
  }
}
