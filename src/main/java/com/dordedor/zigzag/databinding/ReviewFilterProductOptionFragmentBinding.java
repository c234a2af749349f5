/*
 * Gives typed access to the single RecyclerView of the review filter product option fragment
 * layout, and creates or attaches a binding for that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the review_filter_product_option_fragment layout id. Each
 * bind overload ends in the base bind lookup. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;

public abstract class ReviewFilterProductOptionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The field is final, so a concrete subclass must pass the recycler view already located in the
   * inflated hierarchy.
   */
  protected ReviewFilterProductOptionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ReviewFilterProductOptionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewFilterProductOptionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is attached to nothing, and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ReviewFilterProductOptionFragmentBinding>inflateInternal(inflater, R.layout.review_filter_product_option_fragment, null, false, component);
  }

  @NonNull
  public static ReviewFilterProductOptionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewFilterProductOptionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ReviewFilterProductOptionFragmentBinding>inflateInternal(inflater, R.layout.review_filter_product_option_fragment, root, attachToRoot, component);
  }

  public static ReviewFilterProductOptionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewFilterProductOptionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from review_filter_product_option_fragment.
    return (ReviewFilterProductOptionFragmentBinding)bind(component, view, R.layout.review_filter_product_option_fragment);
  }
}
