/*
 * Gives the ddp_child_action_icon_button layout one bindable variable, an IconButtonChild, and no
 * named child views. Static inflate overloads create a new view from
 * R.layout.ddp_child_action_icon_button, and bind overloads wrap a view that already exists. The
 * abstract setter is supplied by a concrete subclass; the getter returns the stored field, which
 * is null until that setter runs.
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
import com.dordedor.zigzag.presentation.ui.ddp.child.IconButtonChild;

public abstract class DdpChildActionIconButtonBinding extends ViewDataBinding {

  /**
   * The only variable in this layout; it is written only by a subclass and read through getChild.
   */
  @Bindable
  protected IconButtonChild child;

  /**
   * No view references are passed, so the layout offers no named child views.
   */
  protected DdpChildActionIconButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts null, so the button can be cleared when its item is reused.
   */
  public abstract void setChild(@Nullable IconButtonChild child);

  @Nullable
  public IconButtonChild getChild() {
    return child;
  }

  /**
   * Defaults the component and inflates with no parent, so the view is not attached.
   */
  @NonNull
  public static DdpChildActionIconButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpChildActionIconButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DdpChildActionIconButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.ddp_child_action_icon_button and returns it typed as this binding.
    return ViewDataBinding.<DdpChildActionIconButtonBinding>inflateInternal(inflater, R.layout.ddp_child_action_icon_button, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DdpChildActionIconButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DdpChildActionIconButtonBinding>inflateInternal(inflater, R.layout.ddp_child_action_icon_button, null, false, component);
  }

  public static DdpChildActionIconButtonBinding bind(@NonNull View view) {
    // Binds an existing view from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpChildActionIconButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding that bind returns for this layout id.
    return (DdpChildActionIconButtonBinding)bind(component, view, R.layout.ddp_child_action_icon_button);
  }
}
