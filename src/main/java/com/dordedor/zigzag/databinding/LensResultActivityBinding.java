/*
 * Gives typed access to the views of the lens_result_activity layout. These are a coordinator and
 * container, a toolbar with title and subtitle texts, an image view, a Compose view, content and
 * loading frames with a dot loader, an empty view, a footer with primary and secondary buttons,
 * two spaces, and an included bottom sheet exposed as its own LensResultBottomSheetBinding. No
 * bindable variable is declared, so nothing here pushes data into the views; the class only holds
 * references to them. Instances come from the static inflate methods or from bind on an already
 * inflated view, with the default component filled in where none is given.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView;
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryLarge;
import com.pelribex.design.z_components.button.normal.tertiary.normal.ZButtonTertiaryLarge;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class LensResultActivityBinding extends ViewDataBinding {
  @NonNull
  public final ZButtonTertiaryLarge secondaryButton;

  @NonNull
  public final ZButtonPrimaryLarge primaryButton;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ZEmptyViewMedium emptyView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout loadingFrame;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final DotLoaderView dotLoader;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Holds the included layout's binding rather than a plain view; its own fields reach the bottom
   * sheet's views.
   */
  @NonNull
  public final LensResultBottomSheetBinding includedBar;

  protected LensResultActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LensResultBottomSheetBinding includedBar, ZButtonTertiaryLarge secondaryButton,
      ZButtonPrimaryLarge primaryButton, CoordinatorLayout coordinator, ComposeView composeView,
      ConstraintLayout container, ZEmptyViewMedium emptyView, FrameLayout contentFrame,
      FrameLayout loadingFrame, ImageView imageView, LinearLayout footer, Space spaceTop,
      Space spaceBottom, Toolbar toolbar, TextView titleText, TextView subtitleText,
      DotLoaderView dotLoader) {
    // Parameter order differs from field order: includedBar comes first, then the buttons, the
    // coordinator and the rest. A caller must match this parameter list, not the declarations
    // above.
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBar = includedBar;
    this.secondaryButton = secondaryButton;
    this.primaryButton = primaryButton;
    this.coordinator = coordinator;
    this.composeView = composeView;
    this.container = container;
    this.emptyView = emptyView;
    this.contentFrame = contentFrame;
    this.loadingFrame = loadingFrame;
    this.imageView = imageView;
    this.footer = footer;
    this.spaceTop = spaceTop;
    this.spaceBottom = spaceBottom;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dotLoader = dotLoader;
  }

  @NonNull
  public static LensResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload and the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LensResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LensResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LensResultActivityBinding>inflateInternal(inflater, R.layout.lens_result_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LensResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LensResultActivityBinding>inflateInternal(inflater, R.layout.lens_result_activity, null, false, component);
  }

  public static LensResultActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LensResultActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a lens_result_activity layout.
    return (LensResultActivityBinding)bind(component, view, R.layout.lens_result_activity);
  }
}
