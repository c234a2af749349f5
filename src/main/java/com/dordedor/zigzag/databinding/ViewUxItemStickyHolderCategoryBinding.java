/*
 * Binds the view_ux_item_sticky_holder_category layout, exposing one CategoryFilterRecyclerView,
 * and holds two bindable variables: an ItemClickHandler from this package and an
 * ArrangedContentModel. Every static inflate and bind overload passes
 * R.layout.view_ux_item_sticky_holder_category to ViewDataBinding. The setters are abstract; the
 * getters return the protected fields, which are null before any set call.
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
import com.dordedor.zigzag.presentation.model.ArrangedContentModel;
import com.dordedor.zigzag.presentation.ui.home.ux_list.widget.CategoryFilterRecyclerView;

public abstract class ViewUxItemStickyHolderCategoryBinding extends ViewDataBinding {

  /**
   * The only named child view; it is final and assigned once in the constructor.
   */
  @NonNull
  public final CategoryFilterRecyclerView categoryFilter;

  /**
   * Typed as ItemClickHandler despite its name; it is stored as given.
   */
  @Bindable
  protected ItemClickHandler state;

  /**
   * Set separately from state, so the two can change on their own.
   */
  @Bindable
  protected ArrangedContentModel model;

  /**
   * Besides the base arguments, only the filter list view is taken and stored.
   */
  protected ViewUxItemStickyHolderCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CategoryFilterRecyclerView categoryFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryFilter = categoryFilter;
  }

  /**
   * Both setters accept null, so either variable can be cleared.
   */
  public abstract void setState(@Nullable ItemClickHandler state);

  @Nullable
  public ItemClickHandler getState() {
    return state;
  }

  public abstract void setModel(@Nullable ArrangedContentModel model);

  @Nullable
  public ArrangedContentModel getModel() {
    return model;
  }

  @NonNull
  public static ViewUxItemStickyHolderCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUxItemStickyHolderCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUxItemStickyHolderCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_ux_item_sticky_holder_category and returns it typed as this binding.
    return ViewDataBinding.<ViewUxItemStickyHolderCategoryBinding>inflateInternal(inflater, R.layout.view_ux_item_sticky_holder_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewUxItemStickyHolderCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewUxItemStickyHolderCategoryBinding>inflateInternal(inflater, R.layout.view_ux_item_sticky_holder_category, null, false, component);
  }

  public static ViewUxItemStickyHolderCategoryBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUxItemStickyHolderCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base binding that bind returns for this layout id.
    return (ViewUxItemStickyHolderCategoryBinding)bind(component, view, R.layout.view_ux_item_sticky_holder_category);
  }
}
