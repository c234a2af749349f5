/*
 * Binds the view_item_mypage_blank layout, which has no view fields here. It carries only a
 * bindable MyPageItem.DividerBlankItem model, set through an abstract setter that a concrete
 * subclass implements. The static factories pass this layout's id to ViewDataBinding and cast the
 * result. The shorter overloads supply DataBindingUtil's default component and delegate to the
 * deprecated ones.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.MyPageItem;

public abstract class ViewItemMypageBlankBinding extends ViewDataBinding {
  /**
   * Assigned only by the subclass's setModel. getModel returns it as stored, which is null before
   * the first call.
   */
  @Bindable
  protected MyPageItem.DividerBlankItem model;

  /**
   * No views are passed up, only the root and the observed-field count.
   */
  protected ViewItemMypageBlankBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable MyPageItem.DividerBlankItem model);

  @Nullable
  public MyPageItem.DividerBlankItem getModel() {
    return model;
  }

  /**
   * Inflates without a parent, so the root comes back detached.
   */
  @NonNull
  public static ViewItemMypageBlankBinding inflateStandalone(
      @NonNull LayoutInflater inflater) {
    return inflateStandalone(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemMypageBlankBinding inflateStandalone(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ViewItemMypageBlankBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.view_item_mypage_blank, null, false, component);
  }

  @NonNull
  public static ViewItemMypageBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemMypageBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewItemMypageBlankBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.view_item_mypage_blank, root, attachToRoot, component);
  }

  /**
   * The view must come from view_item_mypage_blank for the cast to succeed.
   */
  public static ViewItemMypageBlankBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemMypageBlankBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewItemMypageBlankBinding) ViewDataBinding.bind(component, view,
        R.layout.view_item_mypage_blank);
  }
}
