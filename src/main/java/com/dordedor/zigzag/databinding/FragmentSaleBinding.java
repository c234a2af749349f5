/*
 * Abstract base binding for the fragment_sale layout. It holds a close button, empty view,
 * container, loader, recycler and swipe refresher, plus a single bindable SaleViewModel. A
 * subclass passes all six views to the constructor and implements setSaleViewModel, while the
 * getter reads the protected field back. The static inflate and bind factories all funnel into
 * ViewDataBinding with the fragment_sale layout id and cast the result.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.common.navigation.page.refresh_layout.SwipeRefresher;
import com.dordedor.zigzag.presentation.ui.home.sale.SaleViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class FragmentSaleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final ZEmptyViewMedium emptyView;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final PinkMiniLoaderView loader;

  @NonNull
  public final RecyclerView saleRecycler;

  @NonNull
  public final SwipeRefresher swipeRefresher;

  /**
   * The only bindable variable here; it stays null until the subclass setter stores a value.
   */
  @Bindable
  protected SaleViewModel saleViewModel;

  /**
   * Views are taken in this fixed order, and each goes to the field of the same name.
   */
  protected FragmentSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton closeButton, ZEmptyViewMedium emptyView, FrameLayout containerLayout,
      PinkMiniLoaderView loader, RecyclerView saleRecycler, SwipeRefresher swipeRefresher) {
    // _localFieldCount is how many observables the subclass watches; the base class sizes its
    // listener slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.emptyView = emptyView;
    this.containerLayout = containerLayout;
    this.loader = loader;
    this.saleRecycler = saleRecycler;
    this.swipeRefresher = swipeRefresher;
  }

  public abstract void setSaleViewModel(@Nullable SaleViewModel saleViewModel);

  @Nullable
  public SaleViewModel getSaleViewModel() {
    return saleViewModel;
  }

  @NonNull
  public static FragmentSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component shortcut: no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (FragmentSaleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sale, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component so that this overload and the deprecated
    // one share one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (FragmentSaleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sale, root, attachToRoot, _bindingComponent);
  }

  public static FragmentSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSaleBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Resolves the binding for an already inflated fragment_sale view and casts it to this type.
    return (FragmentSaleBinding)bind(_bindingComponent, view, R.layout.fragment_sale);
  }
}
