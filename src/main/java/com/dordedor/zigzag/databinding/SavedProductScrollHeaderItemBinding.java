/*
 * Binds the saved-product scroll header item: a button, an image, a linear layout and two text
 * views, plus two bindable values. The bindable values are a click handler and a ScrollUiModel
 * nested in SavedProductUiModel.HeaderUiModel. A caller inflates or binds the layout, then passes
 * both values through the abstract setters, and the getters read the protected fields back. The
 * inflate and bind overloads that omit a component argument use DataBindingUtil's default
 * component. They defer to the deprecated overloads, which name the
 * saved_product_scroll_header_item layout.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.databinding.ItemClickHandler;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.SavedProductUiModel;

public abstract class SavedProductScrollHeaderItemBinding extends ViewDataBinding {
  /**
   * The click handler sits in its own field, apart from the scroll data in productModel, so each
   * needs its own setter call.
   */
  @Bindable
  protected ItemClickHandler headerModel;

  @Bindable
  protected SavedProductUiModel.HeaderUiModel.ScrollUiModel productModel;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * All five views come in already located in the inflated hierarchy and are stored as final
   * fields; _localFieldCount passes unchanged to ViewDataBinding.
   */
  protected SavedProductScrollHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, ImageView imageView, LinearLayout linearLayout,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setHeaderModel(@Nullable ItemClickHandler headerModel);

  @Nullable
  public ItemClickHandler getHeaderModel() {
    return headerModel;
  }

  /**
   * Declared abstract, so a concrete subclass decides what setting the scroll model does; this
   * class supplies only the field and the getter.
   */
  public abstract void setProductModel(@Nullable SavedProductUiModel.HeaderUiModel.ScrollUiModel productModel);

  /**
   * Returns the field as it stands, or null when nothing has assigned it.
   */
  @Nullable
  public SavedProductUiModel.HeaderUiModel.ScrollUiModel getProductModel() {
    return productModel;
  }

  @NonNull
  public static SavedProductScrollHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SavedProductScrollHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the header detached, and the layout_ attributes
    // of its top element are ignored until a parent supplies parameters.
    return ViewDataBinding.<SavedProductScrollHeaderItemBinding>inflateInternal(inflater, R.layout.saved_product_scroll_header_item, null, false, component);
  }

  @NonNull
  public static SavedProductScrollHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SavedProductScrollHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SavedProductScrollHeaderItemBinding>inflateInternal(inflater, R.layout.saved_product_scroll_header_item, root, attachToRoot, component);
  }

  public static SavedProductScrollHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SavedProductScrollHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast takes for granted that the view was inflated from saved_product_scroll_header_item.
    return (SavedProductScrollHeaderItemBinding)bind(component, view, R.layout.saved_product_scroll_header_item);
  }
}
