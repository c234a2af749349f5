/*
 * Binds the ddp_category_child layout to a DdpCategoryChildViewModel and exposes its two views as
 * typed fields. The factory methods inflate or bind that layout through ViewDataBinding, and
 * callers then hand the model to setItem. getItem returns whatever was last stored, or null before
 * any call.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.child.DDPCategoryListChildView;

import app.ddp.category.DdpCategoryChildViewModel;

public abstract class DdpCategoryChildBinding extends ViewDataBinding {
  /**
   * Read back by getItem; it is protected so the concrete subclass's setItem can store into it.
   */
  @Bindable
  protected DdpCategoryChildViewModel item;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DDPCategoryListChildView categoryListView;

  /**
   * Stores the list and category views after the base constructor has recorded the root view and
   * field count.
   */
  protected DdpCategoryChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, DDPCategoryListChildView categoryListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.categoryListView = categoryListView;
  }

  public static DdpCategoryChildBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpCategoryChildBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    // Yields a DdpCategoryChildBinding only when the view came from ddp_category_child, because
    // the cast depends on that layout id.
    return (DdpCategoryChildBinding)ViewDataBinding.bind(component, view, R.layout.ddp_category_child);
  }

  @NonNull
  public static DdpCategoryChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpCategoryChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing root lets the inflater size the root with the parent's layout parameters;
    // attachToRoot decides whether the tree is also added to it.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdpCategoryChildBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DdpCategoryChildBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ddp_category_child, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DdpCategoryChildBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DdpCategoryChildBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ddp_category_child, null, false, component);
  }

  @Nullable
  public DdpCategoryChildViewModel getItem() {
    return item;
  }

  /**
   * Abstract, so the concrete subclass decides how a new model, including null, is stored and
   * pushed into the views.
   */
  public abstract void setItem(@Nullable DdpCategoryChildViewModel item);
}
