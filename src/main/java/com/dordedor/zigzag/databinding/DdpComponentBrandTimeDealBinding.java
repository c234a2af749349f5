/*
 * Binds one BrandTimeDealModel to the ddp_component_brand_time_deal_ddp layout and exposes its
 * BrandTimeDealView and two Space views as final fields. After inflate or bind, the model is set
 * through setTimeDealItem and read back with getTimeDealItem, which only returns the protected
 * field. The inflate and bind overloads all resolve to that one layout id and fall back to the
 * default binding component when none is given.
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
import com.dordedor.zigzag.component.presentation.view.brand_time_deal.BrandTimeDealView;
import com.dordedor.zigzag.presentation.ui.ddp.component.brand_time_deal.BrandTimeDealModel;

public abstract class DdpComponentBrandTimeDealBinding extends ViewDataBinding {
  @Bindable
  protected BrandTimeDealModel timeDealItem;

  @NonNull
  public final BrandTimeDealView timeDealView;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final Space bottomSpace;

  protected DdpComponentBrandTimeDealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BrandTimeDealView timeDealView, Space topSpace, Space bottomSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeDealView = timeDealView;
    this.topSpace = topSpace;
    this.bottomSpace = bottomSpace;
  }

  public abstract void setTimeDealItem(@Nullable BrandTimeDealModel timeDealItem);

  @Nullable
  public BrandTimeDealModel getTimeDealItem() {
    // Returns null until a model has been stored, since the field has no initial value.
    return timeDealItem;
  }

  @NonNull
  public static DdpComponentBrandTimeDealBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the overload with a null root and attachToRoot false, so the returned tree
    // has no parent. As LayoutInflater does with a null root, the layout params on the XML root
    // are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpComponentBrandTimeDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DdpComponentBrandTimeDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id carries a trailing _ddp that the class name lacks, so a search by class name
    // will not find the layout; this overload, the next one and the bind overload each name it
    // directly.
    return (DdpComponentBrandTimeDealBinding)inflateInternal(inflater, R.layout.ddp_component_brand_time_deal_ddp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DdpComponentBrandTimeDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DdpComponentBrandTimeDealBinding)inflateInternal(inflater, R.layout.ddp_component_brand_time_deal_ddp, null, false, component);
  }

  public static DdpComponentBrandTimeDealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpComponentBrandTimeDealBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DdpComponentBrandTimeDealBinding)bind(component, view, R.layout.ddp_component_brand_time_deal_ddp);
  }
}
