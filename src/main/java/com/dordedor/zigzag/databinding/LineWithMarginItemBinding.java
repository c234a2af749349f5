/*
 * Holds the single LineWithMarginView of view_ux_item_line_with_margin and one bindable
 * LineWithMarginUIModel. The model is read through getLineModel and written through the subclass's
 * setLineModel, which owns the rebind logic. Every static inflate and bind overload ends in a
 * ViewDataBinding call with this layout id.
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

import com.dordedor.zigzag.presentation.model.LineWithMarginUIModel;

public abstract class LineWithMarginItemBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected LineWithMarginUIModel mLineModel;

  // views
  @NonNull
  public final com.dordedor.zigzag.component.presentation.view.LineWithMarginView lineView;


  protected LineWithMarginItemBinding(Object _bindingComponent, View _root, int _localFieldCount
       , com.dordedor.zigzag.component.presentation.view.LineWithMarginView lineView
  ) {
    // _localFieldCount must equal the number of observable fields the subclass registers, since it
    // sizes the base class's observer table.
    super(_bindingComponent, _root, _localFieldCount);
    this.lineView = lineView;
  }

  /**
   * Abstract because marking the binding dirty and requesting a rebind happen in the subclass.
   */
  public abstract void setLineModel(@Nullable LineWithMarginUIModel LineModel);
  @Nullable
  public LineWithMarginUIModel getLineModel() {
    return mLineModel;
  }

  @NonNull
  public static LineWithMarginItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LineWithMarginItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LineWithMarginItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<LineWithMarginItemBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.view_ux_item_line_with_margin, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LineWithMarginItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root view itself.
    return ViewDataBinding.<LineWithMarginItemBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.view_ux_item_line_with_margin, null, false, component);
  }

  public static LineWithMarginItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LineWithMarginItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view already inflated from view_ux_item_line_with_margin and casts its binding to
    // this type.
    return (LineWithMarginItemBinding)bind(component, view, com.dordedor.zigzag.R.layout.view_ux_item_line_with_margin);
  }
}
