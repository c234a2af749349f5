/*
 * Gives typed access to the views of the check button and sorting layout: a title, a subtitle, an
 * apply button, a divider, a barrier, a list of check buttons and the binding of a nested sorting
 * section. It holds two bindable values, a handler typed as actions.ActionMediator and a check
 * button and sorting model. Their setters are abstract, so a concrete subclass decides how they
 * reach the views. The static factories inflate R.layout.view_ux_item_check_button_and_sorting or
 * wrap a root already inflated from it, and the overloads without a component use
 * DataBindingUtil's default one.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.CheckButtonAndSortingUiModel;
import com.dordedor.zigzag.presentation.ui.ux_item_list.widget.CheckButtonRecyclerView;

import actions.ActionMediator;

public abstract class UxItemCheckButtonAndSortingBinding extends ViewDataBinding {
  /**
   * Typed as actions.ActionMediator rather than the ItemClickHandler used by the other bindings
   * here.
   */
  @androidx.databinding.Bindable
  protected actions.ActionMediator handler;

  @androidx.databinding.Bindable
  protected CheckButtonAndSortingUiModel checkButtonModel;

  /**
   * A ConstraintLayout Barrier is a helper whose position follows the views it references and
   * which draws nothing itself; it is exposed like the other views.
   */
  @androidx.annotation.NonNull
  public final Barrier barrier;

  @androidx.annotation.NonNull
  public final Button applyButton;

  @androidx.annotation.NonNull
  public final View dividerView;

  @androidx.annotation.NonNull
  public final CheckButtonRecyclerView checkButtonList;

  @androidx.annotation.NonNull
  public final TextView titleView;

  @androidx.annotation.NonNull
  public final TextView subtitleView;

  /**
   * This is a child binding object, not a view, and the views of the nested section are reached
   * through it.
   */
  @androidx.annotation.NonNull
  public final SortAndColumnBinding2 sortingBinding;

  /**
   * All seven references are stored in argument order and, since the fields are final, never
   * reassigned; _localFieldCount passes to the base class unchanged.
   */
  protected UxItemCheckButtonAndSortingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, Button applyButton, View dividerView,
      CheckButtonRecyclerView checkButtonList, TextView titleView, TextView subtitleView,
      SortAndColumnBinding2 sortingBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.applyButton = applyButton;
    this.dividerView = dividerView;
    this.checkButtonList = checkButtonList;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.sortingBinding = sortingBinding;
  }

  public static UxItemCheckButtonAndSortingBinding bind(@androidx.annotation.NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UxItemCheckButtonAndSortingBinding bind(@androidx.annotation.NonNull View root,
      @androidx.annotation.Nullable Object component) {
    // Wraps an existing root, and the result of the base class's bind is cast to this type.
    return (UxItemCheckButtonAndSortingBinding)bind(component, root, R.layout.view_ux_item_check_button_and_sorting);
  }

  @androidx.annotation.NonNull
  public static UxItemCheckButtonAndSortingBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static UxItemCheckButtonAndSortingBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is also added to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static UxItemCheckButtonAndSortingBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return inflateInternal(inflater, R.layout.view_ux_item_check_button_and_sorting, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static UxItemCheckButtonAndSortingBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // No parent is given, so nothing is attached and no parent layout parameters apply.
    return inflateInternal(inflater, R.layout.view_ux_item_check_button_and_sorting, null, false, component);
  }

  /**
   * Gets the handler that was set in {@link #setHandler}.
   * <p>
   * Returns null if it hasn't been set yet.
   */
  @androidx.annotation.Nullable
  public actions.ActionMediator getHandler() {
    // Returns the stored reference itself, not a copy.
    return handler;
  }

  /**
   * Gets the checkButtonModel that was set in {@link #setCheckButtonModel}.
   * <p>
   * Returns null if it hasn't been set yet.
   */
  @androidx.annotation.Nullable
  public CheckButtonAndSortingUiModel getCheckButtonModel() {
    return checkButtonModel;
  }

  /**
   * Sets the handler value of handler.
   */
  public abstract void setHandler(
      @androidx.annotation.Nullable actions.ActionMediator handler);

  /**
   * Sets the checkButtonModel value of checkButtonModel.
   */
  public abstract void setCheckButtonModel(
      @androidx.annotation.Nullable CheckButtonAndSortingUiModel checkButtonModel);
}
