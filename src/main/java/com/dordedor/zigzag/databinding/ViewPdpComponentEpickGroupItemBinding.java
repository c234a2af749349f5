/*
 * Holds the image and title views of the view_pdp_component_epick_group_item layout and three
 * bindable variables: the group item model, an action mediator handler and a ResultCallback stored
 * as atfModel. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id,
 * using the default binding component when none is passed. bind attaches to an existing view
 * instead. Each variable has an abstract setter and a plain getter over the protected field, so
 * applying the values to the views happens in the concrete subclass.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.presentation.ui.pdp.component.epick_group.PDPEpickGroupItemUIModel;

public abstract class ViewPdpComponentEpickGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected PDPEpickGroupItemUIModel epickGroupModel;

  @Bindable
  protected ActionMediator handler;

  /**
   * Null until a callback is assigned through the subclass's setAtfModel.
   */
  @Bindable
  protected ResultCallback atfModel;

  /**
   * Both view references are final, so an instance always points at the views it was created with.
   */
  protected ViewPdpComponentEpickGroupItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleText = titleText;
  }

  public abstract void setEpickGroupModel(@Nullable PDPEpickGroupItemUIModel epickGroupModel);

  @Nullable
  public PDPEpickGroupItemUIModel getEpickGroupModel() {
    return epickGroupModel;
  }

  public abstract void setHandler(@Nullable ActionMediator handler);

  @Nullable
  public ActionMediator getHandler() {
    return handler;
  }

  public abstract void setAtfModel(@Nullable ResultCallback atfModel);

  @Nullable
  public ResultCallback getAtfModel() {
    return atfModel;
  }

  @NonNull
  public static ViewPdpComponentEpickGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the returned binding's root has already been added to root.
   */
  @NonNull
  public static ViewPdpComponentEpickGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPdpComponentEpickGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPdpComponentEpickGroupItemBinding>inflateInternal(inflater, R.layout.view_pdp_component_epick_group_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewPdpComponentEpickGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null root and no attachment.
    return ViewDataBinding.<ViewPdpComponentEpickGroupItemBinding>inflateInternal(inflater, R.layout.view_pdp_component_epick_group_item, null, false, component);
  }

  /**
   * Uses the default component. The cast in the overload below assumes the view came from this
   * layout.
   */
  public static ViewPdpComponentEpickGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPdpComponentEpickGroupItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewPdpComponentEpickGroupItemBinding)bind(component, view, R.layout.view_pdp_component_epick_group_item);
  }
}
