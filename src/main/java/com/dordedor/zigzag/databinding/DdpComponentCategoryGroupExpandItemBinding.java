/*
 * Binds a CategoryGroupItem.ExpandUIModel to the ddp_component_category_group_expand_item layout
 * and exposes its icon ImageView and name TextView as final fields. The model is set through the
 * abstract setCategoryGroupItem after inflate or bind. getCategoryGroupItem only returns the
 * protected field, which is null until something is stored. Every inflate and bind overload ends
 * in the base class with that one layout id, using the default binding component unless one is
 * passed.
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
import com.dordedor.zigzag.presentation.ui.ddp.component.category_group.CategoryGroupItem;

public abstract class DdpComponentCategoryGroupExpandItemBinding extends ViewDataBinding {
  /**
   * The variable's type is the nested ExpandUIModel, so a setter call must pass that type.
   */
  @Bindable
  protected CategoryGroupItem.ExpandUIModel categoryGroupItem;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  protected DdpComponentCategoryGroupExpandItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.nameText = nameText;
  }

  public abstract void setCategoryGroupItem(@Nullable CategoryGroupItem.ExpandUIModel categoryGroupItem);

  @Nullable
  public CategoryGroupItem.ExpandUIModel getCategoryGroupItem() {
    return categoryGroupItem;
  }

  @NonNull
  public static DdpComponentCategoryGroupExpandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpComponentCategoryGroupExpandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass attachToRoot false when the parent, such as a RecyclerView, adds the item view itself;
    // a view that already has a parent cannot be added again.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DdpComponentCategoryGroupExpandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DdpComponentCategoryGroupExpandItemBinding)inflateInternal(inflater, R.layout.ddp_component_category_group_expand_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DdpComponentCategoryGroupExpandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DdpComponentCategoryGroupExpandItemBinding)inflateInternal(inflater, R.layout.ddp_component_category_group_expand_item, null, false, component);
  }

  public static DdpComponentCategoryGroupExpandItemBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one; it must be the root of
    // ddp_component_category_group_expand_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpComponentCategoryGroupExpandItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DdpComponentCategoryGroupExpandItemBinding)bind(component, view, R.layout.ddp_component_category_group_expand_item);
  }
}
