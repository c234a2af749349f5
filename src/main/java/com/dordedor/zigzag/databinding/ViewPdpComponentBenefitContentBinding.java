/*
 * Binds the views of the view_pdp_component_benefit_content layout (two icons, a RecyclerView and
 * three text views) and carries one bindable PDPBenefitContentComponentViewModel. bind attaches to
 * an existing view tree and inflate creates a new one. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which pass the fixed
 * layout id to the ViewDataBinding helpers and cast the result. The view model is set through the
 * abstract setBenefitModel and read back with getBenefitModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.pdp.component.benefit.PDPBenefitContentComponentViewModel;

public abstract class ViewPdpComponentBenefitContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  /**
   * Exposed as a plain RecyclerView field; its adapter and layout manager are not set anywhere in
   * this class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView emptyText;

  /**
   * Null until a subclass setter stores a view model; getBenefitModel returns it unchanged.
   */
  @Bindable
  protected PDPBenefitContentComponentViewModel benefitModel;

  protected ViewPdpComponentBenefitContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView leftIcon, ImageView rightIcon, RecyclerView recyclerView,
      TextView titleText, TextView subtitleText, TextView emptyText) {
    // Superclass setup with the observable field count precedes the six view field assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.emptyText = emptyText;
  }

  public static ViewPdpComponentBenefitContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ViewPdpComponentBenefitContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the layout id maps to this binding type; component may be null.
    return (ViewPdpComponentBenefitContentBinding)bind(component, view, R.layout.view_pdp_component_benefit_content);
  }

  @NonNull
  public static ViewPdpComponentBenefitContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPdpComponentBenefitContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewPdpComponentBenefitContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout parameters; attachToRoot true also adds the inflated view
    // to it.
    return (ViewPdpComponentBenefitContentBinding)inflateInternal(inflater, R.layout.view_pdp_component_benefit_content, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewPdpComponentBenefitContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view comes back detached, so the root layout parameters from the layout
    // file are not applied yet.
    return (ViewPdpComponentBenefitContentBinding)inflateInternal(inflater, R.layout.view_pdp_component_benefit_content, null, false, component);
  }

  public abstract void setBenefitModel(@Nullable PDPBenefitContentComponentViewModel benefitModel);

  @Nullable
  public PDPBenefitContentComponentViewModel getBenefitModel() {
    return benefitModel;
  }
}
