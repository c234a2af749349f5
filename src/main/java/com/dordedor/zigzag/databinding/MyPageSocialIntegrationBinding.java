/*
 * Gives typed access to the views of the my_page_menu_social_intergration layout: five image
 * buttons and two text views, plus a bindable account-integration item and an action handler.
 * Instances come from the static inflate or bind factories. Each factory ends in a ViewDataBinding
 * call that takes this layout's resource id and, unless one is passed, the default binding
 * component. The item and handler setters are abstract, so a subclass decides how their values
 * reach the views, while the getters just return the last stored fields.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.MyPageItem;

import actions.ActionMediator;

public abstract class MyPageSocialIntegrationBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton appleButton;

  @NonNull
  public final ImageButton facebookButton;

  @NonNull
  public final ImageButton googleButton;

  @NonNull
  public final ImageButton kakaoButton;

  @NonNull
  public final ImageButton naverButton;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected MyPageItem.AccountIntegrationItem item;

  @Bindable
  protected ActionMediator handler;

  /**
   * Only stores views already located in the inflated layout; the fields are final, so these
   * references stay fixed for the life of the binding.
   */
  protected MyPageSocialIntegrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton appleButton, ImageButton facebookButton,
      ImageButton googleButton, ImageButton kakaoButton, ImageButton naverButton,
      TextView statusText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appleButton = appleButton;
    this.facebookButton = facebookButton;
    this.googleButton = googleButton;
    this.kakaoButton = kakaoButton;
    this.naverButton = naverButton;
    this.statusText = statusText;
    this.titleText = titleText;
  }

  public abstract void setItem(@Nullable MyPageItem.AccountIntegrationItem item);

  @Nullable
  public MyPageItem.AccountIntegrationItem getItem() {
    return item;
  }

  public abstract void setHandler(@Nullable ActionMediator handler);

  @Nullable
  public ActionMediator getHandler() {
    return handler;
  }

  @NonNull
  public static MyPageSocialIntegrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
    // false, so the caller must add the returned root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyPageSocialIntegrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyPageSocialIntegrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // view is not added to it.
    return ViewDataBinding.<MyPageSocialIntegrationBinding>inflateInternal(inflater, R.layout.my_page_menu_social_intergration, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyPageSocialIntegrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyPageSocialIntegrationBinding>inflateInternal(inflater, R.layout.my_page_menu_social_intergration, null, false, component);
  }

  public static MyPageSocialIntegrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyPageSocialIntegrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from my_page_menu_social_intergration, since the
    // layout id passed here is fixed.
    return (MyPageSocialIntegrationBinding)bind(component, view, R.layout.my_page_menu_social_intergration);
  }
}
