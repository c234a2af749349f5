/*
 * Gives typed access to the titleView of the user_body_input_selection_item layout and holds two
 * bindable variables: a UserBodyInputSelectionItemUiModel selection and an ItemClickHandler. Each
 * variable has a getter here and an abstract setter that a concrete subclass implements, so what
 * reaches the views is decided there. Instances come from the static inflate methods or from bind
 * on an already inflated view, with the default component used where none is given.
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

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.user.body.selection.UserBodyInputSelectionItemUiModel;

public abstract class UserBodyInputSelectionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  /**
   * Both bindable fields start null, and the getters return whatever the subclass setters last
   * stored.
   */
  @Bindable
  protected UserBodyInputSelectionItemUiModel mSelection;

  @Bindable
  protected ItemClickHandler mActionMediator;

  protected UserBodyInputSelectionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  @Nullable
  public UserBodyInputSelectionItemUiModel getSelection() {
    return mSelection;
  }

  @Nullable
  public ItemClickHandler getActionMediator() {
    return mActionMediator;
  }

  public abstract void setSelection(@Nullable UserBodyInputSelectionItemUiModel selection);

  public abstract void setActionMediator(
      @Nullable ItemClickHandler actionMediator);

  @NonNull
  public static UserBodyInputSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserBodyInputSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserBodyInputSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<UserBodyInputSelectionItemBinding>inflateInternal(inflater, R.layout.user_body_input_selection_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserBodyInputSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserBodyInputSelectionItemBinding>inflateInternal(inflater, R.layout.user_body_input_selection_item, null, false, component);
  }

  public static UserBodyInputSelectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserBodyInputSelectionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a user_body_input_selection_item layout.
    return (UserBodyInputSelectionItemBinding)bind(component, view, R.layout.user_body_input_selection_item);
  }
}
