/*
 * Binds the my_page_title_item layout, exposing titleText and a bindable MyPageItem.TitleItem
 * model whose setter a concrete subclass implements. The static factories hand this layout's id to
 * ViewDataBinding and cast the result. The shorter overloads fill in DataBindingUtil's default
 * component before delegating. getModel only returns the value the subclass last stored, so it
 * stays null until setModel has run.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.MyPageItem;

public abstract class MyPageTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Written by the subclass's setModel, not by this class.
   */
  @Bindable
  protected MyPageItem.TitleItem model;

  protected MyPageTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  /**
   * Accepts null; the concrete binding decides how the views react to it.
   */
  public abstract void setModel(@Nullable MyPageItem.TitleItem model);

  @Nullable
  public MyPageItem.TitleItem getModel() {
    return model;
  }

  @NonNull
  public static MyPageTitleItemBinding inflateStandalone(@NonNull LayoutInflater inflater) {
    return inflateStandalone(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyPageTitleItemBinding inflateStandalone(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MyPageTitleItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.my_page_title_item, null, false, component);
  }

  @NonNull
  public static MyPageTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyPageTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MyPageTitleItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.my_page_title_item, root, attachToRoot, component);
  }

  /**
   * Works on a view already inflated from my_page_title_item; the returned object is cast to this
   * type.
   */
  public static MyPageTitleItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyPageTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyPageTitleItemBinding) ViewDataBinding.bind(component, view,
        R.layout.my_page_title_item);
  }
}
