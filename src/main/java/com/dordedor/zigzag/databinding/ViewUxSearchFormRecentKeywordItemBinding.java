/*
 * Binds the view_ux_search_form_recent_keyword_item layout, which exposes no child view fields,
 * only the root and two bindable variables. The variables are an ItemClickHandler and a
 * UxSearchFormRecentKeywordUiModel.Item. Both setters are abstract and implemented in a concrete
 * subclass, while the getters return the stored protected fields. Static helpers inflate the
 * layout or bind an existing view of it. The short forms supply
 * DataBindingUtil.getDefaultComponent() to the deprecated component-taking forms.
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
import com.dordedor.zigzag.presentation.model.UxSearchFormRecentKeywordUiModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ViewUxSearchFormRecentKeywordItemBinding extends ViewDataBinding {
  @Bindable
  protected ItemClickHandler clickHandler;

  @Bindable
  protected UxSearchFormRecentKeywordUiModel.Item recentKeyword;

  protected ViewUxSearchFormRecentKeywordItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No view references are kept, so the root view from the base class is the only handle on the
    // inflated layout.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickHandler(@Nullable ItemClickHandler clickHandler);

  public abstract void setRecentKeyword(
      @Nullable UxSearchFormRecentKeywordUiModel.Item recentKeyword);

  @Nullable
  public ItemClickHandler getClickHandler() {
    return clickHandler;
  }

  @Nullable
  public UxSearchFormRecentKeywordUiModel.Item getRecentKeyword() {
    return recentKeyword;
  }

  @NonNull
  public static ViewUxSearchFormRecentKeywordItemBinding inflateView(
      @NonNull LayoutInflater inflater) {
    return inflateViewWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUxSearchFormRecentKeywordItemBinding inflateViewInGroup(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup view_group, boolean attachToParent) {
    return inflateViewInGroupWith(inflater, view_group, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUxSearchFormRecentKeywordItemBinding inflateViewInGroupWith(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup view_group, boolean attachToParent,
      @Nullable Object _bindingComponent) {
    // With attachToParent true the root is added to the parent right away; with false the parent
    // only supplies layout params.
    return (ViewUxSearchFormRecentKeywordItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_search_form_recent_keyword_item, view_group, attachToParent, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewUxSearchFormRecentKeywordItemBinding inflateViewWith(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    return (ViewUxSearchFormRecentKeywordItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_search_form_recent_keyword_item, null, false, _bindingComponent);
  }

  public static ViewUxSearchFormRecentKeywordItemBinding bindView(@NonNull View view) {
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUxSearchFormRecentKeywordItemBinding bindViewWith(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ViewUxSearchFormRecentKeywordItemBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.view_ux_search_form_recent_keyword_item);
  }
}
