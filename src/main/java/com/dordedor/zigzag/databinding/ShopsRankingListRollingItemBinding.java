/*
 * Declares the binding for the rolling ranking item layout, which holds a circular profile image
 * and a rank TextView, with static helpers that inflate the layout or bind an existing view. The
 * inflate and bind overloads without a component argument pass the default binding component to
 * the overloads that take one.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.ui.widgets.image.CircleImageView;

public abstract class ShopsRankingListRollingItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView rankText;

  /**
   * Subclasses pass in the views already found in the inflated tree; the local field count tells
   * the base class how many observables it may track.
   */
  protected ShopsRankingListRollingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView profileImage, TextView rankText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileImage = profileImage;
    this.rankText = rankText;
  }

  @NonNull
  public static ShopsRankingListRollingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopsRankingListRollingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters and
    // does not become the parent.
    return ViewDataBinding.<ShopsRankingListRollingItemBinding>inflateInternal(inflater, R.layout.shops_ranking_list_rolling_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShopsRankingListRollingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopsRankingListRollingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ShopsRankingListRollingItemBinding>inflateInternal(inflater, R.layout.shops_ranking_list_rolling_item, null, false, component);
  }

  public static ShopsRankingListRollingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopsRankingListRollingItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ShopsRankingListRollingItemBinding)bind(component, view, R.layout.shops_ranking_list_rolling_item);
  }
}
