/*
 * Binds the search form quick menu layout, made up of a header view, a quick menu view and a
 * RecyclerView, to a QuickMenuModel. The inflate overloads create the tree from
 * view_ux_search_form_quick_menu. The bind overloads attach to an existing one. The model is
 * stored through setModel and read with getModel. Nothing in this class wires the RecyclerView to
 * any adapter.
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
import com.dordedor.zigzag.presentation.model.QuickMenuModel;
import com.dordedor.zigzag.presentation.ui.integrated_search.form.views.SearchFormContentHeaderView;
import com.dordedor.zigzag.presentation.ui.integrated_search.form.views.SearchFormQuickMenuView;

public abstract class SearchFormQuickMenuBinding extends ViewDataBinding {
  /**
   * The three view references are assigned once in the constructor and are final afterwards.
   */
  @NonNull
  public final SearchFormContentHeaderView headerView;

  @NonNull
  public final SearchFormQuickMenuView quickMenuView;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected QuickMenuModel mModel;

  /**
   * Views are passed in declaration order: header, quick menu, then recycler. Each is stored
   * unchanged.
   */
  protected SearchFormQuickMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchFormContentHeaderView headerView, SearchFormQuickMenuView quickMenuView,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.quickMenuView = quickMenuView;
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract, so a subclass decides how the model reaches the header and quick menu views.
   */
  public abstract void setModel(@Nullable QuickMenuModel model);

  @Nullable
  public QuickMenuModel getModel() {
    return mModel;
  }

  @NonNull
  public static SearchFormQuickMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component may be null when no default has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchFormQuickMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFormQuickMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters. attachToRoot true also adds the inflated view to
    // root.
    return ViewDataBinding.<SearchFormQuickMenuBinding>inflateInternal(inflater, R.layout.view_ux_search_form_quick_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchFormQuickMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created with no parent and is not attached.
    return ViewDataBinding.<SearchFormQuickMenuBinding>inflateInternal(inflater, R.layout.view_ux_search_form_quick_menu, null, false, component);
  }

  public static SearchFormQuickMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFormQuickMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_ux_search_form_quick_menu.
    return (SearchFormQuickMenuBinding)bind(component, view, R.layout.view_ux_search_form_quick_menu);
  }
}
