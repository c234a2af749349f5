/*
 * Declares the typed handle for the epick_upload_worn_selecting_product_fragment layout: a button,
 * a FrameLayout and a RecyclerView as public final fields, plus a bindable view model. A concrete
 * subclass supplies the views through the constructor and implements setViewModel. The inflate and
 * bind overloads all resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id, using DataBindingUtil's default component when none is passed.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.epick.upload.select.worn.EpickUploadWornProductSelectViewModel;
import com.pelribex.design.z_components.button.normal.ZButton;

public abstract class EpickUploadWornSelectingProductBinding extends ViewDataBinding {

  @Bindable
  protected EpickUploadWornProductSelectViewModel viewModel;

  /**
   * The view fields are final and set once in the constructor, so they keep pointing at the same
   * views for the binding's lifetime.
   */
  @androidx.annotation.NonNull
  public final ZButton button;

  @androidx.annotation.NonNull
  public final FrameLayout frameLayout;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  /**
   * The views come from the subclass's mapped bindings in this order; localFieldCount goes
   * unchanged to ViewDataBinding for observable-field tracking.
   */
  protected EpickUploadWornSelectingProductBinding(Object component, View view, int localFieldCount,
      ZButton button, FrameLayout frameLayout, RecyclerView recyclerView) {
    super(component, view, localFieldCount);
    this.button = button;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * Left to the subclass, which must write viewModel for getViewModel to see the value; null is
   * permitted.
   */
  public abstract void setViewModel(
      @androidx.annotation.Nullable EpickUploadWornProductSelectViewModel viewModel);

  @androidx.annotation.Nullable
  public EpickUploadWornProductSelectViewModel getViewModel() {
    // Returns the value last stored through setViewModel, or null if none has been stored.
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static EpickUploadWornSelectingProductBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent, leaving the caller to attach the root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static EpickUploadWornSelectingProductBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; with attachToRoot true the new root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static EpickUploadWornSelectingProductBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Both four-argument paths end here, so the layout id appears only in this method and the
    // other component-taking overloads.
    return ViewDataBinding.inflateInternal(inflater, R.layout.epick_upload_worn_selecting_product_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static EpickUploadWornSelectingProductBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent and false give an unattached root whose layout params are not resolved against
    // a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.epick_upload_worn_selecting_product_fragment, null, false, component);
  }

  public static EpickUploadWornSelectingProductBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpickUploadWornSelectingProductBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast holds only for a view inflated from epick_upload_worn_selecting_product_fragment.
    return (EpickUploadWornSelectingProductBinding)ViewDataBinding.bind(component, view, R.layout.epick_upload_worn_selecting_product_fragment);
  }
}
