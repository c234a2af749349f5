/*
 * Declares the typed binding for the similar goods screen: four view references captured once at
 * construction, two bindable variables whose setters the subclass supplies, and static factories
 * that inflate the layout or wrap an already inflated view. Overloads without a component argument
 * pass DataBindingUtil's default component. Callers inflate or bind, then call setVm and
 * setIsButtonVisible. Each getter returns the last value set, and null before that.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.dordedor.zigzag.R;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;
import viewmodel.SimilarGoodsViewModel;

/**
 * Holds the views of similar_goods (the similar goods list, its error view and the
 * scroll-to-top button), the SimilarGoodsViewModel and whether the button shows.
 */
public abstract class SimilarGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btScrollTop;

  @NonNull
  public final ZEmptyViewMedium errorView;

  @NonNull
  public final RecyclerView rvSimilarGoods;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected so the subclass setter can store it; getVm reads it back.
   */
  @Bindable
  protected SimilarGoodsViewModel mVm;

  /**
   * Holds the LiveData object rather than its value, so the subclass can observe it and follow
   * later changes.
   */
  @Bindable
  protected MutableLiveData<Boolean> mIsButtonVisible;

  /**
   * _localFieldCount reserves observable slots in the base class; each view argument goes into a
   * final field and is not reassigned.
   */
  protected SimilarGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btScrollTop,
      ZEmptyViewMedium errorView,
      RecyclerView rvSimilarGoods,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btScrollTop = btScrollTop;
    this.errorView = errorView;
    this.rvSimilarGoods = rvSimilarGoods;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable SimilarGoodsViewModel vm);

  @Nullable
  public SimilarGoodsViewModel getVm() {
    return mVm;
  }

  public abstract void setIsButtonVisible(@Nullable MutableLiveData<Boolean> isButtonVisible);

  @Nullable
  public MutableLiveData<Boolean> getIsButtonVisible() {
    return mIsButtonVisible;
  }

  /**
   * With attachToRoot true the inflated tree joins root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static SimilarGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimilarGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with this screen's layout id.
    return ViewDataBinding.<SimilarGoodsBinding>inflateInternal(inflater, R.layout.similar_goods, root, attachToRoot, component);
  }

  @NonNull
  public static SimilarGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimilarGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and has no parent layout parameters.
    return ViewDataBinding.<SimilarGoodsBinding>inflateInternal(inflater, R.layout.similar_goods, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static SimilarGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimilarGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (SimilarGoodsBinding)bind(component, view, R.layout.similar_goods);
  }
}
