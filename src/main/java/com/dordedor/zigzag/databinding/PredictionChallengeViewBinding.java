/*
 * Ties the prediction challenge layout to a PredictionChallengeData model through a single
 * observable model property, with no view fields exposed. The inflate overloads create the view
 * tree and the binding together. The bind overloads attach to an existing view. Every path passes
 * the view_ux_prediction_challenge id to ViewDataBinding.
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

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.PredictionChallengeData;

public abstract class PredictionChallengeViewBinding extends ViewDataBinding {
  @Bindable
  protected PredictionChallengeData mModel;

  /**
   * Takes no views, so the only setup is passing the component, root and field count to
   * ViewDataBinding.
   */
  protected PredictionChallengeViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The body lives in a subclass, which decides how the model reaches the views.
   */
  public abstract void setModel(@Nullable PredictionChallengeData model);

  @Nullable
  public PredictionChallengeData getModel() {
    return mModel;
  }

  @NonNull
  public static PredictionChallengeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PredictionChallengeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached: root is null and attach is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PredictionChallengeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters. If attachToRoot is true, the view is also added
    // to root.
    return ViewDataBinding.<PredictionChallengeViewBinding>inflateInternal(inflater, R.layout.view_ux_prediction_challenge, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PredictionChallengeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PredictionChallengeViewBinding>inflateInternal(inflater, R.layout.view_ux_prediction_challenge, null, false, component);
  }

  public static PredictionChallengeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PredictionChallengeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from this same layout, or the cast to this binding type will not hold.
    return (PredictionChallengeViewBinding)bind(component, view, R.layout.view_ux_prediction_challenge);
  }
}
