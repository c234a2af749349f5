/*
 * Wraps the ddp_category_tab_item_selected_default layout: it holds the title TextView and two
 * bindable variables, a click handler and a category carousel tab model. Instances come from the
 * static bind or inflate overloads. These pass R.layout.ddp_category_tab_item_selected_default to
 * ViewDataBinding's bind or inflateInternal and cast the result to this type. Data then goes in
 * through setItem and setTabModel. The getters return the protected fields, which are null until
 * something assigns them.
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
import com.dordedor.zigzag.presentation.ui.ddp.component.common.DDPCategoryCarouselUIModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class DdpCategoryTabItemSelectedDefaultBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @Bindable
  protected ItemClickHandler item;

  /**
   * Carousel tab model shown by this selected tab item; null until assigned.
   */
  @Bindable
  protected DDPCategoryCarouselUIModel tabModel;

  /**
   * Only the title TextView is passed in, so it is the only view reachable without a lookup.
   */
  protected DdpCategoryTabItemSelectedDefaultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  /**
   * Uses DataBindingUtil's default component, which may be null; the component overload takes
   * null.
   */
  public static DdpCategoryTabItemSelectedDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DdpCategoryTabItemSelectedDefaultBinding#bind(android.view.View)}
   */
  @Deprecated
  public static DdpCategoryTabItemSelectedDefaultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from
    // R.layout.ddp_category_tab_item_selected_default.
    return (DdpCategoryTabItemSelectedDefaultBinding) bind(component, view, R.layout.ddp_category_tab_item_selected_default);
  }

  @NonNull
  public static DdpCategoryTabItemSelectedDefaultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpCategoryTabItemSelectedDefaultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DdpCategoryTabItemSelectedDefaultBinding#inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DdpCategoryTabItemSelectedDefaultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (DdpCategoryTabItemSelectedDefaultBinding) inflateInternal(inflater, R.layout.ddp_category_tab_item_selected_default, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link DdpCategoryTabItemSelectedDefaultBinding#inflate(android.view.LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DdpCategoryTabItemSelectedDefaultBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root is detached and has no layout parameters
    // taken from a parent.
    return (DdpCategoryTabItemSelectedDefaultBinding) inflateInternal(inflater, R.layout.ddp_category_tab_item_selected_default, null, false, component);
  }

  @Nullable
  public ItemClickHandler getItem() {
    // Returns the stored field as is and may be null before setItem has been called.
    return item;
  }

  @Nullable
  public DDPCategoryCarouselUIModel getTabModel() {
    return tabModel;
  }

  /**
   * Abstract, so a concrete subclass decides how the handler reaches the field and the views;
   * getItem returns only what is in the field.
   */
  public abstract void setItem(@Nullable ItemClickHandler item);

  public abstract void setTabModel(
      @Nullable DDPCategoryCarouselUIModel tabModel);
}
