/*
 * Abstract base binding for a grid item layout holding price and title TextViews and two bindable
 * variables: an ItemClickHandler and a GridUIModel. A subclass supplies both views through the
 * constructor and implements the setters that write the protected fields. The static factories
 * create or look up that subclass from the item layout id.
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
import com.dordedor.zigzag.presentation.model.FilterItemUIModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class FilterItemGridItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected ItemClickHandler viewModel;

  /**
   * GridUIModel is a nested type of FilterItemUIModel; getItemModel returns whatever the subclass
   * setter last stored, or null.
   */
  @Bindable
  protected FilterItemUIModel.GridUIModel itemModel;

  /**
   * priceText and titleText share a type, so their argument order is the only thing keeping each
   * field on its own view.
   */
  protected FilterItemGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView priceText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceText = priceText;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable ItemClickHandler viewModel);

  @Nullable
  public ItemClickHandler getViewModel() {
    return viewModel;
  }

  public abstract void setItemModel(@Nullable FilterItemUIModel.GridUIModel itemModel);

  @Nullable
  public FilterItemUIModel.GridUIModel getItemModel() {
    return itemModel;
  }

  @NonNull
  public static FilterItemGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterItemGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // inflateInternal inflates with no parent and the given component. The cast assumes the
    // layout's binding is this class and throws ClassCastException if it is not.
    return (FilterItemGridItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.filter_item_grid_item, null, false, _bindingComponent);
  }

  @NonNull
  public static FilterItemGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterItemGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (FilterItemGridItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.filter_item_grid_item, root, attachToRoot, _bindingComponent);
  }

  public static FilterItemGridItemBinding bind(@NonNull View view) {
    // Binds an existing view with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterItemGridItemBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (FilterItemGridItemBinding)bind(_bindingComponent, view, R.layout.filter_item_grid_item);
  }
}
