/*
 * Gives typed access to the ten views of the story_product_tag_activity layout and holds one
 * bindable input, a StoryProductTagEditViewModel. getViewModel returns the stored field, while
 * setViewModel is abstract, so a subclass controls how a new model reaches the views. The static
 * inflate overloads create the view tree from the layout, and bind wraps a view that already
 * exists. Both fall back to DataBindingUtil's default component when none is given.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.story.editor.StoryProductTagEditViewModel;
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryMedium;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;
import com.pelribex.design.z_components.search_bar.ZSearchBarSmall;

public abstract class StoryProductTagActivityBinding extends ViewDataBinding {
  @NonNull
  public final ZButtonPrimaryMedium primaryButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ZEmptyViewMedium emptyView;

  @NonNull
  public final ZSearchBarSmall searchBar;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final RecyclerView tagRecyclerView;

  @NonNull
  public final RecyclerView productRecyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * The only bindable input. It is read through getViewModel and written through the abstract
   * setViewModel.
   */
  @Bindable
  protected StoryProductTagEditViewModel mViewModel;

  /**
   * All ten views are matched by position. The pairs rootLayout/bottomLayout,
   * firstImage/secondImage and tagRecyclerView/productRecyclerView share a type, so swapping
   * either member of a pair still compiles but points the fields at the wrong views.
   */
  protected StoryProductTagActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZButtonPrimaryMedium primaryButton, ConstraintLayout rootLayout, ZEmptyViewMedium emptyView,
      ZSearchBarSmall searchBar, ImageView firstImage, ImageView secondImage,
      ConstraintLayout bottomLayout, RecyclerView tagRecyclerView,
      RecyclerView productRecyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.rootLayout = rootLayout;
    this.emptyView = emptyView;
    this.searchBar = searchBar;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.bottomLayout = bottomLayout;
    this.tagRecyclerView = tagRecyclerView;
    this.productRecyclerView = productRecyclerView;
    this.titleText = titleText;
  }

  @Nullable
  public StoryProductTagEditViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable StoryProductTagEditViewModel viewModel);

  @NonNull
  public static StoryProductTagActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoryProductTagActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoryProductTagActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.story_product_tag_activity and returns the binding typed as this class.
    return ViewDataBinding.<StoryProductTagActivityBinding>inflateInternal(inflater, R.layout.story_product_tag_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StoryProductTagActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the tree is created detached.
    return ViewDataBinding.<StoryProductTagActivityBinding>inflateInternal(inflater, R.layout.story_product_tag_activity, null, false, component);
  }

  public static StoryProductTagActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryProductTagActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the story_product_tag_activity layout id and casts the result to
    // this class.
    return (StoryProductTagActivityBinding)bind(component, view, R.layout.story_product_tag_activity);
  }
}
