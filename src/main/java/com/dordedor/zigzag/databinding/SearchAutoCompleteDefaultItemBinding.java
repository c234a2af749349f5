/*
 * Binds the default row of the search auto-complete list: an avatar, a title, a subtitle and a
 * divider, plus two bindable values. The bindable values are a click handler and a
 * SearchAutoCompleteItemModel.DefaultItemModel. A row is created through inflate or attached to an
 * existing view through bind. It is then fed through the abstract setters, while the getters read
 * the protected fields back. The overloads without a component argument look up DataBindingUtil's
 * default component and hand off to the deprecated component-taking forms.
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

import com.dordedor.zigzag.databinding.ItemClickHandler;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.SearchAutoCompleteItemModel;
import com.pelribex.design.z_components.image.avatar.ZAvatarView;

public abstract class SearchAutoCompleteDefaultItemBinding extends ViewDataBinding {
  /**
   * Holds the click handler separately from the row data in profileModel; it is null until
   * assigned.
   */
  @Bindable
  protected ItemClickHandler itemModel;

  @Bindable
  protected SearchAutoCompleteItemModel.DefaultItemModel profileModel;

  @NonNull
  public final ZAvatarView avatar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View divider;

  /**
   * The four views come in already located in the inflated hierarchy and become final fields, so
   * they cannot be swapped later.
   */
  protected SearchAutoCompleteDefaultItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZAvatarView avatar, TextView titleText, TextView subtitleText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
  }

  public abstract void setItemModel(@Nullable ItemClickHandler itemModel);

  @Nullable
  public ItemClickHandler getItemModel() {
    return itemModel;
  }

  /**
   * A concrete subclass decides how the row reacts to a new model; a null argument is permitted by
   * the annotation.
   */
  public abstract void setProfileModel(@Nullable SearchAutoCompleteItemModel.DefaultItemModel profileModel);

  @Nullable
  public SearchAutoCompleteItemModel.DefaultItemModel getProfileModel() {
    return profileModel;
  }

  @NonNull
  public static SearchAutoCompleteDefaultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchAutoCompleteDefaultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row is not attached and its top element's layout_
    // attributes are dropped until a parent provides parameters.
    return ViewDataBinding.<SearchAutoCompleteDefaultItemBinding>inflateInternal(inflater, R.layout.search_auto_complete_default_item, null, false, component);
  }

  @NonNull
  public static SearchAutoCompleteDefaultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchAutoCompleteDefaultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchAutoCompleteDefaultItemBinding>inflateInternal(inflater, R.layout.search_auto_complete_default_item, root, attachToRoot, component);
  }

  public static SearchAutoCompleteDefaultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchAutoCompleteDefaultItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast takes for granted that the view came from search_auto_complete_default_item.
    return (SearchAutoCompleteDefaultItemBinding)bind(component, view, R.layout.search_auto_complete_default_item);
  }
}
