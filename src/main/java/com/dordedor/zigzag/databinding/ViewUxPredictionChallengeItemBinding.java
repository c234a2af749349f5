/*
 * Holds typed references to the action button, icon image and title text of the prediction
 * challenge item layout. It declares no bindable variables or setters. Any text, image or click
 * listener must therefore be set by the caller directly on these fields after one of the static
 * inflate or bind methods has produced the binding from view_ux_prediction_challenge_item.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewUxPredictionChallengeItemBinding extends ViewDataBinding {
  /**
   * Binding adds no click handling, so a listener has to be set on this button by the caller.
   */
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  /**
   * Copies the three views into their final fields; nothing else is set up.
   */
  protected ViewUxPredictionChallengeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, ImageView iconImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @NonNull
  public static ViewUxPredictionChallengeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; attachToRoot true also adds the item to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUxPredictionChallengeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewUxPredictionChallengeItemBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.view_ux_prediction_challenge_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUxPredictionChallengeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUxPredictionChallengeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the item is returned detached for a
    // container to add later.
    return ViewDataBinding.<ViewUxPredictionChallengeItemBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.view_ux_prediction_challenge_item, null, false, component);
  }

  public static ViewUxPredictionChallengeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUxPredictionChallengeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of a view_ux_prediction_challenge_item layout.
    return (ViewUxPredictionChallengeItemBinding)bind(component, view, com.dordedor.zigzag.R.layout.view_ux_prediction_challenge_item);
  }
}
