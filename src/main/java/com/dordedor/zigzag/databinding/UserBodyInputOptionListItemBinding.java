/*
 * Declares a single ReviewChipFilter view and two bindable variables for a user body input option
 * list item, plus static factories for R.layout.user_body_input_option_list_item. A concrete
 * subclass must implement setOptionListItem and setClickListener; the getters return the protected
 * fields those setters write. Factories without a component forward with
 * DataBindingUtil.getDefaultComponent() to overloads that call inflateInternal or bind.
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
import com.dordedor.zigzag.presentation.ui.review.filter.option_list.ReviewChipFilter;
import com.dordedor.zigzag.presentation.ui.user.body.option_list.UserBodyInputOptionListItemUIModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

abstract public class UserBodyInputOptionListItemBinding extends ViewDataBinding {
  @NonNull
  public final ReviewChipFilter filter;

  @Bindable
  protected UserBodyInputOptionListItemUIModel optionListItem;

  /**
   * The last handler passed to setClickListener; it may be null.
   */
  @Bindable
  protected ItemClickHandler clickListener;

  /**
   * The one view of this layout is supplied by a subclass and kept as a final public field.
   */
  protected UserBodyInputOptionListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ReviewChipFilter filter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filter = filter;
  }

  public abstract void setOptionListItem(@Nullable UserBodyInputOptionListItemUIModel optionListItem);

  @Nullable
  public UserBodyInputOptionListItemUIModel getOptionListItem() {
    return optionListItem;
  }

  public abstract void setClickListener(@Nullable ItemClickHandler clickListener);

  @Nullable
  public ItemClickHandler getClickListener() {
    return clickListener;
  }

  @NonNull
  public static UserBodyInputOptionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserBodyInputOptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserBodyInputOptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root only when attachToRoot is true and returns the typed binding.
    return ViewDataBinding.<UserBodyInputOptionListItemBinding>inflateInternal(inflater, R.layout.user_body_input_option_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserBodyInputOptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserBodyInputOptionListItemBinding>inflateInternal(inflater, R.layout.user_body_input_option_list_item, null, false, component);
  }

  public static UserBodyInputOptionListItemBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserBodyInputOptionListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of the user_body_input_option_list_item layout.
    return (UserBodyInputOptionListItemBinding)bind(component, view, R.layout.user_body_input_option_list_item);
  }
}
