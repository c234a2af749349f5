/*
 * Declares the binding for the ddp_fragment layout. It holds final references to the back button,
 * empty view, container, included floating-button binding, recycler view, swipe refresher and
 * divider, plus four bindable variables. A subclass implements the abstract setters and fills the
 * protected fields, which the getters here only return. The static inflate methods create an
 * instance by inflating R.layout.ddp_fragment, and the bind methods attach one to a view that is
 * already inflated. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.paris.element.ButtonElement;
import com.dordedor.zigzag.presentation.ui.common.navigation.page.refresh_layout.SwipeRefresher;
import com.dordedor.zigzag.presentation.ui.common.recycler_view.SensitiveContainerRecyclerView;
import com.dordedor.zigzag.presentation.ui.ddp.DDPViewModel;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class DdpFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final ZEmptyViewMedium emptyView;

  @NonNull
  public final FrameLayout container;

  /**
   * contentLayout is a binding for an included layout, not a View, so the views inside it are
   * reached through its own fields.
   */
  @NonNull
  public final WidgetPairFloatingButtonBinding contentLayout;

  @NonNull
  public final SensitiveContainerRecyclerView recyclerView;

  @NonNull
  public final SwipeRefresher swipeRefresher;

  @NonNull
  public final View divider;

  @Bindable
  protected ButtonElement primaryButton;

  @Bindable
  protected ButtonElement secondaryButton;

  /**
   * The variable is the LiveData object itself, not its current value; it stays null until
   * setLoadingState is called.
   */
  @Bindable
  protected LiveData<Boolean> loadingState;

  @Bindable
  protected DDPViewModel viewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which uses it to size its tracking of
   * observable fields. The view arguments are stored as given.
   */
  protected DdpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, ZEmptyViewMedium emptyView, FrameLayout container,
      WidgetPairFloatingButtonBinding contentLayout, SensitiveContainerRecyclerView recyclerView,
      SwipeRefresher swipeRefresher, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.emptyView = emptyView;
    this.container = container;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.swipeRefresher = swipeRefresher;
    this.divider = divider;
  }

  /**
   * Each setter is implemented by a subclass; the matching getter only returns what that subclass
   * stored in the field.
   */
  public abstract void setPrimaryButton(@Nullable ButtonElement primaryButton);

  @Nullable
  public ButtonElement getPrimaryButton() {
    return primaryButton;
  }

  public abstract void setSecondaryButton(@Nullable ButtonElement secondaryButton);

  @Nullable
  public ButtonElement getSecondaryButton() {
    return secondaryButton;
  }

  public abstract void setLoadingState(@Nullable LiveData<Boolean> loadingState);

  @Nullable
  public LiveData<Boolean> getLoadingState() {
    return loadingState;
  }

  public abstract void setViewModel(@Nullable DDPViewModel viewModel);

  @Nullable
  public DDPViewModel getViewModel() {
    return viewModel;
  }

  /**
   * This overload supplies no parent, so the inflated root is returned detached.
   */
  @NonNull
  public static DdpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DdpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout without attaching it anywhere.
    return ViewDataBinding.<DdpFragmentBinding>inflateInternal(inflater, R.layout.ddp_fragment, null, false, component);
  }

  @NonNull
  public static DdpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DdpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; the binding is returned in
    // either case.
    return ViewDataBinding.<DdpFragmentBinding>inflateInternal(inflater, R.layout.ddp_fragment, root, attachToRoot, component);
  }

  public static DdpFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is unchecked; it relies on R.layout.ddp_fragment resolving to a DdpFragmentBinding
    // for this view.
    return (DdpFragmentBinding)bind(component, view, R.layout.ddp_fragment);
  }
}
