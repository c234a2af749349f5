/*
 * Holds typed references to the views of the category bottom sheet layout, plus the bindable
 * category view model, and offers static ways to get an instance. Every inflation path ends in
 * ViewDataBinding.inflateInternal with category_bottom_sheet_dialog, while bindView wraps a view
 * that is already inflated. The overloads without a component pass DataBindingUtil's default
 * component. After creating the binding, a caller hands it a view model through setCategory, whose
 * body a subclass provides.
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
import com.dordedor.zigzag.presentation.ui.category_bottomsheet.CategoryBottomSheetViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class CategoryBottomSheetDialogBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and is final, so callers reach the error
   * view, loader, image, title and both lists without findViewById.
   */
  @NonNull
  public final ZEmptyViewMedium errorView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView rvSpace;

  @NonNull
  public final TextView title;

  @NonNull
  public final PinkMiniLoaderView loaderView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Protected so a subclass setter can store the model; it is null until something assigns it, and
   * getCategory returns the reference as it stands.
   */
  @Bindable
  protected CategoryBottomSheetViewModel category;

  protected CategoryBottomSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZEmptyViewMedium errorView, ImageView image,
      RecyclerView firstRecyclerView, RecyclerView rvSpace, TextView title,
      PinkMiniLoaderView loaderView, ConstraintLayout rootLayout) {
    // The base constructor must run first, as Java requires; it records the root view and how many
    // observable fields the binding tracks before the view fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.image = image;
    this.firstRecyclerView = firstRecyclerView;
    this.rvSpace = rvSpace;
    this.title = title;
    this.loaderView = loaderView;
    this.rootLayout = rootLayout;
  }

  /**
   * Abstract, so a subclass decides how the model reaches the views; the annotation allows null.
   */
  public abstract void setCategory(@Nullable CategoryBottomSheetViewModel category);

  @Nullable
  public CategoryBottomSheetViewModel getCategory() {
    return category;
  }

  @NonNull
  public static CategoryBottomSheetDialogBinding inflateView(@NonNull LayoutInflater inflater) {
    // Same as calling inflateViewWithComponent with DataBindingUtil.getDefaultComponent(), which
    // may be null when no default component was set.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryBottomSheetDialogBinding inflateViewWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryBottomSheetDialogBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // When attachToParent is true and parent is non-null, the inflated root is added to parent;
    // when false, parent only supplies layout parameters for the root.
    return ViewDataBinding.<CategoryBottomSheetDialogBinding>inflateInternal(inflater, R.layout.category_bottom_sheet_dialog, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static CategoryBottomSheetDialogBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout parameters are not resolved against any container,
    // and the caller must attach the returned root itself.
    return ViewDataBinding.<CategoryBottomSheetDialogBinding>inflateInternal(inflater, R.layout.category_bottom_sheet_dialog, null, false, component);
  }

  public static CategoryBottomSheetDialogBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryBottomSheetDialogBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree that already exists instead of inflating a new one; the cast holds only if
    // that view was inflated from category_bottom_sheet_dialog.
    return (CategoryBottomSheetDialogBinding)ViewDataBinding.bind(component, view, R.layout.category_bottom_sheet_dialog);
  }
}
