/*
 * Holds one bindable ReviewListItem.ExternalSourceItem for review_list_external_source_item. It
 * has no view fields, so its views can be reached only through the root view or inside the
 * subclass. setSourceItem is left to the subclass; getSourceItem returns what was stored.
 * Instances come from the static inflate and bind methods, which pass the layout id to
 * ViewDataBinding.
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

import com.dordedor.zigzag.presentation.model.ReviewListItem;

public abstract class ReviewExternalSourceItemBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected ReviewListItem.ExternalSourceItem mSourceItem;


  /**
   * Only the binding component, root view and local field count are passed, because no views are
   * kept.
   */
  protected ReviewExternalSourceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSourceItem(@Nullable ReviewListItem.ExternalSourceItem SourceItem);
  @Nullable
  public ReviewListItem.ExternalSourceItem getSourceItem() {
    // Null until the subclass setter stores an item.
    return mSourceItem;
  }

  @NonNull
  public static ReviewExternalSourceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewExternalSourceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewExternalSourceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The returned binding's root is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ReviewExternalSourceItemBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.review_list_external_source_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReviewExternalSourceItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<ReviewExternalSourceItemBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.review_list_external_source_item, null, false, component);
  }

  public static ReviewExternalSourceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewExternalSourceItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for an existing view of this layout to this type.
    return (ReviewExternalSourceItemBinding)bind(component, view, com.dordedor.zigzag.R.layout.review_list_external_source_item);
  }
}
