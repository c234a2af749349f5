package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ProductListItemUiModel;
import com.pelribex.design.z_components.product.list.ZProductCardHorizontal;

import com.dordedor.zigzag.databinding.ItemClickHandler;

/**
 * Abstract binding for epick_upload_product_list_item. It holds two variables: a click handler and
 * the product model shown in productCard.
 */
public abstract class EPickUploadProductListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ZProductCardHorizontal productCard;

  @Bindable
  protected ItemClickHandler mListItem;

  /**
   * Subclasses assign this in setProduct.
   */
  @Bindable
  protected ProductListItemUiModel.EpickUploadProductUiModel mProduct;

  protected EPickUploadProductListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, ZProductCardHorizontal productCard) {
    // _localFieldCount is how many observable fields the subclass tracks. The views are captured
    // once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.productCard = productCard;
  }

  /**
   * Inflates {@code epick_upload_product_list_item.xml} with the default binding component.
   *
   * @return The root object for this layout.
   */
  @NonNull
  public static EPickUploadProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with DataBindingUtil's current default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates {@code epick_upload_product_list_item.xml} with the default binding component.
   *
   * @param root The root object for the view hierarchy.
   * @return The root object for this layout.
   */
  @NonNull
  public static EPickUploadProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates {@code epick_upload_product_list_item.xml} with the given binding component.
   *
   * @param root The root object for the view hierarchy.
   * @return The root object for this layout.
   */
  @Deprecated
  @NonNull
  public static EPickUploadProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so the layout id must resolve to a binding extending this
    // class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.epick_upload_product_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates {@code epick_upload_product_list_item.xml} with the given binding component.
   *
   * @return The root object for this layout.
   */
  @Deprecated
  @NonNull
  public static EPickUploadProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters declared on the root element are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.epick_upload_product_list_item, null, false, component);
  }

  /**
   * Binds an already inflated {@code epick_upload_product_list_item.xml} with the default binding
   * component.
   *
   * @param view The root object for the layout.
   * @return A View Data Binding for the layout associated with the root View object.
   */
  public static EPickUploadProductListItemBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated {@code epick_upload_product_list_item.xml} with the given binding
   * component.
   *
   * @param view The root object for the layout.
   * @return A View Data Binding for the layout associated with the root View object.
   */
  @Deprecated
  public static EPickUploadProductListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EPickUploadProductListItemBinding)bind(component, view, R.layout.epick_upload_product_list_item);
  }

  @Nullable
  public ItemClickHandler getListItem() {
    // This is null until setListItem is called.
    return mListItem;
  }

  @Nullable
  public ProductListItemUiModel.EpickUploadProductUiModel getProduct() {
    // This is null until setProduct is called.
    return mProduct;
  }

  public abstract void setListItem(
      @Nullable ItemClickHandler listItem);

  public abstract void setProduct(
      @Nullable ProductListItemUiModel.EpickUploadProductUiModel product);
}
