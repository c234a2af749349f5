/*
 * Declares the binding for the ad banner card layout. It holds three bindable variables, an
 * ActionMediator, a ResultCallback and the card's UxAdBannerCardUIModel, in protected fields that
 * a concrete subclass fills through the abstract setters. The static factories inflate or bind
 * view_ux_item_ad_banner_card. The short overloads only add DataBindingUtil's default component
 * and then delegate to the deprecated full overloads.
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
import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.presentation.model.UxAdBannerCardUIModel;

import actions.ActionMediator;

public abstract class AdBannerCardBinding extends ViewDataBinding {
  /**
   * The getters below return these fields directly, so they show only what a subclass setter has
   * stored, and each is null until it is set.
   */
  @Bindable
  protected ActionMediator item;

  @Bindable
  protected ResultCallback viewModel;

  @Bindable
  protected UxAdBannerCardUIModel model;

  protected AdBannerCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so that the concrete binding can store the value and schedule a rebind; calling the
   * getter alone never refreshes the views.
   */
  public abstract void setItem(@Nullable ActionMediator item);

  @Nullable
  public ActionMediator getItem() {
    return item;
  }

  public abstract void setViewModel(@Nullable ResultCallback viewModel);

  @Nullable
  public ResultCallback getViewModel() {
    return viewModel;
  }

  public abstract void setModel(@Nullable UxAdBannerCardUIModel model);

  @Nullable
  public UxAdBannerCardUIModel getModel() {
    return model;
  }

  @NonNull
  public static AdBannerCardBinding inflateAdBannerCard(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers with no custom component get the same
    // inflation as the four-argument overload.
    return inflateAdBannerCard(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdBannerCardBinding inflateAdBannerCard(@NonNull LayoutInflater inflater) {
    return inflateAdBannerCard(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdBannerCardBinding inflateAdBannerCard(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the card layout into the optional parent and casts the generic result to this
    // binding type.
    return ViewDataBinding.<AdBannerCardBinding>inflateInternal(inflater, R.layout.view_ux_item_ad_banner_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdBannerCardBinding inflateAdBannerCard(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached, and the
    // caller must add it to a hierarchy itself.
    return ViewDataBinding.<AdBannerCardBinding>inflateInternal(inflater, R.layout.view_ux_item_ad_banner_card, null, false, component);
  }

  public static AdBannerCardBinding bindAdBannerCard(@NonNull View view) {
    return bindAdBannerCard(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdBannerCardBinding bindAdBannerCard(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of the card layout and casts the generic result to this
    // binding type.
    return (AdBannerCardBinding)bind(component, view, R.layout.view_ux_item_ad_banner_card);
  }
}
