/*
 * Connects the ddp_bookmark_product_card_group_filter_and_sorting_child layout to a
 * BookmarkProductCardGroupModel and exposes its action button, list, divider, title text and
 * filter/sorting view as final typed fields. Instances come from the inflate overloads, which hand
 * the layout id to ViewDataBinding.inflateInternal, or from bind on a view already inflated from
 * that layout. Once created, callers pass the model in through setBookmarkModel and read it back
 * with getBookmarkModel. The view references are fixed in the constructor and never reassigned.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_bookmark.BookmarkProductCardGroupModel;
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_bookmark.DDPBookmarkProductCardGroupFilterAndSortingChildView;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;

public abstract class DdpBookmarkProductCardGroupFilterAndSortingChildBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  /**
   * Only the reference is held here; nothing in this class sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ZDividerHorizontal1 divider;

  @NonNull
  public final TextView titleText;

  /**
   * A project view type, so its own state is managed through its own methods rather than this
   * binding.
   */
  @NonNull
  public final DDPBookmarkProductCardGroupFilterAndSortingChildView filterAndSortingView;

  @Bindable
  protected BookmarkProductCardGroupModel bookmarkModel;

  protected DdpBookmarkProductCardGroupFilterAndSortingChildBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Button actionButton, RecyclerView recyclerView,
      ZDividerHorizontal1 divider, TextView titleText,
      DDPBookmarkProductCardGroupFilterAndSortingChildView filterAndSortingView) {
    // The superclass is set up before the view fields, passing the root and the count of observed
    // local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
    this.divider = divider;
    this.titleText = titleText;
    this.filterAndSortingView = filterAndSortingView;
  }

  /**
   * Abstract: the concrete subclass stores the model and applies it to the views; null is
   * accepted.
   */
  public abstract void setBookmarkModel(@Nullable BookmarkProductCardGroupModel bookmarkModel);

  @Nullable
  public BookmarkProductCardGroupModel getBookmarkModel() {
    return bookmarkModel;
  }

  @NonNull
  public static DdpBookmarkProductCardGroupFilterAndSortingChildBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut that uses the default binding component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpBookmarkProductCardGroupFilterAndSortingChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdpBookmarkProductCardGroupFilterAndSortingChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates the layout; when attachToRoot is true the new views are added to root, otherwise
    // root only supplies layout params.
    return ViewDataBinding.<DdpBookmarkProductCardGroupFilterAndSortingChildBinding>inflateInternal(inflater, R.layout.ddp_bookmark_product_card_group_filter_and_sorting_child, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DdpBookmarkProductCardGroupFilterAndSortingChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null root with attachToRoot false returns a detached hierarchy the caller must add itself.
    return ViewDataBinding.<DdpBookmarkProductCardGroupFilterAndSortingChildBinding>inflateInternal(inflater, R.layout.ddp_bookmark_product_card_group_filter_and_sorting_child, null, false, bindingComponent);
  }

  public static DdpBookmarkProductCardGroupFilterAndSortingChildBinding bind(@NonNull View view) {
    // Wraps a view that already exists rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpBookmarkProductCardGroupFilterAndSortingChildBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The superclass returns a general ViewDataBinding, so the result is cast to this class.
    return (DdpBookmarkProductCardGroupFilterAndSortingChildBinding)bind(bindingComponent, view, R.layout.ddp_bookmark_product_card_group_filter_and_sorting_child);
  }
}
