/*
 * Exposes a single product card view from one layout, together with three bindable inputs: an
 * ActionMediator handler, a saved-product card model and a ResultCallback. Each input has an
 * abstract setter implemented by the concrete subclass and a getter that returns the stored field.
 * Instances are obtained only through the static inflate and bind factories. These resolve to one
 * layout id and use DataBindingUtil's default component when none is given.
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

import actions.ActionMediator;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.presentation.model.SavedProductUiModel;
import com.pelribex.design.z_components.product.gallery.ZProductCardVertical;

public abstract class SavedProductCardItemBinding extends ViewDataBinding {
  /**
   * This is the only view field; the layout's root view is available through the superclass's
   * getRoot.
   */
  @NonNull
  public final ZProductCardVertical productCard;

  /**
   * The handler, the product model and atfItem are each null until their subclass setter runs, and
   * none of them is derived from another here.
   */
  @Bindable
  protected ActionMediator handler;

  @Bindable
  protected SavedProductUiModel.ProductUiModel productCardItem;

  @Bindable
  protected ResultCallback atfItem;

  protected SavedProductCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZProductCardVertical productCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productCard = productCard;
  }

  public abstract void setHandler(@Nullable ActionMediator handler);

  @Nullable
  public ActionMediator getHandler() {
    return handler;
  }

  public abstract void setProductCardItem(@Nullable SavedProductUiModel.ProductUiModel productCardItem);

  @Nullable
  public SavedProductUiModel.ProductUiModel getProductCardItem() {
    return productCardItem;
  }

  public abstract void setAtfItem(@Nullable ResultCallback atfItem);

  @Nullable
  public ResultCallback getAtfItem() {
    return atfItem;
  }

  @NonNull
  public static SavedProductCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SavedProductCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read on every call, so a later DataBindingUtil.setDefaultComponent
    // affects all later inflations made through this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedProductCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SavedProductCardItemBinding>inflateInternal(inflater, R.layout.saved_product_card_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SavedProductCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates detached, with no parent and no attach, so the root's XML layout attributes
    // produce no LayoutParams.
    return ViewDataBinding.<SavedProductCardItemBinding>inflateInternal(inflater, R.layout.saved_product_card_item, null, false, component);
  }

  public static SavedProductCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SavedProductCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // This reuses a view tree already inflated from this layout instead of inflating a new one; a
    // view from a different layout breaks the cast's assumption.
    return (SavedProductCardItemBinding)bind(component, view, R.layout.saved_product_card_item);
  }
}
