/*
 * Base binding for the text link layout view_pdp_component_text_link: it holds the ZContentHeader
 * view and a bindable PdpTextLinkComponent model, and subclasses decide in setViewModel how a
 * model reaches the views. Static factories inflate the layout or bind an existing view; the short
 * overloads pass the default binding component to the deprecated ones, which call the library with
 * this layout's id.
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
import com.pelribex.design.z_components.header.content.ZContentHeader;

import app.pdp.textlink.PdpTextLinkComponent;

public abstract class TextLinkComponentBinding extends ViewDataBinding {
  @NonNull
  public final ZContentHeader header;

  @Bindable
  protected PdpTextLinkComponent mViewModel;

  protected TextLinkComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZContentHeader header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
  }

  /**
   * Each subclass stores the model and schedules the views' update.
   */
  public abstract void setViewModel(@Nullable PdpTextLinkComponent viewModel);

  @Nullable
  public PdpTextLinkComponent getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TextLinkComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextLinkComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TextLinkComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextLinkComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<TextLinkComponentBinding>inflateInternal(inflater, R.layout.view_pdp_component_text_link, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TextLinkComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<TextLinkComponentBinding>inflateInternal(inflater, R.layout.view_pdp_component_text_link, null, false, component);
  }

  @Deprecated
  public static TextLinkComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds for the view, and the cast narrows
    // that result to this type.
    return (TextLinkComponentBinding)bind(component, view, R.layout.view_pdp_component_text_link);
  }
}
