/*
 * Declares the abstract binding type for the shops_ranking_update_info_header layout. It exposes
 * an info button and an update text view, plus two bindable variables, an ActionMediator header
 * item and an update info header model, whose setters a subclass implements. The static inflate
 * and bind methods obtain the instance through the base class and cast it to this type, using
 * DataBindingUtil's default component when none is given.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ShopRankingItemModel;

public abstract class ShopsRankingUpdateInfoHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton infoButton;

  @NonNull
  public final TextView updateInfoText;

  @Bindable
  protected ActionMediator headerItem;

  @Bindable
  protected ShopRankingItemModel.UpdateInfoHeaderUIModel rankingInfo;

  /**
   * Receives the views already located by the subclass; the local field count sizes the base
   * class's observer slots.
   */
  protected ShopsRankingUpdateInfoHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton infoButton, TextView updateInfoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoButton = infoButton;
    this.updateInfoText = updateInfoText;
  }

  /**
   * Subclasses store the value in headerItem and schedule a rebind; getHeaderItem returns what was
   * stored.
   */
  public abstract void setHeaderItem(@Nullable ActionMediator headerItem);

  @Nullable
  public ActionMediator getHeaderItem() {
    return headerItem;
  }

  public abstract void setRankingInfo(@Nullable
      ShopRankingItemModel.UpdateInfoHeaderUIModel rankingInfo);

  @Nullable
  public ShopRankingItemModel.UpdateInfoHeaderUIModel getRankingInfo() {
    return rankingInfo;
  }

  @NonNull
  public static ShopsRankingUpdateInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopsRankingUpdateInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ShopsRankingUpdateInfoHeaderBinding)inflateInternal(inflater, R.layout.shops_ranking_update_info_header, null, false, bindingComponent);
  }

  @NonNull
  public static ShopsRankingUpdateInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot set to false, root only supplies layout params and the view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopsRankingUpdateInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ShopsRankingUpdateInfoHeaderBinding)inflateInternal(inflater, R.layout.shops_ranking_update_info_header, root, attachToRoot, bindingComponent);
  }

  /**
   * Expects the root view of this layout; a binding for another layout would fail the cast.
   */
  public static ShopsRankingUpdateInfoHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopsRankingUpdateInfoHeaderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ShopsRankingUpdateInfoHeaderBinding)bind(bindingComponent, view, R.layout.shops_ranking_update_info_header);
  }
}
