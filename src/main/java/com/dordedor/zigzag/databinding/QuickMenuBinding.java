/*
 * Gives typed access to the ddp_component_home_quick_menu layout: a ConstraintLayout Barrier, a
 * nested HomeQuickMenuSkeletonBinding for the header, the QuickMenuView and two Space views, plus
 * a bindable DDPHomeQuickMenuViewModel. Instances come from the inflate overloads or from bind on
 * an existing view. Each route resolves to ViewDataBinding with this one layout id.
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
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.presentation.view.quick_menu.QuickMenuView;
import com.dordedor.zigzag.presentation.ui.ddp.component.home_quickmenu.DDPHomeQuickMenuViewModel;

public abstract class QuickMenuBinding extends ViewDataBinding {
  @NonNull

  public final Barrier barrier;

  /**
   * header is itself a binding rather than a View, so its inner views are reached through header's
   * own fields; it is assigned along with the other views in the constructor.
   */
  @NonNull

  public final HomeQuickMenuSkeletonBinding header;

  @NonNull

  public final QuickMenuView quickMenu;

  @NonNull

  public final Space spaceStart;

  @NonNull

  public final Space spaceEnd;

  /**
   * Only a setQuickMenuItem implementation writes this field; until then getQuickMenuItem returns
   * null.
   */
  @Bindable

  protected DDPHomeQuickMenuViewModel quickMenuItem;

  protected QuickMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, HomeQuickMenuSkeletonBinding header, QuickMenuView quickMenu,
      Space spaceStart, Space spaceEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.header = header;
    this.quickMenu = quickMenu;
    this.spaceStart = spaceStart;
    this.spaceEnd = spaceEnd;
  }

  public abstract void setQuickMenuItem(@Nullable DDPHomeQuickMenuViewModel quickMenuItem);

  @Nullable
  public DDPHomeQuickMenuViewModel getQuickMenuItem() {
    return quickMenuItem;
  }

  @NonNull
  public static QuickMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so the non-deprecated API
    // never asks the caller for one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuickMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ddp_component_home_quick_menu, root, attachToRoot, component);
  }

  @NonNull
  public static QuickMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuickMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same layout as the other inflate paths but with no parent: the view is returned detached and
    // the caller decides where to add it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ddp_component_home_quick_menu, null, false, component);
  }

  public static QuickMenuBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuickMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuickMenuBinding)ViewDataBinding.bind(component, view, R.layout.ddp_component_home_quick_menu);
  }
}
