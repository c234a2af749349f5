/*
 * Binds the review_list_item_expected_reward layout to two bindable inputs, a ReviewExpectedReward
 * and an ActionMediator, with no view fields of its own. Static inflate and bind factories create
 * instances, and every path gives ViewDataBinding this layout's id. Both setters are abstract, so
 * storing a value and updating the views belong to a concrete subclass, while the getters just
 * return the protected fields.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ReviewListItem.ReviewExpectedReward;

/**
 * Warnings are suppressed because the non-deprecated factories forward to the deprecated
 * component-taking ones.
 */
@SuppressWarnings("deprecation")
public abstract class ReviewListItemExpectedRewardBinding extends ViewDataBinding {
  /**
   * Both bindable fields begin as null and stay so until assigned.
   */
  @Bindable
  protected ReviewExpectedReward reward;

  @Bindable
  protected ActionMediator category;

  /**
   * Only the component, root view and local field count are needed, since no child views are kept.
   */
  protected ReviewListItemExpectedRewardBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract: the subclass defines what happens when the reward is set, including for null.
   */
  public abstract void setReward(@Nullable ReviewExpectedReward reward);

  @Nullable
  public ReviewExpectedReward getReward() {
    return reward;
  }

  public abstract void setCategory(@Nullable ActionMediator category);

  @Nullable
  public ActionMediator getCategory() {
    return category;
  }

  @NonNull
  public static ReviewListItemExpectedRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, so the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewListItemExpectedRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component to the caller's root and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewListItemExpectedRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReviewListItemExpectedRewardBinding>inflateInternal(inflater, R.layout.review_list_item_expected_reward, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReviewListItemExpectedRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false attach leaves placing the root view in a hierarchy to the caller.
    return ViewDataBinding.<ReviewListItemExpectedRewardBinding>inflateInternal(inflater, R.layout.review_list_item_expected_reward, null, false, component);
  }

  public static ReviewListItemExpectedRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewListItemExpectedRewardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding already attached to this view for the layout id and casts it; a different
    // type throws.
    return (ReviewListItemExpectedRewardBinding)bind(component, view, R.layout.review_list_item_expected_reward);
  }
}
