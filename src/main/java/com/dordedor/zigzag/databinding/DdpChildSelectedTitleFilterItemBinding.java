/*
 * Ties the ddp_child_selected_title_filter_item layout to a typed holder with three child views,
 * captured at construction, and one bindable selected item. Callers get an instance in one of two
 * ways: the static inflate overloads build the layout, and the bind overloads attach to a view
 * already inflated from it. Each overload without a component argument fills in DataBindingUtil's
 * default component and delegates. The selected item is written only through the abstract setter,
 * which a concrete subclass implements, and read back through the getter.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.child.selected.DDPSelectedTitleFilterItemChild;

public abstract class DdpChildSelectedTitleFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView filterText;

  /**
   * Protected so that the concrete subclass's setter can write it. getSelectedItem returns
   * whatever that setter last stored, or null before any call.
   */
  @Bindable
  protected DDPSelectedTitleFilterItemChild selectedItem;

  protected DdpChildSelectedTitleFilterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, AppCompatTextView titleText,
      TextView filterText) {
    // The base class must be initialised with the root view and the count of observed local fields
    // before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.filterText = filterText;
  }

  public abstract void setSelectedItem(@Nullable DDPSelectedTitleFilterItemChild selectedItem);

  @Nullable
  public DDPSelectedTitleFilterItemChild getSelectedItem() {
    return selectedItem;
  }

  @NonNull
  public static DdpChildSelectedTitleFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdpChildSelectedTitleFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root detached, with no layout
    // params taken from a container.
    return ViewDataBinding.<DdpChildSelectedTitleFilterItemBinding>inflateInternal(inflater, R.layout.ddp_child_selected_title_filter_item, null, false, component);
  }

  @NonNull
  public static DdpChildSelectedTitleFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdpChildSelectedTitleFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DdpChildSelectedTitleFilterItemBinding>inflateInternal(inflater, R.layout.ddp_child_selected_title_filter_item, root, attachToRoot, component);
  }

  public static DdpChildSelectedTitleFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpChildSelectedTitleFilterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed along decides which binding is built for the view. The view therefore
    // has to come from this layout for the cast and the field references to line up.
    return (DdpChildSelectedTitleFilterItemBinding)bind(component, view, R.layout.ddp_child_selected_title_filter_item);
  }
}
