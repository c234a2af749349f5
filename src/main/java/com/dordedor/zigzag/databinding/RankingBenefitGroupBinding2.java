/*
 * Holds a RecyclerView and a title TextView from the view_ranking_benefit_group layout, together
 * with two bindable values: a RankingBenefitGroupUiModel and an ActionMediator listener. Static
 * factories either inflate the layout or bind an existing view through ViewDataBinding with that
 * layout id, casting the result to this type. The shorter overloads pass DataBindingUtil's default
 * component. The getters return the protected fields, which only the abstract setters write.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.MyReviewAvailableUiModel.RankingBenefitGroupUiModel;

import actions.ActionMediator;

public abstract class RankingBenefitGroupBinding2 extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final TextView titleView;

  @androidx.databinding.Bindable
  protected RankingBenefitGroupUiModel model;

  @androidx.databinding.Bindable
  protected ActionMediator listener;

  /**
   * Stores the two views passed in by the caller. _localFieldCount goes to the base class as the
   * number of observable field slots.
   */
  protected RankingBenefitGroupBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @androidx.annotation.Nullable
  public RankingBenefitGroupUiModel getModel() {
    return model;
  }

  @androidx.annotation.Nullable
  public ActionMediator getListener() {
    return listener;
  }

  /**
   * Abstract pair of setters. A getter reflects a new value only after a subclass stores it in the
   * matching protected field.
   */
  public abstract void setModel(@androidx.annotation.Nullable RankingBenefitGroupUiModel model);

  public abstract void setListener(@androidx.annotation.Nullable ActionMediator listener);

  @androidx.annotation.NonNull
  public static RankingBenefitGroupBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Defaults to no parent, no attach and the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static RankingBenefitGroupBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RankingBenefitGroupBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Casts the inflated binding to this type. root may be null when attachToRoot is false.
    return (RankingBenefitGroupBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.view_ranking_benefit_group, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RankingBenefitGroupBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (RankingBenefitGroupBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.view_ranking_benefit_group, null, false, component);
  }

  public static RankingBenefitGroupBinding2 bind(@androidx.annotation.NonNull View view) {
    // Binds a view already inflated from view_ranking_benefit_group, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankingBenefitGroupBinding2 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (RankingBenefitGroupBinding2) ViewDataBinding.bind(component, view, R.layout.view_ranking_benefit_group);
  }
}
