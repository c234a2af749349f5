/*
 * Binds R.layout.my_page_main_menus_item, exposing twenty-three of its views as final fields and
 * carrying two bindable variables: a click handler named category and a MainMenuItem named
 * menuItem. The constructor receives the views in one fixed order and stores each in the field of
 * the same name. The static inflate and bind overloads create or attach the binding with this
 * layout id, and the shorter overloads supply DataBindingUtil.getDefaultComponent(). The setters
 * are abstract, so a subclass decides how new values reach the views; the getters read the
 * protected fields.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.MyPageItem.MainMenuItem;
import com.dordedor.zigzag.presentation.ui.my_page.MyPageRollingBanner;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class MyPageMainMenusItemBinding extends ViewDataBinding {
  /**
   * The order of the twenty-three view arguments matters. Many share a type (five
   * ConstraintLayouts, six ImageViews, ten TextViews), so passing two of them in swapped positions
   * compiles but connects the wrong view to the field.
   */
  protected MyPageMainMenusItemBinding(Object __binding, android.view.View __root,
      int __localFieldCount, Barrier barrier, ConstraintLayout profileLayout,
      ConstraintLayout orderLayout, ConstraintLayout couponLayout, ConstraintLayout pointLayout,
      ConstraintLayout inquiryLayout, MyPageRollingBanner rollingBanner, ImageView menuIcon1,
      ImageView menuIcon2, ImageView menuIcon3, ImageView menuIcon4, ImageView menuIcon5,
      ImageView menuIcon6, TextView menuLabel1, TextView menuLabel2, TextView menuLabel3,
      TextView menuLabel4, TextView menuLabel5, TextView menuLabel6, TextView menuLabel7,
      TextView menuLabel8, TextView menuLabel9, TextView menuLabel10) {
    // The super call must come first; after it, every final field is assigned exactly once.
    super(__binding, __root, __localFieldCount);
    this.barrier = barrier;
    this.profileLayout = profileLayout;
    this.orderLayout = orderLayout;
    this.couponLayout = couponLayout;
    this.pointLayout = pointLayout;
    this.inquiryLayout = inquiryLayout;
    // rollingBanner is the only view typed with a class from this project's my_page package.
    this.rollingBanner = rollingBanner;
    this.menuIcon1 = menuIcon1;
    this.menuIcon2 = menuIcon2;
    this.menuIcon3 = menuIcon3;
    this.menuIcon4 = menuIcon4;
    this.menuIcon5 = menuIcon5;
    this.menuIcon6 = menuIcon6;
    this.menuLabel1 = menuLabel1;
    this.menuLabel2 = menuLabel2;
    this.menuLabel3 = menuLabel3;
    this.menuLabel4 = menuLabel4;
    this.menuLabel5 = menuLabel5;
    this.menuLabel6 = menuLabel6;
    this.menuLabel7 = menuLabel7;
    this.menuLabel8 = menuLabel8;
    this.menuLabel9 = menuLabel9;
    this.menuLabel10 = menuLabel10;
  }

  @androidx.annotation.NonNull
  public static MyPageMainMenusItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static MyPageMainMenusItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MyPageMainMenusItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The cast holds only because inflateInternal is given this binding's own layout id.
    return (MyPageMainMenusItemBinding)inflateInternal(inflater, R.layout.my_page_main_menus_item, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MyPageMainMenusItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (MyPageMainMenusItemBinding)inflateInternal(inflater, R.layout.my_page_main_menus_item, null, false, component);
  }

  public static MyPageMainMenusItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyPageMainMenusItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The component is passed first, matching the base bind signature.
    return (MyPageMainMenusItemBinding)bind(component, view, R.layout.my_page_main_menus_item);
  }

  /**
   * Abstract: storing the value in category and refreshing the bound views is up to the subclass.
   * The annotation allows null.
   */
  public abstract void setCategory(@androidx.annotation.Nullable ItemClickHandler category);

  @androidx.annotation.Nullable
  public ItemClickHandler getCategory() {
    // Null until a setter implementation writes the field, because unset object fields default to
    // null.
    return category;
  }

  /**
   * Follows the same contract as setCategory, for the menuItem field.
   */
  public abstract void setMenuItem(@androidx.annotation.Nullable MainMenuItem menuItem);

  @androidx.annotation.Nullable
  public MainMenuItem getMenuItem() {
    return menuItem;
  }

  @Bindable
  protected ItemClickHandler category;

  @Bindable
  protected MainMenuItem menuItem;

  /**
   * A ConstraintLayout Barrier positions views relative to the furthest edge of a group of views.
   */
  @androidx.annotation.NonNull
  public final Barrier barrier;

  @androidx.annotation.NonNull
  public final ConstraintLayout profileLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout orderLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout couponLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout pointLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout inquiryLayout;

  @androidx.annotation.NonNull
  public final MyPageRollingBanner rollingBanner;

  /**
   * menuIcon1 to menuIcon6 and menuLabel1 to menuLabel10 are distinguished only by their numeric
   * suffix. The counts differ, so there is no one-to-one pairing of icon and label by number.
   */
  @androidx.annotation.NonNull
  public final ImageView menuIcon1;

  @androidx.annotation.NonNull
  public final ImageView menuIcon2;

  @androidx.annotation.NonNull
  public final ImageView menuIcon3;

  @androidx.annotation.NonNull
  public final ImageView menuIcon4;

  @androidx.annotation.NonNull
  public final ImageView menuIcon5;

  @androidx.annotation.NonNull
  public final ImageView menuIcon6;

  @androidx.annotation.NonNull
  public final TextView menuLabel1;

  @androidx.annotation.NonNull
  public final TextView menuLabel2;

  @androidx.annotation.NonNull
  public final TextView menuLabel3;

  @androidx.annotation.NonNull
  public final TextView menuLabel4;

  @androidx.annotation.NonNull
  public final TextView menuLabel5;

  @androidx.annotation.NonNull
  public final TextView menuLabel6;

  @androidx.annotation.NonNull
  public final TextView menuLabel7;

  @androidx.annotation.NonNull
  public final TextView menuLabel8;

  @androidx.annotation.NonNull
  public final TextView menuLabel9;

  @androidx.annotation.NonNull
  public final TextView menuLabel10;
}
