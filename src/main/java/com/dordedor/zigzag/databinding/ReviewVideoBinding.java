/*
 * Typed holder for the review video layout's ComposeView and ExoPlayer PlayerView, with no
 * bindable variables, plus factories that inflate that layout or bind an existing view to it.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class ReviewVideoBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final PlayerView playerView;

  /**
   * Both views arrive already found in the inflated tree; this class only keeps them as final
   * fields.
   */
  protected ReviewVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView, PlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.playerView = playerView;
  }

  @NonNull
  public static ReviewVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The short overloads add DataBindingUtil.getDefaultComponent() and delegate to the component
    // versions.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the view_review_video layout id; with attachToRoot false, the returned root still
    // needs a parent.
    return ViewDataBinding.<ReviewVideoBinding>inflateInternal(inflater, R.layout.view_review_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReviewVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout attributes are not applied until it is added to a
    // container.
    return ViewDataBinding.<ReviewVideoBinding>inflateInternal(inflater, R.layout.view_review_video, null, false, component);
  }

  public static ReviewVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that has already been inflated from the same layout; the cast fails for a
    // binding of any other type.
    return (ReviewVideoBinding)bind(component, view, R.layout.view_review_video);
  }
}
