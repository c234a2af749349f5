/*
 * Declares the binding contract for a product item in a selection list with a checkbox. It fixes
 * four views at construction and holds two bindable values: a click handler and the product UI
 * model. Both setters are abstract, so a concrete subclass decides how they update the checkbox,
 * image and texts. All static factories resolve to ViewDataBinding with the
 * epick_upload_worn_selecting_product_item layout; the overloads without a component argument
 * supply DataBindingUtil's default component.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.presentation.model.EpickUploadWornSelectingProductUIModel;
import com.pelribex.design.z_components.control.check.normal.ZCheckBoxMedium;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class EpickUploadWornSelectingProductItemBinding extends ViewDataBinding {
  @NonNull
  public final ZCheckBoxMedium checkBox;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Holds the click handler for this row; getActionMediator returns it unchanged. It stays null
   * unless the subclass setter stores a value.
   */
  @Bindable
  protected ItemClickHandler actionMediator;

  /**
   * The product shown in this row, read back by getSelectedProduct. Like actionMediator, it is
   * written only by the subclass setter.
   */
  @Bindable
  protected EpickUploadWornSelectingProductUIModel selectedProduct;

  /**
   * Only stores view references that the subclass has already cast from its mapped slots; no
   * binding runs here.
   */
  protected EpickUploadWornSelectingProductItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZCheckBoxMedium checkBox, ImageView imageView, TextView titleView,
      TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  /**
   * Abstract so the concrete binding can mark its own dirty bit and request a rebind.
   */
  public abstract void setActionMediator(@Nullable ItemClickHandler actionMediator);

  @Nullable
  public ItemClickHandler getActionMediator() {
    return actionMediator;
  }

  /**
   * Setting a new product is expected to refresh the views on the next executeBindings, which the
   * subclass schedules.
   */
  public abstract void setSelectedProduct(
      @Nullable EpickUploadWornSelectingProductUIModel selectedProduct);

  @Nullable
  public EpickUploadWornSelectingProductUIModel getSelectedProduct() {
    return selectedProduct;
  }

  @NonNull
  public static EpickUploadWornSelectingProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the row is created detached, which suits
    // adapters that attach views themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EpickUploadWornSelectingProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass attachToRoot false when a RecyclerView will add the view, since the list manages
    // attachment itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpickUploadWornSelectingProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates its binding in one step.
    return ViewDataBinding.<EpickUploadWornSelectingProductItemBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.epick_upload_worn_selecting_product_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EpickUploadWornSelectingProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EpickUploadWornSelectingProductItemBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.epick_upload_worn_selecting_product_item, null, false, component);
  }

  public static EpickUploadWornSelectingProductItemBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpickUploadWornSelectingProductItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (EpickUploadWornSelectingProductItemBinding)bind(component, view, com.dordedor.zigzag.R.layout.epick_upload_worn_selecting_product_item);
  }
}
