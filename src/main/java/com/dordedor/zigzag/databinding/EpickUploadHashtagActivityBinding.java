/*
 * Declares the typed handle for the epick_upload_hashtag_activity layout: five views as public
 * final fields plus a bindable view model. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, using
 * DataBindingUtil's default component when none is given. A concrete subclass supplies the views
 * through the constructor and implements setViewModel, which decides how the view model reaches
 * the views.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.epick.upload.hashtag.EPickUploadHashtagViewModel;
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryMedium;
import com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGrayMedium;
import com.pelribex.design.z_components.search_bar.ZSearchBarMedium;

public abstract class EpickUploadHashtagActivityBinding extends ViewDataBinding {

  @Bindable
  protected EPickUploadHashtagViewModel viewModel;

  @androidx.annotation.NonNull
  public final ZButtonTertiaryGrayMedium tertiaryButton;

  @androidx.annotation.NonNull
  public final ZButtonPrimaryMedium primaryButton;

  @androidx.annotation.NonNull
  public final FragmentContainerView fragmentContainer;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final ZSearchBarMedium searchBar;

  /**
   * The subclass passes views taken from its mapped bindings; localFieldCount is the number of
   * observable fields it tracks and goes unchanged to ViewDataBinding.
   */
  protected EpickUploadHashtagActivityBinding(Object component, View view, int localFieldCount,
      ZButtonTertiaryGrayMedium tertiaryButton, ZButtonPrimaryMedium primaryButton,
      FragmentContainerView fragmentContainer, RecyclerView recyclerView,
      ZSearchBarMedium searchBar) {
    super(component, view, localFieldCount);
    this.tertiaryButton = tertiaryButton;
    this.primaryButton = primaryButton;
    this.fragmentContainer = fragmentContainer;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
  }

  /**
   * Left to the subclass, which must store the value in viewModel for getViewModel to return it;
   * null is allowed.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable EPickUploadHashtagViewModel viewModel);

  @androidx.annotation.Nullable
  public EPickUploadHashtagViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before any call.
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static EpickUploadHashtagActivityBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent the inflated root is not attached anywhere, so the caller must add it to a
    // view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static EpickUploadHashtagActivityBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; with attachToRoot true the root view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static EpickUploadHashtagActivityBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The result type comes from generic inference on inflateInternal, so no cast is written here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.epick_upload_hashtag_activity, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static EpickUploadHashtagActivityBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Passing a null parent and false means layout params from the root XML element are not
    // resolved against any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.epick_upload_hashtag_activity, null, false, component);
  }

  public static EpickUploadHashtagActivityBinding bind(@androidx.annotation.NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpickUploadHashtagActivityBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast holds only when the view was inflated from epick_upload_hashtag_activity.
    return (EpickUploadHashtagActivityBinding)ViewDataBinding.bind(component, view, R.layout.epick_upload_hashtag_activity);
  }
}
