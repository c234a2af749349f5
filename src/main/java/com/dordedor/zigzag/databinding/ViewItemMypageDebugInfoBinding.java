/*
 * Exposes a title and a value text view of the view_item_mypage_debug_info layout together with
 * two bindable variables: primaryModel of type ItemClickHandler and secondaryModel of type
 * MyPageItem.DebugInfoItem. bind wraps a view tree that already exists and inflate builds one.
 * Both end in the ViewDataBinding helpers with this layout id, and overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). Each variable is written through an abstract setter
 * and read back unchanged by its getter.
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
import com.dordedor.zigzag.presentation.model.MyPageItem;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ViewItemMypageDebugInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * Both bindable fields are protected so a subclass setter can store into them; each stays null
   * until then.
   */
  @Bindable
  protected ItemClickHandler primaryModel;

  @Bindable
  protected MyPageItem.DebugInfoItem secondaryModel;

  protected ViewItemMypageDebugInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView valueText) {
    // The superclass is initialised with the observable field count before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.valueText = valueText;
  }

  public static ViewItemMypageDebugInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ViewItemMypageDebugInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout id mapping to this binding type; component may be null.
    return (ViewItemMypageDebugInfoBinding)bind(component, view, R.layout.view_item_mypage_debug_info);
  }

  @NonNull
  public static ViewItemMypageDebugInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemMypageDebugInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewItemMypageDebugInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false uses root, if any, only for layout
    // parameters.
    return (ViewItemMypageDebugInfoBinding)inflateInternal(inflater, R.layout.view_item_mypage_debug_info, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewItemMypageDebugInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewItemMypageDebugInfoBinding)inflateInternal(inflater, R.layout.view_item_mypage_debug_info, null, false, component);
  }

  /**
   * The two variables are set independently; either may be left null, and the getters only reflect
   * what the subclass stores.
   */
  public abstract void setPrimaryModel(@Nullable ItemClickHandler primaryModel);

  @Nullable
  public ItemClickHandler getPrimaryModel() {
    return primaryModel;
  }

  public abstract void setSecondaryModel(@Nullable MyPageItem.DebugInfoItem secondaryModel);

  @Nullable
  public MyPageItem.DebugInfoItem getSecondaryModel() {
    return secondaryModel;
  }
}
