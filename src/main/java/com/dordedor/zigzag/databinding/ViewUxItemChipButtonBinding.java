/*
 * Abstract binding for the chip-button layout. It exposes no view fields, only two bindable
 * variables: a chip model and an action mediator. A generated subclass implements both setters and
 * the binding pass. The static inflate and bind methods create or attach instances for
 * view_ux_item_chip_button.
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

import actions.ActionMediator;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ChipButtonUiModel;

public abstract class ViewUxItemChipButtonBinding extends ViewDataBinding {
  /**
   * Protected so that subclass setters can store into it. The getter returns the value as stored,
   * which is null until set.
   */
  @Bindable
  protected ChipButtonUiModel chipItem;

  @Bindable
  protected ActionMediator actionMediator;

  protected ViewUxItemChipButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Both setters are abstract, so calls go to the generated subclass, which decides what gets
   * marked dirty and rebound.
   */
  public abstract void setChipItem(@Nullable ChipButtonUiModel chipItem);

  public abstract void setActionMediator(@Nullable ActionMediator actionMediator);

  @Nullable
  public ChipButtonUiModel getChipItem() {
    return chipItem;
  }

  @Nullable
  public ActionMediator getActionMediator() {
    return actionMediator;
  }

  @NonNull
  public static ViewUxItemChipButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, as the other overloads without a component do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUxItemChipButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUxItemChipButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewUxItemChipButtonBinding>inflateInternal(inflater, R.layout.view_ux_item_chip_button, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewUxItemChipButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and no attach, so the returned root view is not added to any parent.
    return ViewDataBinding.<ViewUxItemChipButtonBinding>inflateInternal(inflater, R.layout.view_ux_item_chip_button, null, false, component);
  }

  public static ViewUxItemChipButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUxItemChipButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, since the runtime picks the binding
    // class by layout id.
    return (ViewUxItemChipButtonBinding)bind(component, view, R.layout.view_ux_item_chip_button);
  }
}
