/*
 * Declares the binding for view_pdp_component_review_group: a ZContentHeader, a RecyclerView,
 * review count and average rating TextViews and a StarView, plus one bindable
 * PDPReviewGroupComponentViewModel. The concrete subclass implements setReviewGroup and so decides
 * how the model reaches these views, while getReviewGroup returns the stored field. Static inflate
 * helpers build the layout and bind helpers wrap an existing one. The overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to the deprecated overloads.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.pdp.component.review_group.PDPReviewGroupComponentViewModel;
import com.dordedor.zigzag.ui.widgets.StarView;
import com.pelribex.design.z_components.header.content.ZContentHeader;

public abstract class ViewPdpComponentReviewGroupBinding extends ViewDataBinding {
  @NonNull
  public final ZContentHeader header;

  /**
   * Exposed so callers can give it an adapter and layout manager; this class sets neither.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView reviewCount;

  @NonNull
  public final TextView averageRating;

  @NonNull
  public final StarView starRating;

  /**
   * Protected so the subclass setter can store the model; getReviewGroup reads it back unchanged.
   */
  @Bindable
  protected PDPReviewGroupComponentViewModel reviewGroup;

  protected ViewPdpComponentReviewGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZContentHeader header, RecyclerView recyclerView, TextView reviewCount,
      TextView averageRating, StarView starRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerView = recyclerView;
    this.reviewCount = reviewCount;
    this.averageRating = averageRating;
    this.starRating = starRating;
  }

  public abstract void setReviewGroup(@Nullable PDPReviewGroupComponentViewModel reviewGroup);

  @Nullable
  public PDPReviewGroupComponentViewModel getReviewGroup() {
    return reviewGroup;
  }

  @NonNull
  public static ViewPdpComponentReviewGroupBinding inflateReviewGroup(
      @NonNull LayoutInflater inflater) {
    // Detached inflate: no parent is given, so the caller attaches getRoot() itself and no parent
    // layout params are applied.
    return inflateReviewGroupWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPdpComponentReviewGroupBinding inflateReviewGroupWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateReviewGroupWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPdpComponentReviewGroupBinding inflateReviewGroupWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // When attachToParent is true the root joins parent during inflation, so the caller must not
    // add getRoot() to parent again.
    return ViewDataBinding.<ViewPdpComponentReviewGroupBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.view_pdp_component_review_group, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewPdpComponentReviewGroupBinding inflateReviewGroupWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewPdpComponentReviewGroupBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.view_pdp_component_review_group, null, false, component);
  }

  public static ViewPdpComponentReviewGroupBinding bindReviewGroup(@NonNull View view) {
    return bindReviewGroupWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPdpComponentReviewGroupBinding bindReviewGroupWithComponent(@NonNull View view,
      @Nullable Object component) {
    // bind returns a plain ViewDataBinding, so the result is cast to this type.
    return (ViewPdpComponentReviewGroupBinding)bind(component, view, com.dordedor.zigzag.R.layout.view_pdp_component_review_group);
  }
}
