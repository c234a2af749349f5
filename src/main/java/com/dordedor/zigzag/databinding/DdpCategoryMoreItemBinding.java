/*
 * Binds a category "more" item layout to one CategoryItem.MoreUIModel. The class declares no view
 * fields, so the bound model, passed through the subclass's setCategoryItem, is the only typed
 * input; callers reach the views themselves only by walking getRoot(). The factories default the
 * binding component and forward to deprecated overloads that carry the layout id.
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
import com.dordedor.zigzag.presentation.ui.ddp.component.category.CategoryItem;

public abstract class DdpCategoryMoreItemBinding extends ViewDataBinding {
  /**
   * Stays null from construction until a setter call stores a model.
   */
  @Bindable
  protected CategoryItem.MoreUIModel categoryItem;

  /**
   * Only the base state is initialised here, because there are no view references to store.
   */
  protected DdpCategoryMoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public CategoryItem.MoreUIModel getCategoryItem() {
    return categoryItem;
  }

  /**
   * The only typed way to push data into this layout; any other change has to go through
   * getRoot().
   */
  public abstract void setCategoryItem(@Nullable CategoryItem.MoreUIModel categoryItem);

  public static DdpCategoryMoreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  public static DdpCategoryMoreItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DdpCategoryMoreItemBinding)bind(component, view, R.layout.ddp_component_category_more_item);
  }

  @NonNull
  public static DdpCategoryMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpCategoryMoreItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @NonNull
  public static DdpCategoryMoreItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root is used only to
    // build layout parameters, and the view stays unattached.
    return (DdpCategoryMoreItemBinding)inflateInternal(inflater, R.layout.ddp_component_category_more_item, root, attachToRoot, component);
  }

  @Deprecated()
  @NonNull
  public static DdpCategoryMoreItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
    return (DdpCategoryMoreItemBinding)inflateInternal(inflater, R.layout.ddp_component_category_more_item, null, false, component);
  }
}
