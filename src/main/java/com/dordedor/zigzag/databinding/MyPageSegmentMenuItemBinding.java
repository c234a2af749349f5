/*
 * Declares the binding for the my_page_segment_menu_item layout: three views (a ZTextBadgeMedium
 * badge and two TextViews) and two bindable variables, a SegmentMenuItem model and an
 * ActionMediator. The setters are abstract, so a concrete subclass decides how each value reaches
 * the views, while the getters read the protected fields directly. Static helpers either inflate
 * the layout or bind an already inflated view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with the layout id.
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

import actions.ActionMediator;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.MyPageItem;
import com.pelribex.design.z_components.badge.text.ZTextBadgeMedium;

public abstract class MyPageSegmentMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final ZTextBadgeMedium badge;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView description;

  /**
   * Protected so the concrete subclass setter can store the model; getMenuItemModel reads it back
   * unchanged.
   */
  @Bindable
  protected MyPageItem.SegmentMenuItem menuItemModel;

  /**
   * Stored the same way as the model; getMenuItem returns this reference as is.
   */
  @Bindable
  protected ActionMediator menuItem;

  /**
   * The view arguments arrive already resolved from the layout and are kept final, so a binding
   * keeps referring to the same three views; _localFieldCount goes to ViewDataBinding.
   */
  protected MyPageSegmentMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZTextBadgeMedium badge, TextView label, TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.label = label;
    this.description = description;
  }

  public abstract void setMenuItemModel(@Nullable MyPageItem.SegmentMenuItem menuItemModel);

  @Nullable
  public MyPageItem.SegmentMenuItem getMenuItemModel() {
    return menuItemModel;
  }

  public abstract void setMenuItem(@Nullable ActionMediator menuItem);

  @Nullable
  public ActionMediator getMenuItem() {
    return menuItem;
  }

  @NonNull
  public static MyPageSegmentMenuItemBinding inflateSegmentMenuItem(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached, parent layout params are not
    // applied, and the caller must add getRoot() to a hierarchy itself.
    return inflateSegmentMenuItemWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyPageSegmentMenuItemBinding inflateSegmentMenuItemWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateSegmentMenuItemWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyPageSegmentMenuItemBinding inflateSegmentMenuItemWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent true the root is added to parent during inflation, so adding getRoot()
    // again afterwards would fail because a view can have only one parent.
    return ViewDataBinding.<MyPageSegmentMenuItemBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.my_page_segment_menu_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static MyPageSegmentMenuItemBinding inflateSegmentMenuItemWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MyPageSegmentMenuItemBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.my_page_segment_menu_item, null, false, component);
  }

  public static MyPageSegmentMenuItemBinding bindSegmentMenuItem(@NonNull View view) {
    return bindSegmentMenuItemWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyPageSegmentMenuItemBinding bindSegmentMenuItemWithComponent(@NonNull View view,
      @Nullable Object component) {
    // bind returns a plain ViewDataBinding, so the result is cast down to this type for the
    // caller.
    return (MyPageSegmentMenuItemBinding)bind(component, view, com.dordedor.zigzag.R.layout.my_page_segment_menu_item);
  }
}
