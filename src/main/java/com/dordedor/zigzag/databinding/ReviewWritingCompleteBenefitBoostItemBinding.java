/*
 * Binds the review_writing_complete_benefit_boost_item layout. It exposes a constraint Barrier, a
 * secondary and a tertiary small button, an inner ConstraintLayout, an ImageView, and title and
 * description TextViews. Two bindable variables, a CompleteItem and an ActionMediator, come in
 * through abstract setters that the concrete subclass implements, and plain getters read them
 * back. Instances come from inflate or bind, which hand this layout's id and a binding component
 * to the base class.
 */
package com.dordedor.zigzag.databinding;

import actions.ActionMediator;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.review.writing.complete.CompleteItem;
import com.pelribex.design.z_components.button.normal.secondary.normal.ZButtonSecondarySmall;
import com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGraySmall;

public abstract class ReviewWritingCompleteBenefitBoostItemBinding extends ViewDataBinding {
  /**
   * A Barrier draws nothing; its position follows the outermost edge of the views it references,
   * so views constrained to it shift when those views resize.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ZButtonSecondarySmall secondaryButton;

  @NonNull
  public final ZButtonTertiaryGraySmall tertiaryButton;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  /**
   * Both bindable fields start null and are set independently, so either may still be null when
   * the other has been set.
   */
  @Bindable
  protected CompleteItem completeItem;

  @Bindable
  protected ActionMediator item;

  /**
   * Each located view is stored unchanged in its final field; the parameter order has to match the
   * order in which the concrete subclass passes them.
   */
  protected ReviewWritingCompleteBenefitBoostItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ZButtonSecondarySmall secondaryButton,
      ZButtonTertiaryGraySmall tertiaryButton, ConstraintLayout constraintLayout,
      ImageView imageView, TextView titleText, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  public abstract void setCompleteItem(@Nullable CompleteItem completeItem);

  public abstract void setItem(@Nullable ActionMediator item);

  @Nullable
  public CompleteItem getCompleteItem() {
    return completeItem;
  }

  @Nullable
  public ActionMediator getItem() {
    return item;
  }

  @NonNull
  public static ReviewWritingCompleteBenefitBoostItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the result is a detached root
    // without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewWritingCompleteBenefitBoostItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewWritingCompleteBenefitBoostItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree becomes a child of root;
    // otherwise root, if given, only supplies layout params.
    return ViewDataBinding.<ReviewWritingCompleteBenefitBoostItemBinding>inflateInternal(inflater, R.layout.review_writing_complete_benefit_boost_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReviewWritingCompleteBenefitBoostItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ReviewWritingCompleteBenefitBoostItemBinding>inflateInternal(inflater, R.layout.review_writing_complete_benefit_boost_item, null, false, component);
  }

  public static ReviewWritingCompleteBenefitBoostItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewWritingCompleteBenefitBoostItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding from this layout id, so view must be the root of an
    // inflated review_writing_complete_benefit_boost_item tree for the cast to succeed.
    return (ReviewWritingCompleteBenefitBoostItemBinding)bind(component, view, R.layout.review_writing_complete_benefit_boost_item);
  }
}
