/*
 * Binds a title item layout to a TitleUIModel and an ActionMediator handler, and exposes the title
 * text view. The static factories inflate or bind the layout by id through ViewDataBinding, using
 * the default DataBindingComponent when none is given. Callers then set both variables. Each
 * setter is abstract and implemented by the concrete subclass, which keeps the value in the
 * matching field read by the getter.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.TitleUIModel;

import actions.ActionMediator;

public abstract class ViewUxItemTitleBinding extends androidx.databinding.ViewDataBinding {

  @androidx.databinding.Bindable
  protected ActionMediator handler;

  @androidx.databinding.Bindable
  protected TitleUIModel titleModel;

  @androidx.annotation.NonNull
  public final TextView titleView;

  /**
   * The title view is fixed at construction and stays non-null.
   */
  protected ViewUxItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setHandler(@androidx.annotation.Nullable ActionMediator handler);

  @androidx.annotation.Nullable
  public ActionMediator getHandler() {
    return handler;
  }

  /**
   * Accepts null; the implementation sits in the concrete subclass.
   */
  public abstract void setTitleModel(@androidx.annotation.Nullable TitleUIModel titleModel);

  @androidx.annotation.Nullable
  public TitleUIModel getTitleModel() {
    return titleModel;
  }

  @androidx.annotation.NonNull
  public static ViewUxItemTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout_ parameters wait until a caller adds it to a
    // parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ViewUxItemTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ViewUxItemTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Also adds the view to root when root is non-null and attachToRoot is true.
    return (ViewUxItemTitleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_item_title, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ViewUxItemTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (ViewUxItemTitleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_item_title, null, false, component);
  }

  public static ViewUxItemTitleBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUxItemTitleBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Returns the binding for a view already inflated from this layout.
    return (ViewUxItemTitleBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.view_ux_item_title);
  }
}
