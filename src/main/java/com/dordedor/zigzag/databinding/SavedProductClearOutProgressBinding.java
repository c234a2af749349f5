/*
 * Gives typed access to the saved product clear-out progress screen layout, exposing only its
 * primary button. It declares no bindable variables, so nothing has to be set after inflate or
 * bind, and the layout's content stays fixed once built. Every factory resolves to the same layout
 * resource and uses the default binding component when none is passed.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryMedium;

public abstract class SavedProductClearOutProgressBinding extends ViewDataBinding {
  /**
   * Typed as the design library's medium primary button, so its styling and state come from that
   * class rather than this binding.
   */
  @NonNull
  public final ZButtonPrimaryMedium clearButton;

  /**
   * Stores the button once; the superclass keeps the root view and the local field count.
   */
  protected SavedProductClearOutProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZButtonPrimaryMedium clearButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
  }

  @NonNull
  public static SavedProductClearOutProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SavedProductClearOutProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must attach
    // itself.
    return (SavedProductClearOutProgressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.saved_product_clear_out_progress_activity, null, false, component);
  }

  @NonNull
  public static SavedProductClearOutProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SavedProductClearOutProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SavedProductClearOutProgressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.saved_product_clear_out_progress_activity, root, attachToRoot, component);
  }

  public static SavedProductClearOutProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SavedProductClearOutProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this progress layout.
    return (SavedProductClearOutProgressBinding)bind(component, view, R.layout.saved_product_clear_out_progress_activity);
  }
}
