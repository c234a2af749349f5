/*
 * Connects the view_ux_search_form_store_quick_menu_item layout to a binding object that exposes
 * no view fields. It carries two bindable values: an ItemClickHandler and a
 * UxSearchFormStoreQuickMenuUIModel.SearchQuickMenuItemUIModel. Callers affect the layout only by
 * setting these values through their abstract setters, which a concrete subclass implements. The
 * getters return the stored fields. Instances come from the inflate and bind overloads, where the
 * short forms add the default component.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ViewUxSearchFormStoreQuickMenuItemBinding extends androidx.databinding.ViewDataBinding {

  @androidx.databinding.Bindable
  protected ItemClickHandler viewModel;

  /**
   * Held separately from viewModel. Either one can be null on its own.
   */
  @androidx.databinding.Bindable
  protected com.dordedor.zigzag.presentation.model.UxSearchFormStoreQuickMenuUIModel.SearchQuickMenuItemUIModel quickMenuItem;

  /**
   * No views are taken because the class keeps none. Only the root and the observable field count
   * go to the base class.
   */
  protected ViewUxSearchFormStoreQuickMenuItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ViewUxSearchFormStoreQuickMenuItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUxSearchFormStoreQuickMenuItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The layout id chooses the binding, so the view must have been inflated from
    // view_ux_search_form_store_quick_menu_item.
    return (ViewUxSearchFormStoreQuickMenuItemBinding)bind(component, view, com.dordedor.zigzag.R.layout.view_ux_search_form_store_quick_menu_item);
  }

  @androidx.annotation.NonNull
  public static ViewUxSearchFormStoreQuickMenuItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // The default component may be null. It is passed along as is.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ViewUxSearchFormStoreQuickMenuItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ViewUxSearchFormStoreQuickMenuItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // attachToRoot true makes the view a child of root. False with a root only borrows root's
    // layout params.
    return (ViewUxSearchFormStoreQuickMenuItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dordedor.zigzag.R.layout.view_ux_search_form_store_quick_menu_item, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ViewUxSearchFormStoreQuickMenuItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // With a null parent, the root layout_ attributes are not applied at inflation.
    return (ViewUxSearchFormStoreQuickMenuItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dordedor.zigzag.R.layout.view_ux_search_form_store_quick_menu_item, null, false, component);
  }

  /**
   * Abstract setter. A concrete subclass implements it, and null is accepted.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable ItemClickHandler viewModel);

  @androidx.annotation.Nullable
  public ItemClickHandler getViewModel() {
    return viewModel;
  }

  /**
   * A concrete subclass implements this method, which also accepts null.
   */
  public abstract void setQuickMenuItem(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.model.UxSearchFormStoreQuickMenuUIModel.SearchQuickMenuItemUIModel quickMenuItem);

  @androidx.annotation.Nullable
  public com.dordedor.zigzag.presentation.model.UxSearchFormStoreQuickMenuUIModel.SearchQuickMenuItemUIModel getQuickMenuItem() {
    return quickMenuItem;
  }
}
