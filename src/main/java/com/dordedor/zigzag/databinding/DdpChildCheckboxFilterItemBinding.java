/*
 * Binds the checkbox filter child item layout to a typed ZCheckBoxSmall reference and two
 * data-binding variables: a click handler stored as profile and the filter option model. Callers
 * get an instance from one of the static inflate or bind methods, which all resolve to
 * ddp_child_checkbox_filter_item, then pass data through setProfile and setFilterOption. The
 * getters return whatever those setters last stored.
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

import com.pelribex.design.z_components.control.check.normal.ZCheckBoxSmall;

import selrovan.DDPCheckboxFilterChildUIModel;
import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class DdpChildCheckboxFilterItemBinding extends ViewDataBinding {
  /**
   * Received once in the constructor and final, so the same checkbox instance is used for the
   * binding's whole life.
   */
  @NonNull
  public final ZCheckBoxSmall checkBox;

  /**
   * Both bindable fields start as null because the constructor never assigns them, so the getters
   * can return null before the setters run.
   */
  @Bindable
  protected ItemClickHandler profile;

  @Bindable
  protected DDPCheckboxFilterChildUIModel filterOption;

  protected DdpChildCheckboxFilterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZCheckBoxSmall checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  /**
   * Abstract, so the concrete binding subclass decides how the handler is stored and how the views
   * refresh; null is an accepted argument.
   */
  public abstract void setProfile(@Nullable ItemClickHandler profile);

  public abstract void setFilterOption(@Nullable DDPCheckboxFilterChildUIModel filterOption);

  @Nullable
  public ItemClickHandler getProfile() {
    return profile;
  }

  @Nullable
  public DDPCheckboxFilterChildUIModel getFilterOption() {
    return filterOption;
  }

  @NonNull
  public static DdpChildCheckboxFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component, so callers
    // need not pass a binding component themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdpChildCheckboxFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DdpChildCheckboxFilterItemBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.ddp_child_checkbox_filter_item, root, attachToRoot, component);
  }

  @NonNull
  public static DdpChildCheckboxFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdpChildCheckboxFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and gets no
    // layout params from a container until something adds it.
    return ViewDataBinding.<DdpChildCheckboxFilterItemBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.ddp_child_checkbox_filter_item, null, false, component);
  }

  public static DdpChildCheckboxFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpChildCheckboxFilterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of a ddp_child_checkbox_filter_item layout; a view
    // from any other layout does not fit this binding.
    return (DdpChildCheckboxFilterItemBinding)bind(component, view, com.dordedor.zigzag.R.layout.ddp_child_checkbox_filter_item);
  }
}
