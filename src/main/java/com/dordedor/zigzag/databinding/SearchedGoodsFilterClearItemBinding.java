/*
 * Binding for the filter clear item layout, carrying two variables and no view references: an
 * ItemClickHandler under clearFilter and a FilterListItemModel.FilterClearItemModel under
 * clearFilterModel. Both are set through abstract setters whose concrete implementation applies
 * them to the layout. Both getters return the stored field, which is null until set. All inflate
 * and bind overloads point at searched_goods_filter_clear_item.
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
import com.dordedor.zigzag.presentation.model.FilterListItemModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class SearchedGoodsFilterClearItemBinding extends ViewDataBinding {
  @Bindable
  protected ItemClickHandler clearFilter;

  @Bindable
  protected FilterListItemModel.FilterClearItemModel clearFilterModel;

  /**
   * Only the three base arguments are passed because the layout exposes no views to this class;
   * any view access goes through getRoot.
   */
  protected SearchedGoodsFilterClearItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The two variables are independent: setting the handler does not set the model or the reverse,
   * so callers supply each one separately.
   */
  public abstract void setClearFilter(@Nullable ItemClickHandler clearFilter);

  @Nullable
  public ItemClickHandler getClearFilter() {
    return clearFilter;
  }

  public abstract void setClearFilterModel(
      @Nullable FilterListItemModel.FilterClearItemModel clearFilterModel);

  @Nullable
  public FilterListItemModel.FilterClearItemModel getClearFilterModel() {
    return clearFilterModel;
  }

  @NonNull
  public static SearchedGoodsFilterClearItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchedGoodsFilterClearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchedGoodsFilterClearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed through unchanged and may be null; root and attachToRoot decide whether
    // the new view is added to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.searched_goods_filter_clear_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchedGoodsFilterClearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.searched_goods_filter_clear_item, null, false, component);
  }

  public static SearchedGoodsFilterClearItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchedGoodsFilterClearItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SearchedGoodsFilterClearItemBinding)ViewDataBinding.bind(component, view, R.layout.searched_goods_filter_clear_item);
  }
}
