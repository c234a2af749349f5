/*
 * Connects the category tab item layout, R.layout.ddp_category_tab_item_rounded_radius_6, to typed
 * Java access. The static inflate methods build a new view tree, and bind attaches to a view tree
 * that already exists. The two bindable properties, presenter and component, feed the layout's
 * expressions. Each short overload fetches DataBindingUtil's default component and passes it to
 * the matching @Deprecated overload. That overload hands it straight to ViewDataBinding together
 * with this layout's id.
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

import actions.ActionMediator;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.component.common.DDPCategoryCarouselUIModel;

public abstract class DdpCategoryTabItemRoundedRadius6Binding extends ViewDataBinding {
  /**
   * getPresenter reads this field back, but only the abstract setPresenter writes it, so a
   * concrete subclass decides how a new value reaches the views.
   */
  @Bindable
  protected ActionMediator presenter;

  /**
   * Holds the carousel model the layout reads from. Like presenter, it stays null until
   * setComponent is called.
   */
  @Bindable
  protected DDPCategoryCarouselUIModel component;

  /**
   * The local field count is passed on unchanged. ViewDataBinding uses it to size its tracking of
   * the observable fields that the layout expressions read.
   */
  protected DdpCategoryTabItemRoundedRadius6Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPresenter(@Nullable ActionMediator presenter);

  @Nullable
  public ActionMediator getPresenter() {
    return presenter;
  }

  public abstract void setComponent(@Nullable DDPCategoryCarouselUIModel component);

  @Nullable
  public DDPCategoryCarouselUIModel getComponent() {
    return component;
  }

  @NonNull
  public static DdpCategoryTabItemRoundedRadius6Binding inflate(@NonNull LayoutInflater inflater) {
    // The default component may be null when none was registered, and it is passed on as is.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdpCategoryTabItemRoundedRadius6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null root with attachToRoot false leaves the new view detached. The layout parameters on
    // the layout's root element then take no effect until a parent adds the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ddp_category_tab_item_rounded_radius_6, null, false, _bindingComponent);
  }

  @NonNull
  public static DdpCategoryTabItemRoundedRadius6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdpCategoryTabItemRoundedRadius6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true, the inflated view is added to root. With a null root, nothing is
    // attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ddp_category_tab_item_rounded_radius_6, root, attachToRoot, _bindingComponent);
  }

  public static DdpCategoryTabItemRoundedRadius6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpCategoryTabItemRoundedRadius6Binding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast holds only for a view inflated from this same layout. Binding a view from any other
    // layout does not produce this type.
    return (DdpCategoryTabItemRoundedRadius6Binding)ViewDataBinding.bind(_bindingComponent, view, R.layout.ddp_category_tab_item_rounded_radius_6);
  }
}
