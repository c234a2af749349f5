/*
 * Binds the view_ux_item_time_deal_card layout to an ItemClickHandler and an
 * UxTimeDealCardUIModel. No view fields are declared, so the card's views are reached through
 * getRoot. Both values are set through abstract setters the concrete subclass implements and read
 * back through the getters. Instances are made by the inflate overloads or by bind on a view
 * already inflated from this layout.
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
import com.dordedor.zigzag.presentation.model.UxTimeDealCardUIModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ViewUxItemTimeDealCardBinding extends ViewDataBinding {
  @Bindable
  protected ItemClickHandler handler;

  /**
   * The card's model, read back through getTimeDealCardModel.
   */
  @Bindable
  protected UxTimeDealCardUIModel timeDealCardModel;

  /**
   * No view references are passed because the layout exposes none as fields.
   */
  protected ViewUxItemTimeDealCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract: the concrete subclass stores and applies the handler; null is accepted.
   */
  public abstract void setHandler(@Nullable ItemClickHandler handler);

  /**
   * Null is accepted, as for the handler.
   */
  public abstract void setTimeDealCardModel(
      @Nullable UxTimeDealCardUIModel timeDealCardModel);

  @Nullable
  public ItemClickHandler getHandler() {
    return handler;
  }

  @Nullable
  public UxTimeDealCardUIModel getTimeDealCardModel() {
    return timeDealCardModel;
  }

  @NonNull
  public static ViewUxItemTimeDealCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUxItemTimeDealCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUxItemTimeDealCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout; when attachToRoot is true the views are added to root, otherwise root
    // only supplies layout params.
    return ViewDataBinding.<ViewUxItemTimeDealCardBinding>inflateInternal(inflater, R.layout.view_ux_item_time_deal_card, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewUxItemTimeDealCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and attachToRoot false give a detached hierarchy the caller adds itself.
    return ViewDataBinding.<ViewUxItemTimeDealCardBinding>inflateInternal(inflater, R.layout.view_ux_item_time_deal_card, null, false, bindingComponent);
  }

  public static ViewUxItemTimeDealCardBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUxItemTimeDealCardBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Cast from the general ViewDataBinding the superclass returns.
    return (ViewUxItemTimeDealCardBinding)bind(bindingComponent, view, R.layout.view_ux_item_time_deal_card);
  }
}
