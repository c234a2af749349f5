/*
 * Abstract base binding for review_display_limited_item. It holds a container, an included
 * product-card header and two text views, plus a click handler and a product item as bindable
 * variables. Views arrive through the constructor, and the setters are left to the concrete
 * subclass; the getters return only what those setters stored. The static inflate and bind
 * overloads all end in inflateInternal or bind with the same layout id.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ReviewListItem;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ReviewDisplayLimitedItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  /**
   * An included layout, so its views are reached through this nested binding.
   */
  @NonNull
  public final ReviewHorizontalProductCardBinding header;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * Null until setHandler stores a handler; getHandler returns it unchanged.
   */
  @Bindable
  protected ItemClickHandler mHandler;

  /**
   * Typed as the nested BaseListItemModel.ProductItemModel, the model the concrete binding reads
   * (ReviewListItem has no ProductItemModel). It is null until setProductItem stores a value.
   */
  @Bindable
  protected com.dordedor.zigzag.presentation.model.BaseListItemModel.ProductItemModel mProductItem;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
   * observed fields.
   */
  protected ReviewDisplayLimitedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, ReviewHorizontalProductCardBinding header,
      TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.header = header;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public abstract void setHandler(@Nullable ItemClickHandler handler);

  @Nullable
  public ItemClickHandler getHandler() {
    return mHandler;
  }

  public abstract void setProductItem(@Nullable com.dordedor.zigzag.presentation.model.BaseListItemModel.ProductItemModel productItem);

  @Nullable
  public com.dordedor.zigzag.presentation.model.BaseListItemModel.ProductItemModel getProductItem() {
    return mProductItem;
  }

  @NonNull
  public static ReviewDisplayLimitedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument and one-argument overloads supply DataBindingUtil's default component and
    // delegate to the overloads that take it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewDisplayLimitedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewDisplayLimitedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and it becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ReviewDisplayLimitedItemBinding>inflateInternal(inflater, R.layout.review_display_limited_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReviewDisplayLimitedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root view has no layout params from a parent.
    return ViewDataBinding.<ReviewDisplayLimitedItemBinding>inflateInternal(inflater, R.layout.review_display_limited_item, null, false, component);
  }

  public static ReviewDisplayLimitedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewDisplayLimitedItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an inflated view; the cast assumes the view came from review_display_limited_item.
    return (ReviewDisplayLimitedItemBinding)bind(component, view, R.layout.review_display_limited_item);
  }
}
