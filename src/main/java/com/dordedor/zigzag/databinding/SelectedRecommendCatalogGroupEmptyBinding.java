/*
 * Abstract binding for the ddp_component_selected_recommend_catalog_group_empty layout, which
 * declares no view fields and no variables. Each inflate overload ends in
 * ViewDataBinding.inflateInternal, and each bind overload ends in the inherited bind lookup. The
 * non-deprecated forms supply DataBindingUtil.getDefaultComponent() as the component.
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

public abstract class SelectedRecommendCatalogGroupEmptyBinding extends androidx.databinding.ViewDataBinding {
  protected SelectedRecommendCatalogGroupEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The count of observed local fields is supplied by the subclass; this class adds no state of
    // its own.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SelectedRecommendCatalogGroupEmptyBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectedRecommendCatalogGroupEmptyBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot,
       @Nullable Object component) {
    return ViewDataBinding.<SelectedRecommendCatalogGroupEmptyBinding>inflateInternal(inflater, R.layout.ddp_component_selected_recommend_catalog_group_empty, root, attachToRoot, component);
  }

  @NonNull
  public static SelectedRecommendCatalogGroupEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectedRecommendCatalogGroupEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields the binding of a detached view.
    return ViewDataBinding.<SelectedRecommendCatalogGroupEmptyBinding>inflateInternal(inflater, R.layout.ddp_component_selected_recommend_catalog_group_empty, null, false, component);
  }

  public static SelectedRecommendCatalogGroupEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectedRecommendCatalogGroupEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the inherited bind which binding to build for the view; the result is
    // cast to this type.
    return (SelectedRecommendCatalogGroupEmptyBinding)bind(component, view, R.layout.ddp_component_selected_recommend_catalog_group_empty);
  }
}
