/*
 * Connects the small quick menu grid item layout to a QuickMenuSmallItem2.GridUIModel, keeping the
 * circular thumbnail and its enclosing LinearLayout as final view fields. Every inflate and bind
 * overload resolves to the same layout resource, and the short forms fill in the default binding
 * component. The model is supplied through the abstract setQuickMenuItem and read back through
 * getQuickMenuItem, which returns the protected field.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.component.quickmenu_small.QuickMenuSmallItem2;
import com.dordedor.zigzag.ui.widgets.image.CircleImageView;

public abstract class QuickmenuSmallGridItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView thumbnail;

  @NonNull
  public final LinearLayout container;

  /**
   * Null until setQuickMenuItem is first called; this field is what the getter returns.
   */
  @Bindable
  protected QuickMenuSmallItem2.GridUIModel quickMenuItem;

  protected QuickmenuSmallGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView thumbnail, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.container = container;
  }

  public abstract void setQuickMenuItem(@Nullable QuickMenuSmallItem2.GridUIModel quickMenuItem);

  @Nullable
  public QuickMenuSmallItem2.GridUIModel getQuickMenuItem() {
    return quickMenuItem;
  }

  @NonNull
  public static QuickmenuSmallGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuickmenuSmallGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root; with
    // attachToRoot false, root still supplies layout params for the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuickmenuSmallGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ddp_component_quickmenu_small_grid_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QuickmenuSmallGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ddp_component_quickmenu_small_grid_item, null, false, component);
  }

  public static QuickmenuSmallGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuickmenuSmallGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the returned binding belonging to this layout, so pass only a view
    // inflated from ddp_component_quickmenu_small_grid_item.
    return (QuickmenuSmallGridItemBinding)ViewDataBinding.bind(component, view, R.layout.ddp_component_quickmenu_small_grid_item);
  }
}
