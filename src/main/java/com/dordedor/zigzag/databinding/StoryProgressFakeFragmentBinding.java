/*
 * Abstract data binding for the story_progress_fake_fragment layout. It exposes only the root
 * ConstraintLayout and declares no bindable variables, so a subclass has no expressions to
 * evaluate. The static inflate overloads resolve to ViewDataBinding.inflateInternal with the
 * layout id, and the bind overloads wrap an existing view. The non-deprecated forms supply
 * DataBindingUtil's default component.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class StoryProgressFakeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  protected StoryProgressFakeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout) {
    // The local field count goes to the base class, which uses it to track observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static StoryProgressFakeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths share one
    // inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoryProgressFakeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryProgressFakeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated hierarchy is added to root right away or returned
    // detached.
    return ViewDataBinding.<StoryProgressFakeFragmentBinding>inflateInternal(inflater, R.layout.story_progress_fake_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StoryProgressFakeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller receives a detached view and is
    // responsible for attaching it.
    return ViewDataBinding.<StoryProgressFakeFragmentBinding>inflateInternal(inflater, R.layout.story_progress_fake_fragment, null, false, component);
  }

  public static StoryProgressFakeFragmentBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryProgressFakeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast turns the base class's ViewDataBinding result into this type for the given view.
    return (StoryProgressFakeFragmentBinding)bind(component, view, R.layout.story_progress_fake_fragment);
  }
}
