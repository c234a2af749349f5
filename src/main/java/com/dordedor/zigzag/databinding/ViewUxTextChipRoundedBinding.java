/*
 * Binds the view_ux_text_chip_rounded layout to two bindable inputs: an ActionMediator and a
 * TextChipUiModel. It exposes no child view fields, so callers reach only the root through the
 * base class. The inflate and bind factories all pass the view_ux_text_chip_rounded layout id. The
 * overloads without a component argument use DataBindingUtil's default component.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import actions.ActionMediator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.TextChipUiModel;

public abstract class ViewUxTextChipRoundedBinding extends ViewDataBinding {
  /**
   * Bindable mediator, read by getViewModel and never assigned in this class.
   */
  @Bindable
  protected ActionMediator viewModel;

  /**
   * Bindable chip data, returned unchanged by getChipModel.
   */
  @Bindable
  protected TextChipUiModel chipModel;

  /**
   * Passes only the root and the observable local field count, since this layout exposes no named
   * children.
   */
  protected ViewUxTextChipRoundedBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract. The concrete binding decides how the mediator reaches the chip. Null is permitted.
   */
  public abstract void setViewModel(@Nullable ActionMediator viewModel);

  @Nullable
  public ActionMediator getViewModel() {
    return viewModel;
  }

  /**
   * Abstract and independent of setViewModel, so the two may be called in either order.
   */
  public abstract void setChipModel(@Nullable TextChipUiModel chipModel);

  @Nullable
  public TextChipUiModel getChipModel() {
    return chipModel;
  }

  @NonNull
  public static ViewUxTextChipRoundedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUxTextChipRoundedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the chip under root. false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUxTextChipRoundedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewUxTextChipRoundedBinding>inflateInternal(inflater, R.layout.view_ux_text_chip_rounded, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewUxTextChipRoundedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the chip is returned detached.
    return ViewDataBinding.<ViewUxTextChipRoundedBinding>inflateInternal(inflater, R.layout.view_ux_text_chip_rounded, null, false, component);
  }

  public static ViewUxTextChipRoundedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUxTextChipRoundedBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base-typed bind result for a view inflated from view_ux_text_chip_rounded.
    return (ViewUxTextChipRoundedBinding)bind(component, view, R.layout.view_ux_text_chip_rounded);
  }
}
