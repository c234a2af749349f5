/*
 * Binds the search_auto_complete_search_history_item layout. A ZAvatarView and two TextViews for
 * title and date are held as final fields. Two bindable values, a KeywordHistoryItemModel and an
 * ActionMediator label, each pair an abstract setter with a getter. The factories either inflate
 * the layout or bind a view already built from it, and they use the default component whenever the
 * caller passes none.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.SearchAutoCompleteItemModel.KeywordHistoryItemModel;
import com.pelribex.design.z_components.image.avatar.ZAvatarView;

public abstract class SearchAutoCompleteHistoryItemBinding extends ViewDataBinding {
  @NonNull

  public final ZAvatarView avatar;

  @NonNull

  public final TextView titleText;

  @NonNull

  public final TextView dateText;

  /**
   * Null until a setSearchHistory implementation stores an item; getSearchHistory returns it
   * unchanged.
   */
  @Bindable

  protected KeywordHistoryItemModel searchHistory;

  @Bindable

  protected ActionMediator label;

  /**
   * titleText and dateText share the TextView type, so their argument order is the only thing
   * keeping each field on the right view.
   */
  protected SearchAutoCompleteHistoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZAvatarView avatar, TextView titleText, TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.titleText = titleText;
    this.dateText = dateText;
  }

  public abstract void setSearchHistory(@Nullable KeywordHistoryItemModel searchHistory);

  @Nullable
  public KeywordHistoryItemModel getSearchHistory() {
    return searchHistory;
  }

  public abstract void setLabel(@Nullable ActionMediator label);

  @Nullable
  public ActionMediator getLabel() {
    return label;
  }

  @NonNull
  public static SearchAutoCompleteHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchAutoCompleteHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated view to root, but the returned
    // binding still wraps the newly inflated views, not root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.search_auto_complete_search_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchAutoCompleteHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchAutoCompleteHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.search_auto_complete_search_history_item, null, false, component);
  }

  public static SearchAutoCompleteHistoryItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchAutoCompleteHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The one place that maps an existing view to this class; both bind overloads end here.
    return (SearchAutoCompleteHistoryItemBinding)ViewDataBinding.bind(component, view, R.layout.search_auto_complete_search_history_item);
  }
}
