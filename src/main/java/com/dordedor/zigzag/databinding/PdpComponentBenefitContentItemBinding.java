/*
 * Binds the PDP benefit content item layout, an icon with a title and a subtitle, to one bindable
 * value: a PDPBenefitContentUIModel.PDPBenefitContentItemUIModel in model. The inflate overloads
 * create the views from view_pdp_component_benefit_content_item and the bind overloads wrap an
 * inflated root. Every overload without a component passes the default one on, and model changes
 * only through the abstract setModel.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.pdp.component.benefit.PDPBenefitContentUIModel;

public abstract class PdpComponentBenefitContentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * Starts null and is written only through setModel; getModel hands back whatever was last
   * stored.
   */
  @Bindable
  protected PDPBenefitContentUIModel.PDPBenefitContentItemUIModel model;

  /**
   * icon, title and subtitle are assigned in that order; title and subtitle share a type, so
   * swapping them compiles but binds the wrong views.
   */
  protected PdpComponentBenefitContentItemBinding(Object bindingComponent, View root,
      int localFieldCount, ImageView icon, TextView title, TextView subtitle) {
    super(bindingComponent, root, localFieldCount);
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
  }

  /**
   * Abstract: the concrete binding stores the item model and applies it to the three views.
   */
  public abstract void setModel(
      @Nullable PDPBenefitContentUIModel.PDPBenefitContentItemUIModel model);

  @Nullable
  public PDPBenefitContentUIModel.PDPBenefitContentItemUIModel getModel() {
    return model;
  }

  @NonNull
  public static PdpComponentBenefitContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null parent provides layout params for the root; attachToParent decides whether the root
   * is also added to it.
   */
  @NonNull
  public static PdpComponentBenefitContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PdpComponentBenefitContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (PdpComponentBenefitContentItemBinding) inflateInternal(inflater, R.layout.view_pdp_component_benefit_content_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static PdpComponentBenefitContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PdpComponentBenefitContentItemBinding) inflateInternal(inflater, R.layout.view_pdp_component_benefit_content_item, null, false, component);
  }

  public static PdpComponentBenefitContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root of view_pdp_component_benefit_content_item, as that layout id
   * selects the binding before the cast.
   */
  @Deprecated
  public static PdpComponentBenefitContentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PdpComponentBenefitContentItemBinding) bind(component, view, R.layout.view_pdp_component_benefit_content_item);
  }
}
