/*
 * Binds the ad_banner_list_activity layout to typed references for its back button, list and
 * toolbar, plus one nullable Boolean variable. Callers get an instance by inflating the layout
 * through an inflate overload, or by wrapping an already inflated view with bind. The overloads
 * without a component argument fetch DataBindingUtil's default component and forward to the
 * deprecated ones, which call into ViewDataBinding. The visible value is read through getVisible,
 * while setVisible is abstract, so a subclass decides how the value is stored and applied.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;

public abstract class AdBannerListActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until a subclass's setVisible stores a value, so readers must handle null as well as true
   * and false.
   */
  @Bindable
  protected Boolean visible;

  /**
   * Views are assigned by parameter position, so a caller must pass them in this order; all three
   * are marked non-null.
   */
  protected AdBannerListActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton backButton, RecyclerView list, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.list = list;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AdBannerListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdBannerListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated hierarchy unattached, and
    // LayoutInflater then does not apply the layout's root layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ad_banner_list_activity, null, false, component);
  }

  @NonNull
  public static AdBannerListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdBannerListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ad_banner_list_activity, root, attachToRoot, component);
  }

  public static AdBannerListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdBannerListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdBannerListActivityBinding) ViewDataBinding.bind(component, view, R.layout.ad_banner_list_activity);
  }

  @Nullable
  public Boolean getVisible() {
    return visible;
  }

  public abstract void setVisible(@Nullable Boolean visible);
}
