/*
 * Binds the ddp_child_circle_pagination layout to a PaginationChild value. It exposes no view
 * fields, so all view updates depend on the pagination variable set through setPagination. The
 * static methods only inflate or bind the layout and cast the result.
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
import com.dordedor.zigzag.presentation.ui.ddp.child.PaginationChild;

public abstract class DdpChildCirclePaginationBinding extends ViewDataBinding {
  /**
   * Null until setPagination is first called; getPagination returns it unchanged.
   */
  @Bindable
  protected PaginationChild pagination;

  /**
   * Takes no view arguments, since no views are exposed; only the component, root and observed
   * field count go to the base class.
   */
  protected DdpChildCirclePaginationBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static DdpChildCirclePaginationBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpChildCirclePaginationBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // A view from any other layout would not give this binding type, so the cast assumes
    // ddp_child_circle_pagination.
    return (DdpChildCirclePaginationBinding)ViewDataBinding.bind(component, view, R.layout.ddp_child_circle_pagination);
  }

  @NonNull
  public static DdpChildCirclePaginationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the process-wide default component; the result has no parent and is not
    // attached.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpChildCirclePaginationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdpChildCirclePaginationBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DdpChildCirclePaginationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ddp_child_circle_pagination, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DdpChildCirclePaginationBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DdpChildCirclePaginationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ddp_child_circle_pagination, null, false, component);
  }

  @Nullable
  public PaginationChild getPagination() {
    return pagination;
  }

  /**
   * The concrete subclass implements storage and view refresh; the annotation accepts null as a
   * value.
   */
  public abstract void setPagination(@Nullable PaginationChild pagination);
}
