/*
 * Declares the binding for the short_form_list_activity layout. It exposes four views (an empty
 * view, a loader view, a toolbar and a ViewPager2) and has no bindable variables. The constructor
 * only stores the views a subclass maps from the layout. The static bind and inflate overloads
 * obtain an instance for an existing view or for a fresh inflation, and always pass this layout
 * id. With no variables there are no setters or getters, so this binding only provides lookup of
 * the four views.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.ui.overlay.loader_view.GrayMiniLoaderView;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class ShortFormListActivityBinding extends ViewDataBinding {
  @NonNull
  public final ZEmptyViewMedium emptyView;

  @NonNull
  public final GrayMiniLoaderView loaderView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Each view is stored once in a final field that is annotated non-null, so the fields never
   * change after construction.
   */
  protected ShortFormListActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZEmptyViewMedium emptyView, GrayMiniLoaderView loaderView,
      Toolbar toolbar, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.loaderView = loaderView;
    this.toolbar = toolbar;
    this.pager = pager;
  }

  public static ShortFormListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShortFormListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ShortFormListActivityBinding)bind(component, view, R.layout.short_form_list_activity);
  }

  @NonNull
  public static ShortFormListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShortFormListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths build the
    // binding the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShortFormListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ShortFormListActivityBinding)inflateInternal(inflater, R.layout.short_form_list_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShortFormListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach; the single-argument inflate reaches here with the
    // default component.
    return (ShortFormListActivityBinding)inflateInternal(inflater, R.layout.short_form_list_activity, null, false, component);
  }
}
