/*
 * Binds the ux filter chip layout while exposing no child views, only the root inherited from the
 * base class. It holds two bindable values, a click handler and a filter chip model. The static
 * bind and inflate factories wrap or inflate R.layout.view_ux_filter_chip, and the short overloads
 * use DataBindingUtil's default component. Both setters are abstract, so a concrete subclass
 * decides how the handler and chip model reach the views, while the getters just return the
 * protected fields.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.FilterChipUIModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class UxFilterChipBinding extends ViewDataBinding {
  @androidx.databinding.Bindable
  protected ItemClickHandler handler;

  @androidx.databinding.Bindable
  protected FilterChipUIModel chipModel;

  /**
   * No view arguments are taken, so callers reach the layout only through getRoot();
   * _localFieldCount passes to the base class unchanged.
   */
  protected UxFilterChipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static UxFilterChipBinding bind(@androidx.annotation.NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UxFilterChipBinding bind(@androidx.annotation.NonNull View root,
      @androidx.annotation.Nullable Object component) {
    // Wraps an existing root, and the result of the base class's bind is cast to this type.
    return (UxFilterChipBinding)bind(component, root, R.layout.view_ux_filter_chip);
  }

  @androidx.annotation.NonNull
  public static UxFilterChipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static UxFilterChipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static UxFilterChipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // With attachToRoot true, the view is also added to root; with false, root only supplies
    // layout parameters.
    return inflateInternal(inflater, R.layout.view_ux_filter_chip, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static UxFilterChipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates without a parent, so nothing is attached.
    return inflateInternal(inflater, R.layout.view_ux_filter_chip, null, false, component);
  }

  /**
   * Gets the handler that was set in {@link #setHandler}.
   * <p>
   * Returns null if it hasn't been set yet.
   */
  @androidx.annotation.Nullable
  public ItemClickHandler getHandler() {
    return handler;
  }

  /**
   * Gets the chipModel that was set in {@link #setChipModel}.
   * <p>
   * Returns null if it hasn't been set yet.
   */
  @androidx.annotation.Nullable
  public FilterChipUIModel getChipModel() {
    // Returns the stored reference itself, not a copy.
    return chipModel;
  }

  /**
   * Sets the handler value of handler.
   */
  public abstract void setHandler(
      @androidx.annotation.Nullable ItemClickHandler handler);

  /**
   * Sets the chipModel value of chipModel.
   */
  public abstract void setChipModel(@androidx.annotation.Nullable FilterChipUIModel chipModel);
}
