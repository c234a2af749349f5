/*
 * Gives typed access to the two image views and two text views of
 * my_page_z_lounge_editor_profile_item, together with a bindable ZLoungeEditorProfileItem and an
 * ActionMediator handler. Instances come from the static inflate or bind factories, which pass
 * this layout's resource id to ViewDataBinding and fall back to the default binding component.
 * setItem and setHandler are abstract, so a subclass decides how the stored values are applied,
 * while getItem and getHandler just return whatever was last stored, null included.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.MyPageItem;

import actions.ActionMediator;

public abstract class MyPageZLoungeEditorProfileItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView profileImage;

  @Bindable
  protected MyPageItem.ZLoungeEditorProfileItem item;

  @Bindable
  protected ActionMediator handler;

  /**
   * The parameter order (backgroundImage, profileImage, descriptionText, nameText) differs from
   * the field declaration order, so a subclass must pass the views in this parameter order, not in
   * field order.
   */
  protected MyPageZLoungeEditorProfileItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backgroundImage, ImageView profileImage,
      TextView descriptionText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.profileImage = profileImage;
    this.descriptionText = descriptionText;
    this.nameText = nameText;
  }

  public abstract void setItem(@Nullable MyPageItem.ZLoungeEditorProfileItem item);

  @Nullable
  public MyPageItem.ZLoungeEditorProfileItem getItem() {
    return item;
  }

  public abstract void setHandler(@Nullable ActionMediator handler);

  @Nullable
  public ActionMediator getHandler() {
    return handler;
  }

  @NonNull
  public static MyPageZLoungeEditorProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyPageZLoungeEditorProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component to the four-argument overload, which adds the view to
    // root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyPageZLoungeEditorProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyPageZLoungeEditorProfileItemBinding>inflateInternal(inflater, R.layout.my_page_z_lounge_editor_profile_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyPageZLoungeEditorProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyPageZLoungeEditorProfileItemBinding>inflateInternal(inflater, R.layout.my_page_z_lounge_editor_profile_item, null, false, component);
  }

  public static MyPageZLoungeEditorProfileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyPageZLoungeEditorProfileItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view that is assumed to be this layout's root; the result is cast to this
    // class.
    return (MyPageZLoungeEditorProfileItemBinding)bind(component, view, R.layout.my_page_z_lounge_editor_profile_item);
  }
}
