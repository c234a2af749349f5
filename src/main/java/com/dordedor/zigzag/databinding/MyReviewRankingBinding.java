/*
 * Declares the abstract data binding for the review ranking layout: four final view fields, filled
 * by the constructor from the inflated tree, and two @Bindable variables, the ranking model and
 * the click handler. The setters are abstract, so the concrete binding decides how a new value is
 * stored and rebound. The getters here just return whatever the protected fields hold, which is
 * null until a value is set. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.my_review_ranking, using DataBindingUtil's default
 * component unless one is passed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import com.dordedor.zigzag.presentation.model.MyReviewRankingUiModel;
import com.dordedor.zigzag.presentation.ui.review.my_review.MyReviewSpeechBubbleView;
import com.dordedor.zigzag.presentation.ui.review.writing.complete.TierBadgesContainerView;
import com.pelribex.design.z_components.button.text.ZTextButtonSmall;
import actions.ActionMediator;

/**
 * Binding for R.layout.my_review_ranking.
 */
public abstract class MyReviewRankingBinding extends ViewDataBinding {
  @NonNull
  public final ZTextButtonSmall button;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MyReviewSpeechBubbleView speechBubble;

  @NonNull
  public final TierBadgesContainerView tierBadgesContainer;

  @Bindable
  protected MyReviewRankingUiModel mRankingModel;

  @Bindable
  protected ActionMediator mClickHandler;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks; the root and
   * each view arrive already resolved.
   */
  protected MyReviewRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZTextButtonSmall button,
      ConstraintLayout container,
      MyReviewSpeechBubbleView speechBubble,
      TierBadgesContainerView tierBadgesContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.container = container;
    this.speechBubble = speechBubble;
    this.tierBadgesContainer = tierBadgesContainer;
  }

  public abstract void setRankingModel(@Nullable MyReviewRankingUiModel rankingModel);

  @Nullable
  public MyReviewRankingUiModel getRankingModel() {
    return mRankingModel;
  }

  public abstract void setClickHandler(@Nullable ActionMediator clickHandler);

  @Nullable
  public ActionMediator getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static MyReviewRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent returns the component set through DataBindingUtil.setDefaultComponent,
    // or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyReviewRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyReviewRankingBinding>inflateInternal(inflater, R.layout.my_review_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static MyReviewRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyReviewRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root is returned unattached and its XML layout
    // parameters are not applied.
    return ViewDataBinding.<MyReviewRankingBinding>inflateInternal(inflater, R.layout.my_review_ranking, null, false, component);
  }

  public static MyReviewRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyReviewRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated my_review_ranking layout.
    return (MyReviewRankingBinding)bind(component, view, R.layout.my_review_ranking);
  }
}
