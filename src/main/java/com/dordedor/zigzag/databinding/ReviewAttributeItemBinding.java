/*
 * Gives typed access to the views of the review attribute item layout and holds one bindable
 * attribute option. Its static factories either inflate that layout or wrap a root already
 * inflated from it. Every factory ends in the base class's bind or inflateInternal with
 * R.layout.review_attribute_item, and the overloads without a component fill in DataBindingUtil's
 * default one. The option's setter is abstract, so a concrete subclass decides how a new value
 * reaches the views.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.domain.model.UxReviewCategoryAttribute;

public abstract class ReviewAttributeItemBinding extends ViewDataBinding {
  @androidx.databinding.Bindable
  protected UxReviewCategoryAttribute.UxReviewAttributeOption attributeOption;

  /**
   * The view fields are final and set once in the constructor, so each one keeps pointing at the
   * view it was given for the binding's whole life.
   */
  @androidx.annotation.NonNull
  public final LinearLayout attributeLayout;

  @androidx.annotation.NonNull
  public final HorizontalScrollView scrollView;

  @androidx.annotation.NonNull
  public final TextView titleView;

  /**
   * _localFieldCount goes to the base class unchanged, and the three views are stored in argument
   * order.
   */
  protected ReviewAttributeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout attributeLayout, HorizontalScrollView scrollView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attributeLayout = attributeLayout;
    this.scrollView = scrollView;
    this.titleView = titleView;
  }

  /**
   * DataBindingUtil returns null here when no default component has been set, so in that case this
   * behaves like bind(root, null).
   */
  public static ReviewAttributeItemBinding bind(@androidx.annotation.NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewAttributeItemBinding bind(@androidx.annotation.NonNull View root,
      @androidx.annotation.Nullable Object component) {
    return (ReviewAttributeItemBinding)bind(component, root, R.layout.review_attribute_item);
  }

  @androidx.annotation.NonNull
  public static ReviewAttributeItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ReviewAttributeItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ReviewAttributeItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // With attachToRoot false, root only lends its layout parameters to the new view; with true,
    // the view is also added to root.
    return inflateInternal(inflater, R.layout.review_attribute_item, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ReviewAttributeItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return inflateInternal(inflater, R.layout.review_attribute_item, null, false, component);
  }

  /**
   * Gets the attributeOption that was set in {@link #setAttributeOption}.
   * <p>
   * Returns null if it hasn't been set yet.
   */
  @androidx.annotation.Nullable
  public UxReviewCategoryAttribute.UxReviewAttributeOption getAttributeOption() {
    // Returns the stored reference itself, not a copy.
    return attributeOption;
  }

  /**
   * Sets the attributeOption value of attributeOption.
   */
  public abstract void setAttributeOption(
      @androidx.annotation.Nullable UxReviewCategoryAttribute.UxReviewAttributeOption attributeOption);
}
