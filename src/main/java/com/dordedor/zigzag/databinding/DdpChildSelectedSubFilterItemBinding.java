/*
 * Ties the ddp_child_selected_sub_filter_item layout to a RecyclerView, a horizontal divider and
 * one bindable DDPSelectedSubFilterItemChild. A caller first gets an instance from inflate or
 * bind, then passes data through setSelectedItem. getSelectedItem reads back the protected field.
 * Every inflate and bind overload resolves to the same layout id. The shorter overloads pass
 * DataBindingUtil's default component.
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
import com.dordedor.zigzag.presentation.ui.ddp.child.selected.DDPSelectedSubFilterItemChild;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;

public abstract class DdpChildSelectedSubFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ZDividerHorizontal1 divider;

  @Bindable
  protected DDPSelectedSubFilterItemChild selectedItem;

  /**
   * Keeps the list and divider found in the inflated tree as final fields, after the base class
   * has recorded the root and local field count.
   */
  protected DdpChildSelectedSubFilterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, ZDividerHorizontal1 divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.divider = divider;
  }

  /**
   * Abstract, so the concrete binding returned by inflate or bind decides how the item reaches the
   * views. The annotation allows null.
   */
  public abstract void setSelectedItem(@Nullable DDPSelectedSubFilterItemChild selectedItem);

  @Nullable
  public DDPSelectedSubFilterItemChild getSelectedItem() {
    return selectedItem;
  }

  @NonNull
  public static DdpChildSelectedSubFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpChildSelectedSubFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added under root. Otherwise root only resolves layout
    // params, and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DdpChildSelectedSubFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DdpChildSelectedSubFilterItemBinding>inflateInternal(inflater, R.layout.ddp_child_selected_sub_filter_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DdpChildSelectedSubFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is not attached to any container.
    return ViewDataBinding.<DdpChildSelectedSubFilterItemBinding>inflateInternal(inflater, R.layout.ddp_child_selected_sub_filter_item, null, false, component);
  }

  public static DdpChildSelectedSubFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpChildSelectedSubFilterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of an already inflated ddp_child_selected_sub_filter_item
    // layout. The cast narrows the base-typed result of ViewDataBinding.bind.
    return (DdpChildSelectedSubFilterItemBinding)bind(component, view, R.layout.ddp_child_selected_sub_filter_item);
  }
}
