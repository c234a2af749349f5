/*
 * Binds the review_more_list_item layout to an ItemClickHandler and a ReviewMoreListUIModel. No
 * view fields are declared, so its views are reached through getRoot. Both values are set through
 * abstract setters the concrete subclass implements and read back through the getters. Instances
 * come from the inflate overloads or from bind on a view already inflated from this layout.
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

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.review.more_dialog.ReviewMoreListUIModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ReviewMoreListItemBinding extends ViewDataBinding {
  @Bindable
  protected ItemClickHandler handler;

  /**
   * The row's model, read back through getMoreItemModel.
   */
  @Bindable
  protected ReviewMoreListUIModel moreItemModel;

  /**
   * No view references are passed because the layout exposes none as fields.
   */
  protected ReviewMoreListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract: the concrete subclass stores and applies the handler; null is accepted.
   */
  public abstract void setHandler(@Nullable ItemClickHandler handler);

  /**
   * Null is accepted here too.
   */
  public abstract void setMoreItemModel(@Nullable ReviewMoreListUIModel moreItemModel);

  @Nullable
  public ItemClickHandler getHandler() {
    return handler;
  }

  @Nullable
  public ReviewMoreListUIModel getMoreItemModel() {
    return moreItemModel;
  }

  @NonNull
  public static ReviewMoreListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewMoreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewMoreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout; when attachToRoot is true the views are added to root, otherwise root
    // only supplies layout params.
    return ViewDataBinding.<ReviewMoreListItemBinding>inflateInternal(inflater, R.layout.review_more_list_item, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ReviewMoreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and attachToRoot false give a detached hierarchy.
    return ViewDataBinding.<ReviewMoreListItemBinding>inflateInternal(inflater, R.layout.review_more_list_item, null, false, bindingComponent);
  }

  public static ReviewMoreListItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewMoreListItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Cast from the general ViewDataBinding the superclass returns.
    return (ReviewMoreListItemBinding)bind(bindingComponent, view, R.layout.review_more_list_item);
  }
}
