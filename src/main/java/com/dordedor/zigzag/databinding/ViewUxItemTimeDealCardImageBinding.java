/*
 * Binds the view_ux_item_time_deal_card_image layout to one bindable UxCommonImageUrl and keeps no
 * view fields, so only the root view is reachable through the base class. Instances come from
 * static inflate or bind factories, which all hand this layout's id to ViewDataBinding.
 * setImageUrl is abstract, so whether and how the image is loaded is left to a concrete subclass.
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

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl;

/**
 * Silences warnings from the plain factories calling deprecated component overloads.
 */
@SuppressWarnings("deprecation")
public abstract class ViewUxItemTimeDealCardImageBinding extends ViewDataBinding {
  /**
   * Null by default until something assigns it.
   */
  @Bindable
  protected UxCommonImageUrl imageUrl;

  /**
   * No child views are received, only the component, root view and local field count.
   */
  protected ViewUxItemTimeDealCardImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setImageUrl(@Nullable UxCommonImageUrl imageUrl);

  @Nullable
  public UxCommonImageUrl getImageUrl() {
    return imageUrl;
  }

  @NonNull
  public static ViewUxItemTimeDealCardImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves through the two-argument overload, producing a detached view with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUxItemTimeDealCardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUxItemTimeDealCardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflation paths end here or in the two-argument variant, both naming the same layout id.
    return ViewDataBinding.<ViewUxItemTimeDealCardImageBinding>inflateInternal(inflater, R.layout.view_ux_item_time_deal_card_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewUxItemTimeDealCardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewUxItemTimeDealCardImageBinding>inflateInternal(inflater, R.layout.view_ux_item_time_deal_card_image, null, false, component);
  }

  public static ViewUxItemTimeDealCardImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUxItemTimeDealCardImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding found for the view is cast to this type, which throws if it was created for a
    // different layout.
    return (ViewUxItemTimeDealCardImageBinding)bind(component, view, R.layout.view_ux_item_time_deal_card_image);
  }
}
