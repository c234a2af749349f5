/*
 * Holds typed references to the header and list views of the view_ux_item_chip_and_sorting layout,
 * plus a model and an ActionMediator for that layout's expressions. Subclasses store the variables
 * through the abstract setters, and the getters read back the protected fields. The static inflate
 * and bind methods create or attach an instance through ViewDataBinding. They pass
 * DataBindingUtil's default component unless the caller gives one, so callers get this type
 * without casting.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ChipAndSortingUIModel;
import com.pelribex.design.z_components.header.content.ZContentHeader;

import actions.ActionMediator;

public abstract class ChipAndSortingBinding extends ViewDataBinding {
  @NonNull
  public final ZContentHeader mHeader;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Stays null until a subclass's setModel stores a value; getModel returns it as is.
   */
  @Bindable
  protected ChipAndSortingUIModel mModel;

  @Bindable
  protected ActionMediator mListener;

  /**
   * The subclass looks up the views and passes them in. Final fields keep these references fixed
   * for the life of the binding.
   */
  protected ChipAndSortingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZContentHeader mHeader, RecyclerView mRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mHeader = mHeader;
    this.mRecyclerView = mRecyclerView;
  }

  /**
   * Abstract, so the concrete binding decides how a new model reaches the views; getModel only
   * reads the field.
   */
  public abstract void setModel(@Nullable ChipAndSortingUIModel model);

  @Nullable
  public ChipAndSortingUIModel getModel() {
    return mModel;
  }

  public abstract void setListener(@Nullable ActionMediator listener);

  @Nullable
  public ActionMediator getListener() {
    return mListener;
  }

  @NonNull
  public static ChipAndSortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument overload. With attachToRoot
    // true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChipAndSortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ChipAndSortingBinding>inflateInternal(inflater, R.layout.view_ux_item_chip_and_sorting, root, attachToRoot, component);
  }

  @NonNull
  public static ChipAndSortingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChipAndSortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChipAndSortingBinding>inflateInternal(inflater, R.layout.view_ux_item_chip_and_sorting, null, false, component);
  }

  public static ChipAndSortingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChipAndSortingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the shared bind which binding to build for the view; the result is cast
    // back to this type.
    return (ChipAndSortingBinding)bind(component, view, R.layout.view_ux_item_chip_and_sorting);
  }
}
