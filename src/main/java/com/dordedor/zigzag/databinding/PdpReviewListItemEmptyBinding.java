/*
 * Abstract binding for the pdp_review_list_item_empty layout. It holds a ZEmptyViewMedium plus a
 * bindable listener and EmptyItem view model. The static inflate and bind overloads all lead to
 * inflateInternal or bind with that one layout resource, and use the default data binding
 * component when none is given. Concrete subclasses supply the setters.
 */
package com.dordedor.zigzag.databinding;

import actions.ActionMediator;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ReviewListItem;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class PdpReviewListItemEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ZEmptyViewMedium emptyView;

  @Bindable
  protected ActionMediator mListener;

  @Bindable
  protected ReviewListItem.EmptyItem mViewModel;

  /**
   * The empty view is handed in by the subclass that found it in the inflated layout;
   * _localFieldCount is passed through unchanged.
   */
  protected PdpReviewListItemEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZEmptyViewMedium emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
  }

  /**
   * Abstract, so the concrete binding decides how a new value is stored and rebound; the getters
   * below only read the protected fields.
   */
  public abstract void setListener(@Nullable ActionMediator listener);

  public abstract void setViewModel(@Nullable ReviewListItem.EmptyItem viewModel);

  @Nullable
  public ActionMediator getListener() {
    return mListener;
  }

  @Nullable
  public ReviewListItem.EmptyItem getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with no parent, so the returned root is not attached to any ViewGroup.
   */
  @NonNull
  public static PdpReviewListItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PdpReviewListItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdpReviewListItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PdpReviewListItemEmptyBinding>inflateInternal(inflater, R.layout.pdp_review_list_item_empty, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PdpReviewListItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PdpReviewListItemEmptyBinding>inflateInternal(inflater, R.layout.pdp_review_list_item_empty, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one, using the
   * default component.
   */
  public static PdpReviewListItemEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdpReviewListItemEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (PdpReviewListItemEmptyBinding)bind(component, view, R.layout.pdp_review_list_item_empty);
  }
}
