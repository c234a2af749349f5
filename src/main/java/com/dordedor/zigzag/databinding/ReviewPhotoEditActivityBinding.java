/*
 * Binds the review_photo_edit_activity layout to nine child views and one bindable ReviewEdit. The
 * views include cancel and save buttons, a ConstraintLayout Group, a dot loader, two separate
 * RecyclerViews, a toolbar and title and subtitle texts. Instances come from static inflate or
 * bind factories, each passing this layout's id to ViewDataBinding. setReviewEdit is abstract, so
 * how the edit state drives these views is left to a concrete subclass, and getReviewEdit only
 * returns the field.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.review.edit.ReviewEdit;
import com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView;

/**
 * The default-component factories delegate to deprecated overloads, which would otherwise raise
 * warnings.
 */
@SuppressWarnings("deprecation")
public abstract class ReviewPhotoEditActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button saveButton;

  /**
   * A ConstraintLayout Group changes the visibility of the views it references together, so
   * toggling this one affects several views at once.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final DotLoaderView loaderView;

  /**
   * recyclerView and photoRecyclerView are two distinct lists, so code must pick the right one
   * when attaching adapters.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView photoRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Null until assigned, like every field that only Java defaults initialise.
   */
  @Bindable
  protected ReviewEdit reviewEdit;

  /**
   * The nine views must be passed in exactly this parameter order, since each is assigned to the
   * field of the same name.
   */
  protected ReviewPhotoEditActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelButton, Button saveButton, Group group,
      DotLoaderView loaderView, RecyclerView recyclerView, RecyclerView photoRecyclerView,
      Toolbar toolbar, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
    this.group = group;
    this.loaderView = loaderView;
    this.recyclerView = recyclerView;
    this.photoRecyclerView = photoRecyclerView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setReviewEdit(@Nullable ReviewEdit reviewEdit);

  @Nullable
  public ReviewEdit getReviewEdit() {
    return reviewEdit;
  }

  @NonNull
  public static ReviewPhotoEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so nothing is attached and no parent is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewPhotoEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component to the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewPhotoEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReviewPhotoEditActivityBinding>inflateInternal(inflater, R.layout.review_photo_edit_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReviewPhotoEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no parent layout parameters until the caller adds it
    // somewhere.
    return ViewDataBinding.<ReviewPhotoEditActivityBinding>inflateInternal(inflater, R.layout.review_photo_edit_activity, null, false, component);
  }

  public static ReviewPhotoEditActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewPhotoEditActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this view and layout id; a binding of another type throws.
    return (ReviewPhotoEditActivityBinding)bind(component, view, R.layout.review_photo_edit_activity);
  }
}
