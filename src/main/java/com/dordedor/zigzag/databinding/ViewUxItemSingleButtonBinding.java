/*
 * Binds the view_ux_item_single_button layout to an ItemClickHandler and a SingleButtonUIModel. No
 * view fields are declared, so callers reach the button's views through getRoot. Each value is
 * stored through an abstract setter the concrete subclass implements and read back through a
 * getter. Instances come from the inflate overloads or from bind on a view already inflated from
 * this layout.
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
import com.dordedor.zigzag.presentation.model.SingleButtonUIModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ViewUxItemSingleButtonBinding extends ViewDataBinding {
  @Bindable
  protected ItemClickHandler handler;

  /**
   * The button's model, read back through getSingleButtonModel.
   */
  @Bindable
  protected SingleButtonUIModel singleButtonModel;

  /**
   * No view references are passed because the layout exposes none as fields.
   */
  protected ViewUxItemSingleButtonBinding(Object _bindingComponent, View _root,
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
  public abstract void setSingleButtonModel(@Nullable SingleButtonUIModel singleButtonModel);

  @Nullable
  public ItemClickHandler getHandler() {
    return handler;
  }

  @Nullable
  public SingleButtonUIModel getSingleButtonModel() {
    return singleButtonModel;
  }

  @NonNull
  public static ViewUxItemSingleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUxItemSingleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUxItemSingleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout; when attachToRoot is true the views are added to root, otherwise root
    // only supplies layout params.
    return ViewDataBinding.<ViewUxItemSingleButtonBinding>inflateInternal(inflater, R.layout.view_ux_item_single_button, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewUxItemSingleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and attachToRoot false give a detached hierarchy.
    return ViewDataBinding.<ViewUxItemSingleButtonBinding>inflateInternal(inflater, R.layout.view_ux_item_single_button, null, false, bindingComponent);
  }

  public static ViewUxItemSingleButtonBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUxItemSingleButtonBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Cast from the general ViewDataBinding the superclass returns.
    return (ViewUxItemSingleButtonBinding)bind(bindingComponent, view, R.layout.view_ux_item_single_button);
  }
}
