/*
 * Declares the abstract binding for a review filter option item whose layout holds a single chip
 * filter view. It keeps a click handler and an option model in two @Bindable fields; subclasses
 * implement the setters, while the getters return the stored values, null until set. The static
 * inflate and bind overloads reach the layout by resource id and fall back to the default
 * component when none is given.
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
import com.dordedor.zigzag.presentation.ui.review.filter.option_list.ReviewChipFilter;
import com.dordedor.zigzag.presentation.ui.review.filter.option_list.ReviewFilterOptionListItem;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ReviewChipFilterBinding3 extends ViewDataBinding {
  @NonNull
  public final ReviewChipFilter chipFilter;

  @Bindable
  protected ItemClickHandler mActionMediator;

  @Bindable
  protected ReviewFilterOptionListItem mOption;

  /**
   * The chip view is final and set once here; the bindable fields start as null.
   */
  protected ReviewChipFilterBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ReviewChipFilter chipFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipFilter = chipFilter;
  }

  public abstract void setActionMediator(
      @Nullable ItemClickHandler ActionMediator);

  @Nullable
  public ItemClickHandler getActionMediator() {
    return mActionMediator;
  }

  public abstract void setOption(@Nullable ReviewFilterOptionListItem Option);

  @Nullable
  public ReviewFilterOptionListItem getOption() {
    return mOption;
  }

  @NonNull
  public static ReviewChipFilterBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewChipFilterBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed on as given to the component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewChipFilterBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReviewChipFilterBinding3>inflateInternal(inflater, R.layout.review_filter_option_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReviewChipFilterBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ReviewChipFilterBinding3>inflateInternal(inflater, R.layout.review_filter_option_list_item, null, false, component);
  }

  public static ReviewChipFilterBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewChipFilterBinding3 bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, which requires the view to come from
    // review_filter_option_list_item.
    return (ReviewChipFilterBinding3)bind(component, view, R.layout.review_filter_option_list_item);
  }
}
