/*
 * Declares the binding for a review-group item layout. It exposes the layout's icon and title
 * views and holds three bindable inputs: a review-group UI model, an action handler and an ATF
 * result callback. Their setters are abstract, while the getters return the fields as stored. The
 * static factories either inflate the layout or attach to a view already inflated from it. Each
 * overload without a component fetches DataBindingUtil's default component and delegates, so every
 * path ends in inflateInternal or bind with the same layout id.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class PdpReviewGroupItemBinding extends ViewDataBinding {
  @androidx.databinding.Bindable
  protected com.dordedor.zigzag.presentation.ui.pdp.component.review_group.PDPReviewItemUIModel reviewGroup;

  @androidx.databinding.Bindable
  protected actions.ActionMediator handler;

  @androidx.databinding.Bindable
  protected com.dordedor.zigzag.atf.ResultCallback atfItem;

  @androidx.annotation.NonNull
  public final ImageView icon;

  @androidx.annotation.NonNull
  public final TextView title;

  /**
   * Receives views already located in the inflated layout; _localFieldCount is the number of
   * observable fields the concrete binding tracks.
   */
  protected PdpReviewGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  public abstract void setReviewGroup(
      @androidx.annotation.Nullable
      com.dordedor.zigzag.presentation.ui.pdp.component.review_group.PDPReviewItemUIModel reviewGroup);

  @androidx.annotation.Nullable
  public actions.ActionMediator getHandler() {
    return handler;
  }

  public abstract void setHandler(
      @androidx.annotation.Nullable
      actions.ActionMediator handler);

  @androidx.annotation.Nullable
  public com.dordedor.zigzag.presentation.ui.pdp.component.review_group.PDPReviewItemUIModel getReviewGroup(
      ) {
    return reviewGroup;
  }

  @androidx.annotation.Nullable
  public com.dordedor.zigzag.atf.ResultCallback getAtfItem() {
    return atfItem;
  }

  public abstract void setAtfItem(
      @androidx.annotation.Nullable
      com.dordedor.zigzag.atf.ResultCallback atfItem);

  @androidx.annotation.NonNull
  public static PdpReviewGroupItemBinding inflateView(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static PdpReviewGroupItemBinding inflateView(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot
  ) {
    return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads take an explicit binding component, and the non-deprecated ones
   * reach them by passing DataBindingUtil's default component.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static PdpReviewGroupItemBinding inflateView(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent
  ) {
    // With a non-null root and attachToRoot true, the inflated view is added to root; with false,
    // root only supplies layout parameters.
    return (PdpReviewGroupItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_pdp_component_review_group_item, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PdpReviewGroupItemBinding inflateView(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent
  ) {
    return (PdpReviewGroupItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_pdp_component_review_group_item, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static PdpReviewGroupItemBinding bindView(@androidx.annotation.NonNull View view) {
    return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdpReviewGroupItemBinding bindView(
      @androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent
  ) {
    return (PdpReviewGroupItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_pdp_component_review_group_item);
  }
}
