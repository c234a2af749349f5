/*
 * Connects the ddp_component_category_group_item layout to an image view, a title view and a
 * single bindable CategoryGroupItem2. A caller first obtains an instance through inflate or bind,
 * each of which reaches ViewDataBinding with that layout id and, unless one is given, the default
 * component. It then supplies the model through setCategoryGroup. How the model reaches the two
 * views is left to the concrete subclass.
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

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.component.category_group.CategoryGroupItem2;

public abstract class DdpCategoryGroupItemBinding extends ViewDataBinding {
  /**
   * Stays fixed to the same child view after construction, since the field is final.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  /**
   * Read back unchanged by getCategoryGroup; it is null until something assigns it.
   */
  @Bindable
  protected CategoryGroupItem2 mCategoryGroup;

  /**
   * imageView and titleView are matched by position after the three base arguments.
   */
  protected DdpCategoryGroupItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
  }

  /**
   * Accepts null; what a null model does to the views is decided by the concrete subclass.
   */
  public abstract void setCategoryGroup(@Nullable CategoryGroupItem2 categoryGroup);

  @Nullable
  public CategoryGroupItem2 getCategoryGroup() {
    return mCategoryGroup;
  }

  @NonNull
  public static DdpCategoryGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpCategoryGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DdpCategoryGroupItemBinding bind(@NonNull View view) {
    // The view must come from ddp_component_category_group_item for the fields to be resolved.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DdpCategoryGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DdpCategoryGroupItemBinding)ViewDataBinding.<DdpCategoryGroupItemBinding>inflateInternal(inflater, R.layout.ddp_component_category_group_item, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DdpCategoryGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DdpCategoryGroupItemBinding)ViewDataBinding.<DdpCategoryGroupItemBinding>inflateInternal(inflater, R.layout.ddp_component_category_group_item, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DdpCategoryGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view instead of creating one; the layout id ties the view to
    // this binding type.
    return (DdpCategoryGroupItemBinding)ViewDataBinding.<DdpCategoryGroupItemBinding>bind(component, view, R.layout.ddp_component_category_group_item);
  }
}
