/*
 * Connects the ddp_component_brand_chip_product_group layout to two Space views and a
 * BrandChipProductGroupView. It carries one bindable BrandChipProductGroupModel. A binding is
 * obtained through inflate or bind, and then setProductGroup hands it the model. All factory
 * overloads use the same layout id. Those without a component argument pass DataBindingUtil's
 * default component down the chain.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.presentation.view.BrandChipProductGroupView;
import com.dordedor.zigzag.presentation.ui.ddp.component.brand_chip_product_group.BrandChipProductGroupModel;

public abstract class DdpComponentBrandChipProductGroupBinding extends ViewDataBinding {
  @NonNull
  public final Space firstSpacer;

  @NonNull
  public final Space secondSpacer;

  @NonNull
  public final BrandChipProductGroupView productGroupView;

  @Bindable
  protected BrandChipProductGroupModel productGroup;

  /**
   * The two spacers and the product group view are kept as final, non-null fields. The root view
   * and the observable local field count go to ViewDataBinding first.
   */
  protected DdpComponentBrandChipProductGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space firstSpacer, Space secondSpacer,
      BrandChipProductGroupView productGroupView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstSpacer = firstSpacer;
    this.secondSpacer = secondSpacer;
    this.productGroupView = productGroupView;
  }

  /**
   * Abstract, so the concrete subclass decides how a model, or null as the annotation permits, is
   * applied to the product group view.
   */
  public abstract void setProductGroup(@Nullable BrandChipProductGroupModel productGroup);

  @Nullable
  public BrandChipProductGroupModel getProductGroup() {
    return productGroup;
  }

  @NonNull
  public static DdpComponentBrandChipProductGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload with the default component. The result is detached
    // from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpComponentBrandChipProductGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. false leaves it detached and uses root
    // only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DdpComponentBrandChipProductGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DdpComponentBrandChipProductGroupBinding>inflateInternal(inflater, R.layout.ddp_component_brand_chip_product_group, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DdpComponentBrandChipProductGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as parent and false for attachToRoot, so the caller must place the returned root
    // view in a container.
    return ViewDataBinding.<DdpComponentBrandChipProductGroupBinding>inflateInternal(inflater, R.layout.ddp_component_brand_chip_product_group, null, false, component);
  }

  public static DdpComponentBrandChipProductGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpComponentBrandChipProductGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind method returns ViewDataBinding. The cast narrows it to this type for an
    // existing view inflated from the same layout.
    return (DdpComponentBrandChipProductGroupBinding)bind(component, view, R.layout.ddp_component_brand_chip_product_group);
  }
}
