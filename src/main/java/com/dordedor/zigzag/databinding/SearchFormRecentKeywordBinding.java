/*
 * Wraps the view_ux_search_form_recent_keyword layout: a horizontal divider, a
 * SearchFormContentHeaderView and a RecyclerView named keywordList. It takes two bindable inputs,
 * an ActionMediator and a UxSearchFormRecentKeywordUiModel. A binding is made through inflate or
 * bind, then fed through the two abstract setters, which do not depend on each other. The getters
 * return the protected fields as stored. Every factory ends in ViewDataBinding with the
 * view_ux_search_form_recent_keyword layout id.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import actions.ActionMediator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.UxSearchFormRecentKeywordUiModel;
import com.dordedor.zigzag.presentation.ui.integrated_search.form.views.SearchFormContentHeaderView;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;

public abstract class SearchFormRecentKeywordBinding extends ViewDataBinding {
  @NonNull
  public final ZDividerHorizontal1 divider;

  @NonNull
  public final SearchFormContentHeaderView headerView;

  @NonNull
  public final RecyclerView keywordList;

  /**
   * Bindable mediator, returned by getViewModel. This class itself never writes it.
   */
  @Bindable
  protected ActionMediator viewModel;

  /**
   * Bindable recent-keyword model, read back by getKeywordModel and kept apart from viewModel.
   */
  @Bindable
  protected UxSearchFormRecentKeywordUiModel keywordModel;

  /**
   * Stores the divider, header and keyword list as final fields after the base constructor records
   * the root and the count of observable local fields.
   */
  protected SearchFormRecentKeywordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZDividerHorizontal1 divider, SearchFormContentHeaderView headerView,
      RecyclerView keywordList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.headerView = headerView;
    this.keywordList = keywordList;
  }

  /**
   * Abstract, so the concrete binding decides how the mediator reaches the header or list. A null
   * mediator is allowed.
   */
  public abstract void setViewModel(@Nullable ActionMediator viewModel);

  @Nullable
  public ActionMediator getViewModel() {
    return viewModel;
  }

  /**
   * Abstract like setViewModel. Setting the keyword model leaves the viewModel field alone as far
   * as this class shows.
   */
  public abstract void setKeywordModel(@Nullable UxSearchFormRecentKeywordUiModel keywordModel);

  @Nullable
  public UxSearchFormRecentKeywordUiModel getKeywordModel() {
    return keywordModel;
  }

  @NonNull
  public static SearchFormRecentKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchFormRecentKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the tree to root only when attachToRoot is true. Otherwise root is used for layout
    // params alone.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFormRecentKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchFormRecentKeywordBinding>inflateInternal(inflater, R.layout.view_ux_search_form_recent_keyword, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchFormRecentKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the caller must attach the returned view.
    return ViewDataBinding.<SearchFormRecentKeywordBinding>inflateInternal(inflater, R.layout.view_ux_search_form_recent_keyword, null, false, component);
  }

  public static SearchFormRecentKeywordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFormRecentKeywordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding from bind to this type for a view inflated from
    // view_ux_search_form_recent_keyword.
    return (SearchFormRecentKeywordBinding)bind(component, view, R.layout.view_ux_search_form_recent_keyword);
  }
}
