/*
 * Gives typed access to the submit button, container, loader view and RecyclerView of the
 * review_writing_renewal_content_fragment layout, plus a bindable ReviewWritingRenewalViewModel
 * called writingContent. Layout expressions can show data from the view model only after
 * setWritingContent has stored it, so it is set after inflation. All inflate overloads funnel into
 * ViewDataBinding.inflateInternal, and both bind overloads into ViewDataBinding.bind, with the
 * same layout id.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.review.writing.renewal.ReviewWritingRenewalViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.WhiteMiniLoaderView;
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryLarge;

public abstract class ReviewWritingRenewalContentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ZButtonPrimaryLarge submitButton;

  @NonNull
  public final FrameLayout container;

  /**
   * Typed as WhiteMiniLoaderView, so callers drive the loader through that type's own methods
   * rather than a generic View.
   */
  @NonNull
  public final WhiteMiniLoaderView loaderView;

  /**
   * Exists from inflation, but lays out and shows nothing until a caller gives it a layout manager
   * and an adapter.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until setWritingContent runs; data binding expressions that read through it are null-safe
   * and yield default values meanwhile.
   */
  @Bindable
  protected ReviewWritingRenewalViewModel writingContent;

  protected ReviewWritingRenewalContentFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZButtonPrimaryLarge submitButton, FrameLayout container,
      WhiteMiniLoaderView loaderView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.container = container;
    this.loaderView = loaderView;
    this.recyclerView = recyclerView;
  }

  public abstract void setWritingContent(@Nullable ReviewWritingRenewalViewModel writingContent);

  @Nullable
  public ReviewWritingRenewalViewModel getWritingContent() {
    return writingContent;
  }

  @NonNull
  public static ReviewWritingRenewalContentFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewWritingRenewalContentFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When a parent container is passed as root, attachToRoot must stay false if other code adds
    // the returned view, since a view can have only one parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewWritingRenewalContentFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.review_writing_renewal_content_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReviewWritingRenewalContentFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root means layout params written on the root element of the XML are not applied until
    // the view is added to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.review_writing_renewal_content_fragment, null, false, component);
  }

  public static ReviewWritingRenewalContentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewWritingRenewalContentFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Adopts views already inflated; the cast depends on the tree coming from this fragment
    // layout.
    return (ReviewWritingRenewalContentFragmentBinding)ViewDataBinding.bind(component, view, R.layout.review_writing_renewal_content_fragment);
  }
}
