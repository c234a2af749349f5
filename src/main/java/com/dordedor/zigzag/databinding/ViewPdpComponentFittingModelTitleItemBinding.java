/*
 * Abstract binding for the fitting model title item layout; it holds a ZContentHeader and one
 * bindable TitleUIModel. Subclasses implement setTitleUIModel, and getTitleUIModel returns the
 * protected field, which is null until a value is set. The inflate and bind overloads that take no
 * component fetch DataBindingUtil's default component and forward to the deprecated overloads.
 * Those use R.layout.view_pdp_component_fitting_model_title_item, so each path builds or binds the
 * same layout.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.pdp.component.fitting_model.FittingModelUIModel;
import com.pelribex.design.z_components.header.content.ZContentHeader;

public abstract class ViewPdpComponentFittingModelTitleItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; it is the single view this binding exposes.
   */
  @androidx.annotation.NonNull
  public final ZContentHeader header;

  /**
   * Stays null until setTitleUIModel stores a value.
   */
  @androidx.databinding.Bindable
  protected FittingModelUIModel.TitleUIModel titleUIModel;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected ViewPdpComponentFittingModelTitleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZContentHeader header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
  }

  /**
   * Annotated to take null as a valid value.
   */
  public abstract void setTitleUIModel(@androidx.annotation.Nullable FittingModelUIModel.TitleUIModel titleUIModel);

  @androidx.annotation.Nullable
  public FittingModelUIModel.TitleUIModel getTitleUIModel() {
    return titleUIModel;
  }

  @androidx.annotation.NonNull
  public static ViewPdpComponentFittingModelTitleItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the header layout is inflated detached, and layout_ attributes meant for a
    // parent are not applied.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ViewPdpComponentFittingModelTitleItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ViewPdpComponentFittingModelTitleItemBinding bind(@androidx.annotation.NonNull View view) {
    // Binds a view inflated elsewhere instead of creating one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @androidx.annotation.NonNull
  public static ViewPdpComponentFittingModelTitleItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates the title item layout and returns its binding, cast by the type
    // argument.
    return ViewDataBinding.<ViewPdpComponentFittingModelTitleItemBinding>inflateInternal(inflater, R.layout.view_pdp_component_fitting_model_title_item,
                root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ViewPdpComponentFittingModelTitleItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<ViewPdpComponentFittingModelTitleItemBinding>inflateInternal(inflater, R.layout.view_pdp_component_fitting_model_title_item, null, false, component);
  }

  @Deprecated
  public static ViewPdpComponentFittingModelTitleItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes the view's root came from the fitting model title item layout.
    return (ViewPdpComponentFittingModelTitleItemBinding)ViewDataBinding.bind(component, view, R.layout.view_pdp_component_fitting_model_title_item);
  }
}
