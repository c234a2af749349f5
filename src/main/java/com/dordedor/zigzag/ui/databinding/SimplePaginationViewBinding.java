/*
 * Abstract binding for the simple pagination layout, with a bindable title and subtitle and a
 * public rootLayout field for the layout's root LinearLayout. Its bind and inflate overloads pass
 * SIMPLE_NUMBER_PAGINATION_VIEW to ViewDataBinding. The mapper then builds
 * SimplePaginationViewBindingImpl, which implements both setters.
 */
package com.dordedor.zigzag.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.ui.ResourceIds;

public abstract class SimplePaginationViewBinding extends ViewDataBinding {
  @Bindable
  protected String title;

  @Bindable
  protected String subtitle;

  /**
   * The constructor sets this once from the first mapped view, and the implementation clears that
   * view's tag right after.
   */
  @NonNull
  public final LinearLayout rootLayout;

  protected SimplePaginationViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @Deprecated
  public static SimplePaginationViewBinding bind(@NonNull View view, @Nullable Object component) {
    // A root without the tag "layout/simple_number_pagination_view_0" makes the mapper throw
    // IllegalArgumentException instead of returning a binding.
    return (SimplePaginationViewBinding)ViewDataBinding.bind(component, view, ResourceIds.Layout2.SIMPLE_NUMBER_PAGINATION_VIEW);
  }

  public static SimplePaginationViewBinding bind(@NonNull View view) {
    // Same as the deprecated overload, with DataBindingUtil.getDefaultComponent() as the component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimplePaginationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, but the returned binding
    // still refers to the layout's own root.
    return (SimplePaginationViewBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.Layout2.SIMPLE_NUMBER_PAGINATION_VIEW, root, attachToRoot, component);
  }

  @NonNull
  public static SimplePaginationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimplePaginationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SimplePaginationViewBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.Layout2.SIMPLE_NUMBER_PAGINATION_VIEW, null, false, component);
  }

  @NonNull
  public static SimplePaginationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Like setSubtitle, this only records the value and schedules a rebind; getTitle reflects it at
   * once, and the text view updates later.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return subtitle;
  }
}
