/*
 * Binds one nullable WarningBannerUiModel to the saved product warning banner item layout. The
 * model goes in through the abstract setWarning and comes back through getWarning. The inflate
 * overloads build the layout, and bind wraps an existing view of it. The short overloads pass the
 * default component to the deprecated ones.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.SavedProductUiModel.WarningBannerUiModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SavedProductWarningBannerItemBinding extends ViewDataBinding {
  /**
   * Null until setWarning is called; getWarning returns the last stored reference.
   */
  @Bindable
  protected WarningBannerUiModel warning;

  /**
   * No child views are kept as fields, only the root view held by the superclass.
   */
  protected SavedProductWarningBannerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; the subclass stores the model and refreshes the views that depend on it.
   */
  public abstract void setWarning(@Nullable WarningBannerUiModel warning);

  @Nullable
  public WarningBannerUiModel getWarning() {
    return warning;
  }

  @NonNull
  public static SavedProductWarningBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedProductWarningBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params, and the caller must add the
    // root view.
    return ViewDataBinding.<SavedProductWarningBannerItemBinding>inflateInternal(inflater, R.layout.saved_product_warning_banner_item, root, attachToRoot, component);
  }

  @NonNull
  public static SavedProductWarningBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedProductWarningBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root view has no parent layout params until the caller attaches
    // it.
    return ViewDataBinding.<SavedProductWarningBannerItemBinding>inflateInternal(inflater, R.layout.saved_product_warning_banner_item, null, false, component);
  }

  public static SavedProductWarningBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SavedProductWarningBannerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from the saved product warning banner item layout.
    return (SavedProductWarningBannerItemBinding)bind(component, view, R.layout.saved_product_warning_banner_item);
  }
}
