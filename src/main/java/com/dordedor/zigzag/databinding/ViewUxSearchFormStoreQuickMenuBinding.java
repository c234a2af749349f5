/*
 * Binds the view_ux_search_form_store_quick_menu layout. It exposes a content header, a store
 * quick menu view and a RecyclerView, and holds an UxSearchFormStoreQuickMenuUIModel. The static
 * factories bind an existing view or inflate the layout with this layout id, then cast the result.
 * The three view references are set once in the constructor. The model is stored by a subclass's
 * setModel and read through getModel, which returns null before any model is set.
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
import com.dordedor.zigzag.presentation.model.UxSearchFormStoreQuickMenuUIModel;
import com.dordedor.zigzag.presentation.ui.integrated_search.form.views.SearchFormContentHeaderView;
import com.dordedor.zigzag.presentation.ui.integrated_search.form.views.SearchFormStoreQuickMenuView;

public abstract class ViewUxSearchFormStoreQuickMenuBinding extends ViewDataBinding {
  /**
   * A SearchFormContentHeaderView, typed as the custom class so its own methods can be called
   * without a cast.
   */
  @NonNull
  public final SearchFormContentHeaderView contentHeader;

  /**
   * Typed as SearchFormStoreQuickMenuView, which gives direct access to that view's own API.
   */
  @NonNull
  public final SearchFormStoreQuickMenuView storeQuickMenu;

  /**
   * Nothing here sets an adapter or layout manager on this list, so the holder of the binding must
   * do that.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected UxSearchFormStoreQuickMenuUIModel model;

  /**
   * The parameters follow the field order contentHeader, storeQuickMenu, recyclerView, and each is
   * copied into the matching final field.
   */
  protected ViewUxSearchFormStoreQuickMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchFormContentHeaderView contentHeader, SearchFormStoreQuickMenuView storeQuickMenu,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentHeader = contentHeader;
    this.storeQuickMenu = storeQuickMenu;
    this.recyclerView = recyclerView;
  }

  public static ViewUxSearchFormStoreQuickMenuBinding bindView(@NonNull View view) {
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUxSearchFormStoreQuickMenuBinding bindViewWith(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id must match the view's layout for the cast to this type to hold.
    return (ViewUxSearchFormStoreQuickMenuBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_ux_search_form_store_quick_menu);
  }

  @NonNull
  public static ViewUxSearchFormStoreQuickMenuBinding inflateLayout(
      @NonNull LayoutInflater inflater) {
    return inflateLayoutWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUxSearchFormStoreQuickMenuBinding inflateLayoutInGroup(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      boolean attachToGroup) {
    // When attachToGroup is true the root joins the container. When it is false, a non-null
    // container only lends layout params.
    return inflateLayoutInGroupWith(inflater, container, attachToGroup, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUxSearchFormStoreQuickMenuBinding inflateLayoutInGroupWith(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      boolean attachToGroup, @Nullable Object bindingComponent) {
    return (ViewUxSearchFormStoreQuickMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_search_form_store_quick_menu, container, attachToGroup, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewUxSearchFormStoreQuickMenuBinding inflateLayoutWith(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root returned is detached.
    return (ViewUxSearchFormStoreQuickMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_search_form_store_quick_menu, null, false, bindingComponent);
  }

  @Nullable
  public UxSearchFormStoreQuickMenuUIModel getModel() {
    return this.model;
  }

  /**
   * Takes a nullable model. Because getModel reads the protected field, the implementation must
   * write it there.
   */
  public abstract void setModel(@Nullable UxSearchFormStoreQuickMenuUIModel model);
}
