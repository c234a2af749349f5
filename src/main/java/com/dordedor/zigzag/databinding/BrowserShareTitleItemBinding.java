/*
 * Links the browser_share_title_item layout to one bindable TitleUiModel and keeps no view
 * references, so code reaches its views only through getRoot. Both inflate and bind end in
 * ViewDataBinding with that layout id, using the default binding component unless one is passed.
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
import com.dordedor.zigzag.presentation.model.BrowserShareUiModel;

public abstract class BrowserShareTitleItemBinding extends ViewDataBinding {
  /**
   * Stays null until setTitle runs. getTitle returns it as stored, null included, and the concrete
   * subclass owns the setter.
   */
  @Bindable
  protected BrowserShareUiModel.TitleUiModel title;

  protected BrowserShareTitleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public BrowserShareUiModel.TitleUiModel getTitle() {
    return title;
  }

  public abstract void setTitle(@Nullable BrowserShareUiModel.TitleUiModel title);

  /**
   * Builds the view tree with no parent and the default component, so the returned binding's root
   * is not attached anywhere.
   */
  @NonNull
  public static BrowserShareTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrowserShareTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrowserShareTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.browser_share_title_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BrowserShareTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.browser_share_title_item, null, false, component);
  }

  /**
   * Use when the title row was inflated elsewhere. The two-argument overload casts the base
   * result, relying on it being this class for browser_share_title_item.
   */
  public static BrowserShareTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrowserShareTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BrowserShareTitleItemBinding)bind(component, view, R.layout.browser_share_title_item);
  }
}
