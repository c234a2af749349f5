/*
 * Abstract base binding for view_ux_item_ad_display_xmid_banner_state. It holds a banner view, an
 * included skeleton banner binding and three bindable variables: a click handler, a result
 * callback and a display banner model. Each variable's setter is left to the concrete subclass,
 * and each getter returns the protected field as it stands, so it is null before its setter runs.
 * The static inflate and bind overloads all resolve through the same layout id.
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
import com.dordedor.zigzag.component.presentation.view.QuaneTecView;
import com.dordedor.zigzag.presentation.model.UxAdDisplayBannerUiModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ViewUxItemAdDisplayBannerBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final QuaneTecView bannerView;

  /**
   * An included layout, so its views are reached through this nested binding, separate from
   * bannerView.
   */
  @NonNull
  public final SkeletonBannerBinding skeletonBanner;

  @Bindable
  protected ItemClickHandler mHandler;

  /**
   * The accessors for this field are setResultCallback and getResultCallback, not setCallback and
   * getCallback.
   */
  @Bindable
  protected ResultCallback mCallback;

  @Bindable
  protected UxAdDisplayBannerUiModel mModel;

  protected ViewUxItemAdDisplayBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QuaneTecView bannerView, SkeletonBannerBinding skeletonBanner) {
    // _localFieldCount is passed straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.skeletonBanner = skeletonBanner;
  }

  public abstract void setHandler(@Nullable ItemClickHandler handler);

  @Nullable
  public ItemClickHandler getHandler() {
    return mHandler;
  }

  public abstract void setResultCallback(@Nullable ResultCallback callback);

  @Nullable
  public ResultCallback getResultCallback() {
    return mCallback;
  }

  public abstract void setModel(@Nullable UxAdDisplayBannerUiModel model);

  @Nullable
  public UxAdDisplayBannerUiModel getModel() {
    return mModel;
  }

  @NonNull
  public static ViewUxItemAdDisplayBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the overload that takes it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUxItemAdDisplayBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUxItemAdDisplayBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal chooses the concrete binding from the layout id; root is the parent only
    // when attachToRoot is true.
    return ViewDataBinding.<ViewUxItemAdDisplayBannerBinding>inflateInternal(inflater, R.layout.view_ux_item_ad_display_xmid_banner_state, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewUxItemAdDisplayBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the returned root view.
    return ViewDataBinding.<ViewUxItemAdDisplayBannerBinding>inflateInternal(inflater, R.layout.view_ux_item_ad_display_xmid_banner_state, null, false, component);
  }

  public static ViewUxItemAdDisplayBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUxItemAdDisplayBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from view_ux_item_ad_display_xmid_banner_state.
    return (ViewUxItemAdDisplayBannerBinding)bind(component, view, R.layout.view_ux_item_ad_display_xmid_banner_state);
  }
}
