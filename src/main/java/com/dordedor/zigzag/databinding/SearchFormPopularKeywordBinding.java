/*
 * Inflates or binds view_ux_search_form_popular_keyword and keeps references to its header view,
 * pagination view and RecyclerView. It has two bindable variables, an ActionMediator handler and a
 * UxSearchFormPopularKeywordUiModel model, each with an abstract setter and a getter that reads
 * the protected field. The two variables are set separately, and nothing here requires either one
 * to be set first. The inflate and bind overloads supply the default component and pass the fixed
 * layout id to ViewDataBinding.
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

import actions.ActionMediator;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.UxSearchFormPopularKeywordUiModel;
import com.dordedor.zigzag.presentation.ui.integrated_search.form.views.SearchFormContentHeaderView;
import com.dordedor.zigzag.ui.widgets.CirclePaginationView;

public abstract class SearchFormPopularKeywordBinding extends ViewDataBinding {
  @NonNull
  public final SearchFormContentHeaderView headerView;

  /**
   * This field is typed as CirclePaginationView, so its own members can be called without a cast.
   */
  @NonNull
  public final CirclePaginationView paginationView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This field and model are independent; getHandler returns null until a subclass stores a
   * handler.
   */
  @Bindable
  protected ActionMediator handler;

  /**
   * This field stays null until setModel stores a value in the subclass, so getModel returns null
   * before then.
   */
  @Bindable
  protected UxSearchFormPopularKeywordUiModel model;

  protected SearchFormPopularKeywordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SearchFormContentHeaderView headerView,
      CirclePaginationView paginationView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.paginationView = paginationView;
    this.recyclerView = recyclerView;
  }

  /**
   * The method is abstract, so the subclass decides how a handler reaches the views; null is
   * allowed.
   */
  public abstract void setHandler(@Nullable ActionMediator handler);

  @Nullable
  public ActionMediator getHandler() {
    return handler;
  }

  /**
   * The method is abstract; passing null is allowed by the annotation.
   */
  public abstract void setModel(@Nullable UxSearchFormPopularKeywordUiModel model);

  @Nullable
  public UxSearchFormPopularKeywordUiModel getModel() {
    return model;
  }

  @NonNull
  public static SearchFormPopularKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and is not attached; the caller must add getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchFormPopularKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFormPopularKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path uses this one layout id.
    return ViewDataBinding.<SearchFormPopularKeywordBinding>inflateInternal(inflater, R.layout.view_ux_search_form_popular_keyword, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchFormPopularKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchFormPopularKeywordBinding>inflateInternal(inflater, R.layout.view_ux_search_form_popular_keyword, null, false, component);
  }

  public static SearchFormPopularKeywordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFormPopularKeywordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of view_ux_search_form_popular_keyword.
    return (SearchFormPopularKeywordBinding)bind(component, view, R.layout.view_ux_search_form_popular_keyword);
  }
}
