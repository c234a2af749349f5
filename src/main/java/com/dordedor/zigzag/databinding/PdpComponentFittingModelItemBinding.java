/*
 * Binds the PDP fitting model item layout, a tag flexbox, an image, a title and a subtitle, to one
 * bindable value: a FittingModelUIModel.ProductFittingModelUIModel in model. The inflate overloads
 * build the views from view_pdp_component_fitting_model_item and the bind overloads wrap a root
 * that is already inflated. Each overload without a component uses the default one, and model
 * changes only through the abstract setModel.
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
import com.dordedor.zigzag.presentation.ui.pdp.component.fitting_model.FittingModelUIModel;
import com.google.android.flexbox.FlexboxLayout;

public abstract class PdpComponentFittingModelItemBinding extends ViewDataBinding {
  /**
   * FlexboxLayout from the Google flexbox library can wrap its children across several lines when
   * they do not fit in one row.
   */
  @NonNull
  public final FlexboxLayout tagLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * Starts null; getModel returns null until setModel stores a value.
   */
  @Bindable
  protected FittingModelUIModel.ProductFittingModelUIModel model;

  /**
   * The four views are assigned in this order; title and subtitle share a type, so swapping those
   * two arguments compiles but binds the wrong views.
   */
  protected PdpComponentFittingModelItemBinding(Object bindingComponent, View root,
      int localFieldCount, FlexboxLayout tagLayout, ImageView image, TextView title,
      TextView subtitle) {
    super(bindingComponent, root, localFieldCount);
    this.tagLayout = tagLayout;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
  }

  /**
   * Abstract: the concrete binding stores the model and decides how it reaches the tag layout,
   * image and text views.
   */
  public abstract void setModel(
      @Nullable FittingModelUIModel.ProductFittingModelUIModel model);

  @Nullable
  public FittingModelUIModel.ProductFittingModelUIModel getModel() {
    return model;
  }

  @NonNull
  public static PdpComponentFittingModelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent gives the root layout params from it, and attachToParent decides whether the
   * root is added to that parent.
   */
  @NonNull
  public static PdpComponentFittingModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PdpComponentFittingModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (PdpComponentFittingModelItemBinding) inflateInternal(inflater, R.layout.view_pdp_component_fitting_model_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static PdpComponentFittingModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PdpComponentFittingModelItemBinding) inflateInternal(inflater, R.layout.view_pdp_component_fitting_model_item, null, false, component);
  }

  public static PdpComponentFittingModelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root of view_pdp_component_fitting_model_item, since that layout id
   * picks the binding that is cast here.
   */
  @Deprecated
  public static PdpComponentFittingModelItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PdpComponentFittingModelItemBinding) bind(component, view, R.layout.view_pdp_component_fitting_model_item);
  }
}
