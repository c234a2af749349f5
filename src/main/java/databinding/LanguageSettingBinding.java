/*
 * Declares the language setting screen's typed views and vm variable, with static factories that
 * inflate language_setting_activity or bind a view already inflated from it. Every factory ends in
 * ViewDataBinding with this layout's id, which returns the concrete binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

import languagesetting.LanguageSettingViewModel;

/**
 * Binding for language_setting_activity: the toolbar and the container the language list fragment
 * goes in. Variable: vm (the screen's view model).
 */
public abstract class LanguageSettingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected LanguageSettingViewModel mVm;

  /**
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected LanguageSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  /**
   * Implementations decide whether storing vm also schedules a rebind.
   */
  public abstract void setVm(@Nullable LanguageSettingViewModel vm);

  @Nullable
  public LanguageSettingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true.
    return ViewDataBinding.<LanguageSettingBinding>inflateInternal(inflater, R.layout.language_setting_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LanguageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root comes back detached.
    return ViewDataBinding.<LanguageSettingBinding>inflateInternal(inflater, R.layout.language_setting_activity, null, false, component);
  }

  public static LanguageSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LanguageSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from this layout, cast to this type.
    return (LanguageSettingBinding)bind(component, view, R.layout.language_setting_activity);
  }
}
