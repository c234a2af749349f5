/*
 * Declares the binding for a recommended hashtag summary item layout. It exposes no view fields,
 * only two bindable variables: an ActionMediator listener and a recommended-hashtag UI model.
 * Subclasses supply the setters, and the getters return the protected fields. Every inflate and
 * bind overload targets epick_upload_hashtag_summary_recommended_item. The non-deprecated
 * overloads pass DataBindingUtil's default component to their deprecated counterparts.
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

import actions.ActionMediator;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.EPickUploadHashtagSummaryRecommendedUiModel;

public abstract class EPickUploadHashtagSummaryItemBinding extends ViewDataBinding {
  /**
   * Read back by getListener and written only by the subclass's setter.
   */
  @Bindable
  protected ActionMediator listener;

  @Bindable
  protected EPickUploadHashtagSummaryRecommendedUiModel viewModel;

  /**
   * Takes no view parameters, so the layout's views are reached through getRoot or through the
   * concrete subclass.
   */
  protected EPickUploadHashtagSummaryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setListener(@Nullable ActionMediator listener);

  @Nullable
  public ActionMediator getListener() {
    return listener;
  }

  public abstract void setViewModel(@Nullable EPickUploadHashtagSummaryRecommendedUiModel viewModel);

  @Nullable
  public EPickUploadHashtagSummaryRecommendedUiModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static EPickUploadHashtagSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the two-argument overload, which inflates detached with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EPickUploadHashtagSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses a null parent and attachToRoot false, so the returned root is not yet in any hierarchy.
    return (EPickUploadHashtagSummaryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.epick_upload_hashtag_summary_recommended_item, null, false, bindingComponent);
  }

  @NonNull
  public static EPickUploadHashtagSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EPickUploadHashtagSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (EPickUploadHashtagSummaryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.epick_upload_hashtag_summary_recommended_item, root, attachToRoot, bindingComponent);
  }

  public static EPickUploadHashtagSummaryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EPickUploadHashtagSummaryItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view came from epick_upload_hashtag_summary_recommended_item.
    return (EPickUploadHashtagSummaryItemBinding)bind(bindingComponent, view, R.layout.epick_upload_hashtag_summary_recommended_item);
  }
}
