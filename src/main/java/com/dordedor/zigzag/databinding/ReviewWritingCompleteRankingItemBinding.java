/*
 * Binding for the review_writing_complete_ranking_item layout that exposes no view fields, only
 * two bindable variables: rankingInfo and reviewRanking. Each variable pairs an abstract setter,
 * implemented by a concrete subclass, with a getter that returns the protected field. The getter
 * therefore reflects only what that setter stored. Instances come from the inflate overloads or
 * from bind on an existing view, with DataBindingUtil's default component filled in where none is
 * given.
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
import com.dordedor.zigzag.presentation.ui.review.writing.complete.CompleteRankingUiModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ReviewWritingCompleteRankingItemBinding extends ViewDataBinding {
  /**
   * Typed as ItemClickHandler despite its name. It is null until setRankingInfo stores a value.
   */
  @Bindable
  protected ItemClickHandler rankingInfo;

  /**
   * Read back by getReviewRanking, and null until setReviewRanking is first called.
   */
  @Bindable
  protected CompleteRankingUiModel reviewRanking;

  /**
   * Only base-class state is set up here, because this layout exposes none of its views as fields.
   */
  protected ReviewWritingCompleteRankingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRankingInfo(@Nullable ItemClickHandler rankingInfo);

  @Nullable
  public ItemClickHandler getRankingInfo() {
    return rankingInfo;
  }

  public abstract void setReviewRanking(@Nullable CompleteRankingUiModel reviewRanking);

  @Nullable
  public CompleteRankingUiModel getReviewRanking() {
    return reviewRanking;
  }

  @NonNull
  public static ReviewWritingCompleteRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewWritingCompleteRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReviewWritingCompleteRankingItemBinding>inflateInternal(inflater, R.layout.review_writing_complete_ranking_item, null, false, component);
  }

  @NonNull
  public static ReviewWritingCompleteRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewWritingCompleteRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. The return value is still this
    // binding, not the parent.
    return ViewDataBinding.<ReviewWritingCompleteRankingItemBinding>inflateInternal(inflater, R.layout.review_writing_complete_ranking_item, root, attachToRoot, component);
  }

  public static ReviewWritingCompleteRankingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewWritingCompleteRankingItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ReviewWritingCompleteRankingItemBinding)bind(component, view, R.layout.review_writing_complete_ranking_item);
  }
}
