/*
 * Gives typed access to the style review group content layout: a ZContentHeader, a RecyclerView,
 * title and count TextViews, and a StarView. It declares no binding variables, so it holds views
 * only. Each inflate overload and both bind overloads resolve to
 * R.layout.view_pdp_component_style_review_group_content. The shorter overloads pass
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.ui.widgets.StarView;
import com.pelribex.design.z_components.header.content.ZContentHeader;

public abstract class PdpStyleReviewGroupContentBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ZContentHeader header;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView countText;

  @androidx.annotation.NonNull
  public final StarView starView;

  /**
   * Only stores the views. titleText and countText share a type, so swapping them would compile
   * but bind the wrong text views.
   */
  protected PdpStyleReviewGroupContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZContentHeader header, RecyclerView recyclerView,
      TextView titleText, TextView countText, StarView starView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.countText = countText;
    this.starView = starView;
  }

  @androidx.annotation.NonNull
  public static PdpStyleReviewGroupContentBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent by going through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static PdpStyleReviewGroupContentBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PdpStyleReviewGroupContentBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // root supplies layout params for the inflated root; the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_pdp_component_style_review_group_content, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PdpStyleReviewGroupContentBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // With a null parent and false, the root comes back detached, and the layout attributes on its
    // XML root are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_pdp_component_style_review_group_content, null, false, component);
  }

  public static PdpStyleReviewGroupContentBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdpStyleReviewGroupContentBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast relies on view being the root of view_pdp_component_style_review_group_content.
    return (PdpStyleReviewGroupContentBinding) ViewDataBinding.bind(component, view, R.layout.view_pdp_component_style_review_group_content);
  }
}
