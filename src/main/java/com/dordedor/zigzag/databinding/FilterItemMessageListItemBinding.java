/*
 * Declares the typed handle for the filter_item_message_list_item layout, exposing one bindable
 * variable, a FilterItemUIModel.MessageUIModel item, and no view fields. A concrete subclass
 * implements setItem, and the views get their data only through that variable. The inflate and
 * bind overloads resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id, using DataBindingUtil's default component when none is passed.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.FilterItemUIModel;

public abstract class FilterItemMessageListItemBinding extends ViewDataBinding {

  @Bindable
  protected FilterItemUIModel.MessageUIModel item;

  /**
   * With no view parameters, the only state this class adds is the item; localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected FilterItemMessageListItemBinding(Object component, View view, int localFieldCount) {
    super(component, view, localFieldCount);
  }

  /**
   * The subclass must write item for getItem to return it; a null item is allowed.
   */
  public abstract void setItem(@androidx.annotation.Nullable FilterItemUIModel.MessageUIModel item);

  @androidx.annotation.Nullable
  public FilterItemUIModel.MessageUIModel getItem() {
    // Returns the item last stored through setItem, or null if none has been stored.
    return item;
  }

  @androidx.annotation.NonNull
  public static FilterItemMessageListItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FilterItemMessageListItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // When inflating for a list, pass the list as root with attachToRoot false so layout params
    // resolve without adding the row early.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FilterItemMessageListItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Every component-taking inflate path ends here with the same layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.filter_item_message_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FilterItemMessageListItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent means the row root's layout params are not resolved against any list.
    return ViewDataBinding.inflateInternal(inflater, R.layout.filter_item_message_list_item, null, false, component);
  }

  public static FilterItemMessageListItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterItemMessageListItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast holds only when the view was inflated from filter_item_message_list_item.
    return (FilterItemMessageListItemBinding)ViewDataBinding.bind(component, view, R.layout.filter_item_message_list_item);
  }
}
