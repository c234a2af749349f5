/*
 * Binds the saved_product_fragment layout and exposes its app bar, back button, coordinator, empty
 * and loading views, two frame containers, tab strip, dividers and three RecyclerViews. It holds
 * two bindable values, productSort of type SavedProductViewModel and productFilter of type
 * SavedProductFragment, which the layout reads once they are set. A concrete subclass sets them
 * through the abstract setters. The instance comes from inflate or bind, both tied to
 * R.layout.saved_product_fragment.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.saved.product.SavedProductFragment;
import com.dordedor.zigzag.presentation.ui.saved.product.SavedProductViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.dordedor.zigzag.ui.widgets.nested.NestedCoordinatorLayout3;
import com.google.android.material.appbar.AppBarLayout;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;
import com.pelribex.design.z_components.tab.text.scrollable.ZTextTabScrollable;

public abstract class SavedProductFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it keeps pointing at the same
   * view for the binding's lifetime.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final NestedCoordinatorLayout3 coordinatorLayout;

  @NonNull
  public final ZEmptyViewMedium emptyView;

  @NonNull
  public final FrameLayout topContainer;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final PinkMiniLoaderView loadingView;

  /**
   * Three separate RecyclerViews are exposed, each needing its own adapter and layout manager;
   * none is set here.
   */
  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final RecyclerView recentProductList;

  @NonNull
  public final RecyclerView savedProductList;

  @NonNull
  public final ZTextTabScrollable tabLayout;

  /**
   * Plain Views used as dividers, so they are typed only as View and offer no widget-specific
   * methods.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  /**
   * Despite the field name, this holds a SavedProductViewModel; it stays null until setProductSort
   * is called.
   */
  @Bindable
  protected SavedProductViewModel productSort;

  /**
   * Holds a SavedProductFragment reference under the name productFilter, so the layout can call
   * into the fragment after setProductFilter runs.
   */
  @Bindable
  protected SavedProductFragment productFilter;

  /**
   * Parameter order matches the field assignment order below; a caller passing views positionally
   * must keep that order or views land in the wrong fields.
   */
  protected SavedProductFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageButton backButton, NestedCoordinatorLayout3 coordinatorLayout,
      ZEmptyViewMedium emptyView, FrameLayout topContainer, FrameLayout bottomContainer,
      PinkMiniLoaderView loadingView, RecyclerView productList, RecyclerView recentProductList,
      RecyclerView savedProductList, ZTextTabScrollable tabLayout, View firstDivider,
      View secondDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backButton = backButton;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyView = emptyView;
    this.topContainer = topContainer;
    this.bottomContainer = bottomContainer;
    this.loadingView = loadingView;
    this.productList = productList;
    this.recentProductList = recentProductList;
    this.savedProductList = savedProductList;
    this.tabLayout = tabLayout;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
  }

  public abstract void setProductSort(@Nullable SavedProductViewModel productSort);

  @Nullable
  public SavedProductViewModel getProductSort() {
    return productSort;
  }

  /**
   * Abstract; the concrete subclass decides how the fragment reference is applied to the layout.
   */
  public abstract void setProductFilter(@Nullable SavedProductFragment productFilter);

  @Nullable
  public SavedProductFragment getProductFilter() {
    return productFilter;
  }

  @NonNull
  public static SavedProductFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component at call time and returns a detached root, because the chain ends
    // with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SavedProductFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A fragment typically passes its container with attachToRoot false here, letting the fragment
    // manager attach the root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedProductFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload in this class builds
    // saved_product_fragment.
    return ViewDataBinding.<SavedProductFragmentBinding>inflateInternal(inflater, R.layout.saved_product_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SavedProductFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SavedProductFragmentBinding>inflateInternal(inflater, R.layout.saved_product_fragment, null, false, component);
  }

  public static SavedProductFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SavedProductFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout id; the view must come from saved_product_fragment.
    return (SavedProductFragmentBinding)bind(component, view, R.layout.saved_product_fragment);
  }
}
