/*
 * Ties the clp_category_tab layout to its tab item view and two bindable inputs, an ActionMediator
 * and a CLPCategoryUIModel. Callers get an instance from one of the static inflate or bind
 * factories, and every one of them ends in a ViewDataBinding helper that is given this layout's
 * id. The setters are abstract, so a concrete subclass decides how a new value reaches the views,
 * while the getters read the protected fields directly.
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
import com.dordedor.zigzag.presentation.model.CLPCategoryUIModel;
import com.pelribex.design.z_components.tab.text.ZTextTabItem;

/**
 * The non-deprecated factories delegate to the deprecated component-taking overloads, so those
 * calls would otherwise raise deprecation warnings.
 */
@SuppressWarnings("deprecation")
public abstract class CategoryTabBinding2 extends ViewDataBinding {
  @NonNull
  public final ZTextTabItem tabItem;

  @Bindable
  protected ActionMediator category;

  @Bindable
  protected CLPCategoryUIModel categoryModel;

  /**
   * The tab view arrives already located; the base constructor takes the binding component, the
   * root view and the local field count.
   */
  protected CategoryTabBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ZTextTabItem tabItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabItem = tabItem;
  }

  public abstract void setCategory(@Nullable ActionMediator category);

  @Nullable
  public ActionMediator getCategory() {
    // Starts as null by Java default and changes only when something assigns the protected field.
    return category;
  }

  public abstract void setCategoryModel(@Nullable CLPCategoryUIModel categoryModel);

  @Nullable
  public CLPCategoryUIModel getCategoryModel() {
    return categoryModel;
  }

  @NonNull
  public static CategoryTabBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Chains through the two-argument overload, so the view is inflated with a null parent and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryTabBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryTabBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryTabBinding2>inflateInternal(inflater, R.layout.clp_category_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CategoryTabBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and a false attach flag, the caller must add the returned binding's root
    // view to a hierarchy itself.
    return ViewDataBinding.<CategoryTabBinding2>inflateInternal(inflater, R.layout.clp_category_tab, null, false, component);
  }

  public static CategoryTabBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryTabBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for this view and layout id is of
    // another type.
    return (CategoryTabBinding2)bind(component, view, R.layout.clp_category_tab);
  }
}
