/*
 * Declares the typed binding for the goods list screen: four view references captured once at
 * construction, two bindable variables whose setters the subclass supplies, and static factories
 * that either inflate the layout or wrap a view already inflated from it. Overloads without a
 * component argument pass DataBindingUtil's default component. Callers inflate or bind first, then
 * call setViewModel and setIsButtonVisible. Each getter returns whatever was last set, and null
 * before any set.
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
import com.dordedor.zigzag.presentation.ui.shop_category_goods_list.ShopCategoryGoodsListViewModel;
import com.dordedor.zigzag.presentation.widget.ErrorTextView;

/**
 * Holds the views of shop_category_goods_list_activity (the goods list, its error view and the
 * scroll-to-top button), the ShopCategoryGoodsListViewModel and whether the button shows.
 */
public abstract class ShopCategoryGoodsListActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btScrollTop;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ErrorTextView tvNetworkError;

  /**
   * Protected so the subclass setter can store it; getViewModel reads it back and returns null
   * until a value is set.
   */
  @Bindable
  protected ShopCategoryGoodsListViewModel mViewModel;

  /**
   * Holds the LiveData object rather than its current value, so the subclass can observe it and
   * follow later changes.
   */
  @Bindable
  protected MutableLiveData<Boolean> mIsButtonVisible;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; each view argument
   * is stored in a final field and is never reassigned.
   */
  protected ShopCategoryGoodsListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btScrollTop,
      RecyclerView rvGoodsList,
      Toolbar toolbar,
      ErrorTextView tvNetworkError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btScrollTop = btScrollTop;
    this.rvGoodsList = rvGoodsList;
    this.toolbar = toolbar;
    this.tvNetworkError = tvNetworkError;
  }

  public abstract void setViewModel(@Nullable ShopCategoryGoodsListViewModel viewModel);

  @Nullable
  public ShopCategoryGoodsListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsButtonVisible(@Nullable MutableLiveData<Boolean> isButtonVisible);

  @Nullable
  public MutableLiveData<Boolean> getIsButtonVisible() {
    return mIsButtonVisible;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ShopCategoryGoodsListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate calls end in inflateInternal with this screen's layout id; the shorter overloads
   * reach it through this variant or the two-argument one, passing the default component.
   */
  @NonNull
  @Deprecated
  public static ShopCategoryGoodsListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopCategoryGoodsListActivityBinding>inflateInternal(inflater, R.layout.shop_category_goods_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ShopCategoryGoodsListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopCategoryGoodsListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ShopCategoryGoodsListActivityBinding>inflateInternal(inflater, R.layout.shop_category_goods_list_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ShopCategoryGoodsListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopCategoryGoodsListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShopCategoryGoodsListActivityBinding)bind(component, view, R.layout.shop_category_goods_list_activity);
  }
}
