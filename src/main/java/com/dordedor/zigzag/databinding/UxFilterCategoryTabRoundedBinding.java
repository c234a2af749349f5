/*
 * Exposes the icon and title views of the ux_filter_category_tab_rounded layout and two bindable
 * inputs, a click handler and a Filter. Each is readable through a getter and settable only
 * through an abstract setter that a subclass implements. The static inflate overloads build the
 * views from the layout, and bind wraps a view that already exists. Both use DataBindingUtil's
 * default component when the caller gives none.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.domain.model.Filter;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class UxFilterCategoryTabRoundedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected ItemClickHandler mListener;

  /**
   * Returned by getFilter and written only through the abstract setFilter.
   */
  @Bindable
  protected Filter mFilter;

  /**
   * iconImage and titleText are matched by position and stored unchanged. _localFieldCount is
   * passed to ViewDataBinding.
   */
  protected UxFilterCategoryTabRoundedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @Nullable
  public ItemClickHandler getListener() {
    return mListener;
  }

  public abstract void setListener(@Nullable ItemClickHandler listener);

  @Nullable
  public Filter getFilter() {
    return mFilter;
  }

  public abstract void setFilter(@Nullable Filter filter);

  @NonNull
  public static UxFilterCategoryTabRoundedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the new views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UxFilterCategoryTabRoundedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UxFilterCategoryTabRoundedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.ux_filter_category_tab_rounded and returns the binding typed as this
    // class.
    return ViewDataBinding.<UxFilterCategoryTabRoundedBinding>inflateInternal(inflater, R.layout.ux_filter_category_tab_rounded, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UxFilterCategoryTabRoundedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the new views without a parent.
    return ViewDataBinding.<UxFilterCategoryTabRoundedBinding>inflateInternal(inflater, R.layout.ux_filter_category_tab_rounded, null, false, component);
  }

  public static UxFilterCategoryTabRoundedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UxFilterCategoryTabRoundedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by the ux_filter_category_tab_rounded layout id and casts the result to
    // this class.
    return (UxFilterCategoryTabRoundedBinding)bind(component, view, R.layout.ux_filter_category_tab_rounded);
  }
}
