/*
 * Binds the ddp_child_action_button layout to one bindable ActionButtonChild and exposes no view
 * fields, so only the root view is reachable through the base class. Instances come from static
 * inflate or bind factories that all hand this layout's id to ViewDataBinding. setChildAction is
 * abstract, and its effect on the views depends on the concrete subclass.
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
import com.dordedor.zigzag.presentation.ui.ddp.child.ActionButtonChild;

/**
 * The plain factories call deprecated overloads, and this silences the resulting warnings.
 */
@SuppressWarnings("deprecation")
public abstract class DdpChildActionButtonBinding extends ViewDataBinding {
  @Bindable
  protected ActionButtonChild childAction;

  /**
   * No child views are passed in, unlike bindings that expose named views.
   */
  protected DdpChildActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setChildAction(@Nullable ActionButtonChild childAction);

  @Nullable
  public ActionButtonChild getChildAction() {
    // Returns the field as it currently stands, which is null before any assignment.
    return childAction;
  }

  @NonNull
  public static DdpChildActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the library default, giving a detached view with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpChildActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DdpChildActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation paths converge here or on the two-argument variant, each naming the same
    // layout id.
    return ViewDataBinding.<DdpChildActionButtonBinding>inflateInternal(inflater, R.layout.ddp_child_action_button, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DdpChildActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DdpChildActionButtonBinding>inflateInternal(inflater, R.layout.ddp_child_action_button, null, false, component);
  }

  public static DdpChildActionButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpChildActionButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // A ClassCastException results if the view's binding is not this type.
    return (DdpChildActionButtonBinding)bind(component, view, R.layout.ddp_child_action_button);
  }
}
