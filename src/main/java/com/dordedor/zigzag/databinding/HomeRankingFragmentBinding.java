/*
 * Exposes the views of the home_ranking_fragment layout as typed final fields and holds three
 * bindable variables: a tab ActionMediator, a LiveData<Boolean> and a HomeUxListViewModel, whose
 * setters a concrete subclass supplies. Callers get an instance from one of the static inflate
 * methods, which build the layout, or from bind, which attaches to a view already inflated from
 * it. Each of these ends in the ViewDataBinding base with R.layout.home_ranking_fragment. After
 * that, callers set the variables and use the views directly.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import actions.ActionMediator;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.common.navigation.page.refresh_layout.SwipeRefresher;
import com.dordedor.zigzag.presentation.ui.common.recycler_view.SensitiveContainerRecyclerView;
import com.dordedor.zigzag.presentation.ui.common.recycler_view.text_tab.ZTextTabFilterRecyclerViewMedium;
import com.dordedor.zigzag.presentation.ui.home.ux_list.HomeUxListViewModel;
import com.dordedor.zigzag.presentation.ui.home.ux_list.widget.SegmentItemRecyclerView;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class HomeRankingFragmentBinding extends ViewDataBinding {

  /**
   * No code shown writes these three fields, and the getters return them as they are, so each
   * reads null until a subclass assigns it.
   */
  @Bindable
  protected ActionMediator tabModel;

  @Bindable
  protected LiveData<Boolean> visibleLiveData;

  @Bindable
  protected HomeUxListViewModel itemModel;

  @NonNull
  public final AppCompatImageButton btScrollTop;

  @NonNull
  public final ZEmptyViewMedium errorView;

  @NonNull
  public final PinkMiniLoaderView loaderView;

  @NonNull
  public final ZTextTabFilterRecyclerViewMedium rvCategoryFirst;

  @NonNull
  public final ZTextTabFilterRecyclerViewMedium rvCategoryLast;

  @NonNull
  public final SensitiveContainerRecyclerView rvRecommendList;

  @NonNull
  public final SwipeRefresher swipeRefresher;

  @NonNull
  public final ZDividerHorizontal1 vDividerCategory;

  @NonNull
  public final ZDividerHorizontal1 vDividerSubCategory;

  @NonNull
  public final SegmentItemRecyclerView vSegmentTab;

  /**
   * Views are taken by position, not by name: backButton goes to btScrollTop, emptyView to
   * errorView, and the First/Second recycler views and dividers go to
   * rvCategoryFirst/rvCategoryLast and vDividerCategory/vDividerSubCategory. Swapping two
   * arguments of the same type therefore compiles but wires the wrong view.
   */
  protected HomeRankingFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton backButton, ZEmptyViewMedium emptyView,
      PinkMiniLoaderView loaderView, ZTextTabFilterRecyclerViewMedium tabRecyclerViewFirst,
      ZTextTabFilterRecyclerViewMedium tabRecyclerViewSecond,
      SensitiveContainerRecyclerView recyclerView, SwipeRefresher swipeRefresher,
      ZDividerHorizontal1 dividerFirst, ZDividerHorizontal1 dividerSecond,
      SegmentItemRecyclerView segmentRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btScrollTop = backButton;
    this.errorView = emptyView;
    this.loaderView = loaderView;
    this.rvCategoryFirst = tabRecyclerViewFirst;
    this.rvCategoryLast = tabRecyclerViewSecond;
    this.rvRecommendList = recyclerView;
    this.swipeRefresher = swipeRefresher;
    this.vDividerCategory = dividerFirst;
    this.vDividerSubCategory = dividerSecond;
    this.vSegmentTab = segmentRecyclerView;
  }

  /**
   * Abstract, so the subclass decides how the value is stored and when views refresh. getTabModel
   * only reads the protected field.
   */
  public abstract void setTabModel(@Nullable ActionMediator tabModel);

  @Nullable
  public ActionMediator getTabModel() {
    return tabModel;
  }

  public abstract void setVisibleLiveData(@Nullable LiveData<Boolean> visibleLiveData);

  @Nullable
  public LiveData<Boolean> getVisibleLiveData() {
    return visibleLiveData;
  }

  public abstract void setItemModel(@Nullable HomeUxListViewModel itemModel);

  @Nullable
  public HomeUxListViewModel getItemModel() {
    return itemModel;
  }

  /**
   * Traced: inflate(inflater) calls inflate(inflater, default component), which calls
   * inflateInternal with a null root and attachToRoot false. The caller must place the returned
   * root itself.
   */
  @NonNull
  public static HomeRankingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * As with LayoutInflater, a non-null root with attachToRoot false supplies layout params without
   * adding the view to that parent.
   */
  @NonNull
  public static HomeRankingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeRankingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<HomeRankingFragmentBinding>inflateInternal(inflater, R.layout.home_ranking_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static HomeRankingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<HomeRankingFragmentBinding>inflateInternal(inflater, R.layout.home_ranking_fragment, null, false, bindingComponent);
  }

  /**
   * Attaches to a view that already exists rather than inflating a new one, using the default
   * binding component.
   */
  public static HomeRankingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeRankingFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind returns a plain ViewDataBinding, so the cast relies on the view coming from
    // this same layout id.
    return (HomeRankingFragmentBinding)bind(bindingComponent, view, R.layout.home_ranking_fragment);
  }
}
