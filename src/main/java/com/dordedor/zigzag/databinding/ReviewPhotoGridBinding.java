/*
 * Exposes a photo-grid layout's list and content header as final view fields, and creates or
 * attaches the binding for that layout. The constructor stores the two views a subclass passes in.
 * Every inflate or bind overload resolves to the same layout resource, using the default
 * DataBindingComponent unless one is given.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.pelribex.design.z_components.header.content.ZContentHeader;

public abstract class ReviewPhotoGridBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass found in the layout.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ZContentHeader header;

  protected ReviewPhotoGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ZContentHeader header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.header = header;
  }

  @NonNull
  public static ReviewPhotoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewPhotoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned root view is
    // not added to it.
    return ViewDataBinding.<ReviewPhotoGridBinding>inflateInternal(inflater, R.layout.view_review_photo_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewPhotoGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewPhotoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the root view itself.
    return ViewDataBinding.<ReviewPhotoGridBinding>inflateInternal(inflater, R.layout.view_review_photo_grid, null, false, component);
  }

  public static ReviewPhotoGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewPhotoGridBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view inflated from this layout.
    return (ReviewPhotoGridBinding)bind(component, view, R.layout.view_review_photo_grid);
  }
}
