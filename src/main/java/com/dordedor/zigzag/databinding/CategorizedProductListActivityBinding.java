/*
 * Gives typed access to the views of R.layout.categorized_product_list_activity and holds the two
 * values that layout binds: a CategorizedProductListViewModel and a LiveData<Boolean> loading
 * flag. Callers get an instance from an inflate overload, which builds a new view tree, or from
 * bind, which wraps a root that is already inflated. Every path ends in ViewDataBinding with this
 * layout's id. The view fields are fixed at construction. The two variables are read through
 * getters and changed only through abstract setters that a subclass implements.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.categorized_product_list.CategorizedProductListViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.google.android.material.appbar.AppBarLayout;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class CategorizedProductListActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ZEmptyViewMedium errorView;

  @NonNull
  public final FrameLayout flStickyHeader;

  @NonNull
  public final PinkMiniLoaderView loaderView;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only getViewModel reads this field here. Because it is protected, a subclass that assigns it
   * directly, instead of calling setViewModel, skips whatever that setter does.
   */
  @Bindable
  protected CategorizedProductListViewModel viewModel;

  /**
   * A LiveData bound through data binding is observed only after setLifecycleOwner has been called
   * on the binding. Without an owner, changes to this flag are not picked up.
   */
  @Bindable
  protected LiveData<Boolean> isLoading;

  /**
   * Arguments are assigned by position. rvCategory and rvGoodsList share the RecyclerView type, so
   * swapping them in a call still compiles and points each field at the other list.
   */
  protected CategorizedProductListActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ImageButton backButton,
      ZEmptyViewMedium errorView, FrameLayout flStickyHeader, PinkMiniLoaderView loaderView,
      RecyclerView rvCategory, RecyclerView rvGoodsList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backButton = backButton;
    this.errorView = errorView;
    this.flStickyHeader = flStickyHeader;
    this.loaderView = loaderView;
    this.rvCategory = rvCategory;
    this.rvGoodsList = rvGoodsList;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable CategorizedProductListViewModel viewModel);

  @Nullable
  public CategorizedProductListViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setIsLoading(@Nullable LiveData<Boolean> isLoading);

  @Nullable
  public LiveData<Boolean> getIsLoading() {
    return isLoading;
  }

  @NonNull
  public static CategorizedProductListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless DataBindingUtil.setDefaultComponent has
    // set one. With attachToRoot false, root only supplies layout parameters and the caller adds
    // getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategorizedProductListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component must be a DataBindingComponent or null. inflateInternal inflates the layout
    // through DataBindingUtil and returns the binding for it.
    return ViewDataBinding.<CategorizedProductListActivityBinding>inflateInternal(inflater, R.layout.categorized_product_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CategorizedProductListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout parameters on the XML root are not applied until the
    // caller adds getRoot() to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategorizedProductListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CategorizedProductListActivityBinding>inflateInternal(inflater, R.layout.categorized_product_list_activity, null, false, component);
  }

  /**
   * view is expected to be the root of a categorized_product_list_activity layout that was
   * inflated without this class.
   */
  public static CategorizedProductListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategorizedProductListActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so this cast narrows the result to this class.
    return (CategorizedProductListActivityBinding)bind(component, view, R.layout.categorized_product_list_activity);
  }
}
