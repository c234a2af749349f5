/*
 * Provides the binding for view_pdp_component_fitting_model_more_button, exposing its LinearLayout
 * container and a bindable MoreButtonUIModel item. The static inflate and bind factories hand this
 * layout's resource id to ViewDataBinding, using the default binding component unless one is
 * passed. setItem is abstract, so a subclass decides how the item is applied, and getItem returns
 * the last stored value, possibly null.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.pdp.component.fitting_model.FittingModelUIModel;

public abstract class PdpFittingModelMoreButtonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @Bindable
  protected FittingModelUIModel.MoreButtonUIModel item;

  protected PdpFittingModelMoreButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setItem(@Nullable FittingModelUIModel.MoreButtonUIModel item);

  @Nullable
  public FittingModelUIModel.MoreButtonUIModel getItem() {
    return item;
  }

  @NonNull
  public static PdpFittingModelMoreButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PdpFittingModelMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdpFittingModelMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PdpFittingModelMoreButtonBinding>inflateInternal(inflater, R.layout.view_pdp_component_fitting_model_more_button, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PdpFittingModelMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PdpFittingModelMoreButtonBinding>inflateInternal(inflater, R.layout.view_pdp_component_fitting_model_more_button, null, false, component);
  }

  public static PdpFittingModelMoreButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdpFittingModelMoreButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only valid for a view inflated from this layout, since the layout id here is fixed and the
    // result is cast to this class.
    return (PdpFittingModelMoreButtonBinding)bind(component, view, R.layout.view_pdp_component_fitting_model_more_button);
  }
}
