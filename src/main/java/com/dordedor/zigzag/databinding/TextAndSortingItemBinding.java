/*
 * Binds the view_ux_item_text_and_sorting layout, which has a title, a subtitle and a sort label,
 * to an action mediator and a text-and-sorting model. inflate creates a new hierarchy and bind
 * wraps an existing one; both pass the same layout id to the base class, and the constructor
 * stores the three text views. The setters are abstract and supplied by a subclass, and the
 * getters read fields that this class never writes.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.TextAndSortingUiModel;

public abstract class TextAndSortingItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView sortText;

  /**
   * Both bindable fields stay null until a subclass assigns them, because this class only reads
   * them.
   */
  @Bindable
  protected ActionMediator viewModel;

  @Bindable
  protected TextAndSortingUiModel sortingItem;

  /**
   * The three text views arrive in title, subtitle, sort order and are kept final and non-null for
   * the binding's lifetime.
   */
  protected TextAndSortingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, TextView sortText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.sortText = sortText;
  }

  public abstract void setViewModel(@Nullable ActionMediator viewModel);

  @Nullable
  public ActionMediator getViewModel() {
    return viewModel;
  }

  public abstract void setSortingItem(@Nullable TextAndSortingUiModel sortingItem);

  @Nullable
  public TextAndSortingUiModel getSortingItem() {
    return sortingItem;
  }

  @NonNull
  public static TextAndSortingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which may be null, and returns a root with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextAndSortingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; with false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextAndSortingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TextAndSortingItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_item_text_and_sorting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TextAndSortingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TextAndSortingItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_item_text_and_sorting, null, false, component);
  }

  public static TextAndSortingItemBinding bind(@NonNull View view) {
    // Only for a view inflated from view_ux_item_text_and_sorting, because the cast in the next
    // overload relies on that.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextAndSortingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps the given hierarchy instead of inflating, so titleText, subtitleText and sortText
    // point at existing views.
    return (TextAndSortingItemBinding)ViewDataBinding.bind(component, view, R.layout.view_ux_item_text_and_sorting);
  }
}
