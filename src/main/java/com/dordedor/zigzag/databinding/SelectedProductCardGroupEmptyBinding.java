/*
 * Binds a CardGroupModel to the empty-state layout of the selected product card group and keeps
 * its start and end Space views as fields. setCardGroup is abstract, and getCardGroup returns the
 * stored model. The inflate and bind overloads create or wrap the layout, delegating to the
 * deprecated overloads with the default component.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_selected.CardGroupModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SelectedProductCardGroupEmptyBinding extends ViewDataBinding {
  @NonNull
  public final Space spacerEnd;

  @NonNull
  public final Space spacerStart;

  /**
   * Null until setCardGroup is called; getCardGroup returns the last stored model.
   */
  @Bindable
  protected CardGroupModel cardGroup;

  /**
   * The end spacer comes before the start spacer in the parameter list. Both have type Space, so
   * swapping the arguments would swap the fields without any error.
   */
  protected SelectedProductCardGroupEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space spacerEnd, Space spacerStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spacerEnd = spacerEnd;
    this.spacerStart = spacerStart;
  }

  /**
   * Abstract; the subclass stores the model and refreshes the views bound to it.
   */
  public abstract void setCardGroup(@Nullable CardGroupModel cardGroup);

  @Nullable
  public CardGroupModel getCardGroup() {
    return cardGroup;
  }

  @NonNull
  public static SelectedProductCardGroupEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectedProductCardGroupEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the empty card group layout into the optional parent, attaching only when
    // attachToRoot is true.
    return ViewDataBinding.<SelectedProductCardGroupEmptyBinding>inflateInternal(inflater, R.layout.ddp_component_selected_product_card_group_empty, root, attachToRoot, component);
  }

  @NonNull
  public static SelectedProductCardGroupEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectedProductCardGroupEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment; the caller owns placement of the root view.
    return ViewDataBinding.<SelectedProductCardGroupEmptyBinding>inflateInternal(inflater, R.layout.ddp_component_selected_product_card_group_empty, null, false, component);
  }

  public static SelectedProductCardGroupEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectedProductCardGroupEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from the empty card group layout.
    return (SelectedProductCardGroupEmptyBinding)bind(component, view, R.layout.ddp_component_selected_product_card_group_empty);
  }
}
