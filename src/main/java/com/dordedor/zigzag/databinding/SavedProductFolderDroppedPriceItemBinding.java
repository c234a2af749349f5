/*
 * Exposes a circular profile image, an animation view and a price text view from one layout, with
 * two bindable inputs: an ActionMediator handler and a dropped-price folder item. The concrete
 * subclass implements both setters, and the getters return the fields as the setters left them.
 * The static factories either inflate the layout or wrap an existing view of it. Overloads without
 * a component use DataBindingUtil's default.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.FolderUiModels;
import com.dordedor.zigzag.ui.widgets.image.InfiniteLottieView;
import com.pelribex.design.ks_components.image.KSCircleImageView;

public abstract class SavedProductFolderDroppedPriceItemBinding extends ViewDataBinding {
  @NonNull
  public final KSCircleImageView profileImage;

  /**
   * This class only keeps the reference to this custom animation view and starts or stops nothing
   * itself.
   */
  @NonNull
  public final InfiniteLottieView loadingAnimation;

  @NonNull
  public final TextView priceText;

  @Bindable
  protected ActionMediator handler;

  /**
   * This nested FolderUiModels type stays null until setDroppedPriceItem runs in the subclass, and
   * getDroppedPriceItem returns it unchanged.
   */
  @Bindable
  protected FolderUiModels.DroppedPriceFolderItem droppedPriceItem;

  protected SavedProductFolderDroppedPriceItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KSCircleImageView profileImage, InfiniteLottieView loadingAnimation,
      TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileImage = profileImage;
    this.loadingAnimation = loadingAnimation;
    this.priceText = priceText;
  }

  public abstract void setHandler(@Nullable ActionMediator handler);

  @Nullable
  public ActionMediator getHandler() {
    return handler;
  }

  public abstract void setDroppedPriceItem(@Nullable FolderUiModels.DroppedPriceFolderItem droppedPriceItem);

  @Nullable
  public FolderUiModels.DroppedPriceFolderItem getDroppedPriceItem() {
    return droppedPriceItem;
  }

  @NonNull
  public static SavedProductFolderDroppedPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SavedProductFolderDroppedPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root at once; with false, root is used
    // only to build LayoutParams.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedProductFolderDroppedPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SavedProductFolderDroppedPriceItemBinding>inflateInternal(inflater, R.layout.saved_product_folder_dropped_price_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SavedProductFolderDroppedPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This uses the same layout id as the overload above, but no parent is involved, so the result
    // is a standalone view.
    return ViewDataBinding.<SavedProductFolderDroppedPriceItemBinding>inflateInternal(inflater, R.layout.saved_product_folder_dropped_price_item, null, false, component);
  }

  public static SavedProductFolderDroppedPriceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SavedProductFolderDroppedPriceItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Nothing is inflated here; the returned binding exposes the children already inside the given
    // view.
    return (SavedProductFolderDroppedPriceItemBinding)bind(component, view, R.layout.saved_product_folder_dropped_price_item);
  }
}
