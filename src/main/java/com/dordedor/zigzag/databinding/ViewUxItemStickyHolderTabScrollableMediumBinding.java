/*
 * Binds the view_ux_item_sticky_holder_tab_scrollable_medium layout to an ArrangedContentModel and
 * an ItemClickHandler, and exposes its tab list and horizontal divider as typed fields. Callers
 * inflate or bind the layout through the static methods, then supply the model and handler through
 * the abstract setters. The getters return whatever was last stored, and the two views are fixed
 * at construction.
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
import com.dordedor.zigzag.presentation.ui.common.recycler_view.text_tab.ZTextTabFilterRecyclerViewMedium;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ViewUxItemStickyHolderTabScrollableMediumBinding extends ViewDataBinding {
  /**
   * Tab row view, final and set once by the constructor, so it stays tied to this view tree.
   */
  @NonNull
  public final ZTextTabFilterRecyclerViewMedium tabRecyclerView;

  @NonNull
  public final ZDividerHorizontal1 divider;

  @Bindable
  protected ItemClickHandler item;

  /**
   * Content model for the sticky holder, null until setModel is called.
   */
  @Bindable
  protected ArrangedContentModel model;

  /**
   * View arguments arrive in the order tab list, then divider, matching the field assignments
   * below.
   */
  protected ViewUxItemStickyHolderTabScrollableMediumBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ZTextTabFilterRecyclerViewMedium tabRecyclerView,
      ZDividerHorizontal1 divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabRecyclerView = tabRecyclerView;
    this.divider = divider;
  }

  public static ViewUxItemStickyHolderTabScrollableMediumBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUxItemStickyHolderTabScrollableMediumBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds for views inflated from the sticky holder tab layout, since the layout id
    // chooses the binding class.
    return (ViewUxItemStickyHolderTabScrollableMediumBinding)ViewDataBinding.bind(component, view, R.layout.view_ux_item_sticky_holder_tab_scrollable_medium);
  }

  @NonNull
  public static ViewUxItemStickyHolderTabScrollableMediumBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Default-component overload that inflates with no parent and does not attach the result.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUxItemStickyHolderTabScrollableMediumBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUxItemStickyHolderTabScrollableMediumBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both inflate overloads that take a root end here, with the default component when reached
    // through inflate.
    return (ViewUxItemStickyHolderTabScrollableMediumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_item_sticky_holder_tab_scrollable_medium, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewUxItemStickyHolderTabScrollableMediumBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ViewUxItemStickyHolderTabScrollableMediumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_item_sticky_holder_tab_scrollable_medium, null, false, component);
  }

  @Nullable
  public ItemClickHandler getItem() {
    return item;
  }

  @Nullable
  public ArrangedContentModel getModel() {
    return model;
  }

  public abstract void setItem(@Nullable ItemClickHandler item);

  /**
   * Abstract; the concrete subclass stores the model and refreshes the bound views, and null is
   * accepted.
   */
  public abstract void setModel(@Nullable ArrangedContentModel model);
}
