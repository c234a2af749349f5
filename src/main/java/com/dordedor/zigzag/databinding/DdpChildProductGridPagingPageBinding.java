/*
 * Connects the ddp_child_product_grid_paging_page layout to a binding object and exposes its
 * RecyclerView as a final field. It declares no bindable variables, so callers use it only to
 * reach that list after inflating or binding. Each short bind or inflate overload supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes an explicit
 * component.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class DdpChildProductGridPagingPageBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Assigned once in the constructor. It is never reassigned, so any adapter or layout manager
   * must be set on this same instance.
   */
  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass finds the RecyclerView in the inflated tree and passes it here along with the
   * root view.
   */
  protected DdpChildProductGridPagingPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static DdpChildProductGridPagingPageBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpChildProductGridPagingPageBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Casts the base result. This holds only for a view whose layout is
    // ddp_child_product_grid_paging_page.
    return (DdpChildProductGridPagingPageBinding)bind(component, view, com.dordedor.zigzag.R.layout.ddp_child_product_grid_paging_page);
  }

  @androidx.annotation.NonNull
  public static DdpChildProductGridPagingPageBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DdpChildProductGridPagingPageBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component can be null, and the call still goes through to inflateInternal with
    // that null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DdpChildProductGridPagingPageBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Inflates the layout id and wraps the result. With root non-null and attachToRoot false, root
    // gives layout params without adopting the view.
    return (DdpChildProductGridPagingPageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dordedor.zigzag.R.layout.ddp_child_product_grid_paging_page, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DdpChildProductGridPagingPageBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // The null root with false leaves the view unparented, so the caller must attach it before it
    // is measured in a hierarchy.
    return (DdpChildProductGridPagingPageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dordedor.zigzag.R.layout.ddp_child_product_grid_paging_page, null, false, component);
  }
}
