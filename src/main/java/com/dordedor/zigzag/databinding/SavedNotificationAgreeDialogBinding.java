/*
 * Binds the saved_notification_agree_dialog layout, holding two buttons (a
 * ZButtonTertiaryGrayLarge and a ZButtonPrimaryLarge), two ImageViews and four TextViews, with no
 * bindable variables. Callers use the static overloads to inflate the layout or bind an existing
 * view, then reach the views through the public final fields. Every overload ends in
 * ViewDataBinding.inflateInternal or the protected bind, with DataBindingUtil's default component
 * filled in when the caller gives none.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryLarge;
import com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGrayLarge;

public abstract class SavedNotificationAgreeDialogBinding extends ViewDataBinding {
  /**
   * secondaryButton comes before primaryButton here and in the constructor, so arguments must
   * follow that order.
   */
  @NonNull
  public final ZButtonTertiaryGrayLarge secondaryButton;

  @NonNull
  public final ZButtonPrimaryLarge primaryButton;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView actionText;

  /**
   * Eight view references are each stored once; all fields are final and non-null, so none can be
   * replaced after construction.
   */
  protected SavedNotificationAgreeDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZButtonTertiaryGrayLarge secondaryButton,
      ZButtonPrimaryLarge primaryButton, ImageView leftIcon, ImageView rightIcon,
      TextView titleText, TextView subtitleText, TextView descriptionText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.secondaryButton = secondaryButton;
    this.primaryButton = primaryButton;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.actionText = actionText;
  }

  @NonNull
  public static SavedNotificationAgreeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the component overload passes a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SavedNotificationAgreeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the dialog layout is added to root; with false,
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedNotificationAgreeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SavedNotificationAgreeDialogBinding>inflateInternal(inflater, R.layout.saved_notification_agree_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SavedNotificationAgreeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<SavedNotificationAgreeDialogBinding>inflateInternal(inflater, R.layout.saved_notification_agree_dialog, null, false, component);
  }

  public static SavedNotificationAgreeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SavedNotificationAgreeDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from saved_notification_agree_dialog.
    return (SavedNotificationAgreeDialogBinding)bind(component, view, R.layout.saved_notification_agree_dialog);
  }
}
