/*
 * Declares the views of the view_prediction_challenge layout (a submit button, a title, two texts
 * and a list) plus a nullable UxPredictionChallengeUIModel that a subclass applies through
 * setModel. The static inflate and bind methods are how callers get an instance. Overloads without
 * a component pass DataBindingUtil's default component to the deprecated ones, which delegate to
 * ViewDataBinding with this layout's id.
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
import com.dordedor.zigzag.presentation.model.UxPredictionChallengeUIModel;
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryMedium;

public abstract class ViewPredictionChallengeBinding extends ViewDataBinding {
  @NonNull
  public final ZButtonPrimaryMedium submitButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView challengeList;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Assigned only by the subclass's setModel, so getModel returns null before the first call.
   */
  @Bindable
  protected UxPredictionChallengeUIModel model;

  /**
   * The view arguments are stored as given, and the slot count is passed straight to
   * ViewDataBinding.
   */
  protected ViewPredictionChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZButtonPrimaryMedium submitButton, TextView titleText, RecyclerView challengeList,
      TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.challengeList = challengeList;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  public abstract void setModel(@Nullable UxPredictionChallengeUIModel model);

  @Nullable
  public UxPredictionChallengeUIModel getModel() {
    return model;
  }

  /**
   * The new views are attached to root only when attachToRoot is true, and root may be null.
   */
  @NonNull
  public static ViewPredictionChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPredictionChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPredictionChallengeBinding>inflateInternal(inflater, R.layout.view_prediction_challenge, root, attachToRoot, component);
  }

  /**
   * Produces a detached binding with no parent, because the overload it reaches passes null and
   * false.
   */
  @NonNull
  public static ViewPredictionChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPredictionChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPredictionChallengeBinding>inflateInternal(inflater, R.layout.view_prediction_challenge, null, false, component);
  }

  /**
   * Binds to an existing view from view_prediction_challenge rather than inflating one.
   */
  public static ViewPredictionChallengeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPredictionChallengeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewPredictionChallengeBinding)bind(component, view, R.layout.view_prediction_challenge);
  }
}
