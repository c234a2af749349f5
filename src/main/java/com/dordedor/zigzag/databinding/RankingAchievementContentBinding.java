/*
 * Binds the item_ranking_achievement_content layout to one RankingTierContents value and exposes
 * no views as fields. The value lives in the protected mRankingAchievement field. The getter
 * returns that field, or null until it is set, and the setter is left abstract for a subclass.
 * Static factories either inflate the layout or attach to an existing view, and all of them end in
 * ViewDataBinding with that layout id.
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

import app.review.content.RankingTierContents;

import com.dordedor.zigzag.R;

public abstract class RankingAchievementContentBinding extends ViewDataBinding {
  @Bindable
  protected RankingTierContents mRankingAchievement;

  /**
   * Takes only the root and no child views, so nothing here locates the layout's contents.
   */
  protected RankingAchievementContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRankingAchievement(@Nullable RankingTierContents rankingAchievement);

  @Nullable
  public RankingTierContents getRankingAchievement() {
    return mRankingAchievement;
  }

  @NonNull
  public static RankingAchievementContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, through the component-taking overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RankingAchievementContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot straight through; the default component is filled in here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankingAchievementContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RankingAchievementContentBinding>inflateInternal(inflater, R.layout.item_ranking_achievement_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RankingAchievementContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RankingAchievementContentBinding>inflateInternal(inflater, R.layout.item_ranking_achievement_content, null, false, component);
  }

  /**
   * Reuses an already inflated view of this layout, casting the result to this type.
   */
  public static RankingAchievementContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankingAchievementContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RankingAchievementContentBinding)bind(component, view, R.layout.item_ranking_achievement_content);
  }
}
