/*
 * Wraps the best-review option info layout: it holds final references to its two text views and
 * carries two pieces of bindable data, an option info model and a list of option strings. Callers
 * get an instance from one of the static factories, then push data through setOptionInfo and
 * setOptions. A concrete subclass implements those setters and writes the @Bindable fields. The
 * getters read those fields back, so each returns null until its setter has run.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ReviewUIModel.BestReviewUIModel;

import java.util.List;

public abstract class BestReviewListOptionInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @Bindable
  protected BestReviewUIModel.ReviewOptionInfoUIModel mOptionInfo;

  @Bindable
  protected List<String> mOptions;

  /**
   * Only a subclass can call this. The text views must already come from the inflated tree.
   * _localFieldCount tells ViewDataBinding how many observable fields it tracks.
   */
  protected BestReviewListOptionInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  /**
   * Abstract, because the concrete binding decides how the new value reaches the views. Null is
   * allowed by the annotation.
   */
  public abstract void setOptionInfo(
      @Nullable BestReviewUIModel.ReviewOptionInfoUIModel optionInfo);

  @Nullable
  public BestReviewUIModel.ReviewOptionInfoUIModel getOptionInfo() {
    return mOptionInfo;
  }

  public abstract void setOptions(@Nullable List<String> options);

  @Nullable
  public List<String> getOptions() {
    return mOptions;
  }

  @NonNull
  public static BestReviewListOptionInfoLayoutBinding inflateView(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment. The root's layout_* attributes therefore have
    // no container to resolve against, so use inflateViewAttached when the root's size matters.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BestReviewListOptionInfoLayoutBinding inflateViewAttached(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewAttached(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BestReviewListOptionInfoLayoutBinding inflateViewAttached(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The layout resource id is fixed here. With attachToParent false, the root is not added to
    // parent, but parent still supplies the layout params used during inflation.
    return ViewDataBinding.<BestReviewListOptionInfoLayoutBinding>inflateInternal(inflater, R.layout.best_review_list_option_info_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static BestReviewListOptionInfoLayoutBinding inflateView(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BestReviewListOptionInfoLayoutBinding>inflateInternal(inflater, R.layout.best_review_list_option_info_layout, null, false, component);
  }

  public static BestReviewListOptionInfoLayoutBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BestReviewListOptionInfoLayoutBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view instead of inflating a new one. The view is expected to be the root
    // of this same layout, because the result is cast to this type.
    return (BestReviewListOptionInfoLayoutBinding)bind(component, view, R.layout.best_review_list_option_info_layout);
  }
}
