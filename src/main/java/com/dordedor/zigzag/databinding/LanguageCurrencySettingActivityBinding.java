/*
 * Holds the toolbar, tab strip and pager views of the language_currency_setting_activity layout as
 * final fields, plus one bindable SettingViewModel. The views arrive through the constructor and
 * the model through the abstract setVm, and getVm reads the model back. The inflate overloads
 * build a new tree for that layout id, and bind attaches to an existing one. The overloads without
 * a component use DataBindingUtil's default.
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
import androidx.viewpager.widget.ViewPager;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.setting.SettingViewModel;
import com.dordedor.zigzag.widget.SlidingTabLayout;

/**
 * Holds the views of language_currency_setting_activity (the toolbar, the language and currency
 * tabs and their pager) and the SettingViewModel its error text, progress bar and apply button
 * bind to.
 */
public abstract class LanguageCurrencySettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected SettingViewModel mVm;

  protected LanguageCurrencySettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout,
      Toolbar toolbar,
      ViewPager viewPager) {
    // _localFieldCount sizes the base class's table of observed fields; the three views are then
    // fixed for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so the subclass decides how the model reaches the views; null is allowed.
   */
  public abstract void setVm(@Nullable SettingViewModel vm);

  @Nullable
  public SettingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LanguageCurrencySettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguageCurrencySettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the returned view stays detached.
    return ViewDataBinding.<LanguageCurrencySettingActivityBinding>inflateInternal(inflater, R.layout.language_currency_setting_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LanguageCurrencySettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguageCurrencySettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout params; the caller attaches the root itself.
    return ViewDataBinding.<LanguageCurrencySettingActivityBinding>inflateInternal(inflater, R.layout.language_currency_setting_activity, null, false, component);
  }

  public static LanguageCurrencySettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LanguageCurrencySettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an existing tree of this layout; the cast holds because the
    // lookup uses this layout's id.
    return (LanguageCurrencySettingActivityBinding)bind(component, view, R.layout.language_currency_setting_activity);
  }
}
