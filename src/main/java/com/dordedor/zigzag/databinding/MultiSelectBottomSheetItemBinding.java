/*
 * Holds the check icon and label of the multi_select_bottom_sheet_item layout together with two
 * bindable variables, option (a SelectableUIModel for the row) and selectedItem (an
 * ActionMediator). The two variables are set independently through abstract setters that the
 * concrete subclass implements, and the getters read the stored values back. Rows are created
 * through inflate or attached to existing views through bind; the overloads without a component
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.common.overlay.bottom_sheet.MultiSelectBottomSheetUIModel.SelectableUIModel;

public abstract class MultiSelectBottomSheetItemBinding extends ViewDataBinding {
  /**
   * Null until setSelectedItem is called; layout expressions that read it must handle that case.
   */
  @Bindable
  protected ActionMediator selectedItem;

  /**
   * The row's model, null until setOption is called.
   */
  @Bindable
  protected SelectableUIModel option;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView labelView;

  /**
   * Only the two views are passed in; the bindable variables start null and are filled through the
   * setters after construction.
   */
  protected MultiSelectBottomSheetItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView checkIcon, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIcon = checkIcon;
    this.labelView = labelView;
  }

  @Nullable
  public ActionMediator getSelectedItem() {
    return selectedItem;
  }

  /**
   * Abstract, so the instance returned by bind or inflate is a concrete subclass that provides the
   * behaviour.
   */
  public abstract void setSelectedItem(@Nullable ActionMediator selectedItem);

  @Nullable
  public SelectableUIModel getOption() {
    return option;
  }

  public abstract void setOption(@Nullable SelectableUIModel option);

  public static MultiSelectBottomSheetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MultiSelectBottomSheetItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an inflated multi_select_bottom_sheet_item layout, or it will
    // not map to this binding type and the cast fails.
    return (MultiSelectBottomSheetItemBinding)bind(bindingComponent, view, R.layout.multi_select_bottom_sheet_item);
  }

  @NonNull
  public static MultiSelectBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MultiSelectBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MultiSelectBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the row is added to root; when it is false, root only lends layout
    // params.
    return (MultiSelectBottomSheetItemBinding)inflateInternal(inflater, R.layout.multi_select_bottom_sheet_item, root, attachToRoot, bindingComponent);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MultiSelectBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, nothing is attached and the row's root XML layout params are dropped.
    return (MultiSelectBottomSheetItemBinding)inflateInternal(inflater, R.layout.multi_select_bottom_sheet_item, null, false, bindingComponent);
  }
}
