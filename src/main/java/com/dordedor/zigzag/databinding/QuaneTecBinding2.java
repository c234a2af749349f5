/*
 * Connects the view_ux_single_banner layout to three bindable inputs: a QuaneTecUIModel, a
 * ResultCallback named atfData and an ItemClickHandler. Instances come from inflate or bind, which
 * all resolve to ViewDataBinding with that layout id. The three setters are implemented by a
 * concrete subclass, and the getters return the stored fields. The banner field gives direct
 * access to the QuaneTecView in the layout.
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
import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.component.presentation.view.QuaneTecView;
import com.dordedor.zigzag.presentation.model.QuaneTecUIModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class QuaneTecBinding2 extends ViewDataBinding {
  @NonNull
  public final QuaneTecView banner;

  @Bindable
  protected QuaneTecUIModel model;

  @Bindable
  protected ResultCallback atfData;

  @Bindable
  protected ItemClickHandler handler;

  protected QuaneTecBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      QuaneTecView banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  public abstract void setModel(@Nullable QuaneTecUIModel model);

  @Nullable
  public QuaneTecUIModel getModel() {
    return model;
  }

  /**
   * Abstract like setModel and setHandler, and null is an accepted argument.
   */
  public abstract void setAtfData(@Nullable ResultCallback atfData);

  @Nullable
  public ResultCallback getAtfData() {
    return atfData;
  }

  public abstract void setHandler(@Nullable ItemClickHandler handler);

  @Nullable
  public ItemClickHandler getHandler() {
    return handler;
  }

  @NonNull
  public static QuaneTecBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuaneTecBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuaneTecBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_single_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QuaneTecBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent. The view is returned detached, and the root element's XML layout
    // params are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_single_banner, null, false, component);
  }

  public static QuaneTecBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuaneTecBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (QuaneTecBinding2)ViewDataBinding.bind(component, view, R.layout.view_ux_single_banner);
  }
}
