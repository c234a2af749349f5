/*
 * Binds the ddp_bookmark_product_card_group_sub_filter layout to a RecyclerView, a horizontal
 * divider and a filter-and-sorting child view, plus one bindable BookmarkCardGroup. An instance
 * comes from a static inflate or bind factory, and each routes to ViewDataBinding with this
 * layout's id. setBookmarkCardGroup is abstract, so how the group reaches the three views is up to
 * the concrete subclass. getBookmarkCardGroup only returns the protected field.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_bookmark.BookmarkCardGroup;
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group_bookmark.DDPBookmarkProductCardGroupFilterAndSortingChildView;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;

/**
 * Needed because the default-component factories call overloads that are themselves marked
 * deprecated.
 */
@SuppressWarnings("deprecation")
public abstract class DdpBookmarkProductCardGroupSubFilterBinding extends ViewDataBinding {
  /**
   * This field and the two after it are final, so each keeps the view it was given at construction
   * for the life of the binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ZDividerHorizontal1 divider;

  @NonNull
  public final DDPBookmarkProductCardGroupFilterAndSortingChildView filterAndSortingView;

  /**
   * Marked bindable so the property can be observed; it holds null until assigned.
   */
  @Bindable
  protected BookmarkCardGroup bookmarkCardGroup;

  /**
   * The three views are stored in the order received, after the base class gets the component,
   * root view and local field count.
   */
  protected DdpBookmarkProductCardGroupSubFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, ZDividerHorizontal1 divider,
      DDPBookmarkProductCardGroupFilterAndSortingChildView filterAndSortingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.divider = divider;
    this.filterAndSortingView = filterAndSortingView;
  }

  public abstract void setBookmarkCardGroup(@Nullable BookmarkCardGroup bookmarkCardGroup);

  @Nullable
  public BookmarkCardGroup getBookmarkCardGroup() {
    return bookmarkCardGroup;
  }

  @NonNull
  public static DdpBookmarkProductCardGroupSubFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with the default component, no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpBookmarkProductCardGroupSubFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a non-null root with attachToRoot true adds the inflated view to that parent; with
    // false the parent is only used for layout parameters, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DdpBookmarkProductCardGroupSubFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DdpBookmarkProductCardGroupSubFilterBinding>inflateInternal(inflater, R.layout.ddp_bookmark_product_card_group_sub_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DdpBookmarkProductCardGroupSubFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null root here means the inflated root gets no layout parameters from a parent.
    return ViewDataBinding.<DdpBookmarkProductCardGroupSubFilterBinding>inflateInternal(inflater, R.layout.ddp_bookmark_product_card_group_sub_filter, null, false, component);
  }

  public static DdpBookmarkProductCardGroupSubFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpBookmarkProductCardGroupSubFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view under this layout id and casts it; a mismatched
    // type fails the cast.
    return (DdpBookmarkProductCardGroupSubFilterBinding)bind(component, view, R.layout.ddp_bookmark_product_card_group_sub_filter);
  }
}
