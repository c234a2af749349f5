/*
 * Abstract data binding for the shops_ranking_guide_item layout, exposing one guide image view and
 * a bindable guide UI model nested in ShopRankingItemModel. The inflate overloads inflate through
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap an inflated
 * view. The overloads without a component argument use DataBindingUtil.getDefaultComponent(). The
 * subclass implements setViewModel, and getViewModel reads the protected field.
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
import com.dordedor.zigzag.presentation.model.ShopRankingItemModel;

public abstract class ShopsRankingGuideItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView guideImage;

  @Bindable
  protected ShopRankingItemModel.GuideUIModel viewModel;

  /**
   * The subclass passes the guide image it resolved; _localFieldCount sizes the base class's
   * observed-field table.
   */
  protected ShopsRankingGuideItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView guideImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideImage = guideImage;
  }

  public abstract void setViewModel(@Nullable ShopRankingItemModel.GuideUIModel viewModel);

  @Nullable
  public ShopRankingItemModel.GuideUIModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ShopsRankingGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopsRankingGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the root detached because no parent is given and attachToRoot is false.
    return ViewDataBinding.<ShopsRankingGuideItemBinding>inflateInternal(inflater, R.layout.shops_ranking_guide_item, null, false, component);
  }

  @NonNull
  public static ShopsRankingGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopsRankingGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopsRankingGuideItemBinding>inflateInternal(inflater, R.layout.shops_ranking_guide_item, root, attachToRoot, component);
  }

  public static ShopsRankingGuideItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopsRankingGuideItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for this layout id from the view's tags, then casts it to this type.
    return (ShopsRankingGuideItemBinding)bind(component, view, R.layout.shops_ranking_guide_item);
  }
}
