/*
 * Declares the abstract binding for the review attachment detail activity layout. It holds an app
 * bar, a list, a toolbar, an included like bottom bar and a GuardedViewPager. It also declares two
 * bindable variables, an ActionMediator listener and the ReviewAttachmentDetailViewModel, whose
 * setters are left abstract while the getters return the stored fields. The static inflate and
 * bind methods create or attach the binding for R.layout.review_attachment_detail_activity, using
 * the default DataBindingComponent when none is given.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.common.navigation.page.GuardedViewPager;
import com.dordedor.zigzag.presentation.ui.review.attachment_detail.ReviewAttachmentDetailViewModel;
import com.google.android.material.appbar.AppBarLayout;

import actions.ActionMediator;

public abstract class ReviewAttachmentDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * bottomBar is the binding of an included layout rather than a view.
   */
  @NonNull
  public final ReviewListLikeItemBinding bottomBar;

  @NonNull
  public final GuardedViewPager viewPager;

  @Bindable
  protected ActionMediator listener;

  @Bindable
  protected ReviewAttachmentDetailViewModel viewModel;

  /**
   * Each view argument is stored in the field of the same name; the local field count goes to the
   * superclass for observation.
   */
  protected ReviewAttachmentDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, RecyclerView recyclerView, Toolbar toolbar,
      ReviewListLikeItemBinding bottomBar, GuardedViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.bottomBar = bottomBar;
    this.viewPager = viewPager;
  }

  public abstract void setListener(@Nullable ActionMediator listener);

  @Nullable
  public ActionMediator getListener() {
    return listener;
  }

  public abstract void setViewModel(@Nullable ReviewAttachmentDetailViewModel viewModel);

  @Nullable
  public ReviewAttachmentDetailViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ReviewAttachmentDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewAttachmentDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewAttachmentDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<ReviewAttachmentDetailActivityBinding>inflateInternal(inflater, R.layout.review_attachment_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReviewAttachmentDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<ReviewAttachmentDetailActivityBinding>inflateInternal(inflater, R.layout.review_attachment_detail_activity, null, false, component);
  }

  public static ReviewAttachmentDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewAttachmentDetailActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to an already inflated view of this layout; the cast holds only for such a view.
    return (ReviewAttachmentDetailActivityBinding)bind(component, view, R.layout.review_attachment_detail_activity);
  }
}
