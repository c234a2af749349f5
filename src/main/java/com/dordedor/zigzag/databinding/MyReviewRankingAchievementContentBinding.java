/*
 * Binds R.layout.item_my_review_ranking_achievement_content, exposing an ImageView, a TextView and
 * a ZTextView, and carrying two bindable variables: a click handler named category and a
 * RankingTierReviewFeed named rankingItem. The constructor fixes the three view fields. The static
 * inflate and bind overloads go through inflateInternal or the base bind with this layout id, and
 * the shorter overloads add DataBindingUtil.getDefaultComponent(). Setting the variables is left
 * to abstract setters implemented by a subclass; the getters return the protected fields.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.pelribex.design.z_components.text.ZTextView;

import com.dordedor.zigzag.databinding.ItemClickHandler;
import app.review.content.RankingTierReviewFeed;

public abstract class MyReviewRankingAchievementContentBinding extends ViewDataBinding {
  /**
   * The view arguments are positional: achievementIcon, titleText, contentText. contentText is
   * typed as ZTextView from the design library, not a plain TextView.
   */
  protected MyReviewRankingAchievementContentBinding(Object __binding, android.view.View __root,
      int __localFieldCount, ImageView achievementIcon, TextView titleText, ZTextView contentText) {
    super(__binding, __root, __localFieldCount);
    this.achievementIcon = achievementIcon;
    this.titleText = titleText;
    this.contentText = contentText;
  }

  @androidx.annotation.NonNull
  public static MyReviewRankingAchievementContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static MyReviewRankingAchievementContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MyReviewRankingAchievementContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The cast relies on the layout id passed here matching this binding type.
    return (MyReviewRankingAchievementContentBinding)inflateInternal(inflater, R.layout.item_my_review_ranking_achievement_content, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MyReviewRankingAchievementContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (MyReviewRankingAchievementContentBinding)inflateInternal(inflater, R.layout.item_my_review_ranking_achievement_content, null, false, component);
  }

  public static MyReviewRankingAchievementContentBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyReviewRankingAchievementContentBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The arguments are reordered for the base bind, which takes the component first.
    return (MyReviewRankingAchievementContentBinding)bind(component, view, R.layout.item_my_review_ranking_achievement_content);
  }

  /**
   * Abstract: the subclass stores the value and updates the bound views. Null is allowed.
   */
  public abstract void setCategory(@androidx.annotation.Nullable ItemClickHandler category);

  @androidx.annotation.Nullable
  public ItemClickHandler getCategory() {
    // Returns null until a setter implementation has written the field.
    return category;
  }

  /**
   * Follows the same contract as setCategory, for the rankingItem field.
   */
  public abstract void setRankingItem(@androidx.annotation.Nullable RankingTierReviewFeed rankingItem);

  @androidx.annotation.Nullable
  public RankingTierReviewFeed getRankingItem() {
    return rankingItem;
  }

  @Bindable
  protected ItemClickHandler category;

  @Bindable
  protected RankingTierReviewFeed rankingItem;

  @androidx.annotation.NonNull
  public final ImageView achievementIcon;

  @androidx.annotation.NonNull
  public final TextView titleText;

  /**
   * Declared with the ZTextView type, so its extra methods are available without a cast.
   */
  @androidx.annotation.NonNull
  public final ZTextView contentText;
}
