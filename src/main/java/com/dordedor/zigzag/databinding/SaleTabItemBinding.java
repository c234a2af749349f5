/*
 * Binds the sale_tab_item layout. It keeps the InfiniteLottieView, Barrier and ImageView as final
 * fields and exposes four bindable values: an ActionMediator label, a ResultCallback filter, an
 * Integer index and a SaleListItem.ProductShopItem info. Each value has an abstract setter and a
 * getter that returns the protected field, so the values arrive only through a subclass's setters.
 * The inflate and bind factories all tie the object to R.layout.sale_tab_item.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.presentation.model.SaleListItem;
import com.dordedor.zigzag.ui.widgets.image.InfiniteLottieView;

public abstract class SaleTabItemBinding extends ViewDataBinding {
  @NonNull

  public final InfiniteLottieView lottieView;

  @NonNull

  public final Barrier barrier;

  @NonNull

  public final ImageView imageView;

  @Bindable

  protected ActionMediator label;

  @Bindable

  protected ResultCallback filter;

  /**
   * Boxed Integer, so a missing index reads back as null rather than 0; callers that unbox it must
   * handle null.
   */
  @Bindable

  protected Integer index;

  @Bindable

  protected SaleListItem.ProductShopItem info;

  /**
   * Only the three views are passed in; the four bindable fields start null and are not set here.
   */
  protected SaleTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InfiniteLottieView lottieView, Barrier barrier, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieView = lottieView;
    this.barrier = barrier;
    this.imageView = imageView;
  }

  public abstract void setLabel(@Nullable ActionMediator label);

  @Nullable
  public ActionMediator getLabel() {
    return label;
  }

  public abstract void setFilter(@Nullable ResultCallback filter);

  @Nullable
  public ResultCallback getFilter() {
    return filter;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return index;
  }

  public abstract void setInfo(@Nullable SaleListItem.ProductShopItem info);

  @Nullable
  public SaleListItem.ProductShopItem getInfo() {
    return info;
  }

  @NonNull
  public static SaleTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SaleTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This deprecated overload lets a caller supply its own component; otherwise the
    // three-argument form passes the default one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.sale_tab_item, root, attachToRoot, component);
  }

  @NonNull
  public static SaleTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SaleTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.sale_tab_item, null, false, component);
  }

  public static SaleTabItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SaleTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from sale_tab_item instead of inflating a new one, so bind can
    // be used on a view created elsewhere, such as one inside an existing parent layout.
    return (SaleTabItemBinding)ViewDataBinding.bind(component, view, R.layout.sale_tab_item);
  }
}
