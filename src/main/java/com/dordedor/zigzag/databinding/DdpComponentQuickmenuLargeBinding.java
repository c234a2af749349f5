/*
 * Exposes a list, two spacers, a title text view and a custom view from one layout, plus a
 * bindable QuickMenuLargeItem slot. The concrete subclass implements the item setter, and the
 * getter returns whatever that setter stored. The static factories either inflate the layout or
 * wrap an already inflated view. When no component is passed, they use DataBindingUtil's default.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.component.quickmenu_large.DDPQuickMenuLargeView;
import com.dordedor.zigzag.presentation.ui.ddp.component.quickmenu_large.QuickMenuLargeItem;

public abstract class DdpComponentQuickmenuLargeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView quickMenuList;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final DDPQuickMenuLargeView quickMenuView;

  /**
   * This is null until setQuickMenuItem in the subclass stores an item; nothing else in this class
   * writes it.
   */
  @Bindable
  protected QuickMenuLargeItem quickMenuItem;

  protected DdpComponentQuickmenuLargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView quickMenuList, Space topSpace, Space bottomSpace,
      TextView titleText, DDPQuickMenuLargeView quickMenuView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quickMenuList = quickMenuList;
    this.topSpace = topSpace;
    this.bottomSpace = bottomSpace;
    this.titleText = titleText;
    this.quickMenuView = quickMenuView;
  }

  /**
   * The setter is left abstract, so the concrete subclass decides how a new item reaches the
   * views; getQuickMenuItem only mirrors the stored field.
   */
  public abstract void setQuickMenuItem(@Nullable QuickMenuLargeItem quickMenuItem);

  @Nullable
  public QuickMenuLargeItem getQuickMenuItem() {
    return quickMenuItem;
  }

  @NonNull
  public static DdpComponentQuickmenuLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpComponentQuickmenuLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This form forwards the default component to the deprecated four-argument overload, which
    // does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DdpComponentQuickmenuLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot false, the view gets LayoutParams built for that parent but
    // stays unattached until the caller adds it.
    return ViewDataBinding.<DdpComponentQuickmenuLargeBinding>inflateInternal(inflater, R.layout.ddp_component_quickmenu_large, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DdpComponentQuickmenuLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DdpComponentQuickmenuLargeBinding>inflateInternal(inflater, R.layout.ddp_component_quickmenu_large, null, false, component);
  }

  public static DdpComponentQuickmenuLargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpComponentQuickmenuLargeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Nothing is inflated here; view is expected to be this layout's root so that the cast holds.
    return (DdpComponentQuickmenuLargeBinding)bind(component, view, R.layout.ddp_component_quickmenu_large);
  }
}
