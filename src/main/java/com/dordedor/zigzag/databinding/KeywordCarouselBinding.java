/*
 * Gives typed access to the KeywordRecyclerView of the view_search_item_keyword_carousel layout.
 * It also holds a KeywordListUIModel and an ActionMediator as layout variables. Subclasses set the
 * variables through the abstract setters, and the getters only read the stored fields. The static
 * inflate and bind methods obtain the binding through ViewDataBinding, using the default component
 * when none is passed.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.KeywordListUIModel;
import com.dordedor.zigzag.presentation.ui.integrated_search.widget.KeywordRecyclerView;

import actions.ActionMediator;

public abstract class KeywordCarouselBinding extends ViewDataBinding {
  /**
   * Typed as KeywordRecyclerView rather than plain RecyclerView, so its own methods can be called
   * without a cast.
   */
  @NonNull
  public final KeywordRecyclerView recyclerView;

  /**
   * Null until setViewModel runs; getViewModel returns the last value stored.
   */
  @Bindable
  protected KeywordListUIModel mViewModel;

  @Bindable
  protected ActionMediator mListener;

  /**
   * The subclass finds the recycler view and passes it in, so this class never searches the view
   * tree itself.
   */
  protected KeywordCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KeywordRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable KeywordListUIModel viewModel);

  @Nullable
  public KeywordListUIModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable ActionMediator listener);

  @Nullable
  public ActionMediator getListener() {
    return mListener;
  }

  @NonNull
  public static KeywordCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KeywordCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Hands the layout id, parent, attach flag and component to inflateInternal, which inflates
    // and builds the binding in one step.
    return ViewDataBinding.<KeywordCarouselBinding>inflateInternal(inflater, R.layout.view_search_item_keyword_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static KeywordCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KeywordCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: null parent and attachToRoot false, so adding the root to a container is
    // the caller's job.
    return ViewDataBinding.<KeywordCarouselBinding>inflateInternal(inflater, R.layout.view_search_item_keyword_carousel, null, false, component);
  }

  public static KeywordCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KeywordCarouselBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an already inflated view of this layout and casts the shared result to this type.
    return (KeywordCarouselBinding)bind(component, view, R.layout.view_search_item_keyword_carousel);
  }
}
