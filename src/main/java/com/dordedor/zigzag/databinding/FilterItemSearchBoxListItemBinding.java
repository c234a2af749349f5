/*
 * Gives typed access to the filter_item_search_box_list_item layout, a SearchInputView and a label
 * TextView, plus the SearchBoxUIModel item that a concrete subclass binds through setItem. The
 * static inflate and bind helpers form a chain. Overloads without a component look up
 * DataBindingUtil's default component and delegate, and the component overloads hand the fixed
 * layout id to ViewDataBinding.inflateInternal or bind. The view fields are set once in the
 * constructor and never reassigned.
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
import com.dordedor.zigzag.presentation.model.FilterItemUIModel.SearchBoxUIModel;
import com.dordedor.zigzag.presentation.ui.integrated_search.widget.SearchInputView;

public abstract class FilterItemSearchBoxListItemBinding extends ViewDataBinding {
  @NonNull
  public final SearchInputView searchInput;

  @NonNull
  public final TextView label;

  /**
   * Holds the current item for getItem. It is null until something assigns it, so callers of
   * getItem must handle null.
   */
  @Bindable
  protected SearchBoxUIModel mItem;

  /**
   * Receives the views already located in the layout, search input first and label second, and
   * passes the local field count straight to ViewDataBinding.
   */
  protected FilterItemSearchBoxListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.dordedor.zigzag.presentation.ui.integrated_search.widget.SearchInputView searchInput,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.label = label;
  }

  public abstract void setItem(@Nullable SearchBoxUIModel item);

  @Nullable
  public SearchBoxUIModel getItem() {
    return mItem;
  }

  @NonNull
  public static FilterItemSearchBoxListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, and the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterItemSearchBoxListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterItemSearchBoxListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.filter_item_search_box_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FilterItemSearchBoxListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.filter_item_search_box_list_item, null, false, component);
  }

  public static FilterItemSearchBoxListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterItemSearchBoxListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view under this layout id and casts the result to this type, so the view
    // must belong to filter_item_search_box_list_item.
    return (FilterItemSearchBoxListItemBinding)bind(component, view, R.layout.filter_item_search_box_list_item);
  }
}
