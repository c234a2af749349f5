/*
 * Gives typed access to R.layout.my_review_available_ranking_benefit_card_item, with an ImageView
 * image and the TextViews title and description as final fields. It carries two bindable
 * variables: badge, an ItemClickHandler, and benefit, a RankingBenefitItem from
 * MyReviewAvailableUiModel.RankingBenefitGroupUiModel. Instances come from inflate, or from bind
 * on a view already inflated from that layout. Overloads without a binding component use
 * DataBindingUtil's default. The caller then supplies both variables through setBadge and
 * setBenefit.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.MyReviewAvailableUiModel.RankingBenefitGroupUiModel.RankingBenefitItem;

public abstract class RankingBenefitCardItemBinding extends ViewDataBinding {

  /**
   * badge is typed ItemClickHandler, not a model. It is null until setBadge assigns it, and
   * getBadge returns it as is.
   */
  @androidx.databinding.Bindable
  protected ItemClickHandler badge;

  /**
   * Null until setBenefit stores an item; getBenefit reads this field directly.
   */
  @androidx.databinding.Bindable
  protected RankingBenefitItem benefit;

  @androidx.annotation.NonNull
  public final ImageView image;

  @androidx.annotation.NonNull
  public final TextView title;

  @androidx.annotation.NonNull
  public final TextView description;

  /**
   * The three views are assigned only here, so image, title and description each stay the same
   * non-null view.
   */
  protected RankingBenefitCardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, TextView title, TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
    this.description = description;
  }

  @androidx.annotation.NonNull
  public static RankingBenefitCardItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static RankingBenefitCardItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload, which inflates this card
    // layout either into root or detached from it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static RankingBenefitCardItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.my_review_available_ranking_benefit_card_item, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static RankingBenefitCardItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.my_review_available_ranking_benefit_card_item, null, false, bindingComponent);
  }

  public static RankingBenefitCardItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankingBenefitCardItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Use only on a view inflated from the card layout; the result is cast to this class.
    return (RankingBenefitCardItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.my_review_available_ranking_benefit_card_item);
  }

  @androidx.annotation.Nullable
  public ItemClickHandler getBadge() {
    return badge;
  }

  @androidx.annotation.Nullable
  public RankingBenefitItem getBenefit() {
    return benefit;
  }

  public abstract void setBadge(@androidx.annotation.Nullable ItemClickHandler badge);

  public abstract void setBenefit(@androidx.annotation.Nullable RankingBenefitItem benefit);
}
