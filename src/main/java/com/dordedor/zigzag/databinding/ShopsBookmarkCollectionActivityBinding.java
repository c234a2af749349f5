/*
 * Binds the shops_bookmark_collection_activity layout. It keeps seven view references, among them
 * a back button, a loader, a RecyclerView and a toolbar. It also keeps two bindable variables: a
 * LiveData<Boolean> isLoading and a ShopsBookmarkCollectionViewModel. Both variables go in through
 * abstract setters and come back unchanged from the getters. The static inflate methods create the
 * layout through ViewDataBinding.inflateInternal, and bind wraps a view inflated earlier. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.shops.bookmark.collection.ShopsBookmarkCollectionViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class ShopsBookmarkCollectionActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ZEmptyViewMedium emptyView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final DotLoaderView loader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A LiveData rather than a plain Boolean. In data binding, a LiveData only pushes updates to the
   * views once a lifecycle owner is set on the binding with setLifecycleOwner.
   */
  @Bindable
  protected LiveData<Boolean> isLoading;

  @Bindable
  protected ShopsBookmarkCollectionViewModel viewModel;

  protected ShopsBookmarkCollectionActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, ImageButton backButton, ZEmptyViewMedium emptyView,
      ImageView thumbnail, DotLoaderView loader, RecyclerView recyclerView, Toolbar toolbar) {
    // image and thumbnail are both ImageView but sit at different positions. Swapping them would
    // still compile but bind the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.backButton = backButton;
    this.emptyView = emptyView;
    this.thumbnail = thumbnail;
    this.loader = loader;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Takes the LiveData itself, not its current value, so later loading states must arrive through
   * that LiveData.
   */
  public abstract void setIsLoading(@Nullable LiveData<Boolean> isLoading);

  @Nullable
  public LiveData<Boolean> getIsLoading() {
    return isLoading;
  }

  /**
   * Abstract, like setIsLoading. The subclass stores the model and applies it.
   */
  public abstract void setViewModel(@Nullable ShopsBookmarkCollectionViewModel viewModel);

  @Nullable
  public ShopsBookmarkCollectionViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ShopsBookmarkCollectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless one was registered with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopsBookmarkCollectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopsBookmarkCollectionActivityBinding>inflateInternal(inflater, R.layout.shops_bookmark_collection_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ShopsBookmarkCollectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopsBookmarkCollectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is not attached and carries no layout parameters
    // from a parent.
    return ViewDataBinding.<ShopsBookmarkCollectionActivityBinding>inflateInternal(inflater, R.layout.shops_bookmark_collection_activity, null, false, component);
  }

  public static ShopsBookmarkCollectionActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopsBookmarkCollectionActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view instead of inflating one. The cast to this type assumes the view came
    // from shops_bookmark_collection_activity.
    return (ShopsBookmarkCollectionActivityBinding)bind(component, view, R.layout.shops_bookmark_collection_activity);
  }
}
