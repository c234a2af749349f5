/*
 * Binds the style carousel layout, exposing its content header and recycler view along with two
 * bindable values, presenter and item. The static inflate methods create the view tree, or bind
 * wraps one already built. The abstract setters then supply the values for the layout's
 * expressions. The short overloads take DataBindingUtil's default component and delegate to the
 * @Deprecated overloads, which call ViewDataBinding with this layout's id.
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
import androidx.recyclerview.widget.RecyclerView;

import actions.ActionMediator;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.StyleCarouselUIModel;
import com.pelribex.design.z_components.header.content.ZContentHeader;

public abstract class ViewUxItemStyleBinding extends ViewDataBinding {
  /**
   * Typed as the design library's ZContentHeader so callers reach its API directly. It is final
   * and assigned once.
   */
  @NonNull
  public final ZContentHeader contentHeader;

  /**
   * A plain RecyclerView. The fields here assign it no adapter or layout manager, so the caller
   * must supply them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected ActionMediator presenter;

  /**
   * The style carousel model. It is null until setItem is called, and getItem returns it as
   * stored.
   */
  @Bindable
  protected StyleCarouselUIModel item;

  protected ViewUxItemStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZContentHeader contentHeader, RecyclerView recyclerView) {
    // Runs before the two view fields are assigned, as Java requires for a super call.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentHeader = contentHeader;
    this.recyclerView = recyclerView;
  }

  public abstract void setPresenter(@Nullable ActionMediator presenter);

  @Nullable
  public ActionMediator getPresenter() {
    return presenter;
  }

  /**
   * Abstract, so the subclass decides how a new carousel model is pushed to the views.
   */
  public abstract void setItem(@Nullable StyleCarouselUIModel item);

  @Nullable
  public StyleCarouselUIModel getItem() {
    return item;
  }

  @NonNull
  public static ViewUxItemStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUxItemStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null root and attachToRoot false give a view that is not yet part of any hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_item_style, null, false, _bindingComponent);
  }

  @NonNull
  public static ViewUxItemStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUxItemStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true and root is non-null, the view is added to root as part of
    // inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_item_style, root, attachToRoot, _bindingComponent);
  }

  public static ViewUxItemStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUxItemStyleBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast is valid only for views inflated from this style layout.
    return (ViewUxItemStyleBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.view_ux_item_style);
  }
}
