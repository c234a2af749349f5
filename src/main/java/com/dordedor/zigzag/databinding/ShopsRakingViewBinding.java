/*
 * Abstract binding for the shops_raking_view layout. It holds ten view references plus the nested
 * StoreInfoViewBinding, and five bindable variables: an action mediator, a shop model, a ranking
 * item list, a sort model and a result callback. A subclass implements the setters and turns them
 * into rebinds, while each getter returns its protected field unchanged. Static inflate and bind
 * overloads create or attach the binding through ViewDataBinding, defaulting the component to
 * DataBindingUtil.getDefaultComponent().
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.presentation.model.RankingItemUIModel;
import com.dordedor.zigzag.presentation.model.ShopUiModel;
import com.dordedor.zigzag.presentation.model.ShopRankingItemModel.ShopUIModel;

import java.util.List;

import actions.ActionMediator;

public abstract class ShopsRakingViewBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView badge;

  @NonNull
  public final View divider;

  /**
   * A nested binding rather than a view; its own views and variables are reached through it.
   */
  @NonNull
  public final StoreInfoViewBinding content;

  @Bindable
  protected ActionMediator data;

  @Bindable
  protected ShopUiModel viewModel;

  /**
   * Null until the subclass stores a list through setItems.
   */
  @Bindable
  protected List<RankingItemUIModel> items;

  /**
   * Its type is the ShopUIModel nested in ShopRankingItemModel, a different type from the
   * ShopUiModel of viewModel despite the similar name.
   */
  @Bindable
  protected ShopUIModel sort;

  @Bindable
  protected ResultCallback tracker;

  /**
   * The parameters are stored one-to-one into the final fields, and none is checked for null here.
   */
  protected ShopsRakingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ConstraintLayout container, ImageView image, LinearLayout layout,
      RecyclerView list, TextView title, TextView subtitle, TextView price, TextView badge,
      View divider, StoreInfoViewBinding content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.container = container;
    this.image = image;
    this.layout = layout;
    this.list = list;
    this.title = title;
    this.subtitle = subtitle;
    this.price = price;
    this.badge = badge;
    this.divider = divider;
    this.content = content;
  }

  public abstract void setData(@Nullable ActionMediator data);

  @Nullable
  public ActionMediator getData() {
    return data;
  }

  public abstract void setViewModel(@Nullable ShopUiModel viewModel);

  @Nullable
  public ShopUiModel getViewModel() {
    return viewModel;
  }

  public abstract void setItems(@Nullable List<RankingItemUIModel> items);

  @Nullable
  public List<RankingItemUIModel> getItems() {
    // Returns whatever list the subclass last stored, or null before any call to setItems.
    return items;
  }

  public abstract void setSort(@Nullable ShopUIModel sort);

  @Nullable
  public ShopUIModel getSort() {
    return sort;
  }

  /**
   * As with the other setters, storing the value and requesting a rebind is left to the subclass.
   */
  public abstract void setTracker(@Nullable ResultCallback tracker);

  @Nullable
  public ResultCallback getTracker() {
    return tracker;
  }

  @NonNull
  public static ShopsRakingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopsRakingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopsRakingViewBinding>inflateInternal(inflater, R.layout.shops_raking_view, root, attachToRoot, component);
  }

  @NonNull
  public static ShopsRakingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopsRakingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent, and attachToRoot is false.
    return ViewDataBinding.<ShopsRakingViewBinding>inflateInternal(inflater, R.layout.shops_raking_view, null, false, component);
  }

  public static ShopsRakingViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopsRakingViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the shops_raking_view layout id and casts it to this type.
    return (ShopsRakingViewBinding)bind(component, view, R.layout.shops_raking_view);
  }
}
