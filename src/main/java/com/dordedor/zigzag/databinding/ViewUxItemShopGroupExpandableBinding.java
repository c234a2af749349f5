/*
 * Gives typed access to the views of the view_ux_item_shop_group_expandable layout. These are an
 * icon image, a circular profile image, a group container, a nested RecyclerView, a title text
 * view and a divider. It also carries two bindable variables: a click handler and an expandable
 * shop group model from SavedShopListItem. The static bind and inflate overloads pass
 * R.layout.view_ux_item_shop_group_expandable to ViewDataBinding and cast the result. Data goes in
 * through setItem and setGroup. The getters return the protected fields, which are null until
 * assigned.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.SavedShopListItem;
import com.dordedor.zigzag.ui.widgets.image.CircleImageView;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ViewUxItemShopGroupExpandableBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  /**
   * Uses the app's CircleImageView type rather than a plain ImageView.
   */
  @NonNull
  public final CircleImageView profileImage;

  /**
   * LinearLayoutCompat container for the group; stored once by the constructor.
   */
  @NonNull
  public final LinearLayoutCompat groupContainer;

  /**
   * A nested RecyclerView shows nothing until it has an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView titleText;

  /**
   * Plain View field, typed only as View.
   */
  @NonNull
  public final View divider;

  @Bindable
  protected ItemClickHandler item;

  /**
   * Expandable group model nested in SavedShopListItem; null until assigned.
   */
  @Bindable
  protected SavedShopListItem.UxShopExpandableListUiModel group;

  /**
   * Java requires super to run first; the six views are then stored as given in final fields.
   */
  protected ViewUxItemShopGroupExpandableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconImage, CircleImageView profileImage,
      LinearLayoutCompat groupContainer, RecyclerView itemList, TextView titleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.profileImage = profileImage;
    this.groupContainer = groupContainer;
    this.itemList = itemList;
    this.titleText = titleText;
    this.divider = divider;
  }

  /**
   * DataBindingUtil's default component may be null; the component overload accepts that.
   */
  public static ViewUxItemShopGroupExpandableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link ViewUxItemShopGroupExpandableBinding#bind(android.view.View)}
   */
  @Deprecated
  public static ViewUxItemShopGroupExpandableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from R.layout.view_ux_item_shop_group_expandable.
    return (ViewUxItemShopGroupExpandableBinding) bind(component, view, R.layout.view_ux_item_shop_group_expandable);
  }

  @NonNull
  public static ViewUxItemShopGroupExpandableBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUxItemShopGroupExpandableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root supplies layout parameters; attachToRoot decides whether the view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link ViewUxItemShopGroupExpandableBinding#inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewUxItemShopGroupExpandableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ViewUxItemShopGroupExpandableBinding) inflateInternal(inflater, R.layout.view_ux_item_shop_group_expandable, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link ViewUxItemShopGroupExpandableBinding#inflate(android.view.LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewUxItemShopGroupExpandableBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root is detached and has no layout parameters
    // taken from a parent.
    return (ViewUxItemShopGroupExpandableBinding) inflateInternal(inflater, R.layout.view_ux_item_shop_group_expandable, null, false, component);
  }

  @Nullable
  public ItemClickHandler getItem() {
    // May return null before setItem has stored a handler.
    return item;
  }

  @Nullable
  public SavedShopListItem.UxShopExpandableListUiModel getGroup() {
    // May return null before setGroup has stored a model.
    return group;
  }

  /**
   * Abstract, so a concrete subclass decides how the handler reaches the field and the views.
   */
  public abstract void setItem(@Nullable ItemClickHandler item);

  public abstract void setGroup(
      @Nullable SavedShopListItem.UxShopExpandableListUiModel group);
}
