/*
 * Binds the DDP category tab item layout. It exposes the indicator view and the ZTextTabItem, and
 * carries two bindable values: the carousel tab model and an ItemClickHandler. Both setters are
 * abstract, so a subclass decides how the model and handler affect the views once a caller
 * supplies them. Static factories either inflate ddp_category_tab_item or bind a view that already
 * exists, taking DataBindingUtil's default component when none is passed.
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

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.component.common.DDPCategoryCarouselUIModel;
import com.pelribex.design.z_components.tab.text.ZTextTabItem;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class DdpCategoryTabItemBinding extends ViewDataBinding {
  @NonNull
  public final View indicator;

  @NonNull
  public final ZTextTabItem tabItem;

  @Bindable
  protected DDPCategoryCarouselUIModel categoryTab;

  /**
   * Stored apart from categoryTab. The two setters are independent methods, and each getter
   * returns only its own field.
   */
  @Bindable
  protected ItemClickHandler eventHandler;

  protected DdpCategoryTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View indicator, ZTextTabItem tabItem) {
    // The view references are set after the base constructor, so they are final and non-null for
    // the binding's lifetime when the inflater supplies them.
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.tabItem = tabItem;
  }

  public abstract void setCategoryTab(@Nullable DDPCategoryCarouselUIModel categoryTab);

  @Nullable
  public DDPCategoryCarouselUIModel getCategoryTab() {
    return categoryTab;
  }

  /**
   * The annotation allows null, so the handler can be left unset or cleared.
   */
  public abstract void setEventHandler(@Nullable ItemClickHandler eventHandler);

  @Nullable
  public ItemClickHandler getEventHandler() {
    return eventHandler;
  }

  @NonNull
  public static DdpCategoryTabItemBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpCategoryTabItemBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component and defers to the deprecated overload that holds the layout
    // id.
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdpCategoryTabItemBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent true and a non-null parent, the tab root is added to parent; otherwise
    // parent only shapes its layout parameters.
    return ViewDataBinding.<DdpCategoryTabItemBinding>inflateInternal(inflater, R.layout.ddp_category_tab_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DdpCategoryTabItemBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller owns placing the root in a
    // container.
    return ViewDataBinding.<DdpCategoryTabItemBinding>inflateInternal(inflater, R.layout.ddp_category_tab_item, null, false, component);
  }

  public static DdpCategoryTabItemBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpCategoryTabItemBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from ddp_category_tab_item; no new views are
    // created here.
    return (DdpCategoryTabItemBinding)ViewDataBinding.bind(component, view, R.layout.ddp_category_tab_item);
  }
}
