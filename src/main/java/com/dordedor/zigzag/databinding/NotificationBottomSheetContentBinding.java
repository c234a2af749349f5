/*
 * Abstract binding for notification_bottom_sheet_content_layout that exposes its image and
 * description views as final fields. Each static factory goes to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that same layout id. The overloads without a component argument
 * fill in DataBindingUtil's default component before delegating.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class NotificationBottomSheetContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TextView tvDescription;

  /**
   * Subclasses pass in views they have already located. _localFieldCount is forwarded so the base
   * class can size its table of observed fields.
   */
  protected NotificationBottomSheetContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivContent, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContent = ivContent;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static NotificationBottomSheetContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationBottomSheetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationBottomSheetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and the inflated view is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.notification_bottom_sheet_content_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NotificationBottomSheetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the inflated view is left detached and the caller has to add it to a
    // hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.notification_bottom_sheet_content_layout, null, false, component);
  }

  public static NotificationBottomSheetContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationBottomSheetContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the same layout id so the base class can build the matching binding for a view that
    // is already inflated.
    return (NotificationBottomSheetContentBinding)ViewDataBinding.bind(component, view, R.layout.notification_bottom_sheet_content_layout);
  }
}
