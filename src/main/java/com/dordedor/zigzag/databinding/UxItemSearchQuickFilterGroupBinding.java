/*
 * Abstract binding for view_ux_item_search_quick_filter_group that exposes no child views. It
 * holds only two bindable variables, an ActionMediator and a quick filter group model, with their
 * setters left to a subclass. The static inflate overloads create the layout and bind wraps a view
 * already inflated from it. Overloads without a component pass DataBindingUtil's default.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.SearchFilterUIModelBase;

import actions.ActionMediator;

public abstract class UxItemSearchQuickFilterGroupBinding extends ViewDataBinding {
  /**
   * Each bindable field stays null until its setter runs, and the getters return it as stored.
   */
  @androidx.databinding.Bindable
  protected ActionMediator component;

  @androidx.databinding.Bindable
  protected SearchFilterUIModelBase.SearchQuickFilterGroupUIModel filterGroupModel;

  protected UxItemSearchQuickFilterGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No views are passed in, so callers reach the layout only through getRoot or through what the
    // subclass binds.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @androidx.annotation.Nullable
  public ActionMediator getComponent() {
    return component;
  }

  public abstract void setComponent(
      @androidx.annotation.Nullable ActionMediator component);

  @androidx.annotation.Nullable
  public SearchFilterUIModelBase.SearchQuickFilterGroupUIModel getFilterGroupModel() {
    return filterGroupModel;
  }

  public abstract void setFilterGroupModel(
      @androidx.annotation.Nullable SearchFilterUIModelBase.SearchQuickFilterGroupUIModel filterGroupModel);

  @androidx.annotation.NonNull
  public static UxItemSearchQuickFilterGroupBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and no attaching, by way of the binderComponent overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static UxItemSearchQuickFilterGroupBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root with attachToRoot false only lends layout params, so the caller still adds
    // the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static UxItemSearchQuickFilterGroupBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object binderComponent) {
    return (UxItemSearchQuickFilterGroupBinding)inflateInternal(inflater, R.layout.view_ux_item_search_quick_filter_group, root, attachToRoot, binderComponent);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static UxItemSearchQuickFilterGroupBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object binderComponent) {
    // A null root gives a view with no parent layout params, which the caller sets when adding it.
    return (UxItemSearchQuickFilterGroupBinding)inflateInternal(inflater, R.layout.view_ux_item_search_quick_filter_group, null, false, binderComponent);
  }

  public static UxItemSearchQuickFilterGroupBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UxItemSearchQuickFilterGroupBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object binderComponent) {
    // The view passed in must come from this layout, because the id decides which binding the
    // library builds.
    return (UxItemSearchQuickFilterGroupBinding)bind(binderComponent, view, R.layout.view_ux_item_search_quick_filter_group);
  }
}
