/*
 * Exposes the view_pdp_component_price_group_all layout as two nested price bindings plus one
 * bindable price-group view model. The top binding is of the loss-avoidance price type and the
 * bottom one of the plain price-group type. Instances come from the inflate overloads, which all
 * reach ViewDataBinding.inflateInternal with this layout id, or from bind on an existing view.
 * setPriceGroupModel is abstract, so how the single model is applied to the two nested bindings is
 * left to the concrete subclass.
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
import com.dordedor.zigzag.presentation.ui.pdp.component.price_group.PdpPriceGroupComponentViewModel;

public abstract class ViewPdpComponentPriceGroupAllBinding extends ViewDataBinding {
  /**
   * PdpPriceGroupWithLossAvoidanceBinding and ViewPdpComponentPriceGroupBinding have no import, so they resolve to this package.
   */
  @NonNull
  public final PdpPriceGroupWithLossAvoidanceBinding topPriceView;

  @NonNull
  public final ViewPdpComponentPriceGroupBinding bottomPriceView;

  /**
   * Only one model variable exists for both price sections. getPriceGroupModel returns it and may
   * give null.
   */
  @Bindable
  protected PdpPriceGroupComponentViewModel priceGroupModel;

  /**
   * Both nested bindings stay fixed for the instance's lifetime, since the fields are final.
   */
  protected ViewPdpComponentPriceGroupAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PdpPriceGroupWithLossAvoidanceBinding topPriceView, ViewPdpComponentPriceGroupBinding bottomPriceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topPriceView = topPriceView;
    this.bottomPriceView = bottomPriceView;
  }

  public abstract void setPriceGroupModel(@Nullable PdpPriceGroupComponentViewModel priceGroupModel);

  @Nullable
  public PdpPriceGroupComponentViewModel getPriceGroupModel() {
    return priceGroupModel;
  }

  /**
   * Uses the default component and no parent, so the caller still has to add the root view to a
   * hierarchy.
   */
  @NonNull
  public static ViewPdpComponentPriceGroupAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPdpComponentPriceGroupAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPdpComponentPriceGroupAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPdpComponentPriceGroupAllBinding>inflateInternal(inflater, R.layout.view_pdp_component_price_group_all, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewPdpComponentPriceGroupAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<ViewPdpComponentPriceGroupAllBinding>inflateInternal(inflater, R.layout.view_pdp_component_price_group_all, null, false, component);
  }

  public static ViewPdpComponentPriceGroupAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPdpComponentPriceGroupAllBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the generic binding result, so a view from another layout will not yield this type.
    return (ViewPdpComponentPriceGroupAllBinding)bind(component, view, R.layout.view_pdp_component_price_group_all);
  }
}
