/*
 * Binds the view_ux_item_category layout to a category item. It exposes the layout's
 * CategoryFilterRecyclerView and holds two bindable values: a click handler and a
 * StickyCategoryViewModel. Every static factory ends in one of two calls: inflateInternal, which
 * inflates the layout, or the base bind, which wraps a view already inflated from it. Overloads
 * without a component pass DataBindingUtil's default component. Both values are read back through
 * plain getters, while setting them goes through abstract setters that a subclass implements.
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
import com.dordedor.zigzag.presentation.model.StickyCategoryViewModel;
import com.dordedor.zigzag.presentation.ui.home.ux_list.widget.CategoryFilterRecyclerView;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class CategoryItemBinding3 extends ViewDataBinding {
  /**
   * Taken from the inflated layout by the constructor; as a final field it always points at that
   * layout's recycler.
   */
  @NonNull
  public final CategoryFilterRecyclerView recyclerCategories;

  @Bindable
  protected ItemClickHandler handler;

  @Bindable
  protected StickyCategoryViewModel viewModel;

  protected CategoryItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      CategoryFilterRecyclerView recyclerCategories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerCategories = recyclerCategories;
  }

  @NonNull
  public static CategoryItemBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null parent and attachToRoot
    // false, so the caller must add the returned root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated view, and only attachToRoot true
    // also adds the view to root.
    return ViewDataBinding.<CategoryItemBinding3>inflateInternal(inflater, R.layout.view_ux_item_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CategoryItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CategoryItemBinding3>inflateInternal(inflater, R.layout.view_ux_item_category, null, false, component);
  }

  public static CategoryItemBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryItemBinding3 bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from view_ux_item_category, the layout id the
    // base bind is given here.
    return (CategoryItemBinding3)bind(component, view, R.layout.view_ux_item_category);
  }

  @Nullable
  public ItemClickHandler getHandler() {
    return handler;
  }

  /**
   * Abstract, so how the handler is stored and applied is up to the implementing subclass;
   * getHandler only returns the field.
   */
  public abstract void setHandler(
      @Nullable ItemClickHandler handler);

  @Nullable
  public StickyCategoryViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable StickyCategoryViewModel viewModel);
}
