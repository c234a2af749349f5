/*
 * Base binding for the epick_upload_activity layout. It exposes a ZEmptyView, a FrameLayout
 * content container and a Toolbar as final fields, together with a bindable EPickUploadViewModel.
 * The inflate overloads end in ViewDataBinding.inflateInternal with this layout id, and bind ends
 * in the library's bind lookup. Each shorter overload substitutes DataBindingUtil's default
 * component. Setting the model is abstract, so a subclass decides how the model drives these
 * views.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.epick.upload.EPickUploadViewModel;
import com.pelribex.design.z_components.emptyview.ZEmptyView;

public abstract class EpickUploadActivityBinding extends ViewDataBinding {
  @NonNull
  public final ZEmptyView emptyView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only through the subclass's setViewModel and handed back as-is by getViewModel; it is
   * null until a model is set.
   */
  @Bindable
  protected EPickUploadViewModel viewModel;

  protected EpickUploadActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZEmptyView emptyView, FrameLayout contentLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable EPickUploadViewModel viewModel);

  @Nullable
  public EPickUploadViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static EpickUploadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EpickUploadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithParent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpickUploadActivityBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent and attach flag are forwarded unchanged; inflateInternal returns this binding
    // type for the epick_upload_activity layout.
    return ViewDataBinding.<EpickUploadActivityBinding>inflateInternal(inflater, R.layout.epick_upload_activity, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static EpickUploadActivityBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EpickUploadActivityBinding>inflateInternal(inflater, R.layout.epick_upload_activity, null, false, component);
  }

  public static EpickUploadActivityBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpickUploadActivityBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (EpickUploadActivityBinding)bind(component, view, R.layout.epick_upload_activity);
  }
}
