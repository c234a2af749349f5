/*
 * Connects the ddp_child_selected_action_button layout to a single ActionButtonChild variable. An
 * instance comes from an inflate overload, which builds the view tree from the layout, or from
 * bind, which wraps a view already inflated from it. The variable is pushed in with
 * setSelectedAction and read back with getSelectedAction.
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

public abstract class DdpChildSelectedActionButtonBinding extends ViewDataBinding {
  @Bindable
  protected ActionButtonChild mSelectedAction;

  protected DdpChildSelectedActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so each concrete subclass decides how the value reaches the views. Null is accepted.
   */
  public abstract void setSelectedAction(@Nullable ActionButtonChild selectedAction);

  @Nullable
  public ActionButtonChild getSelectedAction() {
    return mSelectedAction;
  }

  @NonNull
  public static DdpChildSelectedActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil's default binding component, which is null unless the app set one
    // with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpChildSelectedActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdpChildSelectedActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated root is not added
    // to it.
    return ViewDataBinding.<DdpChildSelectedActionButtonBinding>inflateInternal(inflater, R.layout.ddp_child_selected_action_button, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DdpChildSelectedActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DdpChildSelectedActionButtonBinding>inflateInternal(inflater, R.layout.ddp_child_selected_action_button, null, false, component);
  }

  public static DdpChildSelectedActionButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpChildSelectedActionButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout. A view from a different layout
    // makes the binding lookup fail with an exception instead of returning this type.
    return (DdpChildSelectedActionButtonBinding)bind(component, view, R.layout.ddp_child_selected_action_button);
  }
}
