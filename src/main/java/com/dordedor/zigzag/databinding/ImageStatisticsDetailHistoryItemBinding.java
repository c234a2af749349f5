/*
 * Gives typed access to the views of the image_statistics_detail_history_item layout: one
 * ImageView and six TextViews, each kept in a final field that the constructor sets once. The
 * static inflate and bind methods are how callers obtain an instance. The short overloads pass
 * DataBindingUtil's default component to the deprecated overloads, which ask ViewDataBinding to
 * inflate or bind this one layout and cast the result to this type. No bindable variables are
 * declared, so callers change the views directly through the fields.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class ImageStatisticsDetailHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  /**
   * Protected, so only a subclass can call it; _localFieldCount goes to ViewDataBinding as the
   * number of observable fields the binding may track.
   */
  protected ImageStatisticsDetailHistoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView firstText, TextView secondText,
      TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
  }

  @NonNull
  public static ImageStatisticsDetailHistoryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the component overload further
    // down.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ImageStatisticsDetailHistoryItemBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new hierarchy, again with the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageStatisticsDetailHistoryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new hierarchy is added to root; with a null root, nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageStatisticsDetailHistoryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ImageStatisticsDetailHistoryItemBinding)ViewDataBinding.<ImageStatisticsDetailHistoryItemBinding>inflateInternal(inflater, R.layout.image_statistics_detail_history_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ImageStatisticsDetailHistoryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ImageStatisticsDetailHistoryItemBinding)ViewDataBinding.<ImageStatisticsDetailHistoryItemBinding>inflateInternal(inflater, R.layout.image_statistics_detail_history_item, null, false, component);
  }

  @Deprecated
  public static ImageStatisticsDetailHistoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The Object component is handed on untyped, together with this layout's id.
    return (ImageStatisticsDetailHistoryItemBinding)bind(component, view, R.layout.image_statistics_detail_history_item);
  }
}
