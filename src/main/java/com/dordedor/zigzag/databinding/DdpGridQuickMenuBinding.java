/*
 * Binds the grid quick menu component: a menu RecyclerView, a header and two spacers. It also
 * carries two bindable values: an ActionMediator and a DdpGridQuickMenuViewModel. Static factories
 * inflate ddp_component_grid_quick_menu or bind an existing root through ViewDataBinding, with the
 * default component when none is given. Each bindable value has its own abstract setter,
 * implemented by a subclass, and a getter that returns the stored field.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import actions.ActionMediator;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.component.grid_quick_menu.DdpGridQuickMenuViewModel;
import com.pelribex.design.z_components.header.content.ZContentHeader;

public abstract class DdpGridQuickMenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final Space topSpacer;

  @NonNull
  public final Space bottomSpacer;

  @NonNull
  public final ZContentHeader header;

  /**
   * Written by setQuickMenuData. It is separate from mGridMenuItem, and this class keeps no link
   * between the two.
   */
  @Bindable
  protected ActionMediator mQuickMenuData;

  /**
   * Written by setGridMenuItem. Like mQuickMenuData, it reads null until a value is set.
   */
  @Bindable
  protected DdpGridQuickMenuViewModel mGridMenuItem;

  /**
   * Only reachable from a subclass. The view arguments must already belong to the inflated root,
   * and each is stored once in a final field.
   */
  protected DdpGridQuickMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView menuList, Space topSpacer, Space bottomSpacer, ZContentHeader header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuList = menuList;
    this.topSpacer = topSpacer;
    this.bottomSpacer = bottomSpacer;
    this.header = header;
  }

  /**
   * Abstract. The concrete binding decides when the new value reaches the views. The annotation
   * allows null.
   */
  public abstract void setQuickMenuData(@Nullable ActionMediator quickMenuData);

  @Nullable
  public ActionMediator getQuickMenuData() {
    return mQuickMenuData;
  }

  /**
   * Independent of setQuickMenuData, so calling one does not change the other field.
   */
  public abstract void setGridMenuItem(@Nullable DdpGridQuickMenuViewModel gridMenuItem);

  @Nullable
  public DdpGridQuickMenuViewModel getGridMenuItem() {
    return mGridMenuItem;
  }

  @NonNull
  public static DdpGridQuickMenuBinding inflateView(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with DataBindingUtil's default component. It inflates
    // with no parent and does not attach.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpGridQuickMenuBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent is used only to compute the root's layout params. With
    // true, the root is also added to parent.
    return inflateViewAttached(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdpGridQuickMenuBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout resource R.layout.ddp_component_grid_quick_menu is hard-wired, so this class
    // always produces this one layout.
    return ViewDataBinding.<DdpGridQuickMenuBinding>inflateInternal(inflater, R.layout.ddp_component_grid_quick_menu, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DdpGridQuickMenuBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DdpGridQuickMenuBinding>inflateInternal(inflater, R.layout.ddp_component_grid_quick_menu, null, false, component);
  }

  public static DdpGridQuickMenuBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpGridQuickMenuBinding bindView(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast assumes the view is the root of
    // ddp_component_grid_quick_menu.
    return (DdpGridQuickMenuBinding)bind(component, view, R.layout.ddp_component_grid_quick_menu);
  }
}
