/*
 * Abstract data binding base for the story_editor_activity layout. It holds public final
 * references to the layout's views and two bindable variables, the activity and its view model. A
 * subclass supplies the views through the constructor and implements both setters. The static
 * inflate and bind methods create or attach a binding for that layout, either with the default
 * component from DataBindingUtil or with one given by the caller.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.story.editor.StoryEditorActivity;
import com.dordedor.zigzag.presentation.ui.story.editor.StoryEditorCanvasView;
import com.dordedor.zigzag.presentation.ui.story.editor.StoryEditorViewModel;
import com.dordedor.zigzag.presentation.ui.story.editor.widgets.ColorPickerCarousel;
import com.dordedor.zigzag.presentation.ui.story.renderer.widgets.StoryCouponPreviewView;
import com.dordedor.zigzag.presentation.ui.story.renderer.widgets.StoryTaggedProductView;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.pelribex.design.z_components.button.normal.secondary.normal.ZButtonSecondaryMedium;
import com.pelribex.design.z_components.button.normal.tertiary.normal.ZButtonTertiarySmall;

public abstract class StoryEditorActivityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.Barrier barrier;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final Button fourthButton;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ZButtonTertiarySmall tertiaryButton;

  @NonNull
  public final ZButtonSecondaryMedium secondaryButton;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  @NonNull
  public final StoryEditorCanvasView canvasView;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final FrameLayout thirdFrame;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final PinkMiniLoaderView loaderView;

  @NonNull
  public final StoryCouponPreviewView couponPreview;

  @NonNull
  public final StoryTaggedProductView taggedProductView;

  @NonNull
  public final ColorPickerCarousel colorPicker;

  @Bindable
  protected StoryEditorActivity mActivity;

  @Bindable
  protected StoryEditorViewModel mViewModel;

  /**
   * The view references are assigned once, in parameter order, and cannot change afterwards. The
   * local field count sizes the base class's observer slots.
   */
  protected StoryEditorActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Barrier barrier, Button firstButton, Button secondButton,
      Button thirdButton, Button fourthButton, ImageView firstImage,
      ZButtonTertiarySmall tertiaryButton, ZButtonSecondaryMedium secondaryButton,
      ImageView secondImage, androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      androidx.cardview.widget.CardView cardView, StoryEditorCanvasView canvasView,
      FrameLayout firstFrame, FrameLayout secondFrame, FrameLayout thirdFrame, ImageView thirdImage,
      LinearLayout linearLayout, PinkMiniLoaderView loaderView,
      StoryCouponPreviewView couponPreview, StoryTaggedProductView taggedProductView,
      ColorPickerCarousel colorPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.firstImage = firstImage;
    this.tertiaryButton = tertiaryButton;
    this.secondaryButton = secondaryButton;
    this.secondImage = secondImage;
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.canvasView = canvasView;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.thirdFrame = thirdFrame;
    this.thirdImage = thirdImage;
    this.linearLayout = linearLayout;
    this.loaderView = loaderView;
    this.couponPreview = couponPreview;
    this.taggedProductView = taggedProductView;
    this.colorPicker = colorPicker;
  }

  /**
   * The concrete subclass decides how a new value triggers rebinding. getActivity only returns the
   * field as it currently stands.
   */
  public abstract void setActivity(@Nullable StoryEditorActivity mActivity);

  @Nullable
  public StoryEditorActivity getActivity() {
    return mActivity;
  }

  /**
   * Abstract for the same reason as setActivity. getViewModel returns the field without any check.
   */
  public abstract void setViewModel(@Nullable StoryEditorViewModel mViewModel);

  @Nullable
  public StoryEditorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StoryEditorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component that DataBindingUtil holds. When attachToRoot is true, the
    // inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryEditorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.story_editor_activity and returns its binding cast to this
    // type. If that layout's binding is not a StoryEditorActivityBinding, the cast fails.
    return ViewDataBinding.<StoryEditorActivityBinding>inflateInternal(inflater, R.layout.story_editor_activity, root, attachToRoot, component);
  }

  @NonNull
  public static StoryEditorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so no layout params from a parent are applied to
    // the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryEditorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes a null parent with attachToRoot false, which is the single-argument variant's
    // behaviour but with a caller-chosen component.
    return ViewDataBinding.<StoryEditorActivityBinding>inflateInternal(inflater, R.layout.story_editor_activity, null, false, component);
  }

  public static StoryEditorActivityBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryEditorActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding class to create for the view, and the result
    // is cast to this type.
    return (StoryEditorActivityBinding)bind(component, view, R.layout.story_editor_activity);
  }
}
