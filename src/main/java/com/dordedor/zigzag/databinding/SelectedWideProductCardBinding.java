/*
 * Binds or inflates the ddp_child_selected_wide_product_card layout, exposing a Barrier, an
 * ImageButton, a ZProductCardHorizontal and a ConstraintLayout container. It also holds one
 * bindable DDPSelectedWideProductCardComponent view model. The static overloads all end in
 * ViewDataBinding.bind or inflateInternal with that layout id, with
 * DataBindingUtil.getDefaultComponent() standing in when no component is given. setViewModel is
 * abstract, so the concrete subclass decides how a new view model updates these views, and
 * getViewModel only returns mViewModel.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.component.image_banner_vertical.selected.DDPSelectedWideProductCardComponent;
import com.pelribex.design.z_components.product.list.ZProductCardHorizontal;

public abstract class SelectedWideProductCardBinding extends ViewDataBinding {
  /**
   * Null until assigned, so getViewModel can return null even after the layout has been inflated.
   */
  @Bindable
  protected DDPSelectedWideProductCardComponent mViewModel;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageButton button;

  @NonNull
  public final ZProductCardHorizontal productCard;

  @NonNull
  public final ConstraintLayout container;

  protected SelectedWideProductCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ImageButton button,
      ZProductCardHorizontal productCard, ConstraintLayout container) {
    // The four views arrive in the order barrier, button, productCard, container. Each is stored
    // once in a final field, so none can be repointed after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.button = button;
    this.productCard = productCard;
    this.container = container;
  }

  public static SelectedWideProductCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectedWideProductCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast turns the framework's ViewDataBinding into this type, so callers get the named view
    // fields and view-model accessors.
    return (SelectedWideProductCardBinding)bind(component, view, R.layout.ddp_child_selected_wide_product_card);
  }

  @NonNull
  public static SelectedWideProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectedWideProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectedWideProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SelectedWideProductCardBinding)inflateInternal(inflater, R.layout.ddp_child_selected_wide_product_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SelectedWideProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the card comes back detached and without parent
    // layout parameters.
    return (SelectedWideProductCardBinding)inflateInternal(inflater, R.layout.ddp_child_selected_wide_product_card, null, false, component);
  }

  public abstract void setViewModel(@Nullable DDPSelectedWideProductCardComponent viewModel);

  @Nullable
  public DDPSelectedWideProductCardComponent getViewModel() {
    return mViewModel;
  }
}
