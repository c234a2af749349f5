/*
 * Abstract data binding for the view_sort_and_column layout that exposes a sort button, a sort
 * icon and a vertical divider, and carries two bindable values: a sort option and a column model.
 * Static bind overloads wrap an existing view and inflate overloads create one; all end in
 * ViewDataBinding.bind or inflateInternal with the same layout id and the default component unless
 * a caller passes one. Values reach the views only through the abstract setters a subclass
 * implements; the getters just return the stored fields.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.pelribex.design.z_components.divider.ZDividerVertical1;

public abstract class SortAndColumnBinding2 extends ViewDataBinding {
  @androidx.databinding.Bindable
  protected actions.ActionMediator sortOption;

  /**
   * Set independently of sortOption through setColumnItem; either may be null.
   */
  @androidx.databinding.Bindable
  protected com.dordedor.zigzag.presentation.model.SortAndColumnUIModel columnItem;

  @androidx.annotation.NonNull
  public final Button sortButton;

  @androidx.annotation.NonNull
  public final ImageView sortIcon;

  @androidx.annotation.NonNull
  public final ZDividerVertical1 sortDivider;

  /**
   * The three views are resolved by the subclass and stored as final fields, fixed for the
   * binding's lifetime.
   */
  protected SortAndColumnBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button sortButton, ImageView sortIcon, ZDividerVertical1 sortDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sortButton = sortButton;
    this.sortIcon = sortIcon;
    this.sortDivider = sortDivider;
  }

  public static SortAndColumnBinding2 bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SortAndColumnBinding2 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Expects a view inflated from view_sort_and_column, since the layout id selects which binding
    // is created for it.
    return (SortAndColumnBinding2)bind(component, view, R.layout.view_sort_and_column);
  }

  @androidx.annotation.NonNull
  public static SortAndColumnBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static SortAndColumnBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout params and the inflated view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SortAndColumnBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (SortAndColumnBinding2)inflateInternal(inflater, R.layout.view_sort_and_column, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SortAndColumnBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Null parent and attachToRoot false: the new root comes back unattached and without parent
    // layout params.
    return (SortAndColumnBinding2)inflateInternal(inflater, R.layout.view_sort_and_column, null, false, component);
  }

  public abstract void setSortOption(@androidx.annotation.Nullable actions.ActionMediator sortOption);

  @androidx.annotation.Nullable
  public actions.ActionMediator getSortOption() {
    return sortOption;
  }

  /**
   * This class never writes columnItem; a subclass's setter stores it and updates the views.
   */
  public abstract void setColumnItem(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.model.SortAndColumnUIModel columnItem);

  @androidx.annotation.Nullable
  public com.dordedor.zigzag.presentation.model.SortAndColumnUIModel getColumnItem() {
    return columnItem;
  }
}
