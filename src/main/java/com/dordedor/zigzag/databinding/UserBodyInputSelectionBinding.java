/*
 * Gives typed access to the user_body_input_selection layout's icon, title, description, divider
 * and RecyclerView. It also holds two bindable variables: a click handler and a
 * UserBodyInputSelection model. The static factories inflate the layout or wrap an existing view,
 * and they return a concrete subclass. That subclass implements the abstract setters. The getters
 * return what it stored.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.databinding.ItemClickHandler;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.user.body.UserBodyInputItem;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;

public abstract class UserBodyInputSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ZDividerHorizontal1 divider;

  @NonNull
  public final ImageView icon;

  /**
   * list is exposed as a plain RecyclerView field. Any adapter or layout manager is attached to it
   * through this reference.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  /**
   * The click handler last stored by setItemViewModel. It is null until set.
   */
  @Bindable
  protected ItemClickHandler itemViewModel;

  /**
   * The selection model last stored by setBodyModel. It is null until set.
   */
  @Bindable
  protected UserBodyInputItem.UserBodyInputSelection bodyModel;

  /**
   * The five views arrive positionally and are stored once in final fields.
   */
  protected UserBodyInputSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZDividerHorizontal1 divider, ImageView icon, RecyclerView list, TextView titleText,
      TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.icon = icon;
    this.list = list;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  /**
   * The parameter is named viewModel, but it is stored for getItemViewModel. Null clears it.
   */
  public abstract void setItemViewModel(@Nullable ItemClickHandler viewModel);

  @Nullable
  public ItemClickHandler getItemViewModel() {
    return itemViewModel;
  }

  /**
   * Set independently of the click handler. Null is allowed.
   */
  public abstract void setBodyModel(@Nullable UserBodyInputItem.UserBodyInputSelection bodyModel);

  @Nullable
  public UserBodyInputItem.UserBodyInputSelection getBodyModel() {
    return bodyModel;
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false, so the caller adds the returned
   * root to a parent.
   */
  @NonNull
  public static UserBodyInputSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserBodyInputSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserBodyInputSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params. The view is added to root only when attachToRoot is true.
    return ViewDataBinding.<UserBodyInputSelectionBinding>inflateInternal(inflater, R.layout.user_body_input_selection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserBodyInputSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserBodyInputSelectionBinding>inflateInternal(inflater, R.layout.user_body_input_selection, null, false, component);
  }

  public static UserBodyInputSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserBodyInputSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from user_body_input_selection instead of inflating it again.
    return (UserBodyInputSelectionBinding)bind(component, view, R.layout.user_body_input_selection);
  }
}
