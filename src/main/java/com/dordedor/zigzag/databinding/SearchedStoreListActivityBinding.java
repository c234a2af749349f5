/*
 * Gives typed access to the views of the searched_store_list_activity layout (app bar, toolbar,
 * container, content layout, list, loader and empty view) and holds a bindable
 * SearchedStoreListViewModel named store. Callers get an instance through bind on an existing view
 * or through one of the inflate methods, all of which pass this layout's id to the base class and
 * cast the result. setStore is abstract, so the concrete subclass decides how a new store reaches
 * the views, while getStore only returns the store field.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.integrated_search.store.SearchedStoreListViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.google.android.material.appbar.AppBarLayout;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class SearchedStoreListActivityBinding extends ViewDataBinding {

   @NonNull
   public final AppBarLayout appBar;

   @NonNull
   public final FrameLayout container;

   @NonNull
   public final ZEmptyViewMedium emptyView;

   @NonNull
   public final LinearLayout contentLayout;

   @NonNull
   public final PinkMiniLoaderView loaderView;

   @NonNull
   public final RecyclerView recyclerView;

   @NonNull
   public final Toolbar toolbar;

   @Bindable
   protected SearchedStoreListViewModel store;

   /**
    * Views are assigned from positional parameters, so a subclass must pass them in this order;
    * _localFieldCount goes to the base class unchanged.
    */
   protected SearchedStoreListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              AppBarLayout appBar, FrameLayout container, ZEmptyViewMedium emptyView,
                                              LinearLayout contentLayout, PinkMiniLoaderView loaderView,
                                              RecyclerView recyclerView, Toolbar toolbar) {
      super(_bindingComponent, _root,_localFieldCount);
      this.appBar = appBar;
      this.container = container;
      this.emptyView = emptyView;
      this.contentLayout = contentLayout;
      this.loaderView = loaderView;
      this.recyclerView = recyclerView;
      this.toolbar = toolbar;
   }

   /**
    * Has no body here; getStore reflects a new value only if the implementing subclass writes it
    * to the store field.
    */
   public abstract void setStore(@Nullable SearchedStoreListViewModel store);

   @Nullable
   public SearchedStoreListViewModel getStore() {
      return store;
   }

   public static SearchedStoreListActivityBinding bind(@NonNull View view) {
      return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static SearchedStoreListActivityBinding bindWithComponent(@NonNull View view,
       @Nullable Object bindingComponent) {
      // Looks up the binding for this layout's id, and a binding of any other type makes the cast
      // throw ClassCastException.
      return (SearchedStoreListActivityBinding)bind(bindingComponent, view, R.layout.searched_store_list_activity);
   }

   @NonNull
   public static SearchedStoreListActivityBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates without a parent and without attaching, so the caller must add the returned root
      // to a container.
      return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static SearchedStoreListActivityBinding inflateWithParent(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // When attachToParent is false the parent only supplies layout params; when true the new
      // tree is added to it.
      return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil
          .getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static SearchedStoreListActivityBinding inflateWithParentAndComponent(
       @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
       @Nullable Object bindingComponent) {
      return (SearchedStoreListActivityBinding)inflateInternal(inflater, R.layout.searched_store_list_activity, parent, attachToParent, bindingComponent);
   }

   @Deprecated
   @NonNull
   public static SearchedStoreListActivityBinding inflateWithComponent(@NonNull LayoutInflater inflater,
       @Nullable Object bindingComponent) {
      return (SearchedStoreListActivityBinding)inflateInternal(inflater, R.layout.searched_store_list_activity, null, false, bindingComponent);
   }
}
