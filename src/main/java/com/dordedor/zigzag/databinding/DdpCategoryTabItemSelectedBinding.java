/*
 * Binds the ddp_category_tab_item_selected layout, which has one text view, to two variables: an
 * action mediator and a category carousel model. inflate creates a new hierarchy and bind wraps
 * views that already exist, and both give the base class the same layout id. The setters are
 * abstract and the protected fields are never written in this class, so the getters return null
 * until a subclass sets them.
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
import com.dordedor.zigzag.presentation.ui.ddp.component.common.DDPCategoryCarouselUIModel;

public abstract class DdpCategoryTabItemSelectedBinding extends ViewDataBinding {
  @NonNull
  public final TextView tabText;

  @Bindable
  protected ActionMediator viewModel;

  @Bindable
  protected DDPCategoryCarouselUIModel tabItem;

  /**
   * tabText is fixed at construction and is never null during the binding's lifetime, while
   * _localFieldCount is only passed on to the base class.
   */
  protected DdpCategoryTabItemSelectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tabText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabText = tabText;
  }

  public abstract void setViewModel(@Nullable ActionMediator viewModel);

  @Nullable
  public ActionMediator getViewModel() {
    return viewModel;
  }

  public abstract void setTabItem(@Nullable DDPCategoryCarouselUIModel tabItem);

  @Nullable
  public DDPCategoryCarouselUIModel getTabItem() {
    return tabItem;
  }

  @NonNull
  public static DdpCategoryTabItemSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the two-argument overload, which returns a root with no
    // parent that the caller must attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpCategoryTabItemSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; the base class accepts a null component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DdpCategoryTabItemSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DdpCategoryTabItemSelectedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ddp_category_tab_item_selected, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DdpCategoryTabItemSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DdpCategoryTabItemSelectedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ddp_category_tab_item_selected, null, false, component);
  }

  public static DdpCategoryTabItemSelectedBinding bind(@NonNull View view) {
    // The view must come from ddp_category_tab_item_selected, because the cast in the next
    // overload assumes that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpCategoryTabItemSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    return (DdpCategoryTabItemSelectedBinding)ViewDataBinding.bind(component, view, R.layout.ddp_category_tab_item_selected);
  }
}
