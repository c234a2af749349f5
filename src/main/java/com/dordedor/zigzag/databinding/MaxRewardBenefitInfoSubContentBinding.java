/*
 * Holds the icon, title and subtitle views of the max reward benefit info sub-content layout and
 * offers static ways to create the binding. The inflate overloads inflate that layout either
 * without a parent or into a given root, and bind attaches to a view that is already inflated.
 * Each overload without a component argument passes DataBindingUtil's default component to its
 * deprecated twin, which does the work.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class MaxRewardBenefitInfoSubContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * The three views arrive already looked up by the concrete subclass; _localFieldCount is how
   * many observable fields that subclass watches.
   */
  protected MaxRewardBenefitInfoSubContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static MaxRewardBenefitInfoSubContentBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MaxRewardBenefitInfoSubContentBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object component) {
    // A null parent and false for attachToRoot mean the returned root view is not added to any
    // view group.
    return (MaxRewardBenefitInfoSubContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_pdp_component_max_reward_benefit_info_sub_content, null, false, component);
  }

  @NonNull
  public static MaxRewardBenefitInfoSubContentBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MaxRewardBenefitInfoSubContentBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object component) {
    return (MaxRewardBenefitInfoSubContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_pdp_component_max_reward_benefit_info_sub_content, root, attachToRoot, component);
  }

  public static MaxRewardBenefitInfoSubContentBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaxRewardBenefitInfoSubContentBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (MaxRewardBenefitInfoSubContentBinding)bind(component, view, R.layout.view_pdp_component_max_reward_benefit_info_sub_content);
  }
}
