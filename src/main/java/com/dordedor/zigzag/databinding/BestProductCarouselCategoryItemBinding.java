/*
 * Binds R.layout.ux_best_product_carousel_category_item and carries two bindable variables: a
 * click handler named category and a BestProductCarouselCategoryUIModel named product. The short
 * inflate and bind overloads add DataBindingUtil.getDefaultComponent() and delegate to the
 * overloads that take a component, which call inflateInternal or the base bind with this layout id
 * and cast the result. The setters are abstract, so a concrete subclass decides how a new value is
 * stored and pushed into the views. The getters only read the protected fields.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.UxBestProductCarouselUIModel.BestProductCarouselCategoryUIModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class BestProductCarouselCategoryItemBinding extends ViewDataBinding {
  protected BestProductCarouselCategoryItemBinding(Object __binding, android.view.View __root, int __localFieldCount) {
    super(__binding, __root, __localFieldCount);
  }

  @androidx.annotation.NonNull
  public static BestProductCarouselCategoryItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false; use the three-argument form
    // when a parent such as a list container is known.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static BestProductCarouselCategoryItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on every call rather than cached here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static BestProductCarouselCategoryItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Passing attachToRoot true adds the view to root; the binding is returned in both cases.
    return (BestProductCarouselCategoryItemBinding)inflateInternal(inflater, R.layout.ux_best_product_carousel_category_item, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static BestProductCarouselCategoryItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (BestProductCarouselCategoryItemBinding)inflateInternal(inflater, R.layout.ux_best_product_carousel_category_item, null, false, component);
  }

  public static BestProductCarouselCategoryItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BestProductCarouselCategoryItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The layout id must match the layout the view was inflated from, or the cast cannot succeed.
    return (BestProductCarouselCategoryItemBinding)bind(component, view, R.layout.ux_best_product_carousel_category_item);
  }

  /**
   * Abstract: storing the value in category and refreshing the bound views is left to the
   * subclass. The annotation allows null.
   */
  public abstract void setCategory(@androidx.annotation.Nullable ItemClickHandler category);

  @androidx.annotation.Nullable
  public ItemClickHandler getCategory() {
    // Returns null until a setter implementation has written the field, because an unset object
    // field defaults to null.
    return category;
  }

  /**
   * Same contract as setCategory, but for the product field.
   */
  public abstract void setProduct(@androidx.annotation.Nullable BestProductCarouselCategoryUIModel product);

  @androidx.annotation.Nullable
  public BestProductCarouselCategoryUIModel getProduct() {
    return product;
  }

  @Bindable
  protected ItemClickHandler category;

  @Bindable
  protected BestProductCarouselCategoryUIModel product;
}
