/*
 * An abstract data binding for the talk_lounge_point_suggestion_list_item layout, which holds two
 * bindable variables, an ActionMediator listener and a TalkLoungePointSuggestionUIModel.
 * Subclasses implement the setters, and the static inflate and bind methods create instances
 * through ViewDataBinding.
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

import actions.ActionMediator;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.TalkLoungePointSuggestionUIModel;

public abstract class TalkLoungePointSuggestionListItemBinding extends ViewDataBinding {
  /**
   * Set only through the abstract setter, so the subclass can mark the binding dirty when it
   * changes.
   */
  @Bindable
  protected ActionMediator listener;

  @Bindable
  protected TalkLoungePointSuggestionUIModel viewModel;

  protected TalkLoungePointSuggestionListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public ActionMediator getListener() {
    return listener;
  }

  @Nullable
  public TalkLoungePointSuggestionUIModel getViewModel() {
    return viewModel;
  }

  /**
   * Subclasses must store the value and request a rebind; the getters here only return the stored
   * field.
   */
  public abstract void setListener(
      @Nullable ActionMediator listener);

  public abstract void setViewModel(@Nullable TalkLoungePointSuggestionUIModel viewModel);

  @NonNull
  public static TalkLoungePointSuggestionListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default binding component that is registered with DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TalkLoungePointSuggestionListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root view itself.
    return ViewDataBinding.<TalkLoungePointSuggestionListItemBinding>inflateInternal(inflater, R.layout.talk_lounge_point_suggestion_list_item, null, false, component);
  }

  @NonNull
  public static TalkLoungePointSuggestionListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TalkLoungePointSuggestionListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<TalkLoungePointSuggestionListItemBinding>inflateInternal(inflater, R.layout.talk_lounge_point_suggestion_list_item, root, attachToRoot, component);
  }

  public static TalkLoungePointSuggestionListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TalkLoungePointSuggestionListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from this layout; the view must come from
    // talk_lounge_point_suggestion_list_item for the cast to hold.
    return (TalkLoungePointSuggestionListItemBinding)bind(component, view, R.layout.talk_lounge_point_suggestion_list_item);
  }
}
