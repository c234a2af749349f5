/*
 * Binds the store search trigger item layout, exposing its ZSearchTrigger view and carrying a
 * bindable StoreSearchTriggerUiModel and an ItemClickHandler. The two setters are abstract, so a
 * subclass decides how the model and handler drive the trigger view. Static factories inflate
 * view_ux_item_store_search_trigger or bind an existing view of it. The variants without a
 * component pass DataBindingUtil's default component to the deprecated variants that do the work.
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
import com.dordedor.zigzag.presentation.model.StoreSearchTriggerUiModel;
import com.pelribex.design.z_components.search_trigger.ZSearchTrigger;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ViewUxItemStoreSearchTriggerBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor, so it stays the same widget for the binding's lifetime.
   */
  @NonNull
  public final ZSearchTrigger searchTrigger;

  /**
   * Null until assigned; getTriggerModel returns the stored reference unchanged.
   */
  @Bindable
  protected StoreSearchTriggerUiModel triggerModel;

  /**
   * Stored separately from triggerModel, so either value can change without the other.
   */
  @Bindable
  protected ItemClickHandler eventHandler;

  protected ViewUxItemStoreSearchTriggerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZSearchTrigger searchTrigger) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned after the base constructor, which records the root view and the observable field
    // count.
    this.searchTrigger = searchTrigger;
  }

  /**
   * Abstract, so how the model reaches searchTrigger lives in a subclass; null is allowed.
   */
  public abstract void setTriggerModel(@Nullable StoreSearchTriggerUiModel triggerModel);

  @Nullable
  public StoreSearchTriggerUiModel getTriggerModel() {
    return triggerModel;
  }

  /**
   * The annotation permits null, so the trigger can be left without a handler.
   */
  public abstract void setEventHandler(@Nullable ItemClickHandler eventHandler);

  @Nullable
  public ItemClickHandler getEventHandler() {
    return eventHandler;
  }

  @NonNull
  public static ViewUxItemStoreSearchTriggerBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUxItemStoreSearchTriggerBinding inflateViewWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default component and defers to inflateViewWithParentAndComponent.
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUxItemStoreSearchTriggerBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent true and a non-null parent, the trigger root is added to parent; with
    // false, parent only supplies layout parameters.
    return ViewDataBinding.<ViewUxItemStoreSearchTriggerBinding>inflateInternal(inflater, R.layout.view_ux_item_store_search_trigger, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewUxItemStoreSearchTriggerBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller places the root.
    return ViewDataBinding.<ViewUxItemStoreSearchTriggerBinding>inflateInternal(inflater, R.layout.view_ux_item_store_search_trigger, null, false, component);
  }

  public static ViewUxItemStoreSearchTriggerBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUxItemStoreSearchTriggerBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // No inflation here; the cast assumes the view came from view_ux_item_store_search_trigger.
    return (ViewUxItemStoreSearchTriggerBinding)ViewDataBinding.bind(component, view, R.layout.view_ux_item_store_search_trigger);
  }
}
