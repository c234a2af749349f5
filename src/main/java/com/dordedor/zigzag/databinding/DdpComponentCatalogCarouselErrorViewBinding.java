/*
 * Binds the ddp_component_catalog_carousel_error_view layout, which exposes a small primary button
 * and a text view, to two bindable values: a LiveData holding a Throwable and a Kotlin callback
 * that takes no arguments. After obtaining an instance from inflateLayout or bindLayout, a caller
 * passes both values through setError and setRetry. The getters only return the protected fields,
 * so each reads null until its setter's implementation stores a value. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() through to inflateInternal or
 * bind.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.R;
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimarySmall;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public abstract class DdpComponentCatalogCarouselErrorViewBinding extends ViewDataBinding {
  @NonNull
  public final ZButtonPrimarySmall button;

  @NonNull
  public final TextView text;

  /**
   * Kept as LiveData so later emissions can reach the layout; data binding observes LiveData only
   * after a LifecycleOwner is given to the binding with setLifecycleOwner.
   */
  @Bindable
  protected LiveData<Throwable> error;

  /**
   * A Kotlin Function0<Unit>: Java code implements invoke() with no arguments and returns
   * Unit.INSTANCE.
   */
  @Bindable
  protected Function0<Unit> retry;

  protected DdpComponentCatalogCarouselErrorViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZButtonPrimarySmall button, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.text = text;
  }

  /**
   * Abstract; passing null is permitted by the annotation.
   */
  public abstract void setError(@Nullable LiveData<Throwable> error);

  @Nullable
  public LiveData<Throwable> getError() {
    // Returns the LiveData object itself, not its current value.
    return error;
  }

  /**
   * Abstract; a null callback is permitted by the annotation.
   */
  public abstract void setRetry(@Nullable Function0<Unit> retry);

  @Nullable
  public Function0<Unit> getRetry() {
    // Null until setRetry stores a callback.
    return retry;
  }

  @NonNull
  public static DdpComponentCatalogCarouselErrorViewBinding inflateLayout(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false via the component-taking overload.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpComponentCatalogCarouselErrorViewBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the views are added to root; otherwise root only supplies layout
    // parameters.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DdpComponentCatalogCarouselErrorViewBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (DdpComponentCatalogCarouselErrorViewBinding)inflateInternal(inflater, R.layout.ddp_component_catalog_carousel_error_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static DdpComponentCatalogCarouselErrorViewBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (DdpComponentCatalogCarouselErrorViewBinding)inflateInternal(inflater, R.layout.ddp_component_catalog_carousel_error_view, null, false, bindingComponent);
  }

  public static DdpComponentCatalogCarouselErrorViewBinding bindLayout(@NonNull View view) {
    // No new views are created; the view must come from this layout.
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpComponentCatalogCarouselErrorViewBinding bindLayout(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (DdpComponentCatalogCarouselErrorViewBinding)bind(bindingComponent, view, R.layout.ddp_component_catalog_carousel_error_view);
  }
}
