/*
 * Binds the dot view and badgeText of the my_page_my_page_list_new_badge_item layout. It also
 * carries two bindable variables for its expressions: badge, an ActionMediator, and item, a
 * MyPageItem.NewBadgeItem. Each variable is written only through its abstract setter and read back
 * through its getter. Instances come from inflate (new views) or bind (existing views), and the
 * short overloads forward DataBindingUtil.getDefaultComponent().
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
import com.dordedor.zigzag.presentation.model.MyPageItem;

public abstract class MyPageNewBadgeItemBinding extends ViewDataBinding {
  /**
   * Null until setBadge is called.
   */
  @Bindable
  protected ActionMediator badge;

  /**
   * Null until setItem is called; holds the list entry shown by this row.
   */
  @Bindable
  protected MyPageItem.NewBadgeItem item;

  @NonNull
  public final View dot;

  @NonNull
  public final TextView badgeText;

  /**
   * dot is typed as a plain View, so the field gives no widget-specific methods; both views are
   * stored once in final fields.
   */
  protected MyPageNewBadgeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dot, TextView badgeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dot = dot;
    this.badgeText = badgeText;
  }

  @Nullable
  public ActionMediator getBadge() {
    return badge;
  }

  /**
   * Abstract; implemented by the concrete subclass that bind and inflate return.
   */
  public abstract void setBadge(@Nullable ActionMediator badge);

  @Nullable
  public MyPageItem.NewBadgeItem getItem() {
    return item;
  }

  public abstract void setItem(@Nullable MyPageItem.NewBadgeItem item);

  public static MyPageNewBadgeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MyPageNewBadgeItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Valid only for a view inflated from my_page_my_page_list_new_badge_item, since the layout id
    // selects the binding type behind the cast.
    return (MyPageNewBadgeItemBinding)bind(bindingComponent, view, R.layout.my_page_my_page_list_new_badge_item);
  }

  @NonNull
  public static MyPageNewBadgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyPageNewBadgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MyPageNewBadgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Example: inflate(inflater, parent, false) sizes the row with parent's layout params but
    // leaves adding it to the caller.
    return (MyPageNewBadgeItemBinding)inflateInternal(inflater, R.layout.my_page_my_page_list_new_badge_item, root, attachToRoot, bindingComponent);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MyPageNewBadgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null root and attachToRoot false: a detached row whose root XML layout params are not
    // applied.
    return (MyPageNewBadgeItemBinding)inflateInternal(inflater, R.layout.my_page_my_page_list_new_badge_item, null, false, bindingComponent);
  }
}
