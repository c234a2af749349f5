/*
 * Abstract binding for the number-banner layout, holding three bindable values: title, subtitle
 * and clickable. Every bind and inflate overload ends in ViewDataBinding with
 * NUMBER_BANNER_PAGINATION_VIEW. The mapper then builds NumberBannerPaginationViewBindingImpl,
 * which implements the setters. The getters return the last value set, or null before any set.
 */
package com.dordedor.zigzag.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.ui.ResourceIds;

public abstract class NumberBannerPaginationViewBinding extends ViewDataBinding {
  /**
   * The setters in NumberBannerPaginationViewBindingImpl write these fields, and its bindings read
   * them when they run.
   */
  @Bindable
  protected String title;

  @Bindable
  protected String subtitle;

  @Bindable
  protected Boolean clickable;

  /**
   * The implementation passes 0 for _localFieldCount because none of its variables are observed
   * objects.
   */
  protected NumberBannerPaginationViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  public static NumberBannerPaginationViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the mapper builds this type for this layout id; a root whose tag does
    // not match makes the mapper throw IllegalArgumentException.
    return (NumberBannerPaginationViewBinding)ViewDataBinding.bind(component, view, ResourceIds.Layout2.NUMBER_BANNER_PAGINATION_VIEW);
  }

  public static NumberBannerPaginationViewBinding bind(@NonNull View view) {
    // Same as the deprecated overload, with DataBindingUtil.getDefaultComponent() as the component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NumberBannerPaginationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it, and the result is cast just as in bind.
    return (NumberBannerPaginationViewBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.Layout2.NUMBER_BANNER_PAGINATION_VIEW, root, attachToRoot, component);
  }

  @NonNull
  public static NumberBannerPaginationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NumberBannerPaginationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached.
    return (NumberBannerPaginationViewBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.Layout2.NUMBER_BANNER_PAGINATION_VIEW, null, false, component);
  }

  @NonNull
  public static NumberBannerPaginationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the view updates later
   * rather than inside this call.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setClickable(@Nullable Boolean clickable);

  @Nullable
  public Boolean getClickable() {
    return clickable;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return subtitle;
  }
}
