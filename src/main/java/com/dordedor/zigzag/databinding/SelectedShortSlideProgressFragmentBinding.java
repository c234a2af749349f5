/*
 * Holds seventeen view references from the selected_short_slide_progress_fragment layout, among
 * them a progress indicator, a RecyclerView, a loader and several text views. It also holds two
 * bindable view models: viewModel, a SelectedShortSlideViewModel, and headerViewModel, a
 * SelectedShortSlidePageViewModel. Both are stored by abstract setters and read back by plain
 * getters. Screens get an instance through inflate, which builds the layout, or through bind,
 * which wraps an already inflated view. The short overloads fill in DataBindingUtil's default
 * component.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.selected.SelectedShortSlidePageViewModel;
import com.dordedor.zigzag.presentation.ui.selected.SelectedShortSlideViewModel;
import com.dordedor.zigzag.presentation.ui.story.StoryProgressIndicatorView;
import com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class SelectedShortSlideProgressFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final ZEmptyViewMedium emptyView;

  @NonNull
  public final FrameLayout leftContainer;

  @NonNull
  public final FrameLayout rightContainer;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final DotLoaderView loader;

  @NonNull
  public final StoryProgressIndicatorView progressIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A ConstraintLayout from this layout. It is a separate field from getRoot(), which returns the
   * _root view passed to the constructor, and from the root parameter of the static inflate
   * methods.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView hintText;

  /**
   * Set through setViewModel and read through getViewModel. It is null until a model is stored.
   */
  @Bindable
  protected SelectedShortSlideViewModel viewModel;

  /**
   * Its type, SelectedShortSlidePageViewModel, differs from viewModel's
   * SelectedShortSlideViewModel, so the two variables cannot be swapped by mistake.
   */
  @Bindable
  protected SelectedShortSlidePageViewModel headerViewModel;

  protected SelectedShortSlideProgressFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, ZEmptyViewMedium emptyView, FrameLayout leftContainer,
      FrameLayout rightContainer, ImageButton closeButton, ImageView image, DotLoaderView loader,
      StoryProgressIndicatorView progressIndicator, RecyclerView recyclerView,
      ConstraintLayout root, View divider, Toolbar toolbar, TextView titleText,
      TextView subtitleText, TextView counterText, TextView timeText, TextView hintText) {
    // The seventeen views come in positional order after _localFieldCount. Several share a type,
    // such as TextView, FrameLayout and the ImageView image, so a swap of same-typed arguments
    // would still compile but bind the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.emptyView = emptyView;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.closeButton = closeButton;
    this.image = image;
    this.loader = loader;
    this.progressIndicator = progressIndicator;
    this.recyclerView = recyclerView;
    // Assigns the ConstraintLayout field. The base class keeps _root separately for getRoot().
    this.root = root;
    this.divider = divider;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.counterText = counterText;
    this.timeText = timeText;
    this.hintText = hintText;
  }

  /**
   * Abstract, so the implementing subclass decides how the model is stored and pushed to the
   * views.
   */
  public abstract void setViewModel(@Nullable SelectedShortSlideViewModel viewModel);

  @Nullable
  public SelectedShortSlideViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Abstract like setViewModel. The header model is kept in its own field and does not replace
   * viewModel here.
   */
  public abstract void setHeaderViewModel(@Nullable SelectedShortSlidePageViewModel headerViewModel);

  @Nullable
  public SelectedShortSlidePageViewModel getHeaderViewModel() {
    return headerViewModel;
  }

  @NonNull
  public static SelectedShortSlideProgressFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated hierarchy is added to root. With false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectedShortSlideProgressFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SelectedShortSlideProgressFragmentBinding>inflateInternal(inflater, R.layout.selected_short_slide_progress_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SelectedShortSlideProgressFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectedShortSlideProgressFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent. The caller adds getRoot() to a container later.
    return ViewDataBinding.<SelectedShortSlideProgressFragmentBinding>inflateInternal(inflater, R.layout.selected_short_slide_progress_fragment, null, false, component);
  }

  public static SelectedShortSlideProgressFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectedShortSlideProgressFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view from selected_short_slide_progress_fragment rather than inflating a
    // new one, then casts the result to this type.
    return (SelectedShortSlideProgressFragmentBinding)bind(component, view, R.layout.selected_short_slide_progress_fragment);
  }
}
