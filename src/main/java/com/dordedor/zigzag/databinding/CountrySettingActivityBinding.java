/*
 * Declares the country setting screen's list and toolbar fields, the bindable view model and the
 * static inflate and bind factories. Those without a component pass the default binding component
 * on, and each ends in a base class call with the country_setting_activity layout id.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.setting.SettingViewModel;

/**
 * Holds the views of country_setting_activity (the toolbar and the country list) and the
 * SettingViewModel its error text and progress bar bind to.
 */
public abstract class CountrySettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLocale;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set through the subclass's setVm, which also flags and rebinds. getVm may return null.
   */
  @Bindable
  protected SettingViewModel mVm;

  /**
   * _localFieldCount is 2 for the Impl, one slot each for errorMessage and isLoading.
   */
  protected CountrySettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvLocale,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLocale = rvLocale;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable SettingViewModel vm);

  @Nullable
  public SettingViewModel getVm() {
    return mVm;
  }

  /**
   * Passes the default component. With attachToRoot true the inflated layout is added to root.
   */
  @NonNull
  public static CountrySettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CountrySettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CountrySettingActivityBinding>inflateInternal(inflater, R.layout.country_setting_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CountrySettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CountrySettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CountrySettingActivityBinding>inflateInternal(inflater, R.layout.country_setting_activity, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from country_setting_activity.
   */
  public static CountrySettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CountrySettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (CountrySettingActivityBinding)bind(component, view, R.layout.country_setting_activity);
  }
}
