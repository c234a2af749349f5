/*
 * Connects the sale_header_ui_item layout to a SalePageRecyclerView, a ZTextButtonSmall and two
 * bindable values: an ItemClickHandler and a SaleHeaderModel. A caller obtains an instance through
 * inflate or bind and then supplies both values through the abstract setters, which the concrete
 * subclass implements. Each factory reaches ViewDataBinding with the sale_header_ui_item layout id
 * and, unless one is given, the default component.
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
import com.dordedor.zigzag.presentation.model.SaleListItem.SaleHeaderModel;
import com.dordedor.zigzag.presentation.ui.home.sale.SalePageRecyclerView;
import com.pelribex.design.z_components.button.text.ZTextButtonSmall;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class SaleHeaderUiItemBinding extends ViewDataBinding {
  /**
   * Typed as SalePageRecyclerView rather than RecyclerView, so that subclass's own members are
   * reachable without a cast.
   */
  @NonNull
  public final SalePageRecyclerView recyclerView;

  @NonNull
  public final ZTextButtonSmall button;

  /**
   * Both values are independent, and either may be null when read back through its getter.
   */
  @Bindable
  protected ItemClickHandler mItem;

  @Bindable
  protected SaleHeaderModel mHeader;

  /**
   * recyclerView and button follow the three base arguments, in that order.
   */
  protected SaleHeaderUiItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SalePageRecyclerView recyclerView, ZTextButtonSmall button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.button = button;
  }

  /**
   * Abstract; what a null handler means for the button or list is decided by the concrete
   * subclass.
   */
  public abstract void setItem(@Nullable ItemClickHandler item);

  @Nullable
  public ItemClickHandler getItem() {
    return mItem;
  }

  /**
   * Accepts null, which the concrete subclass must handle.
   */
  public abstract void setHeader(@Nullable SaleHeaderModel header);

  @Nullable
  public SaleHeaderModel getHeader() {
    return mHeader;
  }

  @NonNull
  public static SaleHeaderUiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. A non-null root with attachToRoot true adds the view to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SaleHeaderUiItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root that the caller must add to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SaleHeaderUiItemBinding bind(@NonNull View view) {
    // The view must come from sale_header_ui_item for recyclerView and button to be found.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SaleHeaderUiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SaleHeaderUiItemBinding)ViewDataBinding.<SaleHeaderUiItemBinding>inflateInternal(inflater, R.layout.sale_header_ui_item, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SaleHeaderUiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SaleHeaderUiItemBinding)ViewDataBinding.<SaleHeaderUiItemBinding>inflateInternal(inflater, R.layout.sale_header_ui_item, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SaleHeaderUiItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Three arguments select the inherited ViewDataBinding.bind(Object, View, int).
    return (SaleHeaderUiItemBinding)ViewDataBinding.<SaleHeaderUiItemBinding>bind(component, view, R.layout.sale_header_ui_item);
  }
}
