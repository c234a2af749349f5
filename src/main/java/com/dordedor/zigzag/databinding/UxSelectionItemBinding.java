/*
 * Binding for the ux_selection_item layout. It exposes no view fields and holds two bindable
 * variables: a click handler and a FilterItemModel.DefaultItem. Callers obtain it through the
 * static factories and then set both variables. The abstract setters are implemented by the
 * concrete subclass the factories return, and the getters read back the stored fields.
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

import com.dordedor.zigzag.databinding.ItemClickHandler;
import com.dordedor.zigzag.R;
import filter.FilterItemModel;

public abstract class UxSelectionItemBinding extends ViewDataBinding {
  /**
   * The click handler last stored by setItemViewModel. It is null until set.
   */
  @Bindable
  protected ItemClickHandler itemViewModel;

  /**
   * The item last stored by setSelectionModel. It is null until set.
   */
  @Bindable
  protected FilterItemModel.DefaultItem selectionModel;

  /**
   * No views are passed, so the layout's views are reachable only through getRoot().
   */
  protected UxSelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The parameter is named viewModel, but it is the value getItemViewModel returns. Null is
   * allowed.
   */
  public abstract void setItemViewModel(@Nullable ItemClickHandler viewModel);

  @Nullable
  public ItemClickHandler getItemViewModel() {
    return itemViewModel;
  }

  /**
   * Set independently of the click handler. Null clears the item.
   */
  public abstract void setSelectionModel(@Nullable FilterItemModel.DefaultItem selectionModel);

  @Nullable
  public FilterItemModel.DefaultItem getSelectionModel() {
    return selectionModel;
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root still needs a parent.
   */
  @NonNull
  public static UxSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UxSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UxSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component overloads inflate R.layout.ux_selection_item.
    return ViewDataBinding.<UxSelectionItemBinding>inflateInternal(inflater, R.layout.ux_selection_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UxSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UxSelectionItemBinding>inflateInternal(inflater, R.layout.ux_selection_item, null, false, component);
  }

  public static UxSelectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UxSelectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from ux_selection_item. The layout id lets the cast to this
    // class hold.
    return (UxSelectionItemBinding)bind(component, view, R.layout.ux_selection_item);
  }
}
