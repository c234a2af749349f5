package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.FilterUIModel;
import com.dordedor.zigzag.presentation.ui.search_filter.widget.SearchFilterItemRecyclerView;

import com.dordedor.zigzag.databinding.ItemClickHandler;

/**
 * Abstract binding for filter_component_list_item. It holds a title, a filter recycler view, two
 * image views and a spacer, with filterItem and listItem as variables.
 */
public abstract class FilterComponentListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewBottom;

  @NonNull
  public final ImageView imageViewTop;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SearchFilterItemRecyclerView filterRecyclerView;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected FilterUIModel mFilterItem;

  @Bindable
  protected ItemClickHandler mListItem;

  /**
   * Parameter order differs from field order: rootLayout comes before imageViewTop. Subclasses
   * must pass views in this order.
   */
  protected FilterComponentListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewBottom, ConstraintLayout rootLayout,
      ImageView imageViewTop, SearchFilterItemRecyclerView filterRecyclerView, Space space,
      TextView titleText) {
    // The views are captured once here and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBottom = imageViewBottom;
    this.imageViewTop = imageViewTop;
    this.rootLayout = rootLayout;
    this.filterRecyclerView = filterRecyclerView;
    this.space = space;
    this.titleText = titleText;
  }

  /**
   * Inflates {@code filter_component_list_item.xml} with the default binding component.
   *
   * @return The root object for this layout.
   */
  @NonNull
  public static FilterComponentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with DataBindingUtil's current default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates {@code filter_component_list_item.xml} with the default binding component.
   *
   * @param root The root object for the view hierarchy.
   * @return The root object for this layout.
   */
  @NonNull
  public static FilterComponentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates {@code filter_component_list_item.xml} with the given binding component.
   *
   * @param root The root object for the view hierarchy.
   * @return The root object for this layout.
   */
  @Deprecated
  @NonNull
  public static FilterComponentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so the layout id must resolve to a binding extending this
    // class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.filter_component_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates {@code filter_component_list_item.xml} with the given binding component.
   *
   * @return The root object for this layout.
   */
  @Deprecated
  @NonNull
  public static FilterComponentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters declared on the root element are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.filter_component_list_item, null, false, component);
  }

  /**
   * Binds an already inflated {@code filter_component_list_item.xml} with the default binding
   * component.
   *
   * @param view The root object for the layout.
   * @return A View Data Binding for the layout associated with the root View object.
   */
  public static FilterComponentListItemBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated {@code filter_component_list_item.xml} with the given binding
   * component.
   *
   * @param view The root object for the layout.
   * @return A View Data Binding for the layout associated with the root View object.
   */
  @Deprecated
  public static FilterComponentListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FilterComponentListItemBinding)bind(component, view, R.layout.filter_component_list_item);
  }

  @Nullable
  public FilterUIModel getFilterItem() {
    // This is null until setFilterItem is called.
    return mFilterItem;
  }

  @Nullable
  public ItemClickHandler getListItem() {
    // This is null until setListItem is called.
    return mListItem;
  }

  public abstract void setFilterItem(@Nullable FilterUIModel filterItem);

  public abstract void setListItem(
      @Nullable ItemClickHandler listItem);
}
