/*
 * Declares the binding for the story report selection screen: a primary submit button, a
 * ComposeView for Compose content and a toolbar, plus a bindable viewState of type
 * StoryReportViewModel. The static inflate and bind overloads all route to ViewDataBinding with
 * the story_report_select_activity layout, and the default component is filled in when none is
 * given. The concrete subclass implements setViewState and writes the protected field.
 * getViewState returns that field as is, null before the first set.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.story.StoryReportViewModel;
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryLarge;

public abstract class StoryReportSelectActivityBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ZButtonPrimaryLarge submitButton;

  @androidx.annotation.NonNull
  public final ComposeView composeView;

  @androidx.annotation.NonNull
  public final Toolbar toolbar;

  @androidx.databinding.Bindable
  protected StoryReportViewModel viewState;

  protected StoryReportSelectActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZButtonPrimaryLarge submitButton, ComposeView composeView,
      Toolbar toolbar) {
    // The views are stored after the super call, and the subclass decides how many observable
    // fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.composeView = composeView;
    this.toolbar = toolbar;
  }

  public abstract void setViewState(@androidx.annotation.Nullable StoryReportViewModel viewState);

  @androidx.annotation.Nullable
  public StoryReportViewModel getViewState() {
    return viewState;
  }

  @androidx.annotation.NonNull
  public static StoryReportSelectActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static StoryReportSelectActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root has no layout
    // parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static StoryReportSelectActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Passes the caller's parent and attach flag through unchanged; with attachToRoot true the
    // root is added to root immediately.
    return ViewDataBinding.inflateInternal(inflater, R.layout.story_report_select_activity, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static StoryReportSelectActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.story_report_select_activity, null, false, component);
  }

  public static StoryReportSelectActivityBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryReportSelectActivityBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Casting is valid only if view is the root of story_report_select_activity, since the layout
    // id selects which binding is created.
    return (StoryReportSelectActivityBinding)ViewDataBinding.bind(component, view, R.layout.story_report_select_activity);
  }
}
