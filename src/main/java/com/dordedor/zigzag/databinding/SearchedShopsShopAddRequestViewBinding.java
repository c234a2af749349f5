/*
 * Declares the binding for the searched-shops add-request view: two text views and two bindable
 * values, a text String and a nullable Boolean enabled flag. A concrete subclass implements both
 * setters and moves the values into the views. This class stores the view references, returns the
 * current values and offers inflate and bind factories for the
 * searched_shops_shop_add_request_view layout, using the default DataBindingComponent when none is
 * given.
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

public abstract class SearchedShopsShopAddRequestViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @Bindable
  protected String text;

  /**
   * A boxed Boolean, so null is a state distinct from false; it stays null until setEnabled runs.
   */
  @Bindable
  protected Boolean enabled;

  /**
   * The two text views are stored in the order given; _localFieldCount goes to the base class.
   */
  protected SearchedShopsShopAddRequestViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstTextView, TextView secondTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return text;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);

  @Nullable
  public Boolean getEnabled() {
    return enabled;
  }

  @NonNull
  public static SearchedShopsShopAddRequestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component only supply the default one and delegate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchedShopsShopAddRequestViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchedShopsShopAddRequestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchedShopsShopAddRequestViewBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.searched_shops_shop_add_request_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchedShopsShopAddRequestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false: the view comes back detached.
    return ViewDataBinding.<SearchedShopsShopAddRequestViewBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.searched_shops_shop_add_request_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static SearchedShopsShopAddRequestViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchedShopsShopAddRequestViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SearchedShopsShopAddRequestViewBinding)bind(component, view, com.dordedor.zigzag.R.layout.searched_shops_shop_add_request_view);
  }
}
