/*
 * Exposes the single ZTextTabItem of the srp_category_tab layout as categoryTab. The static
 * inflate overloads create the layout with or without a parent and attachment, and bind wraps a
 * view already inflated from it. Overloads without a component use DataBindingUtil's default
 * component.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.pelribex.design.z_components.tab.text.ZTextTabItem;

public abstract class SrpCategoryTabBinding extends ViewDataBinding {
  @NonNull
  public final ZTextTabItem categoryTab;

  protected SrpCategoryTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZTextTabItem categoryTab) {
    super(_bindingComponent, _root, _localFieldCount);
    // A subclass supplies the tab found in the inflated layout.
    this.categoryTab = categoryTab;
  }

  @NonNull
  public static SrpCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SrpCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tab is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.srp_category_tab, root, attachToRoot, component);
  }

  @NonNull
  public static SrpCategoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SrpCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must place the tab view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.srp_category_tab, null, false, component);
  }

  public static SrpCategoryTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SrpCategoryTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return (SrpCategoryTabBinding)bind(component, view, R.layout.srp_category_tab);
  }
}
