/*
 * Connects the search_form_fragment layout to a SearchFormViewModel and exposes its empty view and
 * result list. The view model goes in through the abstract setSearchForm, which a concrete
 * subclass implements, and getSearchForm returns the stored value. Every inflate and bind overload
 * ends in ViewDataBinding with the search_form_fragment layout id. DataBindingUtil's default
 * component is used wherever none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.integrated_search.form.SearchFormViewModel;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class SearchFormFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ZEmptyViewMedium emptyView;

  @NonNull
  public final RecyclerView resultList;

  /**
   * Null until setSearchForm is called; the subclass assigns it there.
   */
  @Bindable
  protected SearchFormViewModel searchForm;

  protected SearchFormFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZEmptyViewMedium emptyView, RecyclerView resultList) {
    // Both view references are set once here and never change, since the fields are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.resultList = resultList;
  }

  public abstract void setSearchForm(@Nullable SearchFormViewModel searchForm);

  @Nullable
  public SearchFormViewModel getSearchForm() {
    return searchForm;
  }

  @NonNull
  public static SearchFormFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller pass a parent so the root's layout_ attributes become LayoutParams;
    // attachToRoot decides whether the view is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchFormFragmentBinding>inflateInternal(inflater, R.layout.search_form_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchFormFragmentBinding>inflateInternal(inflater, R.layout.search_form_fragment, null, false, component);
  }

  public static SearchFormFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFormFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type; the view is expected to be the root of a
    // search_form_fragment inflation.
    return (SearchFormFragmentBinding)bind(component, view, R.layout.search_form_fragment);
  }
}
