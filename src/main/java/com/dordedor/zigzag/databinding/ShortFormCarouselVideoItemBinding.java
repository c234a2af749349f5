/*
 * Holds the two views of the ddp_component_short_form_carousel_video_item layout, an ImageView and
 * an ExoPlayer StyledPlayerView, plus a DDPShortFormCarouselVideoUIModel variable, and gives the
 * static ways to create or attach the binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads hand the same id to
 * the library's bind. Overloads that take no component use DataBindingUtil.getDefaultComponent().
 * Writing the model into the views is left to the concrete subclass through setViewModel.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.component.short_form_carousel.DDPShortFormCarouselVideoUIModel;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public abstract class ShortFormCarouselVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final StyledPlayerView playerView;

  /**
   * getViewModel returns this field unchanged, so it reads null until something assigns it.
   */
  @Bindable
  protected DDPShortFormCarouselVideoUIModel mViewModel;

  protected ShortFormCarouselVideoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, StyledPlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.playerView = playerView;
  }

  public abstract void setViewModel(@Nullable DDPShortFormCarouselVideoUIModel viewModel);

  @Nullable
  public DDPShortFormCarouselVideoUIModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ShortFormCarouselVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShortFormCarouselVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShortFormCarouselVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed to the inflater unchanged. With attachToRoot false, root
    // only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<ShortFormCarouselVideoItemBinding>inflateInternal(inflater, R.layout.ddp_component_short_form_carousel_video_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShortFormCarouselVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching here, so the caller must add the returned root view itself.
    return ViewDataBinding.<ShortFormCarouselVideoItemBinding>inflateInternal(inflater, R.layout.ddp_component_short_form_carousel_video_item, null, false, component);
  }

  public static ShortFormCarouselVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShortFormCarouselVideoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout, since the library looks up or
    // creates the binding registered for that layout id.
    return (ShortFormCarouselVideoItemBinding)bind(component, view, R.layout.ddp_component_short_form_carousel_video_item);
  }
}
