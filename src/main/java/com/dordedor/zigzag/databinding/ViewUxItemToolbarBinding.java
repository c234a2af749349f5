/*
 * Binds the view_ux_item_toolbar layout, exposing a title, a subtitle and a nested
 * ViewToolbarSortAndColumnBinding, and holds two bindable variables: an ItemClickHandler and a
 * ToolbarUIModel. Static inflate and bind overloads all pass R.layout.view_ux_item_toolbar to
 * ViewDataBinding. The setters are abstract; the getters return the protected fields, which are
 * null until set.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ToolbarUIModel;

public abstract class ViewUxItemToolbarBinding extends ViewDataBinding {

  /**
   * Final view references fixed by the constructor.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * A binding object rather than a View, so the views inside the toolbar are reached through its
   * own fields.
   */
  @NonNull
  public final ViewToolbarSortAndColumnBinding toolbar;

  /**
   * Typed as ItemClickHandler from this package, with no import needed.
   */
  @Bindable
  protected ItemClickHandler state;

  @Bindable
  protected ToolbarUIModel model;

  /**
   * Arguments are assigned by position: title, subtitle, then the nested toolbar binding.
   */
  protected ViewUxItemToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, TextView subtitle, ViewToolbarSortAndColumnBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.subtitle = subtitle;
    this.toolbar = toolbar;
  }

  /**
   * Accepts null; the toolbar model is set separately through setModel.
   */
  public abstract void setState(@Nullable ItemClickHandler state);

  @Nullable
  public ItemClickHandler getState() {
    return state;
  }

  public abstract void setModel(@Nullable ToolbarUIModel model);

  @Nullable
  public ToolbarUIModel getModel() {
    return model;
  }

  @NonNull
  public static ViewUxItemToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUxItemToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUxItemToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_ux_item_toolbar and returns it typed as this binding.
    return ViewDataBinding.<ViewUxItemToolbarBinding>inflateInternal(inflater, R.layout.view_ux_item_toolbar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewUxItemToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewUxItemToolbarBinding>inflateInternal(inflater, R.layout.view_ux_item_toolbar, null, false, component);
  }

  public static ViewUxItemToolbarBinding bind(@NonNull View view) {
    // Binds an existing view from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUxItemToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding for this layout id.
    return (ViewUxItemToolbarBinding)bind(component, view, R.layout.view_ux_item_toolbar);
  }
}
