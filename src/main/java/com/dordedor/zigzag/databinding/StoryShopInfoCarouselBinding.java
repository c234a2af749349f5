/*
 * Declares the typed view holder for the ddp_component_story_shop_info_carousel layout. It exposes
 * the layout's RecyclerView, ZEmptyViewMedium, shop-name TextView and DDPStoryShopInfoCarouselView
 * as final fields set once in the constructor. The bound ShopInfoCarouselItem lives in viewModel,
 * and a concrete subclass writes it through setViewModel. Instances come from the static inflate
 * overloads, which create the views, or from bind, which wraps an existing view; all of them route
 * to the base class with this one layout id.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.component.story.DDPStoryShopInfoCarouselView;
import com.dordedor.zigzag.presentation.ui.ddp.component.story.ShopInfoCarouselItem;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class StoryShopInfoCarouselBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ZEmptyViewMedium emptyView;

  @NonNull
  public final TextView shopNameText;

  @NonNull
  public final DDPStoryShopInfoCarouselView carouselView;

  @Bindable
  protected ShopInfoCarouselItem viewModel;

  protected StoryShopInfoCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ZEmptyViewMedium emptyView, TextView shopNameText,
      DDPStoryShopInfoCarouselView carouselView) {
    // The local field count is passed through unchanged; it sizes the base class's table of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.shopNameText = shopNameText;
    this.carouselView = carouselView;
  }

  public abstract void setViewModel(@Nullable ShopInfoCarouselItem viewModel);

  @Nullable
  public ShopInfoCarouselItem getViewModel() {
    return viewModel;
  }

  @NonNull
  public static StoryShopInfoCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short forms supply DataBindingUtil's default component and fall through to the overloads
    // that take one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoryShopInfoCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryShopInfoCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoryShopInfoCarouselBinding>inflateInternal(inflater, R.layout.ddp_component_story_shop_info_carousel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StoryShopInfoCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a container.
    return ViewDataBinding.<StoryShopInfoCarouselBinding>inflateInternal(inflater, R.layout.ddp_component_story_shop_info_carousel, null, false, component);
  }

  public static StoryShopInfoCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryShopInfoCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding type to build for the existing view.
    return (StoryShopInfoCarouselBinding)bind(component, view, R.layout.ddp_component_story_shop_info_carousel);
  }
}
