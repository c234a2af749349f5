/*
 * Binds the ZContentHeader and RecyclerView of the view_pdp_component_epick_group layout, plus a
 * bindable epickItem holding a PDPEpickGroupViewModel for the layout's expressions. The model
 * enters only through the abstract setEpickItem, which the concrete subclass returned by bind or
 * inflate implements, and getEpickItem reads it back. inflate creates new views and bind wraps
 * existing ones; each short overload passes DataBindingUtil.getDefaultComponent() to the
 * deprecated overload that does the work.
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
import com.dordedor.zigzag.presentation.ui.pdp.component.epick_group.PDPEpickGroupViewModel;
import com.pelribex.design.z_components.header.content.ZContentHeader;

public abstract class PdpEpickGroupBinding extends ViewDataBinding {
  /**
   * Null until setEpickItem is called, so expressions that read it must tolerate null.
   */
  @Bindable
  protected PDPEpickGroupViewModel epickItem;

  @NonNull
  public final ZContentHeader header;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * header and recyclerView are stored once in final fields; the view model is not a constructor
   * argument and must be set afterwards.
   */
  protected PdpEpickGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZContentHeader header, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerView = recyclerView;
  }

  @Nullable
  public PDPEpickGroupViewModel getEpickItem() {
    return epickItem;
  }

  /**
   * Abstract; the concrete subclass implements it, and this is the only path by which epickItem
   * changes.
   */
  public abstract void setEpickItem(@Nullable PDPEpickGroupViewModel epickItem);

  public static PdpEpickGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PdpEpickGroupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Valid only for a view inflated from view_pdp_component_epick_group, since the layout id
    // determines the binding type behind the cast.
    return (PdpEpickGroupBinding)bind(bindingComponent, view, R.layout.view_pdp_component_epick_group);
  }

  @NonNull
  public static PdpEpickGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PdpEpickGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PdpEpickGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the group is added to root; when it is false, root provides only
    // layout params.
    return (PdpEpickGroupBinding)inflateInternal(inflater, R.layout.view_pdp_component_epick_group, root, attachToRoot, bindingComponent);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PdpEpickGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null root and attachToRoot false: the group is created detached and its root XML layout
    // params are ignored.
    return (PdpEpickGroupBinding)inflateInternal(inflater, R.layout.view_pdp_component_epick_group, null, false, bindingComponent);
  }
}
