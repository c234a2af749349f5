/*
 * Wraps the related_footer_ad_badge_item layout in an AndroidX data binding that has no view
 * fields and no variables, so callers reach the inflated views only through the root kept by the
 * base class. Instances come from an inflate overload or from bind on an existing view. Each
 * overload without a component argument supplies DataBindingUtil's default component before
 * delegating.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class RelatedFooterAdBadgeItemBinding extends ViewDataBinding {
  protected RelatedFooterAdBadgeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RelatedFooterAdBadgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RelatedFooterAdBadgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RelatedFooterAdBadgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters, and the caller adds the
    // returned view itself.
    return ViewDataBinding.<RelatedFooterAdBadgeItemBinding>inflateInternal(inflater, R.layout.related_footer_ad_badge_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RelatedFooterAdBadgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RelatedFooterAdBadgeItemBinding>inflateInternal(inflater, R.layout.related_footer_ad_badge_item, null, false, component);
  }

  public static RelatedFooterAdBadgeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RelatedFooterAdBadgeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from this layout rather than creating one.
    return (RelatedFooterAdBadgeItemBinding)bind(component, view, R.layout.related_footer_ad_badge_item);
  }
}
