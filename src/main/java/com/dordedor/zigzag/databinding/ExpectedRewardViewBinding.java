/*
 * Binds the review_expected_reward_view layout. It exposes the layout's ZButtonPrimarySmall and
 * label TextView and holds one bindable ReviewExpectedReward. The constructor receives both views
 * already looked up from the layout. Every factory ends in inflateInternal or the base bind with
 * this layout id, using DataBindingUtil's default component unless one is passed in. The view
 * model is read through a plain getter, and assigning it is left to an abstract setter.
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

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ReviewListItem.ReviewExpectedReward;
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimarySmall;

public abstract class ExpectedRewardViewBinding extends ViewDataBinding {
  /**
   * Both view fields are final and set once in the constructor, so they keep pointing at the views
   * of the layout this binding was built from.
   */
  @NonNull
  public final ZButtonPrimarySmall buttonPrimary;

  @NonNull
  public final TextView textLabel;

  @Bindable
  protected ReviewExpectedReward viewModel;

  protected ExpectedRewardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZButtonPrimarySmall buttonPrimary, TextView textLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPrimary = buttonPrimary;
    this.textLabel = textLabel;
  }

  @NonNull
  public static ExpectedRewardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExpectedRewardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the one-argument form, this lets the inflated root take layout params from root, and
    // attaches it when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpectedRewardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExpectedRewardViewBinding>inflateInternal(inflater, R.layout.review_expected_reward_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ExpectedRewardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExpectedRewardViewBinding>inflateInternal(inflater, R.layout.review_expected_reward_view, null, false, component);
  }

  public static ExpectedRewardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpectedRewardViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from review_expected_reward_view; the base bind is asked for the
    // binding of exactly that layout.
    return (ExpectedRewardViewBinding)bind(component, view, R.layout.review_expected_reward_view);
  }

  @Nullable
  public ReviewExpectedReward getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable ReviewExpectedReward viewModel);
}
