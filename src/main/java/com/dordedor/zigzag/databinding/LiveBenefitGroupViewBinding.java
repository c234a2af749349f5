/*
 * Binds the view_ux_live_benefit_group layout and exposes its UxLiveBenefitGroupView as
 * benefitGroupView. It carries two nullable variables: an ActionMediator and a
 * UxLiveBenefitGroupComponentViewModel. Every bind and inflate overload ends in the base bind or
 * inflateInternal with that layout id, and the shorter ones use DataBindingUtil's default
 * component. The abstract setters are left to a subclass, and the getters return the @Bindable
 * fields unchanged.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.UxLiveBenefitGroupComponentViewModel;
import com.dordedor.zigzag.presentation.ui.component.live_benefit_group.UxLiveBenefitGroupView;

public abstract class LiveBenefitGroupViewBinding extends ViewDataBinding {
  /**
   * The single view field. It is non-null for any binding built through this class's constructor
   * from that layout.
   */
  @androidx.annotation.NonNull
  public final UxLiveBenefitGroupView benefitGroupView;

  /**
   * Despite the name benefitGroup, this holds an ActionMediator rather than the group's data,
   * which lives in benefitGroupModel.
   */
  @Bindable
  protected ActionMediator benefitGroup;

  /**
   * The data half of the pair. Null until a subclass stores a model.
   */
  @Bindable
  protected UxLiveBenefitGroupComponentViewModel benefitGroupModel;

  /**
   * Keeps only the benefit group view, after the base constructor records the root and local field
   * count.
   */
  protected LiveBenefitGroupViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UxLiveBenefitGroupView benefitGroupView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitGroupView = benefitGroupView;
  }

  public static LiveBenefitGroupViewBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveBenefitGroupViewBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast relies on the view having been inflated from view_ux_live_benefit_group.
    return (LiveBenefitGroupViewBinding)bind(component, view, R.layout.view_ux_live_benefit_group);
  }

  @androidx.annotation.NonNull
  public static LiveBenefitGroupViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LiveBenefitGroupViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // When attachToRoot is false and root is non-null, root only supplies LayoutParams. When it is
    // true, the inflated view is also added to root.
    return (LiveBenefitGroupViewBinding)inflateInternal(inflater, R.layout.view_ux_live_benefit_group, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static LiveBenefitGroupViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LiveBenefitGroupViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Uses a null root, so the returned view is detached and has no parent LayoutParams yet.
    return (LiveBenefitGroupViewBinding)inflateInternal(inflater, R.layout.view_ux_live_benefit_group, null, false, component);
  }

  /**
   * Stores the action side. It can be set before or apart from setBenefitGroupModel, since each
   * setter targets its own field.
   */
  public abstract void setBenefitGroup(@androidx.annotation.Nullable ActionMediator benefitGroup);

  public abstract void setBenefitGroupModel(
      @androidx.annotation.Nullable UxLiveBenefitGroupComponentViewModel benefitGroupModel);

  @androidx.annotation.Nullable
  public ActionMediator getBenefitGroup() {
    return benefitGroup;
  }

  @androidx.annotation.Nullable
  public UxLiveBenefitGroupComponentViewModel getBenefitGroupModel() {
    // Null until a model is stored.
    return benefitGroupModel;
  }
}
