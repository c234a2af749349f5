/*
 * Exposes the two icon views of the item_tier_badge layout and two bindable inputs, a click
 * handler and a RankingTierIcon badge, whose setters are left abstract for a subclass to
 * implement. Instances come from inflate, which builds the views from the layout, or from bind,
 * which wraps a view that already exists. Overloads without a component use DataBindingUtil's
 * default.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

import com.dordedor.zigzag.databinding.ItemClickHandler;
import app.review.content.RankingTierIcon;

public abstract class ItemTierBadgeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @Bindable
  protected ItemClickHandler mListener;

  /**
   * Returned by getBadgeItem and changed only through the abstract setBadgeItem.
   */
  @Bindable
  protected RankingTierIcon mBadgeItem;

  /**
   * leftIcon and rightIcon share a type and are matched by position, so passing them in the wrong
   * order still compiles but swaps the two fields.
   */
  protected ItemTierBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }

  @Nullable
  public ItemClickHandler getListener() {
    return mListener;
  }

  public abstract void setListener(@Nullable ItemClickHandler listener);

  @Nullable
  public RankingTierIcon getBadgeItem() {
    return mBadgeItem;
  }

  public abstract void setBadgeItem(@Nullable RankingTierIcon badgeItem);

  @NonNull
  public static ItemTierBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the new views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTierBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTierBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_tier_badge and returns the binding typed as this class.
    return ViewDataBinding.<ItemTierBadgeBinding>inflateInternal(inflater, R.layout.item_tier_badge, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTierBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the inflated views detached.
    return ViewDataBinding.<ItemTierBadgeBinding>inflateInternal(inflater, R.layout.item_tier_badge, null, false, component);
  }

  public static ItemTierBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTierBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the item_tier_badge layout id and casts the result to this class.
    return (ItemTierBadgeBinding)bind(component, view, R.layout.item_tier_badge);
  }
}
