package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

/**
 * Binding for security_url_info_activity. Its one variable, activity, is read by no view; it
 * exposes the empty view and the toolbar.
 */
public abstract class SecurityUrlInfoBinding extends ViewDataBinding {
  @NonNull
  public final ZEmptyViewMedium emptyView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The activity showing the layout (SecurityUrlInfoActivity sets itself). No view expression
   * reads it: the activity wires its close actions in code. Typed as AppCompatActivity, since the
   * activity's own class is not among the built classes this binding compiles with.
   */
  @Bindable
  protected AppCompatActivity mActivity;

  protected SecurityUrlInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZEmptyViewMedium emptyView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.toolbar = toolbar;
  }

  public abstract void setActivity(@Nullable AppCompatActivity activity);

  @Nullable
  public AppCompatActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the default component. The view must be the root of a security_url_info_activity layout.
   */
  public static SecurityUrlInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecurityUrlInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SecurityUrlInfoBinding) ViewDataBinding.bind(component, view, R.layout.security_url_info_activity);
  }

  @NonNull
  public static SecurityUrlInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SecurityUrlInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component, so every inflate path uses
    // the same layout and component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SecurityUrlInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SecurityUrlInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.security_url_info_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SecurityUrlInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned root is detached and the caller must add it to a
    // hierarchy.
    return (SecurityUrlInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.security_url_info_activity, null, false, component);
  }
}
