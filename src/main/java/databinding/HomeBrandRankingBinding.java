/*
 * Declares the typed view fields and the vm variable for the brand ranking screen, plus the static
 * ways to get an instance: inflating the layout with or without a parent, or binding a view
 * already inflated from it. Each path goes through ViewDataBinding with this layout's id, which
 * returns the concrete implementation holding the views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

import viewmodel.HomeBrandRankingViewModel;

/**
 * Binding for home_brand_ranking_activity: the toolbar and its shadow, the category chips, the
 * shop card list and the error view. Variable: vm (the screen's view model).
 */
public abstract class HomeBrandRankingBinding extends ViewDataBinding {
  @NonNull
  public final ZEmptyViewMedium errorView;

  @NonNull
  public final RecyclerView rvBrandRanking;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final View tbShadow;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected HomeBrandRankingViewModel mVm;

  /**
   * _localFieldCount sets how many observed field slots the base class keeps for this layout.
   */
  protected HomeBrandRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZEmptyViewMedium errorView, RecyclerView rvBrandRanking, RecyclerView rvCategory,
      View tbShadow, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.rvBrandRanking = rvBrandRanking;
    this.rvCategory = rvCategory;
    this.tbShadow = tbShadow;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store vm and schedule a rebind so the bound views follow it.
   */
  public abstract void setVm(@Nullable HomeBrandRankingViewModel vm);

  @Nullable
  public HomeBrandRankingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static HomeBrandRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBrandRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<HomeBrandRankingBinding>inflateInternal(inflater, R.layout.home_brand_ranking_activity, root, attachToRoot, component);
  }

  @NonNull
  public static HomeBrandRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBrandRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view comes back unattached and without parent layout parameters.
    return ViewDataBinding.<HomeBrandRankingBinding>inflateInternal(inflater, R.layout.home_brand_ranking_activity, null, false, component);
  }

  public static HomeBrandRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeBrandRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (HomeBrandRankingBinding)bind(component, view, R.layout.home_brand_ranking_activity);
  }
}
