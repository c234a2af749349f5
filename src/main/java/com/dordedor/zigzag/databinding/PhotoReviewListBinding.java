/*
 * Exposes the views of the photo_review_list_activity layout to whatever inflates or binds it. The
 * class has no bindable variables. Each inflate and bind overload resolves
 * R.layout.photo_review_list_activity, and those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.ui.overlay.loader_view.DarkDotLoaderView;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class PhotoReviewListBinding extends ViewDataBinding {
  @NonNull
  public final DarkDotLoaderView loaderView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ZEmptyViewMedium emptyView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only stores the views it is given; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected PhotoReviewListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DarkDotLoaderView loaderView, ConstraintLayout rootLayout, ZEmptyViewMedium emptyView,
      Toolbar toolbar, TextView titleText, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loaderView = loaderView;
    this.rootLayout = rootLayout;
    this.emptyView = emptyView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static PhotoReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root before the binding is returned.
    return ViewDataBinding.<PhotoReviewListBinding>inflateInternal(inflater, R.layout.photo_review_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must place binding.getRoot() into a window or view itself.
    return ViewDataBinding.<PhotoReviewListBinding>inflateInternal(inflater, R.layout.photo_review_list_activity, null, false, component);
  }

  public static PhotoReviewListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoReviewListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout, so view should be that layout's
    // root.
    return (PhotoReviewListBinding)bind(component, view, R.layout.photo_review_list_activity);
  }
}
