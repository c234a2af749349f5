/*
 * Binds the quick-menu small default item layout, with an icon and a label, to two bindable
 * values: a QuickMenuSmallItem2.DefaultUIModel and a ResultCallback. Callers inflate the layout or
 * bind an existing view, then supply the values through the abstract setters. A concrete subclass
 * implements those setters. The getters only return what was last set. Each inflate overload
 * resolves to inflateInternal with R.layout.ddp_component_quickmenu_small_default_item.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.presentation.ui.ddp.component.quickmenu_small.QuickMenuSmallItem2;
import com.dordedor.zigzag.ui.widgets.image.CircleImageView;

public abstract class DdpComponentQuickmenuSmallDefaultItemBinding extends ViewDataBinding {
  /**
   * CircleImageView from the layout, assigned once in the constructor and never reassigned,
   * because the field is final.
   */
  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final TextView label;

  /**
   * Item model the layout reads; it stays null until setQuickMenuItem is called, so the layout
   * must tolerate an unset item.
   */
  @Bindable
  protected QuickMenuSmallItem2.DefaultUIModel quickMenuItem;

  /**
   * Callback value held separately from the item model, so the two can be set in either order and
   * each stays null until its own setter runs.
   */
  @Bindable
  protected ResultCallback atfItem;

  /**
   * The superclass constructor runs first, and only then are the view references stored; both are
   * passed in rather than looked up here.
   */
  protected DdpComponentQuickmenuSmallDefaultItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }

  /**
   * Abstract; a concrete subclass supplies how a new item is applied to icon and label.
   */
  public abstract void setQuickMenuItem(@Nullable QuickMenuSmallItem2.DefaultUIModel quickMenuItem);

  @Nullable
  public QuickMenuSmallItem2.DefaultUIModel getQuickMenuItem() {
    return quickMenuItem;
  }

  public abstract void setAtfItem(@Nullable ResultCallback atfItem);

  @Nullable
  public ResultCallback getAtfItem() {
    return atfItem;
  }

  @NonNull
  public static DdpComponentQuickmenuSmallDefaultItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the default component and, through the two-argument overload, a null parent
    // and attachToRoot false, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpComponentQuickmenuSmallDefaultItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DdpComponentQuickmenuSmallDefaultItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Each inflate path ends here or in the overload below, both using the same layout id, so
    // changing the layout means changing only that resource.
    return ViewDataBinding.<DdpComponentQuickmenuSmallDefaultItemBinding>inflateInternal(inflater, R.layout.ddp_component_quickmenu_small_default_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DdpComponentQuickmenuSmallDefaultItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DdpComponentQuickmenuSmallDefaultItemBinding>inflateInternal(inflater, R.layout.ddp_component_quickmenu_small_default_item, null, false, component);
  }

  public static DdpComponentQuickmenuSmallDefaultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpComponentQuickmenuSmallDefaultItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of bind for this layout id; a view built from another layout would not
    // match this type.
    return (DdpComponentQuickmenuSmallDefaultItemBinding)bind(component, view, R.layout.ddp_component_quickmenu_small_default_item);
  }
}
