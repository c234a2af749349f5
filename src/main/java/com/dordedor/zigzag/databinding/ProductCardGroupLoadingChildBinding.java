/*
 * Exposes the loader view of the ddp_product_card_group_loading_child layout and a bindable
 * LoadingChildViewModel, with static factories for creating the binding. Every inflate overload
 * passes R.layout.ddp_product_card_group_loading_child to ViewDataBinding.inflateInternal, and
 * every bind overload passes it to ViewDataBinding.bind. Storing the model is left to the subclass
 * that implements setProductCardGroupItem; the getter only returns the stored value.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.LoadingChildViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;

public abstract class ProductCardGroupLoadingChildBinding extends ViewDataBinding {
  @NonNull
  public final PinkMiniLoaderView loader;

  /**
   * This class never writes this field. The subclass's setProductCardGroupItem is what fills it.
   */
  @Bindable
  protected LoadingChildViewModel mProductCardGroupItem;

  protected ProductCardGroupLoadingChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PinkMiniLoaderView loader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
  }

  public abstract void setProductCardGroupItem(@Nullable LoadingChildViewModel productCardGroupItem);

  @Nullable
  public LoadingChildViewModel getProductCardGroupItem() {
    return mProductCardGroupItem;
  }

  @NonNull
  public static ProductCardGroupLoadingChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Picks the default component, then inflates with a null parent and attachToRoot false. The
    // returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductCardGroupLoadingChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductCardGroupLoadingChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a non-null root with attachToRoot false still lets the layout's root parameters be
    // resolved against that parent, without adding the view to it.
    return ViewDataBinding.<ProductCardGroupLoadingChildBinding>inflateInternal(inflater, R.layout.ddp_product_card_group_loading_child, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProductCardGroupLoadingChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductCardGroupLoadingChildBinding>inflateInternal(inflater, R.layout.ddp_product_card_group_loading_child, null, false, component);
  }

  public static ProductCardGroupLoadingChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductCardGroupLoadingChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from ddp_product_card_group_loading_child.
    return (ProductCardGroupLoadingChildBinding)bind(component, view, R.layout.ddp_product_card_group_loading_child);
  }
}
