/*
 * Gives typed access to the external_lens_search_bridge_activity layout through three final view
 * fields, with no bound variables. A subclass builds it through the protected constructor. The
 * static inflate and bind factories create it; the shorter ones add
 * DataBindingUtil.getDefaultComponent() before calling ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.pelribex.design.z_components.header.content.ZContentHeader;

public abstract class ExternalLensSearchBridgeBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ZContentHeader header;

  @androidx.annotation.NonNull
  public final ImageView bridgeImage;

  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Parameters come as rootLayout, header, bridgeImage, which differs from the field declaration
   * order, so a subclass must follow this signature and not the field list.
   */
  protected ExternalLensSearchBridgeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ZContentHeader header, ImageView bridgeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.header = header;
    this.bridgeImage = bridgeImage;
  }

  @androidx.annotation.NonNull
  public static ExternalLensSearchBridgeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, through the (inflater, component) overload.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ExternalLensSearchBridgeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ExternalLensSearchBridgeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.external_lens_search_bridge_activity, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ExternalLensSearchBridgeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Null root with attachToRoot false, so the caller adds the root view to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.external_lens_search_bridge_activity, null, false, component);
  }

  public static ExternalLensSearchBridgeBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExternalLensSearchBridgeBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind finds for this view and layout id.
    return (ExternalLensSearchBridgeBinding)ViewDataBinding.bind(component, view, R.layout.external_lens_search_bridge_activity);
  }
}
