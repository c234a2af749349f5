/*
 * Exposes two views of the sale_horizontal_product_card_view layout, an AppCompatImageButton in
 * likeButton and a ZProductCardHorizontal in productCard, and declares no bindable variables, so
 * callers fill and wire these views directly. Instances come from the inflateLayout factories,
 * which create the views, or the bindLayout factories, which wrap views already inflated from this
 * layout. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * overload that takes one.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.pelribex.design.z_components.product.list.ZProductCardHorizontal;

public abstract class SaleHorizontalProductCardViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton likeButton;

  @NonNull
  public final ZProductCardHorizontal productCard;

  /**
   * Protected; each view argument is stored as-is in its final field.
   */
  protected SaleHorizontalProductCardViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton likeButton, ZProductCardHorizontal productCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.likeButton = likeButton;
    this.productCard = productCard;
  }

  @NonNull
  public static SaleHorizontalProductCardViewBinding inflateLayout(
      @NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with root null and attachToRoot false, so the card's root layout_*
    // attributes are not applied until it is added to a parent.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SaleHorizontalProductCardViewBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the views are added to root; when false, root only supplies layout
    // parameters.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SaleHorizontalProductCardViewBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The ViewDataBinding returned for this layout id is cast to this class.
    return (SaleHorizontalProductCardViewBinding)inflateInternal(inflater, R.layout.sale_horizontal_product_card_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static SaleHorizontalProductCardViewBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (SaleHorizontalProductCardViewBinding)inflateInternal(inflater, R.layout.sale_horizontal_product_card_view, null, false, bindingComponent);
  }

  public static SaleHorizontalProductCardViewBinding bindLayout(@NonNull View view) {
    // Creates no views; the given view must come from this layout.
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SaleHorizontalProductCardViewBinding bindLayout(@NonNull View view,
      @Nullable Object bindingComponent) {
    // bind looks up the binding for the view and this layout id, and the result is cast to this
    // class.
    return (SaleHorizontalProductCardViewBinding)bind(bindingComponent, view, R.layout.sale_horizontal_product_card_view);
  }
}
