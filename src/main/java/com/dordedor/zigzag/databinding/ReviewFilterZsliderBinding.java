/*
 * Wraps the review_filter_zslider layout, whose one referenced view is a ZSlider, and one bindable
 * input, a ReviewFilterListUIModel.ReviewFilterRangeUIModel filter state. A caller inflates or
 * binds it and passes the state through setFilterState, implemented by a concrete subclass that
 * stores it for getFilterState to return.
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
import com.dordedor.zigzag.presentation.ui.review.filter.ReviewFilterListUIModel;
import com.pelribex.design.z_components.control.slider.ZSlider;

public abstract class ReviewFilterZsliderBinding extends ViewDataBinding {
  @NonNull
  public final ZSlider slider;

  /**
   * Null until setFilterState is first called; the getter returns whatever was last set.
   */
  @Bindable
  protected ReviewFilterListUIModel.ReviewFilterRangeUIModel mFilterState;

  /**
   * The slider comes from the inflated hierarchy and is stored once in a final field.
   */
  protected ReviewFilterZsliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZSlider slider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slider = slider;
  }

  public abstract void setFilterState(
      @Nullable ReviewFilterListUIModel.ReviewFilterRangeUIModel filterState);

  @Nullable
  public ReviewFilterListUIModel.ReviewFilterRangeUIModel getFilterState() {
    return mFilterState;
  }

  @NonNull
  public static ReviewFilterZsliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewFilterZsliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null for the parent and false for attach yields a standalone root, so layout
    // parameters from the XML root are not applied.
    return ViewDataBinding.<ReviewFilterZsliderBinding>inflateInternal(inflater, R.layout.review_filter_zslider, null, false, component);
  }

  @NonNull
  public static ReviewFilterZsliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewFilterZsliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Used when the caller has a parent; with attachToRoot true the inflated root is also added to
    // it.
    return ViewDataBinding.<ReviewFilterZsliderBinding>inflateInternal(inflater, R.layout.review_filter_zslider, root, attachToRoot, component);
  }

  public static ReviewFilterZsliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewFilterZsliderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReviewFilterZsliderBinding)bind(component, view, R.layout.review_filter_zslider);
  }
}
