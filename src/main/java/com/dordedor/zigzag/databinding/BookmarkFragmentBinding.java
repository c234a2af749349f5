/*
 * Connects the bookmark_fragment layout to code through ten view references, fixed once by the
 * constructor, and two bindable variables: a Boolean LiveData for loading and a BookmarkViewModel.
 * The getters only read back the stored fields, while the setters are left to a concrete subclass.
 * Instances come from inflate, which builds a new view tree, or from bind, which wraps a tree that
 * is already inflated. The short overloads add the default binding component and pass to the
 * longer ones, which hand the layout id to ViewDataBinding.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.common.navigation.page.refresh_layout.SwipeRefresher;
import com.dordedor.zigzag.presentation.ui.shops.bookmark.BookmarkViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class BookmarkFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ZEmptyViewMedium emptyView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final PinkMiniLoaderView loader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefresher refresher;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final View footerDivider;

  /**
   * Last LiveData given to setLoading, and null until then. As with any LiveData variable in data
   * binding, its value is only observed once the binding has a lifecycle owner.
   */
  @Bindable
  protected LiveData<Boolean> loading;

  @Bindable
  protected BookmarkViewModel viewModel;

  /**
   * Both dividers arrive as plain View parameters, so swapping headerDivider and footerDivider in
   * a call would still compile. The assignments must follow the signature's order.
   */
  protected BookmarkFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, ConstraintLayout rootLayout, ComposeView composeView,
      ZEmptyViewMedium emptyView, FrameLayout container, PinkMiniLoaderView loader,
      RecyclerView recyclerView, SwipeRefresher refresher, View headerDivider, View footerDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.rootLayout = rootLayout;
    this.composeView = composeView;
    this.emptyView = emptyView;
    this.container = container;
    this.loader = loader;
    this.recyclerView = recyclerView;
    this.refresher = refresher;
    this.headerDivider = headerDivider;
    this.footerDivider = footerDivider;
  }

  @Nullable
  public LiveData<Boolean> getLoading() {
    return loading;
  }

  public abstract void setLoading(@Nullable LiveData<Boolean> loading);

  @Nullable
  public BookmarkViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable BookmarkViewModel viewModel);

  /**
   * Inflates through the default component with no parent and attachToRoot false, so the root gets
   * no layout params from a container.
   */
  @NonNull
  public static BookmarkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the parent only supplies layout params for the root. With true the new
   * tree is also added to that parent.
   */
  @NonNull
  public static BookmarkFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookmarkFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bookmark_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BookmarkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bookmark_fragment, null, false, component);
  }

  /**
   * Use this for a view already inflated from bookmark_fragment. The cast in the overload below
   * relies on the binding found for that layout id being this class.
   */
  public static BookmarkFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookmarkFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (BookmarkFragmentBinding)bind(component, view, R.layout.bookmark_fragment);
  }
}
