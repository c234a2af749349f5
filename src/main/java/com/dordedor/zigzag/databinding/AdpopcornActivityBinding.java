/*
 * Ties the adpopcorn_activity layout to typed references for its ConstraintLayout and
 * DotLoaderView, with no bindable variables. Each public inflate or bind call reaches
 * ViewDataBinding with this layout id. The short overloads fill in DataBindingUtil's default
 * component. Callers either inflate a fresh view tree or wrap a view already inflated from this
 * layout.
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
import com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView;

public abstract class AdpopcornActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final DotLoaderView loaderView;

  protected AdpopcornActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, DotLoaderView loaderView) {
    // The superclass records the binding component, root view and local field count first. The two
    // view references are then assigned once and, being final, stay tied to this tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.loaderView = loaderView;
  }

  @NonNull
  public static AdpopcornActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdpopcornActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdpopcornActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdpopcornActivityBinding>inflateInternal(inflater, R.layout.adpopcorn_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdpopcornActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new tree detached, and LayoutInflater then
    // builds no LayoutParams for its root, so the caller supplies them when adding it to a
    // container.
    return ViewDataBinding.<AdpopcornActivityBinding>inflateInternal(inflater, R.layout.adpopcorn_activity, null, false, component);
  }

  public static AdpopcornActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdpopcornActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from adpopcorn_activity, since the layout id
    // decides which binding type is built for it.
    return (AdpopcornActivityBinding)bind(component, view, R.layout.adpopcorn_activity);
  }
}
