/*
 * Binds the view_review_list_filter_bar layout. It exposes the close button, the filters
 * RecyclerView and the title TextView. It also holds a bindable click handler and a
 * ReviewFilterUIModel named filterModel rather than viewModel. Factories without a component use
 * DataBindingUtil's default one. All factories end in inflateInternal or the base bind with this
 * layout id. The constructor takes the three views in the order button, recycler, title, so a
 * subclass must pass them in that order.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ReviewListItem.ReviewFilterUIModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ReviewListFilterBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonClose;

  /**
   * Only the reference is held here; nothing in this class sets an adapter or layout manager on
   * the list.
   */
  @NonNull
  public final RecyclerView recyclerFilters;

  @NonNull
  public final TextView textTitle;

  @Bindable
  protected ItemClickHandler handler;

  /**
   * The name filterModel makes its accessors getFilterModel and setFilterModel, unlike the
   * viewModel naming of the other item bindings.
   */
  @Bindable
  protected ReviewFilterUIModel filterModel;

  protected ReviewListFilterBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonClose, RecyclerView recyclerFilters, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.recyclerFilters = recyclerFilters;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ReviewListFilterBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewListFilterBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewListFilterBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated view; the view is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ReviewListFilterBarBinding>inflateInternal(inflater, R.layout.view_review_list_filter_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReviewListFilterBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReviewListFilterBarBinding>inflateInternal(inflater, R.layout.view_review_list_filter_bar, null, false, component);
  }

  public static ReviewListFilterBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewListFilterBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view was inflated from view_review_list_filter_bar, since the
    // base bind looks the binding up by that layout id.
    return (ReviewListFilterBarBinding)bind(component, view, R.layout.view_review_list_filter_bar);
  }

  @Nullable
  public ItemClickHandler getHandler() {
    return handler;
  }

  /**
   * Abstract, so how the handler is stored and applied is decided by the implementing subclass;
   * getHandler returns the field as is.
   */
  public abstract void setHandler(
      @Nullable ItemClickHandler handler);

  @Nullable
  public ReviewFilterUIModel getFilterModel() {
    return filterModel;
  }

  public abstract void setFilterModel(@Nullable ReviewFilterUIModel filterModel);
}
