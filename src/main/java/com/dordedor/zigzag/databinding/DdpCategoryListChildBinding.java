/*
 * Binds R.layout.ddp_category_list_child, exposing a divider, two RecyclerViews and a
 * DDPCategoryListChildView, and holds a CategoryListChild as its one bound variable. Instances
 * come from an inflate overload or from bind on an existing root. Both delegate to ViewDataBinding
 * with this layout's id. The model is read back with getChildModel and changed only through the
 * abstract setChildModel.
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
import com.dordedor.zigzag.presentation.ui.ddp.child.CategoryListChild;
import com.dordedor.zigzag.presentation.ui.ddp.child.DDPCategoryListChildView;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;

public abstract class DdpCategoryListChildBinding extends ViewDataBinding {
  @NonNull
  public final ZDividerHorizontal1 divider;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final DDPCategoryListChildView childView;

  /**
   * Java leaves this field null until something assigns it, so getChildModel can return null, as
   * its annotation allows.
   */
  @Bindable
  protected CategoryListChild childModel;

  /**
   * categoryList and productList share the RecyclerView type, so only the order of the arguments
   * decides which field gets which list.
   */
  protected DdpCategoryListChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZDividerHorizontal1 divider, RecyclerView categoryList, RecyclerView productList,
      DDPCategoryListChildView childView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.categoryList = categoryList;
    this.productList = productList;
    this.childView = childView;
  }

  public abstract void setChildModel(@Nullable CategoryListChild childModel);

  @Nullable
  public CategoryListChild getChildModel() {
    return childModel;
  }

  @NonNull
  public static DdpCategoryListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DdpCategoryListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DdpCategoryListChildBinding>inflateInternal(inflater, R.layout.ddp_category_list_child, root, attachToRoot, component);
  }

  @NonNull
  public static DdpCategoryListChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DdpCategoryListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters from the XML root are not applied until the returned
    // root view is added to a parent.
    return ViewDataBinding.<DdpCategoryListChildBinding>inflateInternal(inflater, R.layout.ddp_category_list_child, null, false, component);
  }

  public static DdpCategoryListChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpCategoryListChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of a ddp_category_list_child layout. The cast narrows
    // the base-class result to this type.
    return (DdpCategoryListChildBinding)bind(component, view, R.layout.ddp_category_list_child);
  }
}
