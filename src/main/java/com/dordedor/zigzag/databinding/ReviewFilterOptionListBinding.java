/*
 * Holds the filter button, option RecyclerView and title text of review_filter_option_list, plus
 * two bindable variables: an ItemClickHandler and a
 * ReviewFilterListUIModel.ReviewFilterOptionListUIModel. Getters return the protected fields. The
 * abstract setters let the subclass built for this layout mark what changed and request a rebind.
 * The static inflate and bind overloads pass this layout id to ViewDataBinding.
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

import com.dordedor.zigzag.presentation.ui.review.filter.ReviewFilterListUIModel;

public abstract class ReviewFilterOptionListBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected ItemClickHandler mEventHandler;
  @Bindable
  protected ReviewFilterListUIModel.ReviewFilterOptionListUIModel mOption;

  // views
  @NonNull
  public final android.widget.ImageButton filterButton;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView optionList;
  @NonNull
  public final android.widget.TextView titleText;


  /**
   * Views must be passed in the order filter button, option list, title to land in the matching
   * final fields.
   */
  protected ReviewFilterOptionListBinding(Object _bindingComponent, View _root, int _localFieldCount
       , android.widget.ImageButton filterButton, androidx.recyclerview.widget.RecyclerView optionList, android.widget.TextView titleText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterButton = filterButton;
    this.optionList = optionList;
    this.titleText = titleText;
  }

  /**
   * Abstract so the subclass can flag the handler as changed and rebind.
   */
  public abstract void setEventHandler(@Nullable ItemClickHandler EventHandler);
  @Nullable
  public ItemClickHandler getEventHandler() {
    return mEventHandler;
  }
  public abstract void setOption(@Nullable ReviewFilterListUIModel.ReviewFilterOptionListUIModel Option);
  @Nullable
  public ReviewFilterListUIModel.ReviewFilterOptionListUIModel getOption() {
    return mOption;
  }

  @NonNull
  public static ReviewFilterOptionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewFilterOptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewFilterOptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Attaches the inflated root to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<ReviewFilterOptionListBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.review_filter_option_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReviewFilterOptionListBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
    // Same inflation with no parent and attachToRoot false.
    return ViewDataBinding.<ReviewFilterOptionListBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.review_filter_option_list, null, false, component);
  }

  public static ReviewFilterOptionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewFilterOptionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from review_filter_option_list; casts the binding found for it
    // to this type.
    return (ReviewFilterOptionListBinding)bind(component, view, com.dordedor.zigzag.R.layout.review_filter_option_list);
  }
}
