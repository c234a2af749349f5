/*
 * Wraps the review_writing_complete_surface_spacing_20_item layout with no view fields and no
 * bindable variables, so callers use the binding mainly for its root view through getRoot.
 * Instances come from the inflateLayout factories, which create new views, or the bindLayout
 * factories, which attach to existing ones. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the overload that takes one.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class ReviewWritingCompleteSurfaceSpacing20ItemBinding extends ViewDataBinding {
  /**
   * Only the component, root view and observed-field count are passed up, since no views are kept.
   */
  protected ReviewWritingCompleteSurfaceSpacing20ItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ReviewWritingCompleteSurfaceSpacing20ItemBinding inflateLayout(
      @NonNull LayoutInflater inflater) {
    // Inflates with root null and attachToRoot false, so the new root view's layout_* attributes
    // stay unresolved until a parent adds it.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewWritingCompleteSurfaceSpacing20ItemBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the views are added to root; with false, root only supplies layout
    // parameters.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewWritingCompleteSurfaceSpacing20ItemBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal returns the layout's ViewDataBinding, which is cast to this class.
    return (ReviewWritingCompleteSurfaceSpacing20ItemBinding)inflateInternal(inflater, R.layout.review_writing_complete_surface_spacing_20_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ReviewWritingCompleteSurfaceSpacing20ItemBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // The fully qualified R names the same class as the imported R, so this inflates the same
    // resource as the overload above.
    return (ReviewWritingCompleteSurfaceSpacing20ItemBinding) inflateInternal(inflater, com.dordedor.zigzag.R.layout.review_writing_complete_surface_spacing_20_item, null, false, bindingComponent);
  }

  public static ReviewWritingCompleteSurfaceSpacing20ItemBinding bindLayout(@NonNull View view) {
    // Wraps existing views; creates none.
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewWritingCompleteSurfaceSpacing20ItemBinding bindLayout(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must have been inflated from this layout for the lookup to return this binding
    // type.
    return (ReviewWritingCompleteSurfaceSpacing20ItemBinding)bind(bindingComponent, view, R.layout.review_writing_complete_surface_spacing_20_item);
  }
}
