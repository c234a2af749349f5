/*
 * Exposes the views of the ddp_component_category layout and one bindable DdpCategoryItem. Views
 * include a barrier, two spacers, a list, a custom category view and a nested binding for the
 * summary area. Every static factory ends in ViewDataBinding.inflateInternal or bind, with
 * DataBindingUtil's default component unless a component is passed in. After creation, the caller
 * supplies data through setCategoryItem, which a subclass implements.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.component.category.DDPCategoryView;
import com.dordedor.zigzag.presentation.ui.ddp.component.category.DdpCategoryItem;

public abstract class DdpCategoryBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final DdpComponentCategorySkeletonBinding summaryBinding;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final Space topSpacer;

  @NonNull
  public final Space bottomSpacer;

  @NonNull
  public final DDPCategoryView categoryView;

  @Bindable
  protected DdpCategoryItem mCategoryItem;

  /**
   * Called only by a subclass, once all views and the child binding have been found in the
   * inflated tree. The final fields are assigned once here and never reassigned.
   */
  protected DdpCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, DdpComponentCategorySkeletonBinding summaryBinding, RecyclerView categoryList,
      Space topSpacer, Space bottomSpacer, DDPCategoryView categoryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.summaryBinding = summaryBinding;
    this.categoryList = categoryList;
    this.topSpacer = topSpacer;
    this.bottomSpacer = bottomSpacer;
    this.categoryView = categoryView;
  }

  /**
   * Abstract. The subclass stores the item and updates the bound views. Passing null is permitted
   * by the annotation.
   */
  public abstract void setCategoryItem(@Nullable DdpCategoryItem categoryItem);

  @Nullable
  public DdpCategoryItem getCategoryItem() {
    return mCategoryItem;
  }

  @NonNull
  public static DdpCategoryBinding inflateView(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload, using DataBindingUtil's default component. The root is
    // inflated without a parent.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpCategoryBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent right away. False only borrows parent's layout
    // params, leaving the caller, such as a RecyclerView adapter, to add the view later.
    return inflateViewAttached(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdpCategoryBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both inflate paths name R.layout.ddp_component_category. Changing the resource here without
    // changing the other overloads would leave them mismatched.
    return ViewDataBinding.<DdpCategoryBinding>inflateInternal(inflater, R.layout.ddp_component_category, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DdpCategoryBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DdpCategoryBinding>inflateInternal(inflater, R.layout.ddp_component_category, null, false, component);
  }

  public static DdpCategoryBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpCategoryBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of this layout, bound with the given component.
    return (DdpCategoryBinding)bind(component, view, R.layout.ddp_component_category);
  }
}
