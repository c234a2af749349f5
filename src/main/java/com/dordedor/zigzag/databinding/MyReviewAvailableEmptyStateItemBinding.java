/*
 * Binds the my_review_available_empty_state_item layout to an error-type model and exposes its
 * empty view as a field. The static inflate and bind overloads without a component pass the
 * default binding component to the overloads that take one. Those overloads call the data binding
 * library with this layout's id. setModel is abstract, so the concrete subclass decides what
 * setting a model does, while getModel only reads the protected field.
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
import com.dordedor.zigzag.presentation.model.MyReviewAvailableUiModel;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class MyReviewAvailableEmptyStateItemBinding extends ViewDataBinding {
  @NonNull  public final ZEmptyViewMedium emptyView;

  /**
   * Protected and bindable. getModel returns it directly, so it holds whatever the subclass's
   * setModel stores there.
   */
  @Bindable  protected MyReviewAvailableUiModel.ErrorTypeUiModel model;

  protected MyReviewAvailableEmptyStateItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZEmptyViewMedium emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
  }

  public abstract void setModel(
      @Nullable MyReviewAvailableUiModel.ErrorTypeUiModel model);

  @Nullable
  public MyReviewAvailableUiModel.ErrorTypeUiModel getModel() {
    return model;
  }

  @NonNull
  public static MyReviewAvailableEmptyStateItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null parent and attachToRoot
    // false, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyReviewAvailableEmptyStateItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyReviewAvailableEmptyStateItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.my_review_available_empty_state_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyReviewAvailableEmptyStateItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.my_review_available_empty_state_item, null, false, component);
  }

  public static MyReviewAvailableEmptyStateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyReviewAvailableEmptyStateItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MyReviewAvailableEmptyStateItemBinding)bind(component, view, R.layout.my_review_available_empty_state_item);
  }
}
