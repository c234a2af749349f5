/*
 * Gives typed access to the my_review_available_expected_reward_item layout: one text view for the
 * reward and one bindable expected-reward model. The inflate overloads resolve a binding
 * component, the default one unless a component is passed, and hand the layout id to
 * ViewDataBinding.inflateInternal. Alternatively, bind attaches to an existing view.
 * setExpectedRewardModel is abstract, so how the model is applied to the text view is left to the
 * subclass.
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
import com.dordedor.zigzag.presentation.model.MyReviewAvailableUiModel;

public abstract class MyReviewAvailableExpectedRewardItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView rewardText;

  /**
   * Null until a model is assigned; the getter below returns it as is, with no fallback.
   */
  @Bindable
  protected MyReviewAvailableUiModel.ExpectedRewardUiModel expectedRewardModel;

  protected MyReviewAvailableExpectedRewardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView rewardText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardText = rewardText;
  }

  public abstract void setExpectedRewardModel(@Nullable MyReviewAvailableUiModel.ExpectedRewardUiModel expectedRewardModel);

  @Nullable
  public MyReviewAvailableUiModel.ExpectedRewardUiModel getExpectedRewardModel() {
    return expectedRewardModel;
  }

  /**
   * Passes null for the root and false for attaching, through the two-argument overload.
   */
  @NonNull
  public static MyReviewAvailableExpectedRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyReviewAvailableExpectedRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyReviewAvailableExpectedRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyReviewAvailableExpectedRewardItemBinding>inflateInternal(inflater, R.layout.my_review_available_expected_reward_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyReviewAvailableExpectedRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, layout parameters declared on the layout's root element are not applied
    // until the caller adds the view to a parent.
    return ViewDataBinding.<MyReviewAvailableExpectedRewardItemBinding>inflateInternal(inflater, R.layout.my_review_available_expected_reward_item, null, false, component);
  }

  public static MyReviewAvailableExpectedRewardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyReviewAvailableExpectedRewardItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's binding belongs to this layout, so a view from another layout
    // will not yield this type.
    return (MyReviewAvailableExpectedRewardItemBinding)bind(component, view, R.layout.my_review_available_expected_reward_item);
  }
}
