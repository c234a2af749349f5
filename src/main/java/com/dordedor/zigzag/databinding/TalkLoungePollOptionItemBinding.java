/*
 * Declares the binding for the talk_lounge_poll_option_item layout, with one edit text view and
 * two bindable variables, a listener and a poll option model. A subclass supplies the two setters,
 * and the getters return the stored protected fields. All inflate and bind entry points pass this
 * layout id to ViewDataBinding; the shorter overloads fill in DataBindingUtil's default component.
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

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.TalkLoungePollOptionUIModel;
import com.dordedor.zigzag.ui.widgets.text.KeyPreImeImplementableEditText;

import actions.ActionMediator;

public abstract class TalkLoungePollOptionItemBinding extends ViewDataBinding {
  @NonNull
  public final KeyPreImeImplementableEditText editText;

  /**
   * Returned by getListener; written by the subclass's setListener.
   */
  @Bindable
  protected ActionMediator listener;

  /**
   * Returned by getPollOption; written by the subclass's setPollOption.
   */
  @Bindable
  protected TalkLoungePollOptionUIModel pollOption;

  /**
   * The single view of interest is kept in a final field for the life of the binding.
   */
  protected TalkLoungePollOptionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KeyPreImeImplementableEditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
  }

  public abstract void setListener(@Nullable ActionMediator listener);

  @Nullable
  public ActionMediator getListener() {
    return listener;
  }

  public abstract void setPollOption(@Nullable TalkLoungePollOptionUIModel pollOption);

  @Nullable
  public TalkLoungePollOptionUIModel getPollOption() {
    return pollOption;
  }

  @NonNull
  public static TalkLoungePollOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TalkLoungePollOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TalkLoungePollOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has the same meaning as in LayoutInflater.inflate; the binding for the inflated
    // layout is returned either way.
    return ViewDataBinding.inflateInternal(inflater, R.layout.talk_lounge_poll_option_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TalkLoungePollOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.talk_lounge_poll_option_item, null, false, component);
  }

  public static TalkLoungePollOptionItemBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component; the view is expected to be this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TalkLoungePollOptionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TalkLoungePollOptionItemBinding)bind(component, view, R.layout.talk_lounge_poll_option_item);
  }
}
