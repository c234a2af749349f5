/*
 * Gives typed access to the department entry menu item layout: an icon view, a label view, a menu
 * model and a result callback that the layout's expressions can read. An instance comes from
 * inflate, which builds the view tree, or from bind, which wraps a view already built from that
 * layout. Both values come in through abstract setters that a concrete subclass implements, and
 * the getters return the stored field, which is null until first set.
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
import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.presentation.ui.ddp.component.department_entry_menu.DDPDepartmentEntryMenuUIModel;

public abstract class DepartmentEntryMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView menuLabel;

  @Bindable
  protected DDPDepartmentEntryMenuUIModel mDepartmentEntryMenuModel;

  /**
   * Typed as a ResultCallback rather than a view listener; how it is invoked is decided by the
   * layout's expressions, not by this class.
   */
  @Bindable
  protected ResultCallback mHandler;

  protected DepartmentEntryMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView menuIcon, TextView menuLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuIcon = menuIcon;
    this.menuLabel = menuLabel;
  }

  public abstract void setDepartmentEntryMenuModel(@Nullable DDPDepartmentEntryMenuUIModel departmentEntryMenuModel);

  @Nullable
  public DDPDepartmentEntryMenuUIModel getDepartmentEntryMenuModel() {
    return mDepartmentEntryMenuModel;
  }

  public abstract void setHandler(@Nullable ResultCallback handler);

  @Nullable
  public ResultCallback getHandler() {
    return mHandler;
  }

  @NonNull
  public static DepartmentEntryMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards the process-wide default component, so both entry points share a single inflation
    // path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DepartmentEntryMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DepartmentEntryMenuItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ddp_component_department_entry_menu_item, null, false, component);
  }

  @NonNull
  public static DepartmentEntryMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DepartmentEntryMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root supplies layout parameters for the new view; when attachToRoot is true the view is
    // also added to root.
    return (DepartmentEntryMenuItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ddp_component_department_entry_menu_item, root, attachToRoot, component);
  }

  public static DepartmentEntryMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DepartmentEntryMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this same menu item layout.
    return (DepartmentEntryMenuItemBinding)bind(component, view, R.layout.ddp_component_department_entry_menu_item);
  }
}
