/*
 * Abstract data binding for the review_bottom_layout section that exposes a CTA group view, an
 * image button, a text view and a frame layout, and carries one bindable
 * ReviewPdpBottomBarStateHolder. The static bind and inflate overloads all end in
 * ViewDataBinding.bind or inflateInternal with the review_bottom_layout id, using the default
 * component unless a caller passes one. A concrete subclass implements setReviewState, which is
 * the only path by which the state reaches the views; getReviewState only returns the stored
 * field.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.pdp.PDPBottomCtaGroupView;

public abstract class ReviewBottomLayoutBinding extends ViewDataBinding {
  @androidx.databinding.Bindable
  protected com.dordedor.zigzag.presentation.ui.review.state_holders.ReviewPdpBottomBarStateHolder reviewState;

  @androidx.annotation.NonNull
  public final PDPBottomCtaGroupView bottomCtaGroup;

  @androidx.annotation.NonNull
  public final ImageButton bottomButton;

  @androidx.annotation.NonNull
  public final TextView bottomText;

  @androidx.annotation.NonNull
  public final FrameLayout bottomLayout;

  /**
   * The four views are resolved by the subclass and stored as final fields, so they stay the same
   * for the binding's lifetime.
   */
  protected ReviewBottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PDPBottomCtaGroupView bottomCtaGroup, ImageButton bottomButton, TextView bottomText,
      FrameLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCtaGroup = bottomCtaGroup;
    this.bottomButton = bottomButton;
    this.bottomText = bottomText;
    this.bottomLayout = bottomLayout;
  }

  public static ReviewBottomLayoutBinding bind(@androidx.annotation.NonNull View view) {
    // Uses the process-wide default DataBindingComponent, so adapters that need one receive the
    // globally set component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewBottomLayoutBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view must have been inflated from review_bottom_layout, since the layout id selects
    // which binding is created for it.
    return (ReviewBottomLayoutBinding)bind(component, view, R.layout.review_bottom_layout);
  }

  @androidx.annotation.NonNull
  public static ReviewBottomLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ReviewBottomLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout params and the new view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ReviewBottomLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (ReviewBottomLayoutBinding)inflateInternal(inflater, R.layout.review_bottom_layout, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ReviewBottomLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Null parent and attachToRoot false: the new root is returned unattached and without parent
    // layout params.
    return (ReviewBottomLayoutBinding)inflateInternal(inflater, R.layout.review_bottom_layout, null, false, component);
  }

  /**
   * This class never writes reviewState; the subclass's setter stores it and updates the views.
   */
  public abstract void setReviewState(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.ui.review.state_holders.ReviewPdpBottomBarStateHolder reviewState);

  @androidx.annotation.Nullable
  public com.dordedor.zigzag.presentation.ui.review.state_holders.ReviewPdpBottomBarStateHolder getReviewState() {
    return reviewState;
  }
}
