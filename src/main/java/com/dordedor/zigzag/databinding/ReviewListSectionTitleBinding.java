/*
 * Holds two bound variables for R.layout.review_list_section_title, an ActionMediator named
 * section and a ProductReviewUIModel.ReviewSectionTitleUIModel named titleModel, and offers the
 * usual ways to get an instance. The inflate overloads create the view tree and bind wraps an
 * existing one. Each passes this layout id to ViewDataBinding. The getters read the protected
 * fields, and writes go through abstract setters that a subclass supplies.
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

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ProductReviewUIModel;

import actions.ActionMediator;

/**
 * Binding for R.layout.review_list_section_title. It has no view fields; the title comes from a
 * section-title model together with a click handler.
 */
public abstract class ReviewListSectionTitleBinding extends ViewDataBinding {
  /**
   * Both fields stay null until set, so callers of either getter must handle null.
   */
  @Bindable
  protected ActionMediator section;

  @Bindable
  protected ProductReviewUIModel.ReviewSectionTitleUIModel titleModel;

  /**
   * Takes no view arguments and forwards everything to ViewDataBinding.
   */
  protected ReviewListSectionTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSection(@Nullable ActionMediator section);

  @Nullable
  public ActionMediator getSection() {
    return section;
  }

  /**
   * The two variables are set by separate calls, and this class imposes no order between
   * setSection and setTitleModel.
   */
  public abstract void setTitleModel(@Nullable ProductReviewUIModel.ReviewSectionTitleUIModel titleModel);

  @Nullable
  public ProductReviewUIModel.ReviewSectionTitleUIModel getTitleModel() {
    return titleModel;
  }

  @NonNull
  public static ReviewListSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewListSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReviewListSectionTitleBinding>inflateInternal(inflater, R.layout.review_list_section_title, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewListSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewListSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root must be added to a view hierarchy by the
    // caller.
    return ViewDataBinding.<ReviewListSectionTitleBinding>inflateInternal(inflater, R.layout.review_list_section_title, null, false, component);
  }

  public static ReviewListSectionTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewListSectionTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base-class result to this type. view should be the root of a
    // review_list_section_title layout.
    return (ReviewListSectionTitleBinding)bind(component, view, R.layout.review_list_section_title);
  }
}
