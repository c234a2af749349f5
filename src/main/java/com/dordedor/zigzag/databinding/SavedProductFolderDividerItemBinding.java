/*
 * Binds the saved_product_folder_divider_item layout, which exposes neither view fields nor
 * bindable variables. The binding serves only to inflate that layout or attach to a view already
 * inflated from it. All overloads end in ViewDataBinding.inflateInternal or the protected bind,
 * using DataBindingUtil's default component when the caller gives none.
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

public abstract class SavedProductFolderDividerItemBinding extends ViewDataBinding {
  /**
   * Only forwards the base arguments, since there are no view fields to set.
   */
  protected SavedProductFolderDividerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SavedProductFolderDividerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, so the result is
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SavedProductFolderDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the layout is added to root; with false, root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedProductFolderDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SavedProductFolderDividerItemBinding>inflateInternal(inflater, R.layout.saved_product_folder_divider_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SavedProductFolderDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SavedProductFolderDividerItemBinding>inflateInternal(inflater, R.layout.saved_product_folder_divider_item, null, false, component);
  }

  public static SavedProductFolderDividerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SavedProductFolderDividerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from saved_product_folder_divider_item.
    return (SavedProductFolderDividerItemBinding)bind(component, view, R.layout.saved_product_folder_divider_item);
  }
}
