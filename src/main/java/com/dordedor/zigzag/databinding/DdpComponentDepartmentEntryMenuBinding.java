/*
 * Connects the department entry menu layout to a typed holder that exposes its divider, menu list
 * and two spacers, plus one bindable variable, departmentMenu, which carries the menu model the
 * layout reads. Instances come from the static inflate or bind methods, and the model is then
 * passed to setDepartmentMenu, which a concrete subclass implements. The non-deprecated factories
 * add the default binding component and delegate to the deprecated ones.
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

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.component.department_entry_menu.DepartmentEntryMenuItem;
import com.pelribex.design.z_components.divider.ZDividerHorizontal8;

public abstract class DdpComponentDepartmentEntryMenuBinding extends ViewDataBinding {
  @NonNull
  public final ZDividerHorizontal8 dividerView;

  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final Space bottomSpace;

  @Bindable
  protected DepartmentEntryMenuItem departmentMenu;

  /**
   * Arguments arrive in field order (divider, menu list, top space, bottom space), and
   * _localFieldCount is passed to the base class unchanged.
   */
  protected DdpComponentDepartmentEntryMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZDividerHorizontal8 dividerView, RecyclerView menuList, Space topSpace,
      Space bottomSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.menuList = menuList;
    this.topSpace = topSpace;
    this.bottomSpace = bottomSpace;
  }

  /**
   * Abstract; the subclass defines how the model is stored and refreshed, and null is allowed.
   */
  public abstract void setDepartmentMenu(@Nullable DepartmentEntryMenuItem departmentMenu);

  @Nullable
  public DepartmentEntryMenuItem getDepartmentMenu() {
    return departmentMenu;
  }

  @NonNull
  public static DdpComponentDepartmentEntryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpComponentDepartmentEntryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated instance of this layout.
   */
  public static DdpComponentDepartmentEntryMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdpComponentDepartmentEntryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate call for this binding ends here, always with the department entry menu layout
    // resource.
    return ViewDataBinding.<DdpComponentDepartmentEntryMenuBinding>inflateInternal(inflater, R.layout.ddp_component_department_entry_menu, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DdpComponentDepartmentEntryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DdpComponentDepartmentEntryMenuBinding>inflateInternal(inflater, R.layout.ddp_component_department_entry_menu, null, false, component);
  }

  @Deprecated
  public static DdpComponentDepartmentEntryMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DdpComponentDepartmentEntryMenuBinding)bind(component, view, R.layout.ddp_component_department_entry_menu);
  }
}
