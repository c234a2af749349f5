/*
 * Declares the typed binding for the simple text banner layout, with its title and description
 * TextViews and the PDPSimpleTextBannerViewModel item. Every static inflate or bind call ends in
 * inflateInternal or bind with that layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass implements setItem, and getItem returns the
 * stored mItem.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

import ui.pdp.simpletextbanner.PDPSimpleTextBannerViewModel;

public abstract class SimpleTextBannerBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @Bindable
  protected PDPSimpleTextBannerViewModel mItem;

  protected SimpleTextBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  public abstract void setItem(@Nullable PDPSimpleTextBannerViewModel item);

  @Nullable
  public PDPSimpleTextBannerViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static SimpleTextBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SimpleTextBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleTextBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SimpleTextBannerBinding>inflateInternal(inflater, R.layout.view_pdp_component_simple_text_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SimpleTextBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SimpleTextBannerBinding>inflateInternal(inflater, R.layout.view_pdp_component_simple_text_banner, null, false, component);
  }

  public static SimpleTextBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleTextBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the base bind returns a binding of another type.
    return (SimpleTextBannerBinding)bind(component, view, R.layout.view_pdp_component_simple_text_banner);
  }
}
