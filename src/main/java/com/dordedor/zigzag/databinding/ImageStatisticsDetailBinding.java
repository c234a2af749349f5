/*
 * Wraps the image_statistics_detail_activity layout: an AppBarLayout with a Toolbar, two Chips, an
 * ImageButton and a Button, a RecyclerView beside a medium empty-state view, and seven TextViews.
 * It declares no bindable variables, so the screen is driven entirely through the public final
 * view fields. Objects are created only through the static factories. bind wraps a view tree that
 * is already inflated, while inflate creates a new one. The short forms forward
 * DataBindingUtil.getDefaultComponent() to the deprecated long forms, which call the base class
 * and cast the result.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class ImageStatisticsDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Chip firstChip;

  @NonNull
  public final Chip secondChip;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final Button button;

  @NonNull
  public final ZEmptyViewMedium emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView countView;

  /**
   * Views are assigned by position; the two Chips and the seven TextViews each share a type, so
   * passing them in a different order compiles but points the fields at the wrong views.
   */
  protected ImageStatisticsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Chip firstChip, Chip secondChip, ImageButton imageButton,
      Button button, ZEmptyViewMedium emptyView, RecyclerView recyclerView, Toolbar toolbar,
      TextView titleView, TextView subtitleView, TextView detailView, TextView valueView,
      TextView labelView, TextView dateView, TextView countView) {
    // _localFieldCount goes to the base class, which sizes its tracking of observed fields from it
    // before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.firstChip = firstChip;
    this.secondChip = secondChip;
    this.imageButton = imageButton;
    this.button = button;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.detailView = detailView;
    this.valueView = valueView;
    this.labelView = labelView;
    this.dateView = dateView;
    this.countView = countView;
  }

  public static ImageStatisticsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ImageStatisticsDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casting is valid only when view is the root of an inflated image_statistics_detail_activity
    // layout, since the layout id picks the binding type.
    return (ImageStatisticsDetailBinding)bind(bindingComponent, view, R.layout.image_statistics_detail_activity);
  }

  @NonNull
  public static ImageStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) takes layout params from parent without adding the
    // views, which leaves the caller to attach them.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ImageStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate overload ends here or in the overload below, which differ only in whether a
    // parent is given.
    return (ImageStatisticsDetailBinding)inflateInternal(inflater, R.layout.image_statistics_detail_activity, root, attachToRoot, bindingComponent);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ImageStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root view's XML layout params are dropped and nothing is attached;
    // suited to content the caller places itself.
    return (ImageStatisticsDetailBinding)inflateInternal(inflater, R.layout.image_statistics_detail_activity, null, false, bindingComponent);
  }
}
