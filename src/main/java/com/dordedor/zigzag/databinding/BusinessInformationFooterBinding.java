/*
 * Gives typed access to R.layout.my_page_item_business_information_footer. The layout exposes no
 * views as fields and carries one bindable actions.ActionMediator named footer. An instance comes
 * from inflate, which builds the view tree, or from bind, which wraps a view already inflated from
 * that layout. Overloads without a binding component use DataBindingUtil's default. The caller
 * then passes the mediator through setFooter and can read it back through getFooter.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class BusinessInformationFooterBinding extends ViewDataBinding {

  @androidx.databinding.Bindable
  protected actions.ActionMediator footer;

  /**
   * Only the three ViewDataBinding arguments are taken, because this class keeps no views in
   * fields.
   */
  protected BusinessInformationFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @androidx.annotation.NonNull
  public static BusinessInformationFooterBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static BusinessInformationFooterBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static BusinessInformationFooterBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.my_page_item_business_information_footer, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static BusinessInformationFooterBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.my_page_item_business_information_footer, null, false, bindingComponent);
  }

  public static BusinessInformationFooterBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BusinessInformationFooterBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (BusinessInformationFooterBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.my_page_item_business_information_footer);
  }

  @androidx.annotation.Nullable
  public actions.ActionMediator getFooter() {
    return footer;
  }

  public abstract void setFooter(@androidx.annotation.Nullable actions.ActionMediator footer);
}
