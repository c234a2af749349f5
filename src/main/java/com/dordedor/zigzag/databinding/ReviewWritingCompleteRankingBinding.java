/*
 * Binds the review_writing_complete_ranking layout, which holds a RankingSpeechBubbleView and a
 * TierBadgesContainerView. It takes two bindable inputs: a CompleteRankingUiModel for ranking data
 * and an ActionMediator named viewModel. Each setter is abstract and independent of the other.
 * Each getter returns only its own protected field. The inflate and bind overloads all resolve to
 * the same layout id. Those without a component argument fill in DataBindingUtil's default
 * component.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import actions.ActionMediator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.review.writing.complete.CompleteRankingUiModel;
import com.dordedor.zigzag.presentation.ui.review.writing.complete.RankingSpeechBubbleView;
import com.dordedor.zigzag.presentation.ui.review.writing.complete.TierBadgesContainerView;

public abstract class ReviewWritingCompleteRankingBinding extends ViewDataBinding {
  @NonNull
  public final RankingSpeechBubbleView speechBubble;

  @NonNull
  public final TierBadgesContainerView tierBadges;

  /**
   * Bindable ranking model, read by getRanking. This class never assigns it.
   */
  @Bindable
  protected CompleteRankingUiModel ranking;

  /**
   * Bindable mediator, held separately from the ranking data and read by getViewModel.
   */
  @Bindable
  protected ActionMediator viewModel;

  /**
   * The speech bubble and tier badge views are kept as final fields once the base class has the
   * root and the observable local field count.
   */
  protected ReviewWritingCompleteRankingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RankingSpeechBubbleView speechBubble,
      TierBadgesContainerView tierBadges) {
    super(_bindingComponent, _root, _localFieldCount);
    this.speechBubble = speechBubble;
    this.tierBadges = tierBadges;
  }

  /**
   * Abstract. The concrete binding decides how the ranking reaches the speech bubble and badges.
   * Null is allowed.
   */
  public abstract void setRanking(@Nullable CompleteRankingUiModel ranking);

  @Nullable
  public CompleteRankingUiModel getRanking() {
    return ranking;
  }

  /**
   * Abstract and independent of setRanking, so the two may be called in either order.
   */
  public abstract void setViewModel(@Nullable ActionMediator viewModel);

  @Nullable
  public ActionMediator getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ReviewWritingCompleteRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewWritingCompleteRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree joins root. Otherwise root only resolves layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewWritingCompleteRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReviewWritingCompleteRankingBinding>inflateInternal(inflater, R.layout.review_writing_complete_ranking, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReviewWritingCompleteRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached.
    return ViewDataBinding.<ReviewWritingCompleteRankingBinding>inflateInternal(inflater, R.layout.review_writing_complete_ranking, null, false, component);
  }

  public static ReviewWritingCompleteRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewWritingCompleteRankingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base-typed result of ViewDataBinding.bind, for a view inflated from
    // review_writing_complete_ranking.
    return (ReviewWritingCompleteRankingBinding)bind(component, view, R.layout.review_writing_complete_ranking);
  }
}
