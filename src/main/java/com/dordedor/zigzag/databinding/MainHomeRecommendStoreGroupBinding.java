/*
 * Holds direct references to the views of the ddp_component_main_home_recommend_store_group layout
 * and one bindable StoreGroupItem, so callers reach the barrier, list, divider, spaces and store
 * group view without lookups. Each inflate and bind entry point ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id. Where no component is passed,
 * DataBindingUtil's default component is filled in. The store group goes in through setStoreGroup,
 * which a concrete subclass must implement, and comes back out through getStoreGroup.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.presentation.view.recommend_store_group.RecommendStoreGroupView;
import com.dordedor.zigzag.presentation.ui.ddp.component.main_home_store_group.StoreGroupItem;

public abstract class MainHomeRecommendStoreGroupBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View divider;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final RecommendStoreGroupView storeGroupView;

  /**
   * Starts as null and is assigned only by the subclass's setStoreGroup, so getStoreGroup returns
   * null until a group is set.
   */
  @Bindable
  protected StoreGroupItem storeGroup;

  protected MainHomeRecommendStoreGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, RecyclerView recyclerView, View divider, Space topSpace,
      Space bottomSpace, RecommendStoreGroupView storeGroupView) {
    // Registers the root view and the count of observed local fields with ViewDataBinding before
    // the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.recyclerView = recyclerView;
    this.divider = divider;
    this.topSpace = topSpace;
    this.bottomSpace = bottomSpace;
    this.storeGroupView = storeGroupView;
  }

  public abstract void setStoreGroup(@Nullable StoreGroupItem storeGroup);

  @Nullable
  public StoreGroupItem getStoreGroup() {
    return storeGroup;
  }

  @NonNull
  public static MainHomeRecommendStoreGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's root gets no LayoutParams from its layout_ attributes
    // until it is added to a ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainHomeRecommendStoreGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainHomeRecommendStoreGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainHomeRecommendStoreGroupBinding>inflateInternal(inflater, R.layout.ddp_component_main_home_recommend_store_group, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainHomeRecommendStoreGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainHomeRecommendStoreGroupBinding>inflateInternal(inflater, R.layout.ddp_component_main_home_recommend_store_group, null, false, component);
  }

  public static MainHomeRecommendStoreGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainHomeRecommendStoreGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated root of this layout instead of inflating a new one; the result is
    // cast to this type because the base method returns ViewDataBinding.
    return (MainHomeRecommendStoreGroupBinding)bind(component, view, R.layout.ddp_component_main_home_recommend_store_group);
  }
}
