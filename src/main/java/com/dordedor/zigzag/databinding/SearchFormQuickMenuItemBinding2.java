/*
 * Binds the view_ux_search_form_quick_menu_item layout, giving typed access to a CardView, a
 * FrameLayout, an ImageView and a label TextView, plus two bindable variables. menuItem holds an
 * ActionMediator and searchFilter holds a QuickMenuModel.QuickMenuItemModel. Each has its own
 * abstract setter and plain getter, and they are stored independently, so layout expressions that
 * combine them see null for whichever has not been set yet. Inflate and bind overloads all resolve
 * to the same layout id.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.QuickMenuModel;

public abstract class SearchFormQuickMenuItemBinding2 extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView labelView;

  /**
   * Stored as given; what happens when it is invoked depends on the ActionMediator instance passed
   * in.
   */
  @Bindable
  protected ActionMediator menuItem;

  /**
   * Set apart from menuItem through its own setter; either field can be null while the other holds
   * a value.
   */
  @Bindable
  protected QuickMenuModel.QuickMenuItemModel searchFilter;

  protected SearchFormQuickMenuItemBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, FrameLayout frameLayout, ImageView imageView,
      TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.labelView = labelView;
  }

  /**
   * A concrete subclass implements this; setting menuItem does not touch searchFilter.
   */
  public abstract void setMenuItem(@Nullable ActionMediator menuItem);

  @Nullable
  public ActionMediator getMenuItem() {
    return menuItem;
  }

  public abstract void setSearchFilter(@Nullable QuickMenuModel.QuickMenuItemModel searchFilter);

  @Nullable
  public QuickMenuModel.QuickMenuItemModel getSearchFilter() {
    return searchFilter;
  }

  @NonNull
  public static SearchFormQuickMenuItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchFormQuickMenuItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFormQuickMenuItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here is view_ux_search_form_quick_menu_item and does not match the class name,
    // so the XML is found under this id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_search_form_quick_menu_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchFormQuickMenuItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_search_form_quick_menu_item, null, false, component);
  }

  public static SearchFormQuickMenuItemBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFormQuickMenuItemBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree without inflating; the cast holds only for a view built from the
    // quick menu item layout.
    return (SearchFormQuickMenuItemBinding2)ViewDataBinding.bind(component, view, R.layout.view_ux_search_form_quick_menu_item);
  }
}
