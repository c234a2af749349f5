/*
 * Exposes the RecyclerView and TabLayout of the ddp_child_selected_card_grid_paging layout, along
 * with one bindable variable, pagingItem, of the paging child view model type. A caller inflates
 * or binds the layout, then hands the view model to setPagingItem, which a concrete subclass
 * implements. getPagingItem reads back the stored field. Every inflate and bind entry point ends
 * in the base class with this layout's id, and the entry points differ only in parent, attach flag
 * and binding component.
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
import com.dordedor.zigzag.presentation.ui.ddp.child.selected_card_grid_paging.DDPSelectedCardGridPagingChildViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class DdpChildSelectedCardGridPagingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @Bindable
  protected DDPSelectedCardGridPagingChildViewModel pagingItem;

  protected DdpChildSelectedCardGridPagingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
  }

  /**
   * Abstract because the concrete binding class supplies the code that stores the view model and
   * refreshes the views bound to it.
   */
  public abstract void setPagingItem(@Nullable DDPSelectedCardGridPagingChildViewModel pagingItem);

  @Nullable
  public DDPSelectedCardGridPagingChildViewModel getPagingItem() {
    return pagingItem;
  }

  @NonNull
  public static DdpChildSelectedCardGridPagingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpChildSelectedCardGridPagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was registered as the default, which may be
    // null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DdpChildSelectedCardGridPagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root;
    // otherwise root, if given, only supplies layout params.
    return ViewDataBinding.<DdpChildSelectedCardGridPagingBinding>inflateInternal(inflater, R.layout.ddp_child_selected_card_grid_paging, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DdpChildSelectedCardGridPagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DdpChildSelectedCardGridPagingBinding>inflateInternal(inflater, R.layout.ddp_child_selected_card_grid_paging, null, false, component);
  }

  public static DdpChildSelectedCardGridPagingBinding bind(@NonNull View view) {
    // Equivalent to bind(view, component) with the default component; view must be the root of
    // this layout for the cast in that overload to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpChildSelectedCardGridPagingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DdpChildSelectedCardGridPagingBinding)bind(component, view, R.layout.ddp_child_selected_card_grid_paging);
  }
}
