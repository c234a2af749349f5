/*
 * Abstract base binding for view_toolbar_sort_and_column: a sort button and a column icon, with a
 * click handler and a sort-and-column model as bindable variables. The concrete subclass
 * implements both setters and fills mHandler and mModel, which the getters return unchanged. The
 * static inflate and bind overloads differ only in parent, attachment and data binding component,
 * and all use the same layout id.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.SortAndColumnUIModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ViewToolbarSortAndColumnBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The view fields are final, so a different view means building a new binding.
   */
  @NonNull
  public final Button sortButton;

  @NonNull
  public final ImageView columnIcon;

  @Bindable
  protected ItemClickHandler mHandler;

  /**
   * Null until setModel stores a model; getModel returns whatever was last stored.
   */
  @Bindable
  protected SortAndColumnUIModel mModel;

  protected ViewToolbarSortAndColumnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button sortButton, ImageView columnIcon) {
    // _localFieldCount is handed to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.sortButton = sortButton;
    this.columnIcon = columnIcon;
  }

  public abstract void setHandler(@Nullable ItemClickHandler handler);

  @Nullable
  public ItemClickHandler getHandler() {
    return mHandler;
  }

  public abstract void setModel(@Nullable SortAndColumnUIModel model);

  @Nullable
  public SortAndColumnUIModel getModel() {
    return mModel;
  }

  @NonNull
  public static ViewToolbarSortAndColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewToolbarSortAndColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewToolbarSortAndColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the concrete binding for this layout id; attachToRoot true also adds
    // the inflated view to root.
    return ViewDataBinding.<ViewToolbarSortAndColumnBinding>inflateInternal(inflater, R.layout.view_toolbar_sort_and_column, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewToolbarSortAndColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root view is returned on its own.
    return ViewDataBinding.<ViewToolbarSortAndColumnBinding>inflateInternal(inflater, R.layout.view_toolbar_sort_and_column, null, false, component);
  }

  public static ViewToolbarSortAndColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewToolbarSortAndColumnBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from view_toolbar_sort_and_column.
    return (ViewToolbarSortAndColumnBinding)bind(component, view, R.layout.view_toolbar_sort_and_column);
  }
}
