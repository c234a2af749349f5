/*
 * Wraps the sale_quick_menu_item_view_holder layout, exposing a KSCircleImageView and an ImageView
 * as final fields. It also holds three bindable variables: category typed ItemClickHandler,
 * quickMenuItem typed QuickMenuFilterItem, and atfItem. Each variable pairs an abstract setter,
 * implemented in the concrete subclass, with a getter that returns the field directly. Instances
 * come from inflate for a new view tree or bind for an existing one, with DataBindingUtil's
 * default component filled in when none is given.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dordedor.zigzag.R;
import com.pelribex.design.ks_components.image.KSCircleImageView;

public abstract class SaleQuickMenuItemViewHolderBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final KSCircleImageView profileImage;

  @androidx.annotation.NonNull
  public final ImageView badgeImage;

  @androidx.databinding.Bindable
  protected ItemClickHandler category;

  @androidx.databinding.Bindable
  protected com.dordedor.zigzag.presentation.model.SaleListItem.QuickMenuFilterItem quickMenuItem;

  /**
   * Typed as com.dordedor.zigzag.atf.ResultCallback. getAtfItem returns exactly what setAtfItem
   * last stored.
   */
  @androidx.databinding.Bindable
  protected com.dordedor.zigzag.atf.ResultCallback atfItem;

  protected SaleQuickMenuItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KSCircleImageView profileImage, ImageView badgeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileImage = profileImage;
    this.badgeImage = badgeImage;
  }

  /**
   * The three setters are independent of one another and each accepts null.
   */
  public abstract void setCategory(
      @androidx.annotation.Nullable ItemClickHandler category);

  @androidx.annotation.Nullable
  public ItemClickHandler getCategory() {
    return category;
  }

  public abstract void setQuickMenuItem(
      @androidx.annotation.Nullable com.dordedor.zigzag.presentation.model.SaleListItem.QuickMenuFilterItem quickMenuItem);

  @androidx.annotation.Nullable
  public com.dordedor.zigzag.presentation.model.SaleListItem.QuickMenuFilterItem getQuickMenuItem(
      ) {
    // Returns the field directly, so it reflects only what a subclass has assigned, not anything
    // read back from the views.
    return quickMenuItem;
  }

  public abstract void setAtfItem(
      @androidx.annotation.Nullable com.dordedor.zigzag.atf.ResultCallback atfItem);

  @androidx.annotation.Nullable
  public com.dordedor.zigzag.atf.ResultCallback getAtfItem() {
    return atfItem;
  }

  @androidx.annotation.NonNull
  public static SaleQuickMenuItemViewHolderBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static SaleQuickMenuItemViewHolderBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and forwards; attachToRoot true adds the view to root, while
    // false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SaleQuickMenuItemViewHolderBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (SaleQuickMenuItemViewHolderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.sale_quick_menu_item_view_holder, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SaleQuickMenuItemViewHolderBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Inflates detached, with a null root and attachToRoot false, so the layout params on the
    // layout's root element are ignored.
    return (SaleQuickMenuItemViewHolderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.sale_quick_menu_item_view_holder, null, false, component);
  }

  public static SaleQuickMenuItemViewHolderBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SaleQuickMenuItemViewHolderBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Wraps an existing view instead of inflating; the layout id passed selects the binding, and
    // the result is cast to this type.
    return (SaleQuickMenuItemViewHolderBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.sale_quick_menu_item_view_holder);
  }
}
