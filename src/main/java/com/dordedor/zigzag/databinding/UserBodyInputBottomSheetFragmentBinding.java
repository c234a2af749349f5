/*
 * Holds the container FrameLayout and close icon of
 * R.layout.user_body_input_bottom_sheet_fragment, with inflate and bind factories that all resolve
 * to that layout id. It has no bindable variables, so callers work with the two views directly.
 * Nothing in this class adds children to container.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class UserBodyInputBottomSheetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView closeIcon;

  protected UserBodyInputBottomSheetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, ImageView closeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.closeIcon = closeIcon;
  }

  @NonNull
  public static UserBodyInputBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the default component to the two-argument overload, which inflates with a null
    // root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserBodyInputBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserBodyInputBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate route ends here or at the sibling overload with the same layout id; only the
    // root, the attach flag and the component vary.
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_body_input_bottom_sheet_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserBodyInputBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_body_input_bottom_sheet_fragment, null, false, component);
  }

  public static UserBodyInputBottomSheetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserBodyInputBottomSheetFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from user_body_input_bottom_sheet_fragment; a binding
    // of another type fails with ClassCastException.
    return (UserBodyInputBottomSheetFragmentBinding)bind(component, view, R.layout.user_body_input_bottom_sheet_fragment);
  }
}
