/*
 * Binds the view_ux_item_selection_and_sorting_toggle layout to two bindable inputs, an
 * ItemClickHandler and an ItemUiModel, with no direct view fields. Callers inflate or bind the
 * layout, then supply both values through the abstract setters; the getters return the stored
 * references.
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

import com.dordedor.zigzag.databinding.ItemClickHandler;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ItemUiModel;

public abstract class ViewUxItemSelectionAndSortingToggleBinding extends ViewDataBinding {
  /**
   * Null until setClickListener stores a handler, since the constructor leaves it unset.
   */
  @Bindable
  protected ItemClickHandler mClickListener;

  /**
   * Holds the ItemUiModel itself; null until setItem stores one.
   */
  @Bindable
  protected ItemUiModel mItem;

  protected ViewUxItemSelectionAndSortingToggleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A concrete subclass implements this; it does not depend on setItem, so the two setters may be
   * called in any order.
   */
  public abstract void setClickListener(@Nullable ItemClickHandler clickListener);

  @Nullable
  public ItemClickHandler getClickListener() {
    return mClickListener;
  }

  /**
   * Accepts null, which getItem then returns.
   */
  public abstract void setItem(@Nullable ItemUiModel item);

  @Nullable
  public ItemUiModel getItem() {
    return mItem;
  }

  @NonNull
  public static ViewUxItemSelectionAndSortingToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Listed before the no-parent overload, which does not change how either one resolves; both
    // pass the default binding component on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUxItemSelectionAndSortingToggleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so this reaches the component overload with root null and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUxItemSelectionAndSortingToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here; the view joins root only when attachToRoot is true and root
    // is non-null.
    return ViewDataBinding.<ViewUxItemSelectionAndSortingToggleBinding>inflateInternal(inflater, R.layout.view_ux_item_selection_and_sorting_toggle, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewUxItemSelectionAndSortingToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewUxItemSelectionAndSortingToggleBinding>inflateInternal(inflater, R.layout.view_ux_item_selection_and_sorting_toggle, null, false, component);
  }

  public static ViewUxItemSelectionAndSortingToggleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUxItemSelectionAndSortingToggleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses an existing hierarchy; the cast holds only when view was inflated from
    // view_ux_item_selection_and_sorting_toggle.
    return (ViewUxItemSelectionAndSortingToggleBinding)bind(component, view, R.layout.view_ux_item_selection_and_sorting_toggle);
  }
}
