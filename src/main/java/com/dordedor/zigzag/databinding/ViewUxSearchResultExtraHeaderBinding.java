/*
 * Binds the view_ux_search_result_extra_header layout, exposing a LinearLayout container and a
 * TextView. It carries two bindable variables: a UxSearchResultExtraHeaderUiModel and an
 * ActionMediator. A caller inflates or binds the layout and then sets both values through abstract
 * setters that the concrete subclass implements. The getters return the stored fields. Every
 * inflate and bind overload ends in the base class with this layout's id, and the overloads differ
 * only in parent, attach flag and binding component.
 */
package com.dordedor.zigzag.databinding;

import actions.ActionMediator;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.UxSearchResultExtraHeaderUiModel;

public abstract class ViewUxSearchResultExtraHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView textView;

  /**
   * Named searchResult but typed as the extra-header UI model; it stays null until setSearchResult
   * stores a value.
   */
  @Bindable
  protected UxSearchResultExtraHeaderUiModel searchResult;

  @Bindable
  protected ActionMediator item;

  protected ViewUxSearchResultExtraHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.textView = textView;
  }

  /**
   * Implemented by the concrete binding class; it is independent of setItem, so each value can be
   * set or replaced without the other.
   */
  public abstract void setSearchResult(@Nullable UxSearchResultExtraHeaderUiModel searchResult);

  public abstract void setItem(@Nullable ActionMediator item);

  @Nullable
  public UxSearchResultExtraHeaderUiModel getSearchResult() {
    return searchResult;
  }

  @Nullable
  public ActionMediator getItem() {
    return item;
  }

  @NonNull
  public static ViewUxSearchResultExtraHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUxSearchResultExtraHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUxSearchResultExtraHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewUxSearchResultExtraHeaderBinding>inflateInternal(inflater, R.layout.view_ux_search_result_extra_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewUxSearchResultExtraHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and has no
    // parent layout params.
    return ViewDataBinding.<ViewUxSearchResultExtraHeaderBinding>inflateInternal(inflater, R.layout.view_ux_search_result_extra_header, null, false, component);
  }

  public static ViewUxSearchResultExtraHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUxSearchResultExtraHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding from view_ux_search_result_extra_header, so view must be
    // that layout's root for the cast to hold.
    return (ViewUxSearchResultExtraHeaderBinding)bind(component, view, R.layout.view_ux_search_result_extra_header);
  }
}
