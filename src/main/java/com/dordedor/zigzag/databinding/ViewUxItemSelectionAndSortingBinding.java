/*
 * Binds the sorting and selection item layout, carrying a bindable CategoryDetailItem sorting
 * model and an ItemClickHandler but no view references. Both setters are abstract, so a subclass
 * turns the model and handler into view state. Static factories either inflate
 * view_ux_item_selection_and_sorting through ViewDataBinding.inflateInternal or bind a view that
 * already exists, using DataBindingUtil's default component when none is passed.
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
import com.dordedor.zigzag.presentation.model.CategoryDetailItem;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ViewUxItemSelectionAndSortingBinding extends ViewDataBinding {
  /**
   * Typed as CategoryDetailItem, so any value of that type is accepted; it holds null until
   * assigned.
   */
  @Bindable
  protected CategoryDetailItem sortingModel;

  /**
   * Independent of sortingModel; each getter returns only its own field.
   */
  @Bindable
  protected ItemClickHandler eventHandler;

  protected ViewUxItemSelectionAndSortingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // With no view fields, the constructor only forwards to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A subclass implements this; null is allowed by the annotation.
   */
  public abstract void setSortingModel(@Nullable CategoryDetailItem sortingModel);

  @Nullable
  public CategoryDetailItem getSortingModel() {
    return sortingModel;
  }

  /**
   * A subclass decides how the handler is attached to the views; passing null is allowed.
   */
  public abstract void setEventHandler(@Nullable ItemClickHandler eventHandler);

  @Nullable
  public ItemClickHandler getEventHandler() {
    return eventHandler;
  }

  @NonNull
  public static ViewUxItemSelectionAndSortingBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUxItemSelectionAndSortingBinding inflateViewWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component, then the deprecated overload performs the inflation.
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUxItemSelectionAndSortingBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // A non-null parent with attachToParent true attaches the root; otherwise parent only sets its
    // layout parameters.
    return ViewDataBinding.<ViewUxItemSelectionAndSortingBinding>inflateInternal(inflater, R.layout.view_ux_item_selection_and_sorting, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewUxItemSelectionAndSortingBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent null and attachToParent false, so the returned root is not in any view hierarchy yet.
    return ViewDataBinding.<ViewUxItemSelectionAndSortingBinding>inflateInternal(inflater, R.layout.view_ux_item_selection_and_sorting, null, false, component);
  }

  public static ViewUxItemSelectionAndSortingBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUxItemSelectionAndSortingBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds existing views only; the cast holds when the view was inflated from
    // view_ux_item_selection_and_sorting.
    return (ViewUxItemSelectionAndSortingBinding)ViewDataBinding.bind(component, view, R.layout.view_ux_item_selection_and_sorting);
  }
}
