/*
 * Declares the shared shape of a review header binding: six view references fixed at construction
 * and two bindable variables, a view model and a click handler. Each concrete binding must supply
 * the setters for those two variables. The static inflate and bind methods all resolve to the
 * my_review_header layout and return the binding created for it, cast to this type.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.review.my_review.MyReviewRankingView;
import com.dordedor.zigzag.presentation.ui.review.my_review.MyReviewViewModel;
import com.pelribex.design.ks_components.image.KSCircleImageView;
import com.pelribex.design.z_components.text.ZTextView;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class MyReviewHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final KSCircleImageView profileImage;

  @NonNull
  public final MyReviewRankingView rankingView;

  @NonNull
  public final Space spacer;

  @NonNull
  public final ZTextView primaryText;

  @NonNull
  public final ZTextView secondaryText;

  /**
   * Protected so a subclass can store it in its setter; the getter returns whatever was last
   * stored, or null before any set.
   */
  @Bindable
  protected MyReviewViewModel viewModel;

  @Bindable
  protected ItemClickHandler clickHandler;

  protected MyReviewHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, KSCircleImageView profileImage, MyReviewRankingView rankingView,
      Space spacer, ZTextView primaryText, ZTextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.profileImage = profileImage;
    this.rankingView = rankingView;
    this.spacer = spacer;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  /**
   * A subclass must store the value in the field and schedule a rebind for it to reach the views.
   */
  public abstract void setViewModel(@Nullable MyReviewViewModel viewModel);

  @Nullable
  public MyReviewViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setClickHandler(@Nullable ItemClickHandler clickHandler);

  @Nullable
  public ItemClickHandler getClickHandler() {
    return clickHandler;
  }

  @NonNull
  public static MyReviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component from DataBindingUtil.getDefaultComponent, which is null unless the app
    // has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyReviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the returned root is not
    // added to it.
    return ViewDataBinding.<MyReviewHeaderBinding>inflateInternal(inflater, R.layout.my_review_header, root, attachToRoot, component);
  }

  @NonNull
  public static MyReviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyReviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return ViewDataBinding.<MyReviewHeaderBinding>inflateInternal(inflater, R.layout.my_review_header, null, false, component);
  }

  public static MyReviewHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyReviewHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from my_review_header and casts the result to this abstract
    // type.
    return (MyReviewHeaderBinding)bind(component, view, R.layout.my_review_header);
  }
}
